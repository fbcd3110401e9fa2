/*
 * Payment token that adds the amount it was tokenized for.
 */
package com.alvevex.checkout.model.vo;

public class PaymentToken extends BaseToken {

    private String tokenizedAmount;

    public String getTokenizedAmount() {
		return tokenizedAmount;
	}

	public void setTokenizedAmount(String tokenizedAmount) {
		this.tokenizedAmount = tokenizedAmount;
	}

	public PaymentToken(String token, String tokenizedAmount) {
        super(token);
        this.tokenizedAmount = tokenizedAmount;
    }

    /**
     * Leaves tokenizedAmount null, so toString shows it as null.
     */
    public PaymentToken(String token) {
        super(token);
    }

    public PaymentToken() {
        super();
    }

    /**
     * Nests BaseToken's multi-line output after the amount, so the token value appears inside an
     * inner block rather than at this level.
     */
    @Override
	public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentToken{\n\ttokenizedAmount=");
        builder.append(tokenizedAmount);
        builder.append(", \n\tcustomFields=");
        
        builder.append(", \n\ttoString()=");
        builder.append(super.toString());
        builder.append("\n}");
        return builder.toString();
    }
}
