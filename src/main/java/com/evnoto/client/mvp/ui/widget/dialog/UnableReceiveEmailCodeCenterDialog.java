/*
 * Center dialog for users who do not receive an email code, offering a help page or customer
 * service. It is not cancelable and swallows the back key, and the help and customer-service links
 * each dismiss it after opening their target. The entrance name stored in the arguments under
 * ENTRANCE_NAME_KEY is passed to customer service as the source.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.utils.HomeCallBackUtils;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;

public class UnableReceiveEmailCodeCenterDialog extends BaseCenterDialog {

    public View contentView;
    public static String ENTRANCE_NAME_KEY = "argument_entrance_name_key";

    /**
     * Returns "" when there are no arguments, but null when arguments exist without the key.
     */
    public final String getEntranceName() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return "";
        }
        return bundle.getString(ENTRANCE_NAME_KEY);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.zy());
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.J8());
    }

    @Override
    public View createContentView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_unable_receive_email_code, null);
        setCancelable(false);
        // getDialog may still be null when this runs; in that case the back-key listener is not
        // installed and only setCancelable(false) keeps the dialog open.
        if (getDialog() != null) {
            this.getDialog().setOnKeyListener(UnableReceiveEmailCodeCenterDialog::isBackKeyEvent);
        }
        TextView tvSubTitle = contentView.findViewById(R.id.tv_sub_title);
        tvSubTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.yy());
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(com.microsoft.clarity.t8.LocalizedTexts.vy());
        TextView tvHelp = contentView.findViewById(R.id.tv_help);
        tvHelp.setText(com.microsoft.clarity.t8.LocalizedTexts.xy());
        TextView tvCustomerService = contentView.findViewById(R.id.tv_customer_service);
        tvCustomerService.setText(com.microsoft.clarity.t8.LocalizedTexts.wy());
        tvHelp.setOnClickListener(this::onHelpClicked);
        tvCustomerService.setOnClickListener(this::onCustomerServiceClicked);
        return contentView;
    }

    private void onHelpClicked(View view){
        HomeCallBackUtils.openDefaultWeb(getActivity());
        dismiss();
    }
    private void onCustomerServiceClicked(View view){
        UserUtils.openCustomerServiceWithSource(getActivity(), getEntranceName());
        dismiss();
    }

    @Override
    public void dismiss() {
        this.dismissAllowingStateLoss();
    }

    // Consumes the back key so the dialog cannot be closed with it
    public static boolean isBackKeyEvent(DialogInterface di, int i, KeyEvent event) {
        // Returns true for both the down and up events of the back key, and false for every other
        // key so those are handled as usual.
        return i == KeyEvent.KEYCODE_BACK;
    }
}
