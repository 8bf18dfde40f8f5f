// Stand-in for Google reCAPTCHA for Android (com.google.android.recaptcha), which no registry serves
// here: there is no reCAPTCHA service, so getting a client fails (the task's failure listeners get
// the exception, as they would for a client that can't be made).
package com.google.android.recaptcha;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    @NonNull
    public static Task<RecaptchaTasksClient> getTasksClient(@NonNull Application application, @NonNull String siteKey) {
        return Tasks.forException(new IllegalStateException("no reCAPTCHA service (site key " + siteKey + ")"));
    }
}
