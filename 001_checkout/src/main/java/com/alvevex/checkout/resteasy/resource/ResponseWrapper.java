/*
 * Converts deserialized API responses into the model objects the checkout API hands back.
 * wrapPayment is the root: it copies the scalar fields and calls wrapFundingAccount, wrapPayer,
 * wrapCustomer, wrapCustomerAccount and wrapPaymentToken for nested objects, and several of these
 * use wrapAddress in turn. wrapAddFundingAccount reuses the same helpers for a funding-account
 * response, and wrapErrorsResponse maps each error through wrapError. Every method is static and
 * builds new target objects without shared state, so they can be called in any order.
 */
package com.alvevex.checkout.resteasy.resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies resource-layer response objects into the model types under com.alvevex.checkout. Null
 * handling differs per method: some return an empty object for null input, others return null.
 */
class ResponseWrapper {

	/**
	 * Always returns a new Address; a null source yields one with every field unset. As a result,
	 * wrapFundingAccount, wrapPayer and wrapCustomer never store a null address.
	 */
	public static com.alvevex.checkout.model.vo.Address wrapAddress(Address address){
		com.alvevex.checkout.model.vo.Address address2 = new com.alvevex.checkout.model.vo.Address();
		if(address != null){
			address2.setAddressLine1(address.getAddressLine1());
			address2.setAddressLine2(address.getAddressLine2());
			address2.setAddressCity(address.getAddressCity());
			address2.setAddressState(address.getAddressState());
			address2.setAddressCountry(address.getAddressCountry());
			address2.setAddressZip1(address.getAddressZip1());
		}
		return address2;
	}
	
	/**
	 * Returns a fresh Error for null input, with code, field and message left unset.
	 */
	public static com.alvevex.checkout.error.Error wrapError(Error error){
		com.alvevex.checkout.error.Error error2 = new com.alvevex.checkout.error.Error();
		if(error != null){
			error2.setCode(error.getCode());
			error2.setField(error.getField());
			error2.setMessage(error.getMessage());
		}
		return error2;
	}
	
	/**
	 * The resulting error list is never null: a null response or a null list gives an empty list.
	 * A list of three errors gives three wrapped entries in the same order, and a null element
	 * inside the list becomes an empty Error via wrapError.
	 */
	public static com.alvevex.checkout.error.ErrorsResponse wrapErrorsResponse(ErrorsResponse errorsResponse){
		com.alvevex.checkout.error.ErrorsResponse errorsResponse2 = new com.alvevex.checkout.error.ErrorsResponse();
		List<com.alvevex.checkout.error.Error> errors = new ArrayList<com.alvevex.checkout.error.Error>();
		if(errorsResponse != null && errorsResponse.getErrors()!=null){
			for(Error error : errorsResponse.getErrors()){
				errors.add(wrapError(error));
			}
		}
		errorsResponse2.setErrors(errors);
		return errorsResponse2;
	}

	/**
	 * Copies each funding-account field one to one and wraps the nested address. A null source
	 * returns an empty FundingAccount, so a wrapped payment always carries a non-null funding
	 * account.
	 */
	public static com.alvevex.checkout.model.vo.FundingAccount wrapFundingAccount(FundingAccount fundingAccount){
		com.alvevex.checkout.model.vo.FundingAccount fundingAccount2 = new com.alvevex.checkout.model.vo.FundingAccount();
		
		if(fundingAccount != null){
			fundingAccount2.setAbaRoutingNumber(fundingAccount.getAbaRoutingNumber());
			fundingAccount2.setAccountHolderName(fundingAccount.getAccountHolderName());
			fundingAccount2.setIssuerName(fundingAccount.getIssuerName());
			fundingAccount2.setAccountNumber(fundingAccount.getAccountNumber());
			fundingAccount2.setAccountSubtype(fundingAccount.getAccountSubtype());
			fundingAccount2.setAccountType(fundingAccount.getAccountType());
			fundingAccount2.setCurrencyCode3d(fundingAccount.getCurrencyCode3d());
			fundingAccount2.setExpiryDate(fundingAccount.getExpiryDate());
			fundingAccount2.setId(fundingAccount.getId());
			fundingAccount2.setSaveForFutureUse(fundingAccount.getSaveForFutureUse());
			fundingAccount2.setNickname(fundingAccount.getNickname());
			fundingAccount2.setUrl(fundingAccount.getUrl());
			fundingAccount2.setStatus(fundingAccount.getStatus());
			fundingAccount2.setAddress(wrapAddress(fundingAccount.getAddress()));
			fundingAccount2.setAchEligibleFlag(fundingAccount.getAchEligibleFlag());
			fundingAccount2.setAtmEligibleFlag(fundingAccount.getAtmEligibleFlag());
			fundingAccount2.setAccountHolderType(fundingAccount.getAccountHolderType());
		}
		return fundingAccount2;
	}

	/**
	 * Unlike the address and funding-account helpers, this returns null for a null response.
	 * Payer, customer, customer account and payment token also stay null when they are absent in
	 * the source.
	 */
	public static com.alvevex.checkout.api.Payment wrapPayment(Payment responseVo){
		com.alvevex.checkout.api.Payment payment = null;
		if(responseVo != null){
			payment = new com.alvevex.checkout.api.Payment();
			payment.setAmount(responseVo.getAmount());
			payment.setCurrencyCode3d(responseVo.getCurrencyCode3d());
			payment.setConfirmationNumber(responseVo.getConfirmationNumber());
			payment.setFundingAccount(wrapFundingAccount(responseVo.getFundingAccount()));
			payment.setId(responseVo.getId());
			payment.setPaymentDate(responseVo.getPaymentDate());
			payment.setPaymentRequestDate(responseVo.getPaymentRequestDate());
			payment.setPaymentStatus(responseVo.getPaymentStatus());
			payment.setPayer(wrapPayer(responseVo.getPayer()));
			payment.setCustomer(wrapCustomer(responseVo.getCustomer()));
			payment.setCustomerAccount(wrapCustomerAccount(responseVo.getCustomerAccount()));
			payment.setCustomFields(responseVo.getCustomFields());
			payment.setPaymentToken(wrapPaymentToken(responseVo.getPaymentToken()));
			payment.setPaymentMethod(responseVo.getPaymentMethod());
			payment.setPaymentStatus(responseVo.getPaymentStatus());
			payment.setPaymentScheduleType(responseVo.getPaymentScheduleType());
			payment.setPaymentReference(responseVo.getPaymentReference());
			payment.setExpectedPaymentSettlementDate(responseVo.getExpectedPaymentSettlementDate());
			// The network response is copied only when its auth code is present. A response
			// holding just a response code and message with a null auth code is dropped, leaving
			// the payment's network response unset.
			if(responseVo.getPaymentNetworkResponse() != null && responseVo.getPaymentNetworkResponse().getPaymentAuthCode() != null){
				payment.setPaymentNetworkResponse(new com.alvevex.checkout.model.vo.PaymentNetworkResponse());
				payment.getPaymentNetworkResponse().setPaymentAuthCode(responseVo.getPaymentNetworkResponse().getPaymentAuthCode());
				payment.getPaymentNetworkResponse().setPaymentResponseCode(responseVo.getPaymentNetworkResponse().getPaymentResponseCode());
				payment.getPaymentNetworkResponse().setPaymentResponseMsg(responseVo.getPaymentNetworkResponse().getPaymentResponseMsg());
			}
			// Likewise, the fee is built only when feeType is non-null, so a fee with an amount
			// but no type is not carried over.
			if(responseVo.getFee() != null && responseVo.getFee().getFeeType() != null){
				payment.setFee(new com.alvevex.checkout.model.vo.Fee());
				payment.getFee().setFeeAmount(responseVo.getFee().getFeeAmount());
				payment.getFee().setFeeType(responseVo.getFee().getFeeType());
				payment.getFee().setId(responseVo.getFee().getId());
				payment.getFee().setUrl(responseVo.getFee().getUrl());
			}	
		}
		
		return payment;
	}
	


	/**
	 * Returns null for null input; otherwise copies id, url and custom fields.
	 */
	private static com.alvevex.checkout.model.vo.CustomerAccount wrapCustomerAccount(CustomerAccount customerAccount) {
		com.alvevex.checkout.model.vo.CustomerAccount accountInfo = null;
		if(customerAccount != null){
			accountInfo = new com.alvevex.checkout.model.vo.CustomerAccount();
			accountInfo.setId(customerAccount.getId());
			accountInfo.setUrl(customerAccount.getUrl());
			accountInfo.setCustomFields(customerAccount.getCustomFields());
		}
		return accountInfo;
	}

	/**
	 * Returns null for a null payer. A non-null payer always gets an Address object through
	 * wrapAddress, even when the source address is null.
	 */
	private static com.alvevex.checkout.model.vo.Payer wrapPayer(Payer payer) {
		com.alvevex.checkout.model.vo.Payer info = null;
		if(payer != null){
			info = new com.alvevex.checkout.model.vo.Payer();
			info.setCustomerReference(payer.getCustomerReference());
			info.setEmail(payer.getEmail());
			info.setFirstName(payer.getFirstName());
			info.setMiddleName(payer.getMiddleName());
			info.setLastName(payer.getLastName());
			info.setId(payer.getId());
			info.setLastName(payer.getLastName());
			info.setPhoneNumber(payer.getPhoneNumber());
			info.setHomePhone(payer.getHomePhone());
			info.setLocale(payer.getLocale());
			info.setSsn(payer.getSsn());
			info.setUrl(payer.getUrl());
			info.setAddress(wrapAddress(payer.getAddress()));
		}
		return info;
	}
	
	/**
	 * Applies the same field-for-field mapping as wrapPayer to a Customer; null input gives null.
	 */
	private static com.alvevex.checkout.model.vo.Customer wrapCustomer(Customer cust) {
		com.alvevex.checkout.model.vo.Customer customer = null;
		if(cust != null){
			customer = new com.alvevex.checkout.model.vo.Customer();
			customer.setCustomerReference(cust.getCustomerReference());
			customer.setEmail(cust.getEmail());
			customer.setFirstName(cust.getFirstName());
			customer.setMiddleName(cust.getMiddleName());
			customer.setLastName(cust.getLastName());
			customer.setId(cust.getId());
			customer.setLastName(cust.getLastName());
			customer.setPhoneNumber(cust.getPhoneNumber());
			customer.setHomePhone(cust.getHomePhone());
			customer.setLocale(cust.getLocale());
			customer.setSsn(cust.getSsn());
			customer.setUrl(cust.getUrl());
			customer.setAddress(wrapAddress(cust.getAddress()));
		}
		return customer;	
	}

	/**
	 * Always returns a wrapper; for null input its funding account, payer and customer account
	 * stay unset. For a non-null response the funding account is always non-null, while payer or
	 * customer account may be null.
	 */
	public static com.alvevex.checkout.api.FundingAccount wrapAddFundingAccount(ConfirmAddFundAcctTokenResponse responseVo) {
		com.alvevex.checkout.api.FundingAccount fundingAccount = new com.alvevex.checkout.api.FundingAccount();
		if(responseVo != null){
			fundingAccount.setFundingAccount(wrapFundingAccount(responseVo.getFundingAccount()));
			fundingAccount.setPayer(wrapPayer(responseVo.getPayer()));
			fundingAccount.setCustomerAccount(wrapCustomerAccount(responseVo.getCustomerAccount()));
		}
		return fundingAccount;
	}
	
	/**
	 * Returns null for null input; otherwise copies the token inherited from BaseToken and the
	 * tokenized amount.
	 */
	public static com.alvevex.checkout.model.vo.PaymentToken wrapPaymentToken(PaymentToken paymentToken) {
		com.alvevex.checkout.model.vo.PaymentToken wrappedPaymentToken = null;
		if (paymentToken != null) {
			wrappedPaymentToken = new com.alvevex.checkout.model.vo.PaymentToken();

			wrappedPaymentToken.setToken(paymentToken.getToken());
			wrappedPaymentToken.setTokenizedAmount(paymentToken.getTokenizedAmount());
		}
		return wrappedPaymentToken;
	}


}
