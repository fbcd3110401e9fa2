/*
 * Builds per-call API clients from a caller's client id, signature key, API key and live-mode
 * flag, and turns checkout error payloads into domain errors. CheckoutRequest uses the builders
 * and getErrorResponseList; getErrorResponse instead turns a status code into a thrown exception.
 */
package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.exception.AuthenticationException;
import com.alvevex.checkout.exception.InvalidRequestException;
import com.alvevex.checkout.exception.ProcessingException;
import com.alvevex.checkout.log.IAppLogger;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckoutServiceUtil {

	private static final IAppLogger log = LogUtil.getLogger(CheckoutServiceUtil.class);

	/**
	 * Every builder goes through here, so each call gets a fresh ApiClient and nothing is cached
	 * between calls.
	 */
	private static ApiClient buildApiClient(String clientId, String signatureKey, String clientApiKey,
			String liveMode) {
		log.logInfo("in buildApiClient");
		return new ApiClient(clientId, signatureKey, clientApiKey, liveMode);
	}

	public static FundingAccountApi buildFundingAccountApiClient(String clientId, String signatureKey,
			String clientApiKey, String liveMode) {

		ApiClient apiClient = buildApiClient(clientId, signatureKey, clientApiKey, liveMode);
		return new FundingAccountApi(apiClient);
	}

	public static PaymentTokenApi buildPaymentApiClient(String clientId, String signatureKey, String clientApiKey,
			String liveMode) {

		log.logInfo("in buildPaymentApiClient");
		ApiClient apiClient = buildApiClient(clientId, signatureKey, clientApiKey, liveMode);
		return new PaymentTokenApi(apiClient);
	}


	/**
	 * Authentication-type codes throw AuthenticationException with the first error's message, so
	 * errorsResponse must then hold at least one error. Invalid-request and validation codes throw
	 * InvalidRequestException, and the processing-error code throws ProcessingException, both
	 * carrying the wrapped payload; any other code returns without throwing.
	 */
	public static void getErrorResponse(int httpStatusCode, ErrorsResponse errorsResponse)
			throws InvalidRequestException, AuthenticationException, ProcessingException {

		log.logInfo("getErrorResponse");
		if (httpStatusCode == RESTConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE
				|| httpStatusCode == RESTConstants.HTTP_STATUS_CODE_FORBIDDEN
				|| httpStatusCode == RESTConstants.HTTP_STATUS_CODE_REQUEST_UNAUTHORIZED
				|| httpStatusCode == RESTConstants.HTTP_PAGE_NOT_FOUND) {
			log.logInfo("AuthenticationException");
			throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
		} else if (httpStatusCode == RESTConstants.HTTP_STATUS_CODE_INVALID_REQUEST
				|| httpStatusCode == RESTConstants.HTTP_STATUS_CODE_INPUT_VALIDATION_FAILURE) {
			log.logInfo("InvalidRequestException");

			com.alvevex.checkout.error.ErrorsResponse errResp = ResponseWrapper.wrapErrorsResponse(errorsResponse);
			throw new InvalidRequestException(errResp);
		} else if (httpStatusCode == RESTConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {

			log.logInfo("ProcessingException");
			com.alvevex.checkout.error.ErrorsResponse errResp = ResponseWrapper.wrapErrorsResponse(errorsResponse);
			throw new ProcessingException(errResp);
		}

	}

	/**
	 * Appends one domain error per server error, copying code, field and message in order; a null
	 * response or a null error list adds nothing.
	 */
	public static void getErrorResponseList(ErrorsResponse errorsResponse, List<com.alvevex.checkout.error.Error> errorList )
			throws InvalidRequestException, AuthenticationException, ProcessingException {

		log.logInfo("getErrorResponseList");
		try {

			if(errorList == null) {
				errorList = new ArrayList<>();
			}

			if( errorsResponse != null && errorsResponse.getErrors() != null ) {
				for(Error error : errorsResponse.getErrors()) {
					com.alvevex.checkout.error.Error apiError = new com.alvevex.checkout.error.Error();
					apiError.setCode(error.getCode());
					apiError.setField(error.getField());
					apiError.setMessage(error.getMessage());
					errorList.add(apiError);
				}
			}
		}catch(Exception e) {
			// A failure part-way keeps the entries already copied and adds a generic 422 entry
			// after them.
			System.out.println("There was an exception in getErrorResponseList " + e.getMessage());
			com.alvevex.checkout.error.Error error = new com.alvevex.checkout.error.Error("422",
					"There was a probelm in processing your request. ","");
			errorList.add(error);
		}
	}


	/**
	 * Logs the time since startTime in seconds; for example a start 2500 ms ago is logged as 2.5
	 * Secs.
	 */
	public static void logAPIProcessingStatistics(long startTime,String apiEventId) throws ApiException {
		try {
			long executionTime = (System.currentTimeMillis() - startTime);
			double executionTimeInSecs = executionTime / 1000.0;
			log.logInfo("STATISTIC TOTAL TIME FOR SENDING " + apiEventId + " REQUEST_AND_RECEIVING_RESPONSE : "
						+ executionTimeInSecs + " Secs");
		}catch(Exception e) {
			log.logError("Exception in logAPIProcessingStatistics " + e.getMessage(), e);
			throw new ApiException("Exception in logAPIProcessingStatistics ");
		}

	}

}
