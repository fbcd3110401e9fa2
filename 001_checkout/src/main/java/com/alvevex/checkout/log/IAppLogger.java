/*
 * Logging contract with level methods and checks for the debug, info and trace levels, marked
 * Serializable.
 */
package com.alvevex.checkout.log;

import java.io.Serializable;

public interface IAppLogger extends Serializable{
	void init(Class logUserClass);
	void logTrace(String message);
	void logDebug(String message);
	void logError(String message);
	void logError(String message, Throwable e);
	void logInfo(String message);
	void logWarn(String message);
	
	boolean isDebugEnabled();
	boolean isInfoEnabled();
	boolean isTraceEnabled();
}
