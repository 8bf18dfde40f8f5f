/*
 * Shows a centered dialog with a checkbox, a body text ending in a clickable link, and a warning
 * line. The open or close variant of each text is picked from language-pack keys by the isOpen
 * flag. newInstance stores that flag in the fragment arguments, onCreate reads it back, and
 * createContentView uses it. Button taps and link taps go to the DepositTipsListener set through
 * setListener. Each button also passes the checkbox state and dismisses the dialog.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.f9.ExchangeWebUrls;
import com.microsoft.clarity.ma.LanguagePack;
import com.jess.arms.utils.ArmsUtils;

public class ContractAutoDepositTipsDialog extends BaseCenterDialog {
    private View rootView;
    private DepositTipsListener listener;
    private FontTextView contentView;
    /**
     * Stays false unless the arguments say otherwise, and false selects the close variant of every
     * text.
     */
    private boolean isOpen;

    public static ContractAutoDepositTipsDialog newInstance(boolean isOpen) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpen", isOpen);
        ContractAutoDepositTipsDialog contractAutoDepositTipsDialog = new ContractAutoDepositTipsDialog();
        contractAutoDepositTipsDialog.setArguments(bundle);
        return contractAutoDepositTipsDialog;
    }


    @Override
    public View createContentView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contract_auto_deposit_tips, null);
        CheckBoxView checkBox = rootView.findViewById(R.id.check_box);
        checkBox.setText(com.microsoft.clarity.t8.LocalizedTexts.op());
        contentView = rootView.findViewById(R.id.content);
        String str = LanguagePack.A(isOpen ? "contarct_auto_add_margin_alert_text" : "contarct_auto_add_margin_close_alert_text");
        String link = com.microsoft.clarity.t8.LocalizedTexts.Nm() + ">";
        SpannableString spannableString = new SpannableString(str + link);
        // Only the appended link text, from str.length() to the end, is clickable, tinted with the
        // primary theme color. When a listener is set, a tap sends ExchangeWebUrls.i() to
        // onLinkClick; without one the tap does nothing.
        spannableString.setSpan(new com.microsoft.clarity.om.a(ArmsUtils.q(getContext(), R.attr.primary)) {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    String url = ExchangeWebUrls.i();
                    listener.onLinkClick(url);
                }
            }
        }, str.length(), str.length() + link.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the clickable span receive taps; the transparent highlight color
        // hides the press highlight.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);
        contentView.setText(spannableString);

        TextView warningTv = rootView.findViewById(R.id.tv_warning);
        warningTv.setText(LanguagePack.A(isOpen ? "contarct_auto_add_margin_alert_text1" : "contarct_auto_add_margin_close_alert_text1"));

        setButtonMode(false, 0);
        setTitle(LanguagePack.A(isOpen ? "open_contarct_auto_add_margin" : "close_contarct_auto_add_margin"));
        setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        // The negative button reports to onConfirm with the checkbox state, then dismisses. With a
        // null listener it only dismisses.
        negativeView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onConfirm(checkBox.isChecked());
                }
                dismiss();
            }
        });
        // The positive button reports to onCancel with the checkbox state, then dismisses.
        positiveView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onCancel(checkBox.isChecked());
                }
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Without arguments, isOpen keeps its default of false.
        if (getArguments() != null) {
            isOpen = getArguments().getBoolean("isOpen");
        }
    }

    public void setListener(DepositTipsListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback runs on its button or link tap; isCheck is the checkbox state at the moment of
     * the tap.
     */
    public interface DepositTipsListener {
        void onCancel(boolean isCheck);

        void onConfirm(boolean isCheck);

        void onLinkClick(String url);
    }
}
