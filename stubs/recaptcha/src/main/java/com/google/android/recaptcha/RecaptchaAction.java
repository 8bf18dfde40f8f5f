// Stand-in for Google reCAPTCHA for Android (com.google.android.recaptcha): the name of the action a
// token is asked for; LOGIN, or a copy of it under another name.
package com.google.android.recaptcha;

import androidx.annotation.NonNull;

public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    @NonNull
    public RecaptchaAction copy(@NonNull String action) {
        return new RecaptchaAction(action);
    }
}
