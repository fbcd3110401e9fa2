/*
 * Holds one payment record as a Gson-mapped data object. Scalar details such as status, amount and
 * dates are Strings, while payer, customer, funding and customer accounts, token, fee and network
 * response are nested objects. All fields start null and are filled by Gson or the setters; there
 * are no fluent methods. PaymentStatusEnum lists the status strings, but paymentStatus is a plain
 * String, so fromValue converts when needed. toString prints only non-null fields and delegates
 * nested objects to their own toString.
 */
package com.alvevex.checkout.resteasy.resource;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Declares no equals or hashCode, so two Payment objects compare by reference even when all fields
 * match, unlike FundingAccount.
 */
public class Payment {

	@SerializedName("id")
	private String id = null;

	// Payment status , possible values in the Enum
	public enum PaymentStatusEnum {
		@SerializedName("scheduled")
		SCHEDULED("scheduled"),
		@SerializedName("cancelled")
		CANCELLED("cancelled"),
		@SerializedName("processing")
		PROCESSING("processing"),
		@SerializedName("processed")
		PROCESSED("processed"),
		@SerializedName("returned")
		RETURNED("returned"),
		@SerializedName("declined")
		DECLINED("declined"),
		@SerializedName("disputed")
		DISPUTED("disputed"),
		@SerializedName("refunded")
		REFUNDED("refunded"),
		@SerializedName("failed")
		FAILED("failed"),
		@SerializedName("submitted")
		SUBMITTED("submitted");

		private String value;

		PaymentStatusEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Exact, case-sensitive scan of the constants: processed gives PROCESSED, but Processed,
		 * an unknown status or null give null, so callers must handle null.
		 */
		public static PaymentStatusEnum fromValue(String text) {
			for (PaymentStatusEnum b : PaymentStatusEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Stored as a String, not PaymentStatusEnum, so a status outside the enum is kept as given;
	 * nothing here checks it.
	 */
	@SerializedName("payment_status")
	private String paymentStatus = null;

	@SerializedName("confirmation_number")
	private String confirmationNumber = null;

	@SerializedName("payer")
	private Payer payer = null;
	
	@SerializedName("customer")
	private Customer customer = null;

	@SerializedName("payment_reference")
	private String paymentReference = null;

	@SerializedName("currency_code3d")
	private String currencyCode3d = null;

	/**
	 * Amount is text, not a number. Without an initializer it still starts null, like the fields
	 * set to null explicitly, and no arithmetic or format check happens in this class.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("payment_date")
	private String paymentDate;

	@SerializedName("payment_method")
	private String paymentMethod;

	@SerializedName("payment_schedule_type")
	private String paymentScheduleType;

	@SerializedName("payment_request_date")
	private String paymentRequestDate;

	@SerializedName("payment_amount_type")
	private String paymentAmountType = null;

	@SerializedName("return_code")
	private String returnCode = null;

	/**
	 * Nested FundingAccount, whose account number and CVV are held here exactly as its own fields
	 * store them.
	 */
	@SerializedName("funding_account")
	private FundingAccount fundingAccount = null;

	@SerializedName("customer_account")
	private CustomerAccount customerAccount = null;

	private String digiSign = null;
	
	@SerializedName("customer_account_reference")
	private String customerAccountReference;

	/**
	 * The setter stores the caller's map reference, so later changes to that map show up in this
	 * payment and in its toString.
	 */
	@SerializedName("custom_fields")
	private HashMap<String, String> customFields = null;

	
	@SerializedName("payment_token")
	private PaymentToken paymentToken;
	
	@SerializedName("fee")
	private Fee fee;

	@SerializedName("payment_network_response")
	private PaymentNetworkResponse paymentNetworkResponse;
	
   /**
    * Placed apart from the other fields but mapped by Gson the same way; toString prints it just
    * before fee.
    */
   @SerializedName("expected_payment_settlement_date")
	private String expectedPaymentSettlementDate = null;

public String getExpectedPaymentSettlementDate() {
	return expectedPaymentSettlementDate;
}

public void setExpectedPaymentSettlementDate(String expectedPaymentSettlementDate) {
	this.expectedPaymentSettlementDate = expectedPaymentSettlementDate;
}

	public Fee getFee() {
		return fee;
	}

	public void setFee(Fee fee) {
		this.fee = fee;
	}

	public PaymentNetworkResponse getPaymentNetworkResponse() {
		return paymentNetworkResponse;
	}

	public void setPaymentNetworkResponse(PaymentNetworkResponse paymentNetworkResponse) {
		this.paymentNetworkResponse = paymentNetworkResponse;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	public Payer getPayer() {
		return payer;
	}

	public void setPayer(Payer payer) {
		this.payer = payer;
	}

	public String getPaymentReference() {
		return paymentReference;
	}

	public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

	public String getCurrencyCode3d() {
		return currencyCode3d;
	}

	public void setCurrencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPaymentScheduleType() {
		return paymentScheduleType;
	}

	public void setPaymentScheduleType(String paymentScheduleType) {
		this.paymentScheduleType = paymentScheduleType;
	}

	public String getPaymentRequestDate() {
		return paymentRequestDate;
	}

	public void setPaymentRequestDate(String paymentRequestDate) {
		this.paymentRequestDate = paymentRequestDate;
	}

	public String getPaymentAmountType() {
		return paymentAmountType;
	}

	public void setPaymentAmountType(String paymentAmountType) {
		this.paymentAmountType = paymentAmountType;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public FundingAccount getFundingAccount() {
		return fundingAccount;
	}

	public void setFundingAccount(FundingAccount fundingAccount) {
		this.fundingAccount = fundingAccount;
	}

	public CustomerAccount getCustomerAccount() {
		return customerAccount;
	}

	public void setCustomerAccount(CustomerAccount customerAccount) {
		this.customerAccount = customerAccount;
	}

	public String getDigiSign() {
		return digiSign;
	}

	public void setDigiSign(String digiSign) {
		this.digiSign = digiSign;
	}

	public String getCustomerAccountReference() {
		return customerAccountReference;
	}

	public void setCustomerAccountReference(String customerAccountReference) {
		this.customerAccountReference = customerAccountReference;
	}

	public HashMap<String, String> getCustomFields() {
		return customFields;
	}

	public void setCustomFields(HashMap<String, String> customFields) {
		this.customFields = customFields;
	}

	public PaymentToken getPaymentToken() {
		return paymentToken;
	}

	public void setPaymentToken(PaymentToken paymentToken) {
		this.paymentToken = paymentToken;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field is appended only when non-null, followed by a comma, newline and tab, so an
        // unset field adds nothing to the output.
        sb.append("Payment{\n\t");
        if(null != id){
            sb.append("id=").append(this.id).append(", \n\t");
        }
        if(null != paymentStatus){
            sb.append("paymentStatus=").append(this.paymentStatus).append(", \n\t");
        }
        if(null != confirmationNumber){
            sb.append("confirmationNumber=").append(this.confirmationNumber).append(", \n\t");
        }
        if(null != payer){
            // Nested objects are printed through their own toString, so their layout and any
            // masking come from those classes.
            sb.append("payer=").append(this.payer).append(", \n\t");
        }
        if(null != paymentReference){
            // paymentReference is printed under the label paymentId, so text searches over this
            // output must look for paymentId, not paymentReference.
            sb.append("paymentId=").append(this.paymentReference).append(", \n\t");
        }
        if(null != currencyCode3d){
            sb.append("currencyCode3d=").append(this.currencyCode3d).append(", \n\t");
        }
        if(null != amount){
            sb.append("amount=").append(this.amount).append(", \n\t");
        }
        if(null != paymentDate){
            sb.append("paymentDate=").append(this.paymentDate).append(", \n\t");
        }
        if(null != paymentMethod){
        	sb.append("paymentMethod=").append(this.paymentMethod).append(", \n\t");
        }
        if(null != paymentScheduleType){
        	sb.append("paymentScheduleType=").append(this.paymentScheduleType).append(", \n\t");
        }
        if(null != paymentRequestDate){
        	sb.append("paymentRequestDate=").append(this.paymentRequestDate).append(", \n\t");
        }
        if(null != paymentAmountType){
            sb.append("paymentAmountType=").append(this.paymentAmountType).append(", \n\t");
        }
        if(null != returnCode){
            sb.append("returnCode=").append(this.returnCode).append(", \n\t");
        }
        if(null != fundingAccount){
            // Uses FundingAccount.toString, so the account number and CVV appear as
            // CardDataMask.mask returns them, and that account's null fields are skipped.
            sb.append("fundingAccount=").append(this.fundingAccount).append(", \n\t");
        }
        if(null != customerAccount){
            sb.append("customerAccount=").append(this.customerAccount).append(", \n\t");
        }
        if(null != digiSign){
            sb.append("digiSign=").append(this.digiSign).append(", \n\t");
        }
        if(null != customerAccountReference){
        	sb.append("customerAccountReference=").append(this.customerAccountReference).append(", \n\t");
        }
        if(null != customFields){
            // Printed with the toString of HashMap, for example {invoice=42, ref=A1}; entry order
            // is not guaranteed to follow insertion.
            sb.append("customFields=").append(this.customFields).append(", \n\t");
        }
        if(null != paymentToken){
            sb.append("paymentToken=").append(this.paymentToken).append(", \n\t");
        }
        if(null != expectedPaymentSettlementDate){
            sb.append("expectedPaymentSettlementDate=").append(this.expectedPaymentSettlementDate).append(", \n\t");
        }
        if(null != fee){
            sb.append("fee=").append(this.fee).append(", \n\t");
        }
        if(null != paymentNetworkResponse){
            // The last field adds no separator. If it is null, the previous field's separator
            // stays, so a payment with only id 9 ends with the id=9 line, then a tab-only line
            // before the closing brace.
            sb.append("paymentNetworkResponse=").append(this.paymentNetworkResponse);
        }
        sb.append("\n}");
        return sb.toString();
    }
}
