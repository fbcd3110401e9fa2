package com.alvevex.checkout.resteasy.app.auth;

import com.alvevex.checkout.resteasy.app.Pair;

import java.util.List;
import java.util.Map;

/**
 * Adds credentials in place to the given query list and header map.
 */
public interface  Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams Query parameters.
     * @param headerParams Header parameters.
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
