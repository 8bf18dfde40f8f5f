/*
 * Shows a server-driven popup described by an ExchangePopEntity read from arguments: a title, a
 * body given as plain text or HTML, and up to two buttons. createContentView loads the entity,
 * then binds it; a missing entity leaves the dialog empty. HTML bodies are parsed with a custom
 * tag handler, and their links are rerouted to open in WebActivity. Each button appears only when
 * its label is non-empty, and its click opens its URL when its active value is 2, then dismisses.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.ExchangePopEntity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.microsoft.clarity.ma.TextHelper;

public class ExchangeNotificationDialog extends BaseCenterDialog {

    /**
     * 实体bean
     */
    public ExchangePopEntity popEntity;

    public ExchangeNotificationDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clearMinimumHeight();
    }

    @Override
    public View createContentView() {
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_exchange_notification, null);
        //获取必要参数
        loadArguments();
        //绑定必要信息
        bindPopup(view);
        return view;
    }

    public final void loadArguments() {
        if (getArguments() != null) {
            // The stored Serializable is cast directly, so an object of another type under this
            // key throws ClassCastException.
            popEntity = (ExchangePopEntity) getArguments().getSerializable("key_exchange_notification");
        }
    }

    public final void bindPopup(TextView textView) {
        if (popEntity == null) {
            return;
        }
        setTitle(popEntity.getPopupTitle());
        String contentRtf = popEntity.getPopupContentRtf();
        // When TextHelper.J returns true for the rich-text field, the plain popup content is shown
        // instead.
        if (TextHelper.J(contentRtf)) {
            textView.setText(popEntity.getPopupContent());
        } else {
            setRichText(textView, contentRtf);
        }
        // Button one maps to the negative slot and button two to the positive slot; each label and
        // listener is set only when that label is present.
        if (!TextUtils.isEmpty(popEntity.getButtonOneContent())) {
            setNegativeText(popEntity.getButtonOneContent());
            setNegativeClickListener(this::onButtonOneClick);
        }
        if (!TextUtils.isEmpty(popEntity.getButtonTwoContent())) {
            setPositiveText(popEntity.getButtonTwoContent());
            setPositiveClickListener(this::onButtonTwoClick);
        }

    }

    public final void setRichText(TextView textView, String contentRtf) {
        // Every occurrence of "span" is renamed, so Html.fromHtml passes those tags to the custom
        // handler rather than treating them as spans. Example: "<span style=...>x</span>" becomes
        // "<newSpan style=...>x</newSpan>".
        String originalHTML = contentRtf.replace("span", "newSpan");
        Spanned spanned = Html.fromHtml(originalHTML, null, new com.microsoft.clarity.oa.InlineStyleTagHandler("newSpan", textView.getContext()));
        // Links can only be swapped when the result is a SpannableStringBuilder; any other result
        // is shown with its links unchanged.
        if (spanned instanceof SpannableStringBuilder) {
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) spanned;
            int len = spannableStringBuilder.length();
            URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, len, URLSpan.class);
            if (urlSpans != null && urlSpans.length != 0) {
                for (Object span : urlSpans) {
                    int start = spannableStringBuilder.getSpanStart(span);
                    int end = spannableStringBuilder.getSpanEnd(span);
                    if (span instanceof URLSpan) {
                        String url = ((URLSpan) span).getURL();
                        // Each URLSpan is replaced by a ClickableSpan over the same range. A tap
                        // then opens that URL in WebActivity, titled with the popup title, instead
                        // of following the default link handling.
                        spannableStringBuilder.removeSpan(span);
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                WebActivity.startSimple(getContext(),
                                        popEntity.getPopupTitle(),
                                        url);
                            }
                        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        textView.setText(spanned);
        // Without LinkMovementMethod, taps on the ClickableSpans would not register.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onButtonOneClick(View v) {
        // Only an active value of 2 opens the button URL; any other value just dismisses.
        if(popEntity.getButtonOneActive() == 2){
            WebActivity.startSimple(getActivity(), popEntity.getPopupTitle(), popEntity.getButtonOneUrl());
        }
        // dismissAllowingStateLoss avoids an exception if the host state has already been saved.
        dismissAllowingStateLoss();
    }

    private void onButtonTwoClick(View v) {
        if(popEntity.getButtonTwoActive() == 2){
            WebActivity.startSimple(getActivity(), popEntity.getPopupTitle(), popEntity.getButtonTwoUrl());
        }
        dismissAllowingStateLoss();
    }
}
