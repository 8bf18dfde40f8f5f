/*
 * Shows a withdrawal risk warning whose confirm button stays disabled until the agreement checkbox
 * is ticked. createContentView inflates the layout, blocks back and cancel, sets the title and
 * button, fills the risk and link texts, then disables positiveView. setupLinks and
 * setupAgreementText build SpannableStrings in which a located sub-string opens a web page and,
 * for the checkbox, the surrounding text toggles the box. Confirming calls DataHelper.y and
 * dismisses, and every dismissal posts an empty result under "WithdrawWarningDialogFragment".
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.f9.ExchangeWebUrls;
import com.jess.arms.utils.ArmsUtils;

public class WithdrawWarningDialogFragment extends BaseCenterDialog implements CheckBoxView.OnCheckedChangeListener {

    /**
     * Assigned in setupLinks; read by onCheckChanged and by the spans that toggle it.
     */
    public CheckBoxView agreementCheckBox;
    /**
     * Inflated in createContentView, which must happen before setupRiskTexts and setupLinks look
     * up views in it.
     */
    public View contentView;

    @Override
    public int getDialogWidth() {
        // Width is 85% of the value from ArmsUtils.k, capped at 85% of dp_600. Example: 1080 gives
        // 918; if dp_600 resolves to 1800px the cap is 1530, so 918 is used.
        int originWidth = ArmsUtils.k(getContext());
        originWidth = (int) (originWidth * 0.85f);
        return Math.min(originWidth, (int) (getResources().getDimension(R.dimen.dp_600) * 0.85f));
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    public final void setupAgreementText(CheckBoxView checkBoxView, String fullText, String underlinedText) {
        try {
            // fullText must contain underlinedText; if it does not, indexOf gives -1, setSpan
            // throws, and the catch leaves the checkbox text unchanged.
            int startIndex = fullText.indexOf(underlinedText);
            int endIndex = startIndex + underlinedText.length();
            SpannableString spannableString = new SpannableString(fullText);

            if (startIndex - 1 > 0) {
                // 设置除下划线部分以外的文字样式
                com.microsoft.clarity.om.a nonUnderlinedClickableSpan = new com.microsoft.clarity.om.a(
                        ArmsUtils.q(getContext(), R.attr.textTitleColor)) {
                    @Override
                    public void onClick(View widget) {
                        // Tapping the plain text flips the checkbox, the same as tapping the box.
                        agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
                    }
                };
                spannableString.setSpan(nonUnderlinedClickableSpan, 0, startIndex - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // 设置下划线部分的文字样式
            com.microsoft.clarity.om.a underlinedClickableSpan = new com.microsoft.clarity.om.a(
                    ArmsUtils.q(getContext(), R.attr.primary)) {
                @Override
                public void onClick(View widget) {
                    String title = com.microsoft.clarity.t8.LocalizedTexts.o4();
                    String url = ExchangeWebUrls.u();
                    // Opens the agreement page in WebActivity with a localized title.
                    WebActivity.startSimple(getActivity(), title, url);
                }
            };
            spannableString.setSpan(underlinedClickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // 设置除下划线部分以外的文字样式
            if (endIndex + 1 < fullText.length()) {
                com.microsoft.clarity.om.a nonUnderlinedClickableSpan = new com.microsoft.clarity.om.a(
                        ArmsUtils.q(getContext(), R.attr.textTitleColor)) {
                    @Override
                    public void onClick(View widget) {
                        agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
                    }
                };
                // The trailing span starts one past endIndex, skipping the character right after
                // the link.
                spannableString.setSpan(nonUnderlinedClickableSpan, endIndex + 1, fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            checkBoxView.setText(spannableString);
        } catch (Exception e) {
        }
    }

    public final void setupLinks() {
        TextView textView = (TextView) contentView.findViewById(R.id.text3);
        // name is located inside unlink, and only that part becomes clickable.
        String name = com.microsoft.clarity.t8.LocalizedTexts.j1();
        String unlink = com.microsoft.clarity.t8.LocalizedTexts.o1();
        linkifyText(textView, unlink, name, new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                String url = ExchangeWebUrls.b();
                Bundle bundle = new Bundle();
                //需要拼接公共参数
                bundle.putBoolean("extra_is_need_common_params", true);
                WebActivity.startWithConfig(getActivity(), com.microsoft.clarity.t8.LocalizedTexts.Xp(), url, null, bundle);            }
        });

        TextView tv_declaration = (TextView) contentView.findViewById(R.id.text4);
        final String linkString = com.microsoft.clarity.t8.LocalizedTexts.i1();
        // The declaration text is built from linkString, so the indexOf in linkifyText can find
        // it.
        String declarationString = com.microsoft.clarity.t8.LocalizedTexts.p1(linkString);
        linkifyText(tv_declaration, declarationString, linkString, new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                String url = ExchangeWebUrls.C();
                // With no URL configured the tap does nothing.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Bundle bundle = new Bundle();
                //需要拼接公共参数
                bundle.putBoolean("extra_is_need_common_params", true);
                WebActivity.startWithConfig(getActivity(), "", url, null, bundle);            }
        });

        agreementCheckBox = (CheckBoxView) contentView.findViewById(R.id.checkbox_agreement);
        agreementCheckBox.setOnCheckedChangeListener(this::onCheckChanged);

        final String agreementContent = com.microsoft.clarity.t8.LocalizedTexts.l1();
        // Same pattern: agreementContent is embedded in the very text it is later searched in.
        String agreementText = com.microsoft.clarity.t8.LocalizedTexts.k1(agreementContent);
        setupAgreementText(agreementCheckBox, agreementText, agreementContent);
    }

    public final void linkifyText(TextView text, String fullText, String underlineText, final View.OnClickListener listener) {
        try {
            // Only the first occurrence of underlineText is clickable; if it is absent, setSpan
            // throws and the catch leaves the view unchanged.
            int startIndex = fullText.indexOf(underlineText);
            int endIndex = startIndex + underlineText.length();
            SpannableString spannableString = new SpannableString(fullText);

            // 设置下划线部分的文字样式
            com.microsoft.clarity.om.a underlinedClickableSpan = new com.microsoft.clarity.om.a(
                    ArmsUtils.q(getContext(), R.attr.primary)) {
                @Override
                public void onClick(View widget) {
                    // A null listener gives a styled span that ignores taps.
                    if (listener == null) {
                        return;
                    }
                    listener.onClick(widget);
                }
            };
            spannableString.setSpan(underlinedClickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // 设置 TextView 的可点击属性
            text.setMovementMethod(LinkMovementMethod.getInstance());
            // Transparent highlight hides the tap background on the link.
            text.setHighlightColor(Color.TRANSPARENT);
            System.out.println(spannableString.toString());

            // 设置 TextView 的文本
            text.setText(spannableString);
        } catch (Exception e) {
        }
    }

    public final void setupRiskTexts() {
        TextView desc = (TextView) contentView.findViewById(R.id.confirm_understand_following_risks_desc_txt);
        TextView text1 = (TextView) contentView.findViewById(R.id.text1);
        TextView text2 = (TextView) contentView.findViewById(R.id.text2);

        desc.setText(com.microsoft.clarity.t8.LocalizedTexts.q1());
        text1.setText(com.microsoft.clarity.t8.LocalizedTexts.m1());
        text2.setText(com.microsoft.clarity.t8.LocalizedTexts.n1());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The empty result only tells the parent, on the key "WithdrawWarningDialogFragment", that
        // the dialog closed.
        Bundle result = new Bundle();
        getParentFragmentManager().setFragmentResult("WithdrawWarningDialogFragment", result);
    }

    @Override
    public View createContentView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_withdraw_warning, null);

        // Not cancelable, and the key listener below also consumes the back key.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
        }
        // Sized to getDialogWidth with a wrap-content height.
        getDialog().getWindow().setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8());
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        setPositiveClickListener(view -> onConfirmClick(view));

        // setupLinks assigns agreementCheckBox and its listener, so it must run before anything
        // reads the checkbox.
        setupRiskTexts();
        setupLinks();

        // Starts disabled; onCheckChanged enables it once the box is ticked.
        positiveView.setEnabled(false);

        return contentView;
    }

    public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK: returning true consumes back, and other keys pass through.
        return keyCode == 4;
    }

    private void onConfirmClick(View v) {
        // Calls DataHelper.y with the activity, the key "withdraw_risk_warning_switch_new" and
        // true before dismissing.
        com.jess.arms.utils.DataHelper.y(getActivity(), "withdraw_risk_warning_switch_new", true);
        dismiss();
    }

    @Override
    public void onCheckChanged(View v, boolean checked) {
        // Does nothing once detached; otherwise it reads the checkbox itself rather than the
        // checked argument.
        if (getActivity() == null) {
            return;
        }
        if (agreementCheckBox.isChecked()) {
            positiveView.setEnabled(true);
        } else {
            positiveView.setEnabled(false);
        }
    }

    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
