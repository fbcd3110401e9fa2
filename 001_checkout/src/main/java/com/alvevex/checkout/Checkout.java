/*
 * Loads client configuration, a flat JSON object, into one static map shared by every caller. The
 * one-argument initProperties overloads only register a file path or a stream. The no-argument
 * initProperties then reads the path, then the stream. Only while the map is still null or empty
 * does it fall back to a class path resource, and then to a file named by a system property.
 */
package com.alvevex.checkout;

import com.alvevex.checkout.log.IAppLogger;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.resteasy.app.StringUtil;
import com.alvevex.checkout.util.LogUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import org.apache.commons.io.IOUtils;

public class Checkout {
	private static final IAppLogger log = LogUtil.getLogger(Checkout.class);

	/**
	 * Set by initProperties(String), and also overwritten by the system property fallback, so a
	 * later load reads that file first.
	 */
	private static String pathToPropertiesFile = null;
	private static InputStream inputStream = null;
	private static final String CONF_PROPS = "orbipay_checkout_config";
	private static HashMap<String, String> clientConfigProperties = new HashMap<String, String>();
	/**
	 * Only setClassPathProps changes this flag; the loader never sets it, even when the class path
	 * resource was used.
	 */
	private static boolean isClassPathProps = false;

	/**
	 * initialise property file path
	 * 
	 * @param pathToPropertiesFile
	 */
	public static void initProperties(String pathToPropertiesFile) {
		Checkout.pathToPropertiesFile = pathToPropertiesFile;
	}

	/**
	 * initialise property file as stream
	 * 
	 * @param inputStream
	 */
	public static void initProperties(InputStream inputStream) {
		Checkout.inputStream = inputStream;
	}

	/**
	 * initialise the client config properties from the configured path, the
	 * configured stream, the class path and finally from the file named by the
	 * system properties
	 * 
	 * @throws ApiException
	 */
	public static void initProperties() throws ApiException {
		ObjectMapper mapper = new ObjectMapper();
		try {
			if (!StringUtil.isEmpty(pathToPropertiesFile)) {
				log.logInfo("Read props from file path: " + pathToPropertiesFile);
				byte[] jsonData = Files.readAllBytes(Paths.get(pathToPropertiesFile));
				clientConfigProperties = mapper.readValue(jsonData, HashMap.class);
			}
			// Runs even after a file was read, so when both a path and a stream are registered,
			// the stream's map replaces the file's.
			if (inputStream != null) {
				log.logInfo("Reading properties using stream Reader");
				byte[] jsonData = IOUtils.toByteArray(inputStream);
				// The stream is spent once read, so its contents are kept for a later load.
				inputStream = new ByteArrayInputStream(jsonData);
				clientConfigProperties = mapper.readValue(jsonData, HashMap.class);
			}
			// The map starts as an empty HashMap, so this resource lookup runs when no path or
			// stream was registered, or when the JSON object had no keys.
			if (clientConfigProperties == null || !(clientConfigProperties.size() > 0)) {
				log.logInfo("Read props from class path: " + Checkout.CONF_PROPS);
				try (InputStream propsStream = Checkout.class.getClassLoader()
						.getResourceAsStream(Checkout.CONF_PROPS + ".json")) {
					if (propsStream != null) {
						byte[] jsonData = IOUtils.toByteArray(propsStream);
						clientConfigProperties = mapper.readValue(jsonData, HashMap.class);
					}
				}
			}
			if (clientConfigProperties == null || !(clientConfigProperties.size() > 0)) {
				log.logInfo("Read props from system properties");
				pathToPropertiesFile = System.getProperty(Checkout.CONF_PROPS);
				if (StringUtil.isEmpty(pathToPropertiesFile)) {
					// Only logged: the map stays empty and no exception is thrown.
					log.logError(Checkout.CONF_PROPS + " is not defined at system properties.");
				} else {
					byte[] jsonData = Files.readAllBytes(Paths.get(pathToPropertiesFile));
					clientConfigProperties = mapper.readValue(jsonData, HashMap.class);
				}
			}
			log.logInfo("Total props are: " + clientConfigProperties.size());
		} catch (Exception e) {
			// Any read or parse failure becomes an ApiException that carries only the original
			// message.
			throw new ApiException("Cannot load properties " + e.getMessage());
		}
	}

	/**
	 * 
	 * @return clientConfiguredProperties HashMap
	 */
	public static HashMap<String, String> getClientConfigProperties() {
		// Returns the shared map itself, so a change made by one caller is seen by every other
		// caller.
		return clientConfigProperties;
	}

	public static void setClientConfigProperties(HashMap<String, String> clientConfigProperties) {
		Checkout.clientConfigProperties = clientConfigProperties;
	}

	/**
	 * 
	 * @return boolean true when the properties are flagged as read from the
	 *         classpath
	 */
	public static boolean isClassPathProps() {
		log.logInfo("is read from classpath: " + isClassPathProps);
		return isClassPathProps;
	}

	public static void setClassPathProps(boolean isClassPathProps) {
		Checkout.isClassPathProps = isClassPathProps;
	}

}
