/*
 * A bottom sheet showing an HTML risk message from the "contentMsg" argument, with its links
 * recolored and made clickable, plus a close button. linkifyHtml swaps each URLSpan for an
 * un-underlined span in the theme's primary color. Clicking that span dismisses the sheet and
 * hands the URL to the optional LinkClickListener instead of opening it. A runnable posted after
 * layout limits the sheet's height.
 */
package com.evnoto.client.mvp.ui.widget.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.jess.arms.utils.ArmsUtils;

public class CoinRiskWarningBottomDialog extends BaseBottomDialog {

    private LinkClickListener listener;

    public interface LinkClickListener {
        void onLinkClick(String link);
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_coin_risk_warning_buttom, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Requires an arguments bundle. A missing key gives null, so linkifyHtml returns null and
        // the TextView shows empty text.
        String contentMsg = getArguments().getString("contentMsg");

        final TextView content = view.findViewById(R.id.tv_risk_content);
        final FontButton submitBtn = view.findViewById(R.id.btn_submit);

        showTitle(com.microsoft.clarity.t8.LocalizedTexts.O8());

        submitBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.Vk());
        submitBtn.setOnClickListener(this::onCloseClicked);

        content.setText(linkifyHtml(contentMsg));
        // Without LinkMovementMethod, taps on ClickableSpans are not delivered.
        content.setMovementMethod(LinkMovementMethod.getInstance());


        final int screenHeight = ArmsUtils.g(getActivity());
        // cap the dialog height at 80% of the screen
        view.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout, so the height is measured. With screenHeight 2000 the limit
                // is 1600: a height of 1800 is set to 1600, while 1500 is left as is.
                int height = view.getHeight();
                int contentHeight = (int) (screenHeight * 0.8);

                if (height > contentHeight) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = contentHeight;
                    view.setLayoutParams(params);
                }
            }
        });
    }

    private void onCloseClicked(View view) {
        // dismissAllowingStateLoss avoids an IllegalStateException if the fragment state has
        // already been saved.
        this.dismissAllowingStateLoss();
    }

    public void setListener(LinkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null for null or empty input, and also when Html.fromHtml does not yield a
     * SpannableStringBuilder.
     */
    public SpannableStringBuilder linkifyHtml(@Nullable String html) {
        if (TextUtils.isEmpty(html)) {
            return null;
        }

        Spanned linkifiedHtml = Html.fromHtml(html);

        if (linkifiedHtml instanceof SpannableStringBuilder) {
            SpannableStringBuilder ssb = (SpannableStringBuilder) linkifiedHtml;


            int end = ssb.length();
            URLSpan[] spanArr = ssb.getSpans(0, end, URLSpan.class);

            if (spanArr == null || spanArr.length == 0) {
                return ssb;
            }

            // replace each URL span with a colored clickable span that reports the link
            for (Object urlSpan : spanArr) {

                // The bounds are read before removeSpan, because once a span is removed its start
                // and end report -1.
                int start = ssb.getSpanStart(urlSpan);
                final int transEnd = ssb.getSpanEnd(urlSpan);

                if (urlSpan instanceof URLSpan) {
                    final String link = ((URLSpan) urlSpan).getURL();
                    ssb.removeSpan(urlSpan);
                    // Each span captures its own URL, and the color is resolved from the activity
                    // theme's primary attribute.
                    final ColoredLinkSpan uls = new ColoredLinkSpan(getActivity(), ArmsUtils.q(getActivity(), R.attr.primary)) {
                        @Override
                        public void onClick(View widget) {
                            // Dismisses before notifying, so the listener runs with the sheet
                            // already closing.
                            dismissAllowingStateLoss();
                            timber.log.Timber.tag("CoinRiskWarningBottomDialog").d("link:" + link);
                            if (listener != null) {
                                listener.onLinkClick(link);
                            }
                        }
                    };

                    ssb.setSpan(uls, start, transEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return ssb;
        }
        return null;
    }


    private static abstract class ColoredLinkSpan extends ClickableSpan {
        private Context context;
        private int linkColor;

        public ColoredLinkSpan(Context context, int linkColor) {
            super();
            this.context = context;
            this.linkColor = linkColor;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link styling without calling super, so the theme link color and
            // underline are not applied.
            ds.setColor(linkColor);
            ds.setUnderlineText(false);
        }
    }
}
