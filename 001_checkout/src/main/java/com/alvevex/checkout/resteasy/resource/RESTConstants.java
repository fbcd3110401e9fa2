package com.alvevex.checkout.resteasy.resource;

/**
 * Groups HTTP status codes as compile-time int constants. The class is package-private, so only
 * classes in this package reference them directly.
 */
class RESTConstants {
	
	/** The Constant HTTP_STATUS_CODE_SUCCESS. */
	public static final int HTTP_STATUS_CODE_SUCCESS = 200;

	/** The Constant HTTP_STATUS_CODE_CREATED. */
	public static final int HTTP_STATUS_CODE_CREATED = 201;

	/** The Constant HTTP_STATUS_CODE_INPUT_VALIDATION_FAILURE. */
	public static final int HTTP_STATUS_CODE_INPUT_VALIDATION_FAILURE = 400;

	/** The Constant HTTP_STATUS_CODE_PROCESSING_ERROR. */
	public static final int HTTP_STATUS_CODE_PROCESSING_ERROR = 500;
	
	/** The Constant HTTP_STATUS_CODE_INVALID_REQUEST. */
	public static final int HTTP_STATUS_CODE_INVALID_REQUEST = 422;

	/** The Constant HTTP_STATUS_CODE_AUTHENTICATION_FAILURE. */
	public static final int HTTP_STATUS_CODE_AUTHENTICATION_FAILURE = 401;

	/** The Constant HTTP_STATUS_CODE_FORBIDDEN. */
	public static final int HTTP_STATUS_CODE_FORBIDDEN = 403;

	/** The Constant HTTP_STATUS_CODE_REQUEST_UNAUTHORIZED. */
	public static final int HTTP_STATUS_CODE_REQUEST_UNAUTHORIZED = 405;

	/** The http page not found. */
	public static final int HTTP_PAGE_NOT_FOUND = 404;
}
