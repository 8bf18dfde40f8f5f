package com.microsoft.clarity.ma;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.CountryLimitedUSTipsDialog;

/**
 * Dialogs the app opens from several places. f(activity, text) shows the country-limited (US) tips
 * dialog with the pop-up text the server sent ("tag_us_tips_dialog"), once at a time per screen.
 * b(dialog) tells whether a dialog is still added to its screen and showing.
 */
public final class CommonDialogHelper {

    private static final String TAG_US_TIPS = "CountryLimitedUSTipsDialog";

    private CommonDialogHelper() {
    }

    public static void f(Activity activity, String popUpText) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.isStateSaved() || manager.findFragmentByTag(TAG_US_TIPS) != null) {
            return;
        }
        CountryLimitedUSTipsDialog.newInstance(popUpText).show(manager, TAG_US_TIPS);
    }

    /** The US tips dialog with its own text (none from the server). */
    public static void c(Activity activity) {
        f(activity, null);
    }

    /** A plain message (e.g. why an order failed) with one button that closes it. */
    public static void e(FragmentManager manager, String message) {
        if (manager == null || manager.isStateSaved() || android.text.TextUtils.isEmpty(message)) {
            return;
        }
        new com.evnoto.uicomponents.dialog.SimpleConfirmDialog.Builder()
                .setMessage(message)
                .setNegativeText(LanguagePack.A("common_iknow"))
                .build()
                .show(manager, "MessageTipsDialog");
    }

    /** A tip with its title and text (e.g. an asset row's info icon), closed by its one button. */
    public static void d(FragmentManager manager, String title, String content) {
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        new com.evnoto.uicomponents.dialog.SimpleConfirmDialog.Builder()
                .setTitle(title)
                .setMessage(content)
                .setNegativeText(LanguagePack.A("common_iknow"))
                .build()
                .show(manager, "TipsDialog");
    }

    public static boolean b(DialogFragment dialog) {
        return dialog != null && dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }
}
