package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.auth.Authentication;
import com.alvevex.checkout.constants.Constants;
import com.alvevex.checkout.log.IAppLogger;
import com.alvevex.checkout.resteasy.app.ApiCallback;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.resteasy.app.ApiResponse;
import com.alvevex.checkout.resteasy.app.JSON;
import com.alvevex.checkout.resteasy.app.Pair;
import com.alvevex.checkout.resteasy.app.StringUtil;
import com.alvevex.checkout.util.JKSFileReader;
import com.alvevex.checkout.util.LogUtil;
import com.alvevex.checkout.util.PropertiesFileReader;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the requests of one client to the checkout service. Every request is signed with the
 * client's signature key, and carries the client API key when there is one.
 */
public class ApiClient {

	private static final IAppLogger log = LogUtil.getLogger(ApiClient.class);
	// Every call's client is built from this one, so all calls share its connection pool and threads.
	private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

	private final String clientId;
	private final String signatureKey;
	private final String clientApiKey;
	private final String liveMode;
	private final JSON json = new JSON();

	/**
	 * A null live mode or client API key is read from the client config properties when a call
	 * is built.
	 */
	public ApiClient(String clientId, String signatureKey, String clientApiKey, String liveMode) {
		this.clientId = clientId;
		this.signatureKey = signatureKey;
		this.clientApiKey = clientApiKey;
		this.liveMode = liveMode;
	}

	public String parameterToString(Object param) {
		return param == null ? "" : String.valueOf(param);
	}

	/**
	 * @return the accepted types joined by commas, or null when there are none
	 */
	public String selectHeaderAccept(String[] accepts) {
		return accepts.length == 0 ? null : String.join(",", accepts);
	}

	/**
	 * @return the first content type, or application/json when there is none
	 */
	public String selectHeaderContentType(String[] contentTypes) {
		return contentTypes.length == 0 ? "application/json" : contentTypes[0];
	}

	/**
	 * The service URL is CHECKOUT_API_SERVICE_URL when the client config sets it; otherwise the
	 * production URL in live mode "true" and the sandbox URL in any other mode.
	 */
	String getBasePath() throws ApiException {
		if (PropertiesFileReader.checkProperty(PropertiesFileReader.CHECKOUT_API_SERVICE_URL)) {
			return PropertiesFileReader.readProperty(PropertiesFileReader.CHECKOUT_API_SERVICE_URL);
		}
		String mode = liveMode != null ? liveMode : PropertiesFileReader.readProperty(PropertiesFileReader.LIVE_MODE);
		return Constants.LIVE_MODE_TRUE.equals(mode) ? Constants.PRODUCTION_API_SERVICE_URL
				: Constants.SANDBOX_API_SERVICE_URL;
	}

	/**
	 * Builds a signed call that is not yet run. No authentication scheme is applied by name and
	 * the callback is not used: the HMAC signature is the request's authentication.
	 */
	public Call buildCall(String path, String method, List<Pair> queryParams, Object body,
			Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames,
			ApiCallback<?> callback) throws ApiException {
		String basePath = getBasePath();
		String apiKey = clientApiKey != null ? clientApiKey
				: PropertiesFileReader.readProperty(PropertiesFileReader.CLIENT_API_KEY);
		String hash = Authentication.computeHMACSHA256Hash(path, basePath, method, queryParams, headerParams, body,
				json, signatureKey);

		HttpUrl.Builder url = HttpUrl.get(basePath + path).newBuilder();
		for (Pair pair : queryParams) {
			if (pair.getValue() != null)
				url.addQueryParameter(pair.getName(), pair.getValue());
		}
		Request.Builder request = new Request.Builder().url(url.build());
		headerParams.forEach(request::header);
		request.header("Authorization",
				Constants.OPAY1_AUTHORIZATION_SCHEME + " Credential=" + clientId + ",Signature=" + hash);
		if (!StringUtil.isEmpty(apiKey))
			request.header("api_key", apiKey);
		RequestBody requestBody = body == null ? null
				: RequestBody.create(json.serialize(body), MediaType.parse(headerParams.get("Content-Type")));
		request.method(method, requestBody);
		log.logInfo("Calling " + method + " " + basePath + path);
		return httpClient().newCall(request.build());
	}

	/**
	 * Runs the call. A 2xx reply's body is read as returnType, any other reply's body as
	 * ErrorsResponse.
	 */
	public <T> ApiResponse<CheckoutResponse<T>> execute(Call call, Type returnType) throws ApiException {
		try (Response response = call.execute()) {
			String body = response.body().string();
			CheckoutResponse<T> checkoutResponse = new CheckoutResponse<T>();
			checkoutResponse.setHttpResponseCode(response.code());
			if (response.isSuccessful()) {
				checkoutResponse.setResponseVo(json.deserialize(body, returnType));
			} else {
				checkoutResponse.setErrorsResponse(json.deserialize(body, ErrorsResponse.class));
			}
			return new ApiResponse<CheckoutResponse<T>>(response.code(), response.headers().toMultimap(),
					checkoutResponse);
		} catch (IOException e) {
			log.logError("Exception in execute " + e.getMessage(), e);
			throw new ApiException("Cannot reach the checkout service. " + e.getMessage());
		}
	}

	/**
	 * Trusts the key store at CHECKOUT_TLS_CERTIFICATE_LOCATION when the client config sets it,
	 * and the JVM's default trust store otherwise.
	 */
	private OkHttpClient httpClient() throws ApiException {
		OkHttpClient.Builder builder = HTTP_CLIENT.newBuilder();
		if (PropertiesFileReader.checkProperty(PropertiesFileReader.CHECKOUT_TLS_CERTIFICATE_LOCATION)) {
			try {
				TrustManagerFactory trustManagerFactory = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init(JKSFileReader.getKeyStore());
				X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, new TrustManager[] { trustManager }, null);
				builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
			} catch (Exception e) {
				log.logError("Exception in httpClient " + e.getMessage(), e);
				throw new ApiException("Cannot trust the TLS certificate. " + e.getMessage());
			}
		}
		return builder.build();
	}
}
