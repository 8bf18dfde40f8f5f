package com.microsoft.clarity.ma;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Warning messages of the screens: b(view, message) shows the message on the view's window for a
 * short while (BaseActivity.V1, BaseFragment and BaseBindingFragment use it). An empty message or
 * a missing view shows nothing.
 */
public final class r3 {

    private r3() {
    }

    public static void b(View view, String message) {
        if (view == null || TextUtils.isEmpty(message)) {
            return;
        }
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /** Whether a failed request's code is shown as a warning rather than an error. */
    public static boolean c(int code) {
        return com.microsoft.clarity.util.ErrorCodeHelper.isFlaggedCode(code);
    }
}
