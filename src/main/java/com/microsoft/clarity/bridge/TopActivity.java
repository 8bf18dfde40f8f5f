package com.microsoft.clarity.bridge;

import android.app.Activity;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.UserUtils;
import com.jess.arms.base.App;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;

/**
 * The activity in the foreground, as the app's activity manager tracks it, and the messages and
 * loading dialog the Flutter pages show on it.
 */
public final class TopActivity {

    private TopActivity() {
    }

    /** The foreground activity, or the last created one while none is resumed; null without any. */
    public static Activity currentActivity() {
        if (!(UserUtils.getAppContext() instanceof App)) {
            return null;
        }
        AppManager manager = ((App) UserUtils.getAppContext()).getAppComponent().c();
        Activity activity = manager.g();
        return activity != null ? activity : manager.getTopActivity();
    }

    /** Shows the message the way the screen shows its own toasts. */
    public static void showMessage(String message) {
        Activity activity = currentActivity();
        if (activity instanceof IView) {
            ((IView) activity).z2(message);
        } else {
            com.microsoft.clarity.rm.AppToast.l(message);
        }
    }

    public static void showLoading() {
        Activity activity = currentActivity();
        if (activity instanceof IView) {
            ((IView) activity).Y1(LoadingType.LOADING_DIALOG.getTypeName());
        }
    }

    public static void hideLoading() {
        Activity activity = currentActivity();
        if (activity instanceof IView) {
            ((IView) activity).h1(LoadingType.LOADING_DIALOG.getTypeName());
        }
    }
}
