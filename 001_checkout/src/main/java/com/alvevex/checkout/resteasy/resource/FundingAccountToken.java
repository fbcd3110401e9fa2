/*
 * Adds no members; every field and method comes from BaseToken by inheritance.
 */
package com.alvevex.checkout.resteasy.resource;

import com.alvevex.checkout.model.vo.BaseToken;

public class FundingAccountToken extends BaseToken {
}
