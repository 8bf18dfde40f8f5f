package com.microsoft.clarity.f9;

import android.app.Activity;

import com.evnoto.client.app.UserOfflineDialogWrapper;
import com.microsoft.clarity.bridge.TopActivity;

import org.json.JSONObject;

/**
 * Shared handling of the server's "user offline" answer (code 11246): the message of the answer
 * is shown in the offline dialog on top of the foreground activity.
 */
public final class UserOfflineHandler {

    private UserOfflineHandler() {
    }

    /**
     * @param json   the raw answer; its text is read from "msg", or "message" as BaseJson does
     * @param token  the token the answer was about, handed on to the dialog's confirm action
     * @param isKick whether the dialog belongs to an account switch
     */
    public static void d(JSONObject json, String token, boolean isKick) {
        Activity activity = TopActivity.currentActivity();
        if (activity == null) {
            return;
        }
        String content = json.optString("msg", json.optString("message"));
        UserOfflineDialogWrapper.start(activity, content, isKick, token);
    }
}
