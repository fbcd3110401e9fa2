/*
 * Confirms payment and funding-account tokens with a remote checkout API. Each method decrypts the
 * incoming token with the client private key and checks the caller's signature over the plain
 * token with the checkout public key. It then re-encrypts the token for the checkout side, signs
 * it with the client private key and sends it through an API client built from the request's own
 * credentials. A created or success reply is wrapped into a domain object; otherwise server
 * errors, or a generic 422 entry on local failure, go into the returned object's error list.
 */
package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.api.InvocationContext;
import com.alvevex.checkout.exception.AuthenticationException;
import com.alvevex.checkout.exception.InvalidRequestException;
import com.alvevex.checkout.exception.ProcessingException;
import com.alvevex.checkout.log.impl.AppLogger;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.util.EncryptionUtil;
import com.alvevex.checkout.util.LogUtil;
import com.alvevex.checkout.util.ValidationUtil;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

public class CheckoutRequest {

	private static final AppLogger log = LogUtil.getLogger(CheckoutRequest.class);

	/**
	 * Both keys are fixed per instance at construction; the no-argument constructor takes them
	 * from CheckoutKeys, so there they are null if loading failed.
	 */
	private PrivateKey clientPrivateKey;
	private PublicKey checkoutPublicKey;

	public CheckoutRequest() {
		this.clientPrivateKey = CheckoutKeys.clientPrivateKey;
		this.checkoutPublicKey = CheckoutKeys.checkoutPublicKey;
	}

	/**
	 * Takes both keys from the context; the key stores behind CheckoutKeys are not read.
	 */
	public CheckoutRequest(InvocationContext invocationContext) throws ApiException {
		this.clientPrivateKey = invocationContext.getClientPrivateKey();
		this.checkoutPublicKey = invocationContext.getCheckoutPublicKey();
	}

	/**
	 * Changes the caller's payment: its signature is replaced by a fresh one and its token by the
	 * re-encrypted value. An ApiException is rethrown as a new ApiException; any other exception
	 * yields a new Payment carrying a 422 error.
	 */
	public com.alvevex.checkout.api.Payment confirmPaymentToken(com.alvevex.checkout.api.Payment payment)
			throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {
	
		PaymentTokenApi paymentTokenApi = null;
		ConfirmPaymentTokenRequest confirmPaymentTokenRequest = null;
		PaymentToken paymentToken = null;
		long startTime = 0;
		String decryptedToken = null;
		CheckoutResponse<Payment> checkoutResponse = null;
		com.alvevex.checkout.api.Payment newPayment = new com.alvevex.checkout.api.Payment();

		List<com.alvevex.checkout.error.Error> errorsList = new ArrayList<>();
		com.alvevex.checkout.error.Error error = new com.alvevex.checkout.error.Error();
		try{
		System.out.println("in confirmPaymentToken");
		System.out.println("client api key : " + payment.getLiveMode());

		paymentTokenApi = CheckoutServiceUtil.buildPaymentApiClient(payment.getClientId(), payment.getSignatureKey(),
				payment.getClientApiKey(), payment.getLiveMode());

		confirmPaymentTokenRequest = new ConfirmPaymentTokenRequest();
		paymentToken = new PaymentToken();
		// Decryption comes first because both the signature check and the re-encryption below work
		// on the plain token.
		decryptedToken = EncryptionUtil.decryptToken(payment.getPaymentToken().getToken(), clientPrivateKey);

		Boolean isValidSign = EncryptionUtil.verifySign(decryptedToken, checkoutPublicKey,
				payment.getDigiSign());
		log.logInfo("valid sign? " + isValidSign);

		// A failed check throws ProcessingException before any request is sent, and it ends up in
		// one of the catch blocks below depending on whether it is an ApiException.
		if (!isValidSign) {
			throw new ProcessingException("Cannot Verify the Signature");
		}

		// tokenized amount
		paymentToken.setTokenizedAmount(EncryptionUtil
				.encryptData(ValidationUtil.roundAmount(payment.getPaymentToken().getTokenizedAmount()), checkoutPublicKey));

		// generating sign
		payment.setDigiSign(EncryptionUtil.generateSignature(decryptedToken, clientPrivateKey));

		// By now the caller's signature has been checked and then overwritten with the client's
		// own signature over the same plain token, and that new signature is what the API call
		// sends.
		paymentToken.setToken(EncryptionUtil.encryptData(decryptedToken, checkoutPublicKey));
		confirmPaymentTokenRequest.setPaymentToken(paymentToken);

		// Writes the re-encrypted token back into the caller's payment, so the caller sees the
		// value actually sent.
		payment.getPaymentToken().setToken(paymentToken.getToken());

		confirmPaymentTokenRequest.setCustomerAccountReference(payment.getCustomerAccountReference());
		if (payment.getFee() != null)
			confirmPaymentTokenRequest.setFeeAmount(payment.getFee().getFeeAmount());
		confirmPaymentTokenRequest.setCustomFields(payment.getCustomFields());

		startTime = System.currentTimeMillis();

		checkoutResponse 
		= paymentTokenApi.confirmPaymentToken(
				payment.getClientId(), 
				confirmPaymentTokenRequest, 
				payment.getDigiSign()
		);
		
		// Timing covers only the remote call; for example 1234 ms elapsed is logged as 1.234 Secs.
		long executionTime = System.currentTimeMillis() - startTime;
		double executionTimeInSecs = executionTime / 1000.0;
		log.logInfo("STATISTIC TOTAL TIME FOR SENDING confirmPaymentToken REQUEST_AND_RECEIVING_RESPONSE : "
				+ executionTimeInSecs + " Secs");

		// Only the created and success codes produce a wrapped result; any other code makes the
		// server's error entries the content of the returned payment.
		if (checkoutResponse.getHttpResponseCode() == RESTConstants.HTTP_STATUS_CODE_CREATED
				|| checkoutResponse.getHttpResponseCode() == RESTConstants.HTTP_STATUS_CODE_SUCCESS) {

			newPayment = ResponseWrapper.wrapPayment(checkoutResponse.getResponseVo());

		} else {
			
			CheckoutServiceUtil.getErrorResponseList(checkoutResponse.getErrorsResponse(), errorsList);
			newPayment.setErrorList(errorsList);
		}
		
		}catch(ApiException e) {
			log.logError("Exception in confirmPaymentToken " + e.getMessage(), e);
			error = new com.alvevex.checkout.error.Error("422",
					"There was a probelm in processing your request. ","");
			errorsList.add( error);
			newPayment.setErrorList(errorsList);

			// Callers see only this new exception with a fixed message; the error list built above
			// is not returned.
			throw new ApiException("Unable to confirmPaymentToken");
		}
		catch(Exception e) {
			// Any failure that is not an ApiException ends here, and the method returns normally
			// with a new payment holding only this generic 422 entry.
			error = new com.alvevex.checkout.error.Error("422",
					"There was a probelm in processing your request. ","");
			errorsList.add(error);
			newPayment.setErrorList(errorsList);
			e.printStackTrace();
		}

		return newPayment;
	}

	/**
	 * Follows the same decrypt, verify, re-encrypt and re-sign steps as confirmPaymentToken, for
	 * funding-account tokens. isUpdateCall asks for an update of an existing account instead of an
	 * add, taking the account id from the nested funding account.
	 */
	public com.alvevex.checkout.api.FundingAccount confirmFundingAccountToken(
			com.alvevex.checkout.api.FundingAccount fundingAccount, boolean isUpdateCall)
					throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {

		FundingAccountApi fundingAccountApi = null;
		long startTime = 0;
		CheckoutResponse<ConfirmAddFundAcctTokenResponse> checkoutResponse = null;
		List<com.alvevex.checkout.error.Error> errorsList = new ArrayList<>();
		com.alvevex.checkout.error.Error error = new com.alvevex.checkout.error.Error();
		com.alvevex.checkout.api.FundingAccount newFundingAccount = new com.alvevex.checkout.api.FundingAccount();
		ConfirmFundAccTokenRequest fundAccTokenRequest = null;
		String idAccount = null;

		try {

			fundingAccountApi = CheckoutServiceUtil.buildFundingAccountApiClient(fundingAccount.getClientId(),
					fundingAccount.getSignatureKey(), fundingAccount.getClientApiKey(), fundingAccount.getLiveMode());

			fundAccTokenRequest = new ConfirmFundAccTokenRequest();
			log.logDebug(fundingAccount.getFundingAccountToken().getToken());
			String decryptedToken = EncryptionUtil
					.decryptToken(fundingAccount.getFundingAccountToken().getToken(), clientPrivateKey);

			Boolean isValidSign = EncryptionUtil.verifySign(decryptedToken, checkoutPublicKey,
					fundingAccount.getDigiSign());
			log.logInfo("valid sign? " + isValidSign);

			if (!isValidSign) {
				throw new ProcessingException("Cannot Verify the Signature");
			}

			// The re-encrypted token is stored on the caller's object first and then copied from
			// there into the request, so this line must stay before that copy.
			fundingAccount.getFundingAccountToken()
					.setToken(EncryptionUtil.encryptData(decryptedToken, checkoutPublicKey));

			fundAccTokenRequest.setFundingAccountToken(new FundingAccountToken());
			fundAccTokenRequest.getFundingAccountToken().setToken(fundingAccount.getFundingAccountToken().getToken());

			// generating sign
			fundingAccount.setDigiSign(EncryptionUtil.generateSignature(decryptedToken, clientPrivateKey));

			// The id stays null for add calls or when no nested account exists; it is passed to
			// the API either way.
			if (isUpdateCall && fundingAccount.getFundingAccount() != null) {
				idAccount = fundingAccount.getFundingAccount().getId();
			}

			startTime = System.currentTimeMillis();

			checkoutResponse = fundingAccountApi.confirmAddFundingAccount(fundingAccount.getClientId(),
					fundAccTokenRequest, fundingAccount.getDigiSign(), isUpdateCall, idAccount);

			long executionTime = System.currentTimeMillis() - startTime;
			double executionTimeInSecs = executionTime / 1000.0;
			log.logInfo("STATISTIC TOTAL TIME FOR SENDING confirmAddFundingAccountToken REQUEST_AND_RECEIVING_RESPONSE : "
							+ executionTimeInSecs + " Secs");

			if (checkoutResponse.getHttpResponseCode() == RESTConstants.HTTP_STATUS_CODE_CREATED
					|| checkoutResponse.getHttpResponseCode() == RESTConstants.HTTP_STATUS_CODE_SUCCESS) {
				newFundingAccount = ResponseWrapper.wrapAddFundingAccount(checkoutResponse.getResponseVo());

			} else {

				log.logInfo("came to else part" );

			}
			
			// Error entries are copied for every reply, not only failures, so a successful result
			// also carries any errors the server returned.
			CheckoutServiceUtil.getErrorResponseList(checkoutResponse.getErrorsResponse(), errorsList);
			newFundingAccount.setErrorList(errorsList);

		} catch (ApiException e) {
			log.logError("Exception in confirmAddFundingAccountToken " + e.getMessage(), e);
			error = new com.alvevex.checkout.error.Error("422",
					"There was a probelm in processing your request. ","");
			errorsList.add( error);
			newFundingAccount.setErrorList(errorsList);

			throw new ApiException("Unable to confirmAddFundingAccountToken");
		}
		catch(Exception e) {
			log.logError("Exception in confirmAddFundingAccountToken " + e.getMessage(), e);
			// Other failures are logged and answered with a generic 422 entry, added after any
			// errors collected so far.
			error = new com.alvevex.checkout.error.Error("422",
					"There was a probelm in processing your request. ","");
			errorsList.add(error);
			newFundingAccount.setErrorList(errorsList);
			e.printStackTrace();
		}

		return newFundingAccount;
	}
}
