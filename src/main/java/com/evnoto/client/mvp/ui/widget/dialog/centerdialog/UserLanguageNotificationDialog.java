/*
 * Prompts the user to set a language, with the language code passed through arguments by show3.
 * createContentView sets the body text; bindViews then sets the head image, title and button
 * texts, and setupButtons wires both buttons. Both buttons pass the language to
 * LanguageHintHelper.d, dismiss the dialog and log an event. The positive button also opens the
 * language settings first.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.evnoto.R;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.microsoft.clarity.ba.ClickListenerAdapter;

public class UserLanguageNotificationDialog extends BaseCenterDialog {

    /**
     * Creates the dialog, fills its arguments and shows it in one call; the tag is passed to show
     * unchanged.
     */
    public static void show3(FragmentManager manager, String language, String tag) {
        UserLanguageNotificationDialog dialog = new UserLanguageNotificationDialog();
        final Bundle bundle = new Bundle();
        bundle.putString("language", language);
        dialog.setArguments(bundle);
        dialog.show(manager, tag);
    }

    public final void bindViews() {
        setHeadImage(R.drawable.ic_multi_language);
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.R6());
        setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Hi());
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.u8());
    }

    public final void setupButtons() {
        // getArguments is assumed non-null, which holds when the dialog is created through show3.
        String language = getArguments().getString("language");
        setPositiveClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                getActivity();
                ABJumper.INSTANCE.openLanguageSettings();
                dismissAllowingStateLoss();
                com.microsoft.clarity.ga.LanguageHintHelper.d(language);
                // The logged label tells this button apart from the negative button's event.
                com.microsoft.clarity.l9.EventTracker.l0().U("去设置语言");
            }
        });

        setNegativeClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                com.microsoft.clarity.ga.LanguageHintHelper.d(language);
                dismissAllowingStateLoss();
                com.microsoft.clarity.l9.EventTracker.l0().U("暂不设置");
            }
        });
    }

    @Override
    public View createContentView() {
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_language_notification, null);

        view.setText(com.microsoft.clarity.t8.LocalizedTexts.ln());
        // View-start alignment follows the layout direction, so right-to-left layouts align the
        // text to the right.
        view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

        bindViews();
        setupButtons();

        int px16 = (int) getResources().getDimension(R.dimen.dp_16);
        // Adds 16dp of top padding above the head image.
        setHeadImagePadding(0, px16, 0, 0);

        return view;
    }
}
