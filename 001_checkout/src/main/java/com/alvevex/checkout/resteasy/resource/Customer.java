package com.alvevex.checkout.resteasy.resource;

/**
 * Wire form of the customer of a payment; it holds the same fields as Payer.
 */
public class Customer extends Payer {
}
