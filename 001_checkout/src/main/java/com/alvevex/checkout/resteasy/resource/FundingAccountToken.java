package com.alvevex.checkout.resteasy.resource;

/**
 * Adds no members; all state and behaviour come from BaseToken.
 */
public class FundingAccountToken extends BaseToken {
}
