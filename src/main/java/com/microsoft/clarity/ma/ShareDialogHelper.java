package com.microsoft.clarity.ma;

import androidx.fragment.app.DialogFragment;

import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.widget.dialog.share.BaseShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FutureEntrustShareInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePnlInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo;
import com.microsoft.clarity.uf.ShareInfo;

/**
 * Shows the share dialogs of a screen: h() the PnL analysis, j() a futures order, k() a futures
 * position (telling the callback whether a dialog could be shown). d() is the dialog shown last;
 * g() records when a position was last shared.
 */
public class ShareDialogHelper {

    /** Told whether the share dialog was shown. */
    public interface c {
        void b(boolean isShareSuccess);

        /** Asked before the dialog is shown; true drops the share. */
        default boolean c() {
            return false;
        }

        /** Told the text and picture that were shared. */
        default void a(String content, String pic) {
        }
    }

    private static long lastShareTime;

    private final BaseActivity<?> activity;
    private DialogFragment dialog;

    public ShareDialogHelper(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public DialogFragment d() {
        return dialog;
    }

    public static void g(long time) {
        lastShareTime = time;
    }

    public void h(FuturePnlInfo info) {
        show(info);
    }

    public void j(FutureEntrustShareInfo info) {
        show(info);
    }

    public void k(FuturePositionShareInfo info, c callback) {
        if (callback != null && callback.c()) {
            return;
        }
        boolean shown = show(info);
        if (callback != null) {
            callback.b(shown);
        }
    }

    private boolean show(ShareInfo info) {
        if (activity == null || info == null || activity.isFinishing()) {
            return false;
        }
        dialog = BaseShareDialog.showShareDialog(activity.getSupportFragmentManager(), info);
        return dialog != null;
    }
}
