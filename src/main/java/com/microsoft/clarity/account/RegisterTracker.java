/*
 * Turns one failed registration into a single RegisterResult analytics event carrying the invite
 * code, account type and the server's error message and code.
 */
package com.microsoft.clarity.account;

import com.microsoft.clarity.analytics.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports failed registrations with the invite code, the account type and the server's error.
 */
public final class RegisterTracker {

    private RegisterTracker() {
    }

    /**
     * The LinkedHashMap keeps the properties in the order they are put, and null arguments go into
     * the map as they are.
     */
    public static void trackRegisterFail(String inviteCode, String accountType, String errorMsg, String errorCode) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("invite_code", inviteCode);
        properties.put("account_type", accountType);
        properties.put("fail_reason", errorMsg);
        properties.put("error_code", errorCode);
        // Always false, because this method is only used to report failures.
        properties.put("is_success", false);
        Analytics.track("RegisterResult", properties);
    }
}
