package com.alvevex.checkout.api;

import com.alvevex.checkout.exception.AuthenticationException;
import com.alvevex.checkout.exception.InvalidRequestException;
import com.alvevex.checkout.exception.ProcessingException;
import com.alvevex.checkout.model.vo.Customer;
import com.alvevex.checkout.model.vo.CustomerAccount;
import com.alvevex.checkout.model.vo.Fee;
import com.alvevex.checkout.model.vo.Payer;
import com.alvevex.checkout.model.vo.PaymentNetworkResponse;
import com.alvevex.checkout.model.vo.PaymentToken;
import com.alvevex.checkout.resteasy.app.ApiException;
import com.alvevex.checkout.resteasy.app.StringUtil;
import com.alvevex.checkout.resteasy.resource.CheckoutRequest;

import java.util.HashMap;
import java.util.List;

/**
 * Request wrapper for confirming a payment token. Callers supply the reference, amount, token, fee
 * and custom fields. Status, confirmation number, dates and return code are only filled through
 * their setters.
 */
public class Payment extends BaseRequest {
	private String id = null;
	private String url = null;
	private String paymentStatus = null;
	private String confirmationNumber = null;
	private Payer payer = null;
	private Customer customer = null;
	private String paymentReference = null;
	private String currencyCode3d = null;
	/**
	 * Kept as a string and passed through unparsed; no format or range is checked in this class.
	 */
	private String amount = null;
	private String paymentDate = null;
	private String paymentMethod = null;
	private String paymentScheduleType = null;
	private String paymentRequestDate = null;
	private String paymentAmountType = null;
	private String returnCode = null;
	/**
	 * The model FundingAccount, not the api wrapper of the same simple name, hence the full
	 * package name.
	 */
	private com.alvevex.checkout.model.vo.FundingAccount fundingAccount = null;
	private CustomerAccount customerAccount = null;
	private String expectedPaymentSettlementDate = null;
	private String paymentEntryDate = null;
	private String paymentReturnDate = null;
	private String digiSign = null;
	private String customerAccountReference = null;
	/**
	 * Stored by reference. Changes the caller makes to the map after withCustomFields or
	 * setCustomFields show up in this request.
	 */
	private HashMap<String, String> customFields = null;
	private PaymentToken paymentToken = null;
	private Fee fee = null;
	private PaymentNetworkResponse paymentNetworkResponse = null;
	/**
	 * Left null until set; nothing in this class fills it.
	 */
	private List<com.alvevex.checkout.error.Error> errorList = null;

	/**
	 * @return errorList
	 */
	public List<com.alvevex.checkout.error.Error> getErrorList() {
		return errorList;
	}

	/**
	 * @param errorList
	 */
	public void setErrorList(List<com.alvevex.checkout.error.Error> errorList) {
		this.errorList = errorList;
	}

	/**
	 * @return paymentNetworkResponse
	 */
	public PaymentNetworkResponse getPaymentNetworkResponse() {
		return paymentNetworkResponse;
	}

	/**
	 * @param paymentNetworkResponse
	 */
	public void setPaymentNetworkResponse(PaymentNetworkResponse paymentNetworkResponse) {
		this.paymentNetworkResponse = paymentNetworkResponse;
	}

	/**
	 * @return fee
	 */
	public Fee getFee() {
		return fee;
	}

	/**
	 * @param fee
	 */
	public void setFee(Fee fee) {
		this.fee = fee;
	}

	/**
	 * @return id
	 * @description
	 * 				<p>
	 *              System defined unique identifier for this transaction
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 * @description
	 * 				<p>
	 *              System defined unique identifier for this transaction
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return url
	 * @description
	 * 				<p>
	 *              Url to get latest status of the transactions
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url
	 * @description
	 * 				<p>
	 *              Url to get latest status of the transactions
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return paymentStatus
	 * @description
	 * 				<p>
	 *              System defined status of Payment Transaction
	 */

	public String getPaymentStatus() {
		return paymentStatus;
	}

	/**
	 * @param paymentStatus
	 * @description
	 * 				<p>
	 *              System defined status of Payment Transaction
	 */

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	/**
	 * @return confirmationNumber
	 * @description
	 * 				<p>
	 *              System defined confirmation number assigned for this
	 *              transaction
	 */
	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	/**
	 * @param confirmationNumber
	 * @description
	 * 				<p>
	 *              System defined confirmation number assigned for this
	 *              transaction
	 */
	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	/**
	 * @return payer
	 */
	public Payer getPayer() {
		return payer;
	}

	/**
	 * @param payer
	 */
	public void setPayer(Payer payer) {
		this.payer = payer;
	}

	/**
	 * @return paymentReference
	 * @description
	 * 				<p>
	 *              Reference number to uniquely identify the payment request Can
	 *              be Invoice #, Transaction reference, etc
	 */
	public String getPaymentReference() {
		return paymentReference;
	}

	/**
	 * @param paymentReference
	 * @description
	 * 				<p>
	 *              Reference number to uniquely identify the payment request Can
	 *              be Invoice #, Transaction reference, etc
	 */
	public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

	/**
	 * @return currencyCode3d
	 * @description
	 * 				<p>
	 *              ISO defined 3 digit currency code
	 */
	public String getCurrencyCode3d() {
		return currencyCode3d;
	}

	/**
	 * @param currencyCode3d
	 * @description
	 * 				<p>
	 *              ISO defined 3 digit currency code
	 */
	public void setCurrencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
	}

	/**
	 * @return amount
	 * @description
	 * 				<p>
	 *              Amount to be paid
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 * @description
	 * 				<p>
	 *              Amount to be paid
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * @return paymentDate
	 * @description
	 * 				<p>
	 *              Date on which payment was made
	 */
	public String getPaymentDate() {
		return paymentDate;
	}

	/**
	 * @param paymentDate
	 * @description
	 * 				<p>
	 *              Date on which payment was made
	 */
	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * @return paymentMethod
	 * @description
	 * 				<p>
	 *              Payment method used
	 */
	public String getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * @param paymentMethod
	 * @description
	 * 				<p>
	 *              Payment method used
	 */
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * @return paymentScheduleType
	 * @description
	 * 				<p>
	 *              The payment type (i.e. Prearranged, Recurring etc.)
	 */
	public String getPaymentScheduleType() {
		return paymentScheduleType;
	}

	/**
	 * @param paymentScheduleType
	 * @description
	 * 				<p>
	 *              The payment type (i.e. Prearranged, Recurring etc.)
	 */
	public void setPaymentScheduleType(String paymentScheduleType) {
		this.paymentScheduleType = paymentScheduleType;
	}

	/**
	 * @return paymentRequestDate
	 * @description
	 * 				<p>
	 *              The date this transaction entered the clearing process
	 */
	public String getPaymentRequestDate() {
		return paymentRequestDate;
	}

	/**
	 * @param paymentRequestDate
	 * @description
	 * 				<p>
	 *              The date this transaction entered the clearing process
	 */
	public void setPaymentRequestDate(String paymentRequestDate) {
		this.paymentRequestDate = paymentRequestDate;
	}

	/**
	 * @return paymentAmountType
	 */
	public String getPaymentAmountType() {
		return paymentAmountType;
	}

	/**
	 * @param paymentAmountType
	 */
	public void setPaymentAmountType(String paymentAmountType) {
		this.paymentAmountType = paymentAmountType;
	}

	/**
	 * @return returnCode
	 * @description
	 * 				<p>
	 *              Additional information about the payment request
	 */
	public String getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode
	 * @description
	 * 				<p>
	 *              Additional information about the payment request
	 */
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return fundingAccount
	 * @description
	 * 				<p>
	 *              Contains information about the funding account used to make
	 *              the payments
	 */
	public com.alvevex.checkout.model.vo.FundingAccount getFundingAccount() {
		return fundingAccount;
	}

	/**
	 * @param fundingAccount
	 * @description
	 * 				<p>
	 *              Contains information about the funding account used to make
	 *              the payments
	 */
	public void setFundingAccount(com.alvevex.checkout.model.vo.FundingAccount fundingAccount) {
		this.fundingAccount = fundingAccount;
	}

	/**
	 * @return customerAccount
	 * @description
	 * 				<p>
	 *              account details for the customer
	 */
	public CustomerAccount getCustomerAccount() {
		return customerAccount;
	}

	/**
	 * @param customerAccount
	 * @description
	 * 				<p>
	 *              account details for the customer
	 */
	public void setCustomerAccount(CustomerAccount customerAccount) {
		this.customerAccount = customerAccount;
	}

	/**
	 * @return expectedPaymentSettlementDate
	 */
	public String getExpectedPaymentSettlementDate() {
		return expectedPaymentSettlementDate;
	}

	/**
	 * @param expectedPaymentSettlementDate
	 */
	public void setExpectedPaymentSettlementDate(String expectedPaymentSettlementDate) {
		this.expectedPaymentSettlementDate = expectedPaymentSettlementDate;
	}

	/**
	 * @return paymentEntryDate
	 */
	public String getPaymentEntryDate() {
		return paymentEntryDate;
	}

	/**
	 * @param paymentEntryDate
	 */
	public void setPaymentEntryDate(String paymentEntryDate) {
		this.paymentEntryDate = paymentEntryDate;
	}

	/**
	 * @return paymentReturnDate
	 */
	public String getPaymentReturnDate() {
		return paymentReturnDate;
	}

	/**
	 * @param paymentReturnDate
	 */
	public void setPaymentReturnDate(String paymentReturnDate) {
		this.paymentReturnDate = paymentReturnDate;
	}

	/**
	 * @return digiSign
	 */
	public String getDigiSign() {
		return digiSign;
	}

	/**
	 * @param digiSign
	 */
	public void setDigiSign(String digiSign) {
		this.digiSign = digiSign;
	}

	/**
	 * @return customerAccountReference
	 */
	public String getCustomerAccountReference() {
		return customerAccountReference;
	}

	/**
	 * @param customerAccountReference
	 */
	public void setCustomerAccountReference(String customerAccountReference) {
		this.customerAccountReference = customerAccountReference;
	}

	/**
	 * @return customFields
	 */
	public HashMap<String, String> getCustomFields() {
		return customFields;
	}

	/**
	 * @param customFields
	 */
	public void setCustomFields(HashMap<String, String> customFields) {
		this.customFields = customFields;
	}

	/**
	 * @return customer
	 */

	public Customer getCustomer() {
		return customer;
	}

	/**
	 * @param customer
	 */

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * Constructor
	 */
	public Payment() {
	}

	/**
	 * Use this form when a token will be attached with withToken(String, String), because that
	 * call copies the amount as it stands at that moment.
	 */
	public Payment(String customerAccountReference, String amount) {
		this.customerAccountReference = customerAccountReference;
		this.amount = amount;
	}

	/**
	 * Leaves amount null. A later withToken(String, String) then records a null tokenized amount
	 * unless setAmount is called first.
	 */
	public Payment(String customerAccountReference) {
		this.customerAccountReference = customerAccountReference;
	}

	/**
	 * Unlike the string overload, the token is used as given and its tokenized amount is left
	 * untouched.
	 */
	public Payment withToken(PaymentToken paymentToken, String signedToken) {
		this.paymentToken = paymentToken;
		this.digiSign = signedToken;
		return this;
	}

	/**
	 * Copies the current amount into the new token, so setAmount must come before this call.
	 * Changing the amount afterwards does not update the token's tokenized amount. Any earlier
	 * token is replaced.
	 */
	public Payment withToken(String token, String signedToken) {
		this.paymentToken = new PaymentToken();
		this.getPaymentToken().setToken(token);
		this.getPaymentToken().setTokenizedAmount(amount);
		this.digiSign = signedToken;
		return this;
	}

	public Payment withCustomFields(HashMap<String, String> customFields) {
		this.customFields = customFields;
		return this;
	}

	/**
	 * Leaves any API key stored earlier in place; only the three-argument form sets it.
	 */
	public Payment forClient(String clientId, String clientSignKey) {
		this.setClientId(clientId);
		this.setSignatureKey(clientSignKey);
		return this;
	}
	
	public Payment forClient(String clientId, String clientSignKey, String clientApiKey) {
		System.out.println("--------------inside forClient with clientApiKey-------------");
		this.setClientId(clientId);
		this.setSignatureKey(clientSignKey);
		this.setClientApiKey(clientApiKey);
		return this;
	}

	/**
	 * Partner credentials share the client id and signature key slots with forClient, so whichever
	 * is called last wins.
	 */
	public Payment forPartner(String partnerId, String partnerSignKey) {
		this.setClientId(partnerId);
		this.setSignatureKey(partnerSignKey);
		return this;
	}

	/**
	 * Each call builds a new Fee holding only the amount, replacing any fee set before, including
	 * one given through setFee.
	 */
	public Payment withFee(String feeAmount) {
		this.fee = new Fee();
		fee.setFeeAmount(feeAmount);
		return this;
	}

	/**
	 * @return paymentToken
	 */
	public PaymentToken getPaymentToken() {
		return paymentToken;
	}

	/**
	 * @param paymentToken
	 */
	public void setPaymentToken(PaymentToken paymentToken) {
		this.paymentToken = paymentToken;
	}

	/**
	 * Sends this object as built, so set the token, amount and credentials first; nothing in this
	 * class checks them before the request goes out.
	 */
	public Payment confirm()
			throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {
		CheckoutRequest request = new CheckoutRequest();
		return request.confirmPaymentToken(this);
	}

	public Payment confirm(String liveMode)
			throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {
		System.out.println("-----------inside confirm() with livemode---------");
		// Live mode is stored on the request, so it remains set for any later confirm on this
		// object.
		this.setLiveMode(liveMode);
		CheckoutRequest request = new CheckoutRequest();
		return request.confirmPaymentToken(this);
	}

	/**
	 * Like confirm(String), but the client API key and both RSA keys come from the context instead
	 * of the key stores named in the client config.
	 */
	public Payment confirm(InvocationContext invocationContext, String liveMode)
			throws InvalidRequestException, AuthenticationException, ProcessingException, ApiException {
		this.setLiveMode(liveMode);
		this.setClientApiKey(invocationContext.getClientApiKey());
		CheckoutRequest request = new CheckoutRequest(invocationContext);
		return request.confirmPaymentToken(this);
	}

	@Override
	public String toString() {
		// Returns the JSON form built by StringUtil rather than a field-by-field string.
		return StringUtil.getJsonString(this);
	}

}
