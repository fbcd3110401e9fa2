/*
 * Declares an empty public class with no members or behavior.
 */
package com.alvevex.checkout.resteasy.resource;

public class CustomerApiTest {
}
