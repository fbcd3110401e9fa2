/*
 * Holds one funding account, bank or card, as a Gson-mapped data object whose fields are all null
 * until set, either by deserialization, by the plain setters or by the fluent methods that return
 * this for chaining. The two nested enums list the accepted lowercase type and sub type values,
 * but the fields themselves are Strings, so fromValue is the bridge when a typed value is needed
 * and yields null on no match. equals compares every field, hashCode hashes a subset of them, and
 * toString prints only non-null fields while passing the account number and CVV through
 * CardDataMask.mask.
 */
package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.util.CardDataMask;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class FundingAccount {

	/**
	 * Leaves every field null, so two instances made here and never filled compare equal, since
	 * equals treats null against null as a match.
	 */
	public FundingAccount() {
	}

	@SerializedName("id")
	private String id = null;

	@SerializedName("aba_routing_number")
	private String abaRoutingNumber = null;

	@SerializedName("issuer_name")
	private String issuerName = null;

	@SerializedName("account_number")
	private String accountNumber = null;

	@SerializedName("currency_code3d")
	private String currencyCode3d = null;

	/**
	 * Kept as a String rather than a boolean, so whatever text the JSON carries is stored and
	 * echoed unchanged, with no parsing.
	 */
	@SerializedName("save_for_future_use")
	private String saveForFutureUse = null;
	
    @SerializedName("nickname")
    private String nickname = null;
    
	public String getSaveForFutureUse() {
		return saveForFutureUse;
	}

	public void setSaveForFutureUse(String saveForFutureUse) {
		this.saveForFutureUse = saveForFutureUse;
	}
	

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * Account Type
	 */
	public enum AccountTypeEnum {
		@SerializedName("bank")
		BANK("bank"),

		@SerializedName("card")
		CARD("card");

		private String value;

		AccountTypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Returns the lowercase wire value, not the constant name, so CARD prints as card.
			return String.valueOf(value);
		}

		/**
		 * Scans the constants in declaration order and returns the first whose value equals text
		 * exactly. The match is case-sensitive, so card gives CARD, but Card, an unknown word or
		 * null all give null, which callers must check for.
		 */
		public static AccountTypeEnum fromValue(String text) {
			for (AccountTypeEnum b : AccountTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Stored as a String, not AccountTypeEnum, so any value, including ones outside the enum,
	 * passes through unchecked; use AccountTypeEnum.fromValue to get a typed value.
	 */
	@SerializedName("account_type")
	private String accountType = null;

	@SerializedName("ach_eligible_flag")
	private String achEligibleFlag = null;

	@SerializedName("atm_eligible_flag")
	private String atmEligibleFlag = null;

	@SerializedName("account_holder_type")
	private String accountHolderType = null;

	@SerializedName("status")
	private String status = null;

	/**
	 * Account Sub Type
	 */
	public enum AccountSubtypeEnum {
		@SerializedName("savings")
		SAVINGS("savings"),

		@SerializedName("checking")
		CHECKING("checking"),

		@SerializedName("money_market")
		MONEY_MARKET("money_market"),

		@SerializedName("visa_credit")
		VISA_CREDIT("visa_credit"),

		@SerializedName("mastercard_credit")
		MASTERCARD_CREDIT("mastercard_credit"),

		@SerializedName("american_express_credit")
		AMERICAN_EXPRESS_CREDIT("american_express_credit"),

		@SerializedName("discover_credit")
		DISCOVER_CREDIT("discover_credit"),

		@SerializedName("visa_debit")
		VISA_DEBIT("visa_debit"),

		@SerializedName("mastercard_debit")
		MASTERCARD_DEBIT("mastercard_debit"),

		@SerializedName("discover_debit")
		DISCOVER_DEBIT("discover_debit");

		private String value;

		AccountSubtypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Same exact, case-sensitive lookup as AccountTypeEnum.fromValue: visa_debit gives
		 * VISA_DEBIT, while bank gives null because account types are not listed as sub types.
		 */
		public static AccountSubtypeEnum fromValue(String text) {
			for (AccountSubtypeEnum b : AccountSubtypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Plain String like accountType, and nothing here ties it to AccountSubtypeEnum or checks that
	 * it fits the account type. A bank type paired with a visa_credit sub type is stored as given.
	 */
	@SerializedName("account_subtype")
	private String accountSubtype = null;

	/**
	 * Raw text; the mm/yy format described on the getter is not parsed or enforced anywhere in
	 * this class.
	 */
	@SerializedName("expiry_date")
	private String expiryDate = null;

	/**
	 * Held in full inside the object and returned in full by the getter and by Gson serialization;
	 * only toString masks it.
	 */
	@SerializedName("card_cvv_number")
	private String cardCvvNumber = null;

	@SerializedName("account_holder_name")
	private String accountHolderName = null;

	/**
	 * Nested object; equals and toString delegate to the equals and toString of Address.
	 */
	@SerializedName("address")
	private Address address = null;

	/**
	 * Fluent setter: it assigns and returns this, so new
	 * FundingAccount().id("1011709").accountType("card") sets both in one expression. Every other
	 * fluent method below follows the same pattern, while the setX methods assign without
	 * returning.
	 */
	public FundingAccount id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Id is a unique identifier assigned to the funding account in OrbiPay-Checkout system.
	 * 
	 * @return id
	 **/
	@ApiModelProperty(example = "1011709", value = "Id is a unique identifier assigned to the funding account in OrbiPay-Checkout system.")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public FundingAccount abaRoutingNumber(String abaRoutingNumber) {
		this.abaRoutingNumber = abaRoutingNumber;
		return this;
	}

	/**
	 * ABA Routing Number is mandatory for Bank Accounts.
	 * 
	 * @return abaRoutingNumber
	 **/
	@ApiModelProperty(example = "031201360", value = "ABA Routing Number is mandatory for Bank Accounts.")
	public String getAbaRoutingNumber() {
		return abaRoutingNumber;
	}

	public void setAbaRoutingNumber(String abaRoutingNumber) {
		this.abaRoutingNumber = abaRoutingNumber;
	}

	public FundingAccount issuerName(String issuerName) {
		this.issuerName = issuerName;
		return this;
	}

	/**
	 * Get issuerName
	 * 
	 * @return issuerName
	 **/
	@ApiModelProperty(example = "TD BANK, NA", value = "")
	public String getIssuerName() {
		return issuerName;
	}

	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	/**
	 * Stores the number as given, unmasked. The masking seen in toString never touches the field,
	 * so getAccountNumber returns the stored value.
	 */
	public FundingAccount accountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
		return this;
	}

	/**
	 * This field is expected to be a unique field for the accounts in client
	 * system.
	 * 
	 * @return accountNumber
	 **/
	@ApiModelProperty(example = "4124939999999990", required = true, value = "Account Number field is expected to be a unique field for the accounts in client system.")
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public FundingAccount currencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
		return this;
	}

	/**
	 * 3 character ISO currency code should be provided in currencyCode3d field
	 * default to USD.
	 * 
	 * @return currencyCode3d
	 **/
	@ApiModelProperty(example = "USD", required = true, value = "3 character ISO currency code should be provided in currencyCode3d field default to USD.")
	public String getCurrencyCode3d() {
		return currencyCode3d;
	}

	public void setCurrencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
	}

	public FundingAccount accountType(String accountType) {
		this.accountType = accountType;
		return this;
	}

	/**
	 * Account Type indicates the type of a funding account.
	 * 
	 * @return accountType
	 **/
	@ApiModelProperty(example = "card", value = "Account Type indicates the type of a funding account.")
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public FundingAccount accountSubtype(String accountSubtype) {
		this.accountSubtype = accountSubtype;
		return this;
	}

	/**
	 * Account Sub Type indicates the sub type of a funding account.
	 * 
	 * @return accountSubtype
	 **/
	@ApiModelProperty(example = "visa_credit", value = "'Account Sub Type indicates the sub type of a funding account.'")
	public String getAccountSubtype() {
		return accountSubtype;
	}

	public void setAccountSubtype(String accountSubtype) {
		this.accountSubtype = accountSubtype;
	}

	public FundingAccount expiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
		return this;
	}

	/**
	 * Expiry date of the account is of format mm/yy
	 * 
	 * @return expiryDate
	 **/
	@ApiModelProperty(example = "11/29", value = "Expiry date of the account is of format mm/yy")
	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public FundingAccount cardCvvNumber(String cardCvvNumber) {
		this.cardCvvNumber = cardCvvNumber;
		return this;
	}

	/**
	 * Card CVV/CVV2 number is conditional and needs to be passed when adding or
	 * editing a Card as a funding account.
	 * 
	 * @return cardCvvNumber
	 **/
	@ApiModelProperty(example = "123", value = "Card CVV/CVV2 number is conditional and needs to be passed when adding or editing a Card as a funding account.")
	public String getCardCvvNumber() {
		return cardCvvNumber;
	}

	public void setCardCvvNumber(String cardCvvNumber) {
		this.cardCvvNumber = cardCvvNumber;
	}

	public FundingAccount accountHolderName(String accountHolderName) {
		this.accountHolderName = accountHolderName;
		return this;
	}

	/**
	 * Account Holder Name is the name of the account holder properly linked to
	 * the Funding Account.
	 * 
	 * @return accountHolderName
	 **/
	@ApiModelProperty(example = "Will Smith", value = "")
	public String getAccountHolderName() {
		return accountHolderName;
	}

	public void setAccountHolderName(String accountHolderName) {
		this.accountHolderName = accountHolderName;
	}

	public FundingAccount achEligibleFlag(String achEligibleFlag) {
		this.achEligibleFlag = achEligibleFlag;
		return this;
	}

	/**
	 * Get achEligibleFlag
	 * 
	 * @return achEligibleFlag
	 **/

	public String getAchEligibleFlag() {
		return achEligibleFlag;
	}

	public void setAchEligibleFlag(String achEligibleFlag) {
		this.achEligibleFlag = achEligibleFlag;
	}

	public FundingAccount atmEligibleFlag(String atmEligibleFlag) {
		this.atmEligibleFlag = atmEligibleFlag;
		return this;
	}

	/**
	 * Get atmEligibleFlag
	 * 
	 * @return atmEligibleFlag
	 **/

	public String getAtmEligibleFlag() {
		return atmEligibleFlag;
	}

	public void setAtmEligibleFlag(String atmEligibleFlag) {
		this.atmEligibleFlag = atmEligibleFlag;
	}

	public FundingAccount accountHolderType(String accountHolderType) {
		this.accountHolderType = accountHolderType;
		return this;
	}

	/**
	 * Account Holder Type is the type of an account holder.
	 * 
	 * @return accountHolderType
	 **/

	public String getAccountHolderType() {
		return accountHolderType;
	}

	public void setAccountHolderType(String accountHolderType) {
		this.accountHolderType = accountHolderType;
	}

	public FundingAccount status(String status) {
		this.status = status;
		return this;
	}

	/**
	 * Status is the status of the funding account.
	 * 
	 * @return status
	 **/

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public FundingAccount address(Address address) {
		this.address = address;
		return this;
	}

	/**
	 * Address is the address of the account holder entry
	 * 
	 * @return address
	 **/
	@ApiModelProperty(example = "null", value = "")
	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	/**
	 * Declared after the accessors but mapped by Gson like the other fields; it takes part in
	 * equals and toString but not in hashCode.
	 */
	@SerializedName("url")
	private String url = null;

	public FundingAccount url(String url) {
		this.url = url;
		return this;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		// The same reference is equal without comparing any fields.
		if (this == obj) {
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// FundingAccount even when every field matches, which keeps the comparison symmetric.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		FundingAccount fundingAccountInfo = (FundingAccount) obj;
		// Compares every field null-safely through Objects.equals, so null matches only null; the
		// nested address is compared with Address.equals.
		return Objects.equals(this.id, fundingAccountInfo.id)
				&& Objects.equals(this.abaRoutingNumber, fundingAccountInfo.abaRoutingNumber)
				&& Objects.equals(this.issuerName, fundingAccountInfo.issuerName)
				&& Objects.equals(this.accountNumber, fundingAccountInfo.accountNumber)
				&& Objects.equals(this.currencyCode3d, fundingAccountInfo.currencyCode3d)
				&& Objects.equals(this.accountType, fundingAccountInfo.accountType)
				&& Objects.equals(this.accountSubtype, fundingAccountInfo.accountSubtype)
				&& Objects.equals(this.expiryDate, fundingAccountInfo.expiryDate)
				&& Objects.equals(this.cardCvvNumber, fundingAccountInfo.cardCvvNumber)
				&& Objects.equals(this.accountHolderName, fundingAccountInfo.accountHolderName)
				&& Objects.equals(this.address, fundingAccountInfo.address)
				&& Objects.equals(this.saveForFutureUse, fundingAccountInfo.saveForFutureUse)
				&& Objects.equals(this.nickname, fundingAccountInfo.nickname) && Objects.equals(this.achEligibleFlag, fundingAccountInfo.achEligibleFlag)
				&& Objects.equals(this.atmEligibleFlag, fundingAccountInfo.atmEligibleFlag) && Objects.equals(this.accountHolderType, fundingAccountInfo.accountHolderType)
				&& Objects.equals(this.status, fundingAccountInfo.status) && Objects.equals(this.url, fundingAccountInfo.url);
	}

	@Override
	public int hashCode() {
		// Hashes only a subset of the fields that equals compares. Because each hashed field is
		// also compared, equal objects still get equal hashes. Accounts that differ only in the
		// ACH or ATM flags, holder type, status or url share a hash yet stay unequal.
		return Objects.hash(id, abaRoutingNumber, issuerName, accountNumber, currencyCode3d, accountType, accountSubtype,
				expiryDate, cardCvvNumber, accountHolderName, address, saveForFutureUse, nickname);
	}
	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FundingAccount{\n\t");
        // Each field is printed only when it is non-null, so an unset field leaves no trace in the
        // output; the printing order differs from the declaration order.
        if(null != id){
            sb.append("id=").append(this.id).append(", \n\t");
        }
        if(null != abaRoutingNumber){
            sb.append("abaRoutingNumber=").append(this.abaRoutingNumber).append(", \n\t");
        }
        if(null != issuerName){
            sb.append("issuerName=").append(this.issuerName).append(", \n\t");
        }
        if(null != accountNumber){
            // The account number is printed as CardDataMask.mask returns it rather than as stored.
            sb.append("accountNumber=").append(CardDataMask.mask(this.accountNumber)).append(", \n\t");
        }
        if(null != currencyCode3d){
            sb.append("currencyCode3d=").append(this.currencyCode3d).append(", \n\t");
        }
        
        if(null != saveForFutureUse){
            sb.append("saveForFutureUse=").append(this.saveForFutureUse).append(", \n\t");
        }
        
        if(null != nickname){
            sb.append("nickname=").append(this.nickname).append(", \n\t");
        }
        

        if(null != achEligibleFlag){
            sb.append("achEligibleFlag=").append(this.achEligibleFlag).append(", \n\t");
        }
        if(null != atmEligibleFlag){
            sb.append("atmEligibleFlag=").append(this.atmEligibleFlag).append(", \n\t");
        }
        if(null != accountHolderType){
            sb.append("accountHolderType=").append(this.accountHolderType).append(", \n\t");
        }
        if(null != status){
            sb.append("status=").append(this.status).append(", \n\t");
        }
        if(null != url){
            sb.append("url=").append(this.url).append(", \n\t");
        }
        if(null != accountType){
            sb.append("accountType=").append(this.accountType).append(", \n\t");
        }
        if(null != accountSubtype){
            sb.append("accountSubtype=").append(this.accountSubtype).append(", \n\t");
        }
        if(null != expiryDate){
            sb.append("expiryDate=").append(this.expiryDate).append(", \n\t");
        }
        if(null != cardCvvNumber){
            // As with the account number, the CVV is printed through CardDataMask.mask instead of
            // as stored.
            sb.append("cardCvvNumber=").append(CardDataMask.mask(this.cardCvvNumber)).append(", \n\t");
        }
        if(null != accountHolderName){
            sb.append("accountHolderName=").append(this.accountHolderName).append(", \n\t");
        }
        if(null != address){
            // Address comes last and gets no trailing separator. When it is null, the previous
            // field's separator stays in place, so an object with only id 7 prints
            // FundingAccount{, then a line with id=7 and a comma, then a tab-only line before the
            // closing brace.
            sb.append("address=").append(this.address);
        }
        sb.append("\n}");
        return sb.toString();
    }
}
