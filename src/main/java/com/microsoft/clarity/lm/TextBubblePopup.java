/*
 * Builds a rounded text tip on top of BubblePopup. The nested builder b gathers the text and the
 * base options, and q() makes the popup. BubblePopup.t() then calls createContent on each showing,
 * so a new TextView is built every time. The content view set with s() is not used here, because
 * createContent never reads it.
 */
package com.microsoft.clarity.lm;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Text tip bubble next to an anchor view: {@link BubblePopup} with F(text) as its content. Built with
 * {@link DropDownPopupList}, e.g. {@code new g.b().o(activity).p(anchor).w(0).F(text).q().t()}.
 */
public class TextBubblePopup extends BubblePopup {

    public TextBubblePopup(b builder) {
        super(builder);
    }

    @Override
    protected View createContent(Activity activity) {
        // The constructor only accepts this class's builder, so the cast always succeeds.
        b textBuilder = (b) builder;
        TextView content = new TextView(activity);
        // Dp values are converted to px and truncated to int. For example, at density 2 this gives
        // 20px horizontal and 12px vertical padding.
        int padH = dp(activity, 10);
        int padV = dp(activity, 6);
        content.setPadding(padH, padV, padH, padV);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        content.setTextColor(Color.WHITE);
        content.setText(textBuilder.text);
        // A maxWidthDp of 0, the default, leaves the width unlimited. For example, x(200) at
        // density 2 caps the bubble at 400px and the text wraps.
        if (textBuilder.maxWidthDp > 0) {
            content.setMaxWidth(dp(activity, textBuilder.maxWidthDp));
        }
        GradientDrawable background = new GradientDrawable();
        // The color is the base builder's backgroundColor unless y() changed it.
        background.setColor(textBuilder.backgroundColor);
        background.setCornerRadius(dp(activity, 4));
        content.setBackground(background);
        return content;
    }

    /**
     * Each override returns b rather than the base builder, so F(text) stays reachable anywhere in
     * a chain.
     */
    public static class b extends BubblePopup.b<b> {
        CharSequence text;

        /** Text of the bubble. */
        public b F(CharSequence text) {
            this.text = text;
            return this;
        }

        @Override
        public b o(Activity activity) {
            super.o(activity);
            return this;
        }

        @Override
        public b p(View anchor) {
            super.p(anchor);
            return this;
        }

        @Override
        public b w(int side) {
            super.w(side);
            return this;
        }

        @Override
        public b s(View content) {
            super.s(content);
            return this;
        }

        @Override
        public b r(boolean keepInputFocus) {
            super.r(keepInputFocus);
            return this;
        }

        @Override
        public b u(boolean dismissOnOutside) {
            super.u(dismissOnOutside);
            return this;
        }

        @Override
        public b E(boolean dismissOnContentClick) {
            super.E(dismissOnContentClick);
            return this;
        }

        @Override
        public b x(int maxWidthDp) {
            super.x(maxWidthDp);
            return this;
        }

        @Override
        public b y(int color) {
            super.y(color);
            return this;
        }

        @Override
        public b v(int offset) {
            super.v(offset);
            return this;
        }

        @Override
        public b t(PopupWindow.OnDismissListener listener) {
            super.t(listener);
            return this;
        }

        @Override
        public TextBubblePopup q() {
            return new TextBubblePopup(this);
        }
    }
}
