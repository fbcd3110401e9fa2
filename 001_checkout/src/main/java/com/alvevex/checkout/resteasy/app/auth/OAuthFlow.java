package com.alvevex.checkout.resteasy.app.auth;

/**
 * OAuth flows that are supported by this client
 */
public enum OAuthFlow {
    /**
     * Lowercase constant names are what name() and valueOf() return and accept.
     */
    accessCode, implicit, password, application
}
