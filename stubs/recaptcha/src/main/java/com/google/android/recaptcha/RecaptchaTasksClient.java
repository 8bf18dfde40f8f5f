// Stand-in for Google reCAPTCHA for Android (com.google.android.recaptcha): the client that runs an
// action and gives its token. None is ever made here (see Recaptcha).
package com.google.android.recaptcha;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    @NonNull
    Task<String> executeTask(@NonNull RecaptchaAction action);
}
