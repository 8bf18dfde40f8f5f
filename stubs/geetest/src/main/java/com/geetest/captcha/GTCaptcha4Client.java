// Stand-in for the Geetest captcha SDK (com.geetest.captcha): there is no captcha service here, so
// verifyWithCaptcha shows nothing and reports a failure to the failure listeners (on the main
// thread), as JSON {"code":"-1","msg":...}. The success and web-view listeners never fire.
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GTCaptcha4Client {
    static final String NO_SERVICE_CODE = "-1";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnWebViewShowListener> webViewShowListeners = new ArrayList<>();
    private String captchaId;
    private GTCaptcha4Config config;

    /**
     * The context is ignored here, unlike the real SDK, which uses it to show the captcha.
     */
    private GTCaptcha4Client(Context context) {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        // The config is only stored and never read, so its options, such as timeout or language,
        // change nothing here, unlike the real SDK.
        this.config = config;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListeners.add(listener);
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public GTCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) {
        webViewShowListeners.add(listener);
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        String error;
        try {
            error = new JSONObject()
                    .put("code", NO_SERVICE_CODE)
                    .put("msg", "no captcha service (captchaId " + captchaId + ")")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> {
            for (OnFailureListener listener : new ArrayList<>(failureListeners)) {
                listener.onFailure(error);
            }
        });
        return this;
    }

    /** Drops the listeners and any failure not yet delivered. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        successListeners.clear();
        failureListeners.clear();
        webViewShowListeners.clear();
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }
}
