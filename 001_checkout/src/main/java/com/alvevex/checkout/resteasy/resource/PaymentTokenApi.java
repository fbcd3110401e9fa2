package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.resteasy.app.ApiResponse;
import com.alvevex.checkout.resteasy.app.Configuration;
import com.alvevex.checkout.resteasy.app.Pair;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Client for the /payments/token endpoint. Every call goes through the ApiClient held here, which
 * defaults to the shared client from Configuration.
 */
class PaymentTokenApi {
	private ApiClient apiClient;

	public PaymentTokenApi() {
        this(Configuration.getDefaultApiClient());
	}

	PaymentTokenApi(ApiClient apiClient) {
		this.apiClient = apiClient;
	}

	ApiClient getApiClient() {
		return apiClient;
	}

	void setApiClient(ApiClient apiClient) {
		this.apiClient = apiClient;
	}

	/**
	 * Builds the POST call but does not run it. A null clientId or a null request fails here with
	 * ApiException before any HTTP work is done.
	 */
	private Call confirmPaymentTokenCall(String clientId, ConfirmPaymentTokenRequest confirmPaymentTokenRequest,
			String digiSign) throws ApiException {
		Object localVarPostBody =  confirmPaymentTokenRequest;
		System.out.println("=-----------------in confirmpaymenttoken");
		// verify the required parameter 'clientId' is set
		if (clientId == null) {
			throw new ApiException("Missing the required parameter 'clientId' when calling confirmPaymentToken(Async)");
		}

		// verify the required parameter 'confirmPaymentTokenRequest' is set
		if (confirmPaymentTokenRequest == null) {
			throw new ApiException("Missing the required parameter 'confirmPaymentTokenRequest' when calling confirmPaymentToken(Async)");
		}

		// create path and map variables
		String localVarPath = "/payments/token".replaceAll("\\{"+"format"+"\\}","json");
		System.out.println("------------localVarPath "+localVarPath);
		
		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		// clientId is already known to be non-null, so client_id is always sent. digi_sign is sent
		// only when a signature was passed.
		if (clientId != null)
			localVarHeaderParams.put("client_id", apiClient.parameterToString(clientId));
		if (digiSign != null)
			localVarHeaderParams.put("digi_sign", apiClient.parameterToString(digiSign));

		Map<String, Object> localVarFormParams = new HashMap<String, Object>();
		// header params
		String[] localVarAccepts = {
				"application/json"
		};
		String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
		// Accept is added only when selectHeaderAccept returns a value. Content-Type is put
		// unconditionally.
		if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

		// header params

		String[] localVarContentTypes = {
				"application/json"
		};
		String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
		localVarHeaderParams.put("Content-Type", localVarContentType);

		// The list is empty, so no ApiClient auth scheme is applied to this call.
		String[] localVarAuthNames = new String[] {  };
		return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
	}

	/**
	 * Create Payment Confirmation.
	 * Posts the payment token request to /payments/token.
	 * @param clientId client identifier sent in the client_id header (required)
	 * @param confirmPaymentTokenRequest  (required)
	 * @param digiSign digital signature sent in the digi_sign header, if not null
	 * @return CheckoutResponse&lt;Payment&gt;
	 * @throws ApiException if a required parameter is missing or the call fails
	 */
	public CheckoutResponse<Payment> confirmPaymentToken(String clientId, ConfirmPaymentTokenRequest confirmPaymentTokenRequest,String digiSign) throws ApiException {
		// Returns only the body. Status code and headers from the ApiResponse are dropped.
		ApiResponse<CheckoutResponse<Payment>> resp = confirmPaymentTokenWithHttpInfo(clientId,confirmPaymentTokenRequest,digiSign);
		return resp.getData();
	}

	/**
	 * Create Payment Confirmation.
	 * Posts the payment token request to /payments/token.
	 * @param clientId client identifier sent in the client_id header (required)
	 * @param confirmPaymentTokenRequest  (required)
	 * @param digiSign digital signature sent in the digi_sign header, if not null
	 * @return ApiResponse&lt;CheckoutResponse&lt;Payment&gt;&gt;
	 * @throws ApiException if a required parameter is missing or the call fails
	 */
	ApiResponse<CheckoutResponse<Payment>> confirmPaymentTokenWithHttpInfo(String clientId, ConfirmPaymentTokenRequest confirmPaymentTokenRequest, String digiSign) throws ApiException {
		Call call = confirmPaymentTokenCall(clientId, confirmPaymentTokenRequest,digiSign);
		// The response body is deserialized with the Type built here.
		Type localVarReturnType = new TypeToken<Payment>(){}.getType();
		return apiClient.execute(call, localVarReturnType);
	}
}
