/*
 * Empty public class in the resource package, declaring no fields or methods.
 */
package com.alvevex.checkout.resteasy.resource;

public class MerchantAccountApiTest {
}
