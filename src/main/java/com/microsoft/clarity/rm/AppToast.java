package com.microsoft.clarity.rm;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.evnoto.client.app.utils.UserUtils;
import com.google.android.material.snackbar.Snackbar;
import com.microsoft.clarity.vm.ToastButtonAction;
import com.microsoft.clarity.vm.ToastMessageAction;

/**
 * The app's toasts. o shows an error, l a plain message, t a success, n a failure of a check
 * (captcha, permission), q a hint, w a finished action; x shows a message from the given context
 * moved by a vertical offset. r shows a message on the view's window for a while, with the
 * action's button when the action has one. Empty messages show nothing.
 */
public final class AppToast {

    private AppToast() {
    }

    public static void o(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void l(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void t(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void n(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void q(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void w(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void x(String message, Context context, int yOffset) {
        if (message == null || message.isEmpty() || context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, yOffset);
        toast.show();
    }

    public static void r(String message, View anchor, int durationMs, ToastMessageAction action) {
        if (message == null || message.isEmpty() || anchor == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(anchor, message, durationMs);
        if (action instanceof ToastButtonAction) {
            ToastButtonAction button = (ToastButtonAction) action;
            snackbar.setAction(button.a(), v -> {
                if (button.c() != null) {
                    button.c().onClick(v);
                }
                if (!button.b()) {
                    return;
                }
                snackbar.dismiss();
            });
            if (button.d() != null) {
                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar bar, int event) {
                        button.d().run();
                    }
                });
            }
        }
        snackbar.show();
    }

    private static void show(String message, int duration) {
        if (message == null || message.isEmpty()) {
            return;
        }
        Context context = UserUtils.getAppContext();
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, duration).show();
    }
}
