/*
 * Shows a risk-warning message and hides the whole view when the data says not to show it or the
 * message is empty. setData turns the message's HTML into styled text and replaces each link span
 * with a clickable span that reports the link URL to the listener. After layout, a posted check
 * decides how taps behave. If the last line is not ellipsized, links become tappable. If the text
 * is cut off, a tap on the whole text reports the full message for a detail view instead.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.transaction.MarketRiskWarnEntity;

/**
 * description:币种风险警示提示
 */
public class CoinExchangeCoinRiskWarnView extends RelativeLayout {

    public TextView contentText;
    public RiskWarnActionListener riskWarnListener;
    /**
     * Holds the last message passed to setData, even when the view is hidden, so the expand
     * listener can report the full text while the view shows it truncated.
     */
    public String message;
    /**
     * Attached only when the displayed text is ellipsized; it forwards the stored message, not the
     * visible text, and does nothing without a listener.
     */
    public View.OnClickListener expandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (riskWarnListener != null) {
                riskWarnListener.onDetailClick(message);
            }
        }
    };

    public CoinExchangeCoinRiskWarnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinExchangeCoinRiskWarnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_coin_exchange_coin_risk_warning, this, true);
        contentText = (TextView) rootView.findViewById(R.id.tv_risk_tips_content);
    }

    /**
     * description: html 字符串中的链接文本处理成可点击链接
     */
    public SpannableStringBuilder buildClickableText(String content) {
        // A null or empty message returns null, which setData passes to setText, leaving the text
        // view empty.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Spanned spanned = Html.fromHtml(content);
        // Spans can only be swapped in place on a SpannableStringBuilder; any other Spanned result
        // returns null, so the text view ends up empty.
        if (!(spanned instanceof SpannableStringBuilder)) {
            return null;
        }
        SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
        int end = builder.length();
        Object[] spans = builder.getSpans(0, end, URLSpan.class);
        if (spans == null || spans.length == 0) {
            // Text without links is returned as parsed, keeping its other styling.
            return builder;
        }

        for (Object span : spans) {
            // The positions are read before removeSpan, because a removed span no longer reports a
            // start or end in the builder.
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            if (span instanceof URLSpan) {
                URLSpan urlSpan = (URLSpan) span;
                final String url = urlSpan.getURL();
                builder.removeSpan(span);
                //重新替换成可点击的span
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The listener is read at click time, so a listener set after setData
                        // still receives link clicks.
                        if (riskWarnListener != null) {
                            timber.log.Timber.tag("CoinExchangeCoinRiskWarnView").d("link:" + url);
                            riskWarnListener.onLinkClick(url);
                        }
                    }
                }, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public void setData(MarketRiskWarnEntity data) {
        boolean isShow = false;
        String msg = "";
        if (data != null) {
            isShow = data.isShow();
            msg = data.getMessage();
        }
        this.message = msg;

        // Hidden unless both conditions hold; for example, isShow true with an empty message still
        // gives GONE.
        setVisibility(!isShow || TextUtils.isEmpty(msg) ? GONE : VISIBLE);
        SpannableStringBuilder content = buildClickableText(msg);
        // Link handling from an earlier call is cleared first, so it only returns if the posted
        // check below finds the text not truncated.
        contentText.setMovementMethod(null);
        contentText.setText(content);
        // Posted because the TextView has no Layout for the new text until it is laid out; if
        // getLayout is still null when this runs, tap handling stays as just cleared.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                Layout textViewLayout = contentText.getLayout();
                if (textViewLayout == null) {
                    return;
                }
                int lineCount = textViewLayout.getLineCount();
                // An ellipsis count above zero on the last line means the text was cut off. With
                // zero lines or no ellipsis, links are enabled and any whole-text click listener
                // is removed.
                if (lineCount <= 0 || textViewLayout.getEllipsisCount(lineCount - 1) <= 0) {
                    contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    contentText.setOnClickListener(null);
                } else {
                    //单击查看详情
                    contentText.setOnClickListener(expandClickListener);
                }
            }
        });
    }

    /**
     * One listener serves both detail taps and link taps.
     */
    public void setDetailClickListener(RiskWarnActionListener listener) {
        this.riskWarnListener = listener;
    }


    public interface RiskWarnActionListener {

        void onDetailClick(String msg);

        void onLinkClick(String link);
    }


}
