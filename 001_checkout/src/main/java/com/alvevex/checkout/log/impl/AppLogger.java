/*
 * Adapts IAppLogger onto an SLF4J logger for the class given to the constructor. Each log method
 * first checks its level, and the is*Enabled methods report the underlying logger's state.
 */
package com.alvevex.checkout.log.impl;

import com.alvevex.checkout.log.IAppLogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppLogger implements IAppLogger{

	/**
	 * Set by init, which the constructor calls, and public, so outside code may replace it.
	 */
	public Logger m_Logger = null;
	
	public AppLogger(Class logUserClass){
		init(logUserClass);
	}
	
	/**
	 * Subclasses may override this to change which logger init installs.
	 */
	protected Logger getLogger(Class logUserClass){
		return LoggerFactory.getLogger(logUserClass);
	}
	
	@Override
	public void init(Class logUserClass) {
		m_Logger = getLogger(logUserClass);
	}

	@Override
	public void logTrace(String message) {
		if(m_Logger.isTraceEnabled())
			m_Logger.trace(message);
	}

	@Override
	public void logDebug(String message) {
		if(m_Logger.isDebugEnabled())
			m_Logger.debug(message);
	}

	@Override
	public void logError(String message) {
		if(m_Logger.isErrorEnabled())
			m_Logger.error(message);
	}

	@Override
	public void logInfo(String message) {
		if(m_Logger.isInfoEnabled())
			m_Logger.info(message);
	}

	@Override
	public void logWarn(String message) {
		if(m_Logger.isWarnEnabled())
			m_Logger.warn(message);
	}

	@Override
	public void logError(String message, Throwable e) {
		if(m_Logger.isErrorEnabled())
			m_Logger.error(message, e);
	}

	@Override
	public boolean isDebugEnabled() {		
		return m_Logger.isDebugEnabled();
	}

	@Override
	public boolean isInfoEnabled() {		
		return m_Logger.isInfoEnabled();
	}

	@Override
	public boolean isTraceEnabled() {
		return m_Logger.isTraceEnabled();
	}
	
}
