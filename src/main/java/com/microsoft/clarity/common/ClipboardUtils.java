package com.microsoft.clarity.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evnoto.client.app.utils.UserUtils;

/**
 * Puts text on the system clipboard and confirms it with a toast.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * Copies text under the given clip label. With showToast set, toastMessage is shown as a
     * success toast when toastType is "success" and as a plain message otherwise.
     */
    public static void copy(Context context, String label, String text, String toastType,
                            String toastMessage, boolean showToast) {
        Context ctx = context != null ? context : UserUtils.getAppContext();
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        if (showToast) {
            if ("success".equals(toastType)) {
                com.microsoft.clarity.rm.AppToast.t(toastMessage);
            } else {
                com.microsoft.clarity.rm.AppToast.l(toastMessage);
            }
        }
    }
}
