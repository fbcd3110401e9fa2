/*
 * Builds a canonical request string and signs it with HMAC-SHA256 under a shared key, returning a
 * Base64 signature. computeHMACSHA256Hash joins the upper-case method, the path from APP_URL_BASE
 * onward, getQueryString's sorted segment, getHeaders' sorted segment and the serialized body with
 * colons, then passes the text to decryptAndEncodeData.
 */
package com.alvevex.checkout.auth;

import com.alvevex.checkout.constants.Constants;
import com.alvevex.checkout.constants.enums.CheckoutHeaders;
import com.alvevex.checkout.log.IAppLogger;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.resteasy.app.JSON;
import com.alvevex.checkout.resteasy.app.Pair;
import com.alvevex.checkout.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.net.util.Base64;

public class Authentication {
	
	private static final IAppLogger log = LogUtil.getLogger(Authentication.class);
	
	public Authentication(){
	}
	
	/**
	 * Example: method get, serviceURL ending in /app/opco/v3/service, path /pay, query b=2 and
	 * a=1, header client_id=c1, no body gives GET:/app/opco/v3/service/pay:a=1&b=2:client_id=c1:
	 * before signing.
	 */
	public static String computeHMACSHA256Hash(String path, String serviceURL, String method,
			List<Pair> queryParams, Map<String, String> headerParams, Object body, JSON json,
			String signatureKey) throws ApiException {			
		
		log.logInfo("path: " + path);
		log.logInfo("serviceURL: " + serviceURL);
		
		//Construct FULL path
		path = serviceURL+path;
		// Drops the host so only the part from the first /app is signed; if serviceURL+path has no
		// /app, indexOf is -1 and substring throws StringIndexOutOfBoundsException.
		path = path.substring(path.indexOf(Constants.APP_URL_BASE));
		
		StringBuilder sb = new StringBuilder();
		sb.append((method.toUpperCase() + ":").trim());
		sb.append((path + ":").trim());
		sb.append(getQueryString(queryParams));
		sb.append(getHeaders(headerParams));	
		String jsonBody = json.serialize(body);
		// A null, empty or literal null serialization adds nothing, so a bodiless string ends with
		// the header segment's colon.
		if(jsonBody!=null && !"".equals(jsonBody) && !"null".equals(jsonBody))
			sb.append(jsonBody.trim());
		
		log.logInfo("jsonBody: " + jsonBody);
		log.logInfo("complete string is ==> " + sb.toString().trim());				
		
		return decryptAndEncodeData(signatureKey, sb.toString().trim());
		
	}
	
	/**
	 * MACs the message bytes with HmacSHA256 keyed by the secret bytes, both in the default
	 * charset, and Base64-encodes the result; any failure, such as a null secret or message,
	 * becomes an ApiException with the cause's message.
	 */
	public static String decryptAndEncodeData(String secret, String message) throws ApiException{
		String computedHash = "";	
		try {
			Mac sha256_HMAC = Mac.getInstance(Constants.HMAC_ALGORITHM);
			SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(), Constants.HMAC_ALGORITHM);
			sha256_HMAC.init(secret_key);
			computedHash = Base64.encodeBase64String(sha256_HMAC.doFinal(message.getBytes()));
			log.logInfo("client generated HAsh after signature compuation => ["+ computedHash.trim()+"]");
			
		} catch ( Exception e ) {
			log.logInfo("Error in decryptAndEncodeData");
			throw new ApiException("Cannot decryptAndEncodeData. " + e.getMessage());
		}
		return computedHash.trim();
	}
	
	/**
	 * Keeps pairs with non-null values, sorts names case-sensitively and joins name=value with &
	 * before a closing colon, values unencoded. An empty list gives just the colon; a null list
	 * throws NullPointerException.
	 */
	public static String getQueryString(List<Pair> queryParams){
		String queryString = "";
		
		ArrayList<String> sortedList = new ArrayList<>();
		Map<String, String> localMap = new HashMap<>();
		
		for(Pair pairObj : queryParams){
			if(pairObj.getValue() != null){
				sortedList.add(pairObj.getName());
				localMap.put(pairObj.getName(), pairObj.getValue());
			}
		}
		
		Collections.sort(sortedList);
		
		int listSize = sortedList.size();
		int i = 0;
		for(String key : sortedList){
			if(i != (listSize-1)){
				queryString = queryString + key + "=" + localMap.get(key) + "&";
			}else{
				queryString = queryString + key + "=" + localMap.get(key);
			}
			i++;
		}
		
		return queryString+":";
	}
	
	/**
	 * Keeps keys with non-null values that CheckoutHeaders accepts ignoring case, sorted as
	 * written; e.g. {digi_sign=s, client_id=c, x=1} gives client_id=c&digi_sign=s: and a null map
	 * gives just the colon.
	 */
	public static String getHeaders(Map<String,String> headersParamMap){
		String headers = "";
		ArrayList<String> sortedList = new ArrayList<>();
		
		if(headersParamMap!=null && headersParamMap.size()>0){
			for(String key : headersParamMap.keySet()){
				log.logInfo("Header Key: "+key+ ", Value: "+headersParamMap.get(key));
				
				if(headersParamMap.get(key) != null){					
					if(CheckoutHeaders.isValidCheckoutHeader(key))
						sortedList.add(key);					
				}
			}
		}
		
		
		Collections.sort(sortedList);
		
		int listSize = sortedList.size();
		int i = 0;
		for(String key : sortedList){
			if(i != (listSize-1)){
				headers = headers + key + "=" + headersParamMap.get(key) + "&";
			}else{
				headers = headers + key + "=" + headersParamMap.get(key);
			}
			i++;
		}				
		return headers+":";
	}

}
