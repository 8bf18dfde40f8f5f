package com.microsoft.clarity.ma;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.strings.StringRes;

/**
 * Copying to the clipboard. a() copies a text and says so with the app's "copied" message;
 * d() copies a text under a label and shows the given message only when asked to.
 */
public final class ClipboardHelper {

    private ClipboardHelper() {
    }

    public static void a(Context context, String text) {
        if (copy(context, text, text)) {
            AppToast.t(StringRes.getCommon_copy_tips());
        }
    }

    public static void d(Context context, String label, String text, String tag, String message, boolean showMessage) {
        if (copy(context, label, text) && showMessage) {
            AppToast.t(message);
        }
    }

    private static boolean copy(Context context, String label, String text) {
        if (context == null || text == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label == null ? "" : label, text));
        return true;
    }
}
