package com.microsoft.clarity.ma;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Warning messages of the screens: b(view, message) shows the message on the view's window for a
 * short while (BaseActivity.V1, BaseFragment and BaseBindingFragment use it). An empty message or
 * a missing view shows nothing. a(throwable, view) shows a request's failure reported by the
 * server (its code and message) on the view and tells whether it did.
 */
public final class WarningMessageHelper {

    private WarningMessageHelper() {
    }

    public static void b(View view, String message) {
        if (view == null || TextUtils.isEmpty(message)) {
            return;
        }
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static boolean a(Throwable throwable, com.jess.arms.mvp.IView view) {
        if (view == null || !(throwable instanceof com.evnoto.client.mvvm.net.exception.ApiException)) {
            return false;
        }
        com.evnoto.client.mvvm.net.exception.ApiException apiException =
                (com.evnoto.client.mvvm.net.exception.ApiException) throwable;
        String message = apiException.getErrorMsg();
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        if (c(apiException.getErrorCode())) {
            view.V1(message);
        } else {
            view.B0(message);
        }
        return true;
    }

    /** Whether a failed request's code is shown as a warning rather than an error. */
    public static boolean c(int code) {
        return com.microsoft.clarity.util.ErrorCodeHelper.isFlaggedCode(code);
    }
}
