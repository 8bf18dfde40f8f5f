package com.microsoft.clarity.ma;

import android.text.TextUtils;

import com.microsoft.clarity.common.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's error messages in the app's language.
 * <ul>
 * <li>g puts the localized message of the answer's error code (of the request's module: "contract",
 * "otc" or the main API) under the message key of the answer, and gives the answer back as text;
 * "" when the code has no localized message, so the server's text stays</li>
 * <li>d the localized message of a futures error code, else of a main API error code; "" when there
 * is none</li>
 * </ul>
 */
public final class ServerErrorMessages {

    private ServerErrorMessages() {
    }

    public static String g(JSONObject json, String messageKey, String module, int code) {
        if (json == null || TextUtils.isEmpty(messageKey)) {
            return "";
        }
        String key = String.valueOf(code);
        String text;
        if ("contract".equals(module)) {
            text = ResourceUtils.getInstance().getContractErrorMessage(key);
        } else if ("otc".equals(module)) {
            text = ResourceUtils.getInstance().getOtcErrorMessage(key);
        } else {
            text = ResourceUtils.getInstance().getErrorMessage(key);
        }
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            json.put(messageKey, text);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }

    public static String d(String code) {
        String text = ResourceUtils.getInstance().getContractErrorMessage(code);
        if (TextUtils.isEmpty(text)) {
            text = ResourceUtils.getInstance().getErrorMessage(code);
        }
        return text;
    }
}
