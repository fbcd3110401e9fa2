package com.alvevex.checkout.model.vo;

/**
 * Caller-facing copy of the customer of a payment; it holds the same fields as Payer.
 */
public class Customer extends Payer {
}
