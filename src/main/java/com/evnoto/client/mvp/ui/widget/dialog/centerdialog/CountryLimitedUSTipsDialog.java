/*
 * Non-cancelable warning dialog showing caller-supplied text passed to newInstance, with two
 * buttons. The positive button reports the user as not limited and dismisses. The negative button
 * logs the user out, opens the login flow and dismisses. createContentView binds the title,
 * content and icon views, and onViewCreated fills them; this relies on the base calling
 * createContentView first.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.jess.arms.utils.ArmsUtils;

public class CountryLimitedUSTipsDialog extends BaseCenterDialog {

    public ImageView iconView;
    public TextView contentText;
    public TextView titleView;

    @Override
    public boolean isOperateVisible() {
        return true;
    }

    /**
     * Positive button handler: calls reportNotLimited, then closes the dialog.
     */
    private void onCloseClick2(View view) {
        UserUtils.reportNotLimited();
        dismiss();
    }

    private void onSecondaryClick(View view) {
        // Logout runs before the login flow starts. The login callback is empty, so nothing in
        // this dialog runs after login completes.
        UserUtils.logout2(UserUtils.getAppContext());
        LoginNavigator.getInstance().loginWithCallback(requireActivity(), () -> {

        });
        // Dismisses right after starting login, without waiting for the callback.
        dismiss();
    }

    public static CountryLimitedUSTipsDialog newInstance(String popUpText) {
        CountryLimitedUSTipsDialog dialog = new CountryLimitedUSTipsDialog();
        Bundle arg = new Bundle();
        arg.putString("key_popup_Text", popUpText);
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String popupText = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the arguments or the key are missing, the content text is empty.
            popupText = arguments.getString("key_popup_Text", "");
        }
        // The back key and outside taps cannot close the dialog; only the two buttons do.
        setCancelable(false);
        contentText.setText(popupText);
        iconView.setImageResource(ArmsUtils.s(getContext(), R.attr.dialogStatusWarn));
        titleView.setText(com.microsoft.clarity.t8.LocalizedTexts.k7());
        setButtonMode(false, 1);
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.j7());
        setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.p9());
        setPositiveClickListener(this::onCloseClick2);
        setNegativeClickListener(this::onSecondaryClick);
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_us_tips, null);
        titleView = view.findViewById(R.id.tv_title);
        contentText = view.findViewById(R.id.tv_content);
        iconView = view.findViewById(R.id.iv_icon);
        return view;
    }

}
