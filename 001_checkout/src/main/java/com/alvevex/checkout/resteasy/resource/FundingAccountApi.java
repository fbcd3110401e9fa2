package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.resteasy.app.ApiResponse;
import com.alvevex.checkout.resteasy.app.Pair;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Client for the funding account token endpoints: POST /fundingaccounts/token adds an account,
 * PUT /fundingaccounts/{idAccount}/token updates one.
 */
class FundingAccountApi {
	private ApiClient apiClient;

	FundingAccountApi(ApiClient apiClient) {
		this.apiClient = apiClient;
	}

	/**
	 * Builds the add or update call but does not run it. A missing required parameter fails here
	 * with ApiException before any HTTP work is done.
	 */
	private Call confirmAddFundingAccountCall(String clientId, ConfirmFundAccTokenRequest confirmFundAccTokenRequest,
			String digiSign, boolean isUpdateCall, String idAccount) throws ApiException {
		// verify the required parameters are set
		if (clientId == null) {
			throw new ApiException("Missing the required parameter 'clientId' when calling confirmAddFundingAccount(Async)");
		}
		if (confirmFundAccTokenRequest == null) {
			throw new ApiException("Missing the required parameter 'confirmFundAccTokenRequest' when calling confirmAddFundingAccount(Async)");
		}
		if (isUpdateCall && idAccount == null) {
			throw new ApiException("Missing the required parameter 'idAccount' when calling confirmAddFundingAccount(Async)");
		}

		// create path and map variables
		String localVarPath = isUpdateCall
				? "/fundingaccounts/{idAccount}/token".replace("{idAccount}", apiClient.parameterToString(idAccount))
				: "/fundingaccounts/token";

		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		localVarHeaderParams.put("client_id", apiClient.parameterToString(clientId));
		if (digiSign != null)
			localVarHeaderParams.put("digi_sign", apiClient.parameterToString(digiSign));
		String localVarAccept = apiClient.selectHeaderAccept(new String[] { "application/json" });
		if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);
		localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(new String[] { "application/json" }));

		return apiClient.buildCall(localVarPath, isUpdateCall ? "PUT" : "POST", localVarQueryParams,
				confirmFundAccTokenRequest, localVarHeaderParams, new HashMap<String, Object>(), new String[] {}, null);
	}

	/**
	 * Adds a funding account, or updates the account idAccount when isUpdateCall is true.
	 * @return CheckoutResponse&lt;ConfirmAddFundAcctTokenResponse&gt;
	 * @throws ApiException if a required parameter is missing or the call fails
	 */
	public CheckoutResponse<ConfirmAddFundAcctTokenResponse> confirmAddFundingAccount(String clientId,
			ConfirmFundAccTokenRequest confirmFundAccTokenRequest, String digiSign, boolean isUpdateCall,
			String idAccount) throws ApiException {
		Call call = confirmAddFundingAccountCall(clientId, confirmFundAccTokenRequest, digiSign, isUpdateCall, idAccount);
		Type localVarReturnType = new TypeToken<ConfirmAddFundAcctTokenResponse>(){}.getType();
		ApiResponse<CheckoutResponse<ConfirmAddFundAcctTokenResponse>> resp = apiClient.execute(call, localVarReturnType);
		return resp.getData();
	}
}
