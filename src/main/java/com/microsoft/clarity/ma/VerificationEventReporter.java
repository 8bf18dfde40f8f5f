package com.microsoft.clarity.ma;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the end of the account's verification steps to the event tracker: i a step that passed
 * (its request and the kind of code used), h one that failed (the error code and message too), f
 * the end of authorising a QR code login.
 */
public final class VerificationEventReporter {

    private VerificationEventReporter() {
    }

    public static void i(Map<String, Object> params, String sendType) {
        Map<String, Object> event = new HashMap<>();
        event.put("is_success", true);
        event.put("send_type", sendType);
        event.put("verify_type", params == null ? null : params.get("type"));
        com.microsoft.clarity.l9.EventTracker.l0().b("verify_result", event);
    }

    public static void h(int code, String message, String sendType, Map<String, Object> params) {
        Map<String, Object> event = new HashMap<>();
        event.put("is_success", false);
        event.put("send_type", sendType);
        event.put("verify_type", params == null ? null : params.get("type"));
        event.put("error_code", code);
        event.put("fail_reason", message);
        com.microsoft.clarity.l9.EventTracker.l0().b("verify_result", event);
    }

    public static void f(boolean success, String message, int code, String mfaType, String loginType) {
        Map<String, Object> event = new HashMap<>();
        event.put("is_success", success);
        event.put("fail_reason", message);
        event.put("error_code", code);
        event.put("mfa_type", mfaType);
        event.put("login_type", loginType);
        com.microsoft.clarity.l9.EventTracker.l0().b("qr_login_authorize_result", event);
    }
}
