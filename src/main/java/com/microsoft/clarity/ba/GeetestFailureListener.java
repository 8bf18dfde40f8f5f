package com.microsoft.clarity.ba;

import com.geetest.captcha.GTCaptcha4Client;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Failure listener of the captcha client: the JSON error it reports ({"code", "msg"}) is handed to
 * {@link #a(String, String)} as code and message. Text that is not such JSON comes as the message
 * with no code.
 */
public abstract class GeetestFailureListener implements GTCaptcha4Client.OnFailureListener {

    @Override
    public void onFailure(String error) {
        String code = null;
        String msg = error;
        if (error != null) {
            try {
                JSONObject json = new JSONObject(error);
                code = json.has("code") ? json.optString("code") : null;
                msg = json.has("msg") ? json.optString("msg") : error;
            } catch (JSONException ignored) {
                // not JSON: the whole text is the message
            }
        }
        a(code, msg);
    }

    public abstract void a(String code, String msg);
}
