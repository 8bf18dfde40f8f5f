/*
 * Builds a guide tip: a vertical LinearLayout that holds a text bubble and a triangle arrow
 * pointing up or down. The factory methods fill a Builder. The constructor copies the Builder's
 * values into final fields and then calls setupViews. setupViews orders the arrow and bubble by
 * gravity, fills the tip, skip and next-step texts, and stores the bubble width in showWidth,
 * where getShowWidth can read it.
 */
package com.evnoto.client.mvp.ui.widget.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.evnoto.R;
import com.microsoft.clarity.im.ScreenSizeHelper;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

@SuppressLint("ViewConstructor")
public class GuideTips extends LinearLayout {

    /**
     * These fields are set only in the constructor from the Builder, so a built tip cannot be
     * restyled; a new instance is needed.
     */
    public final String nextStepText;
    public final String skipText;
    public final String text;
    /**
     * Must equal Gravity.START or Gravity.END combined with Gravity.TOP or Gravity.BOTTOM. The
     * switches compare the whole value, so for example Gravity.LEFT | Gravity.TOP matches no case.
     */
    public final int gravity;
    /**
     * Distance of the arrow from the bubble's start or end edge, applied on the side that gravity
     * names.
     */
    public final int margin;
    public final boolean showSkip;
    /**
     * Written by addBubbleView; stays 0 if no bubble was added.
     */
    public int showWidth;

    /**
     * Mutable holder. Each setter returns the same Builder so calls can chain, and build hands it
     * to the constructor, which reads it through the static getters below.
     */
    public static final class Builder {


        public int gravity;
        public int margin;
        public String text;
        public boolean showSkip;
        public String nextStepText;
        public String skipText;

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static int getMargin(Builder builder) {
            return builder.margin;
        }

        public static String getText(Builder builder) {
            return builder.text;
        }

        public static boolean isShowSkip(Builder builder) {
            return builder.showSkip;
        }

        public static String getNextStepText(Builder builder) {
            return builder.nextStepText;
        }

        public static String getSkipText(Builder builder) {
            return builder.skipText;
        }

        public Builder setShowSkip(boolean showSkip) {
            this.showSkip = showSkip;
            return this;
        }

        public Builder setNextStepText(String nextStepText) {
            this.nextStepText = nextStepText;
            return this;
        }

        public Builder setSkipText(String skipText) {
            this.skipText = skipText;
            return this;
        }

        public Builder setText2(String text) {
            this.text = text;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        /**
         * The Builder is read only during this call, so changing it afterwards does not affect the
         * returned tip.
         */
        public GuideTips build(Context context) {
            return new GuideTips(context, this);
        }
    }

    /**
     * The empty skip text together with showSkip false keeps the skip label hidden.
     */
    public static GuideTips createNoSkip(Context context, int gravity, int margin, String text, String nextStepText) {
        return create(
                context, gravity, margin,
                text, "", nextStepText, false
        );
    }

    /**
     * Shows the skip label, uses ArmsUtils.c(context, 30) as the arrow margin and
     * LocalizedTexts.ip() as the next-step label.
     */
    public static GuideTips createWithSkip(Context context, int gravity,
                                           String text, String skipText) {
        return create(
                context, gravity, ArmsUtils.c(context, 30),
                text, skipText, LocalizedTexts.ip(), true);
    }

    /**
     * The stored skip text is the result of TextHelper.k with LocalizedTexts.s6() and the given
     * skipText, not skipText itself.
     */
    public static GuideTips create(Context context, int gravity, int margin,
                                   String text, String skipText, String nextStepText, boolean showSkip
    ) {
        return new GuideTips.Builder()
                .setGravity(gravity)
                .setMargin(margin)
                .setText2(text)
                .setShowSkip(showSkip)
                .setNextStepText(nextStepText)
                .setSkipText(TextHelper.k(LocalizedTexts.s6(), skipText))
                .build(context);
    }

    public GuideTips(@NonNull Context context, @NonNull Builder builder) {
        super(context);
        gravity = Builder.getGravity(builder);
        margin = Builder.getMargin(builder);
        text = Builder.getText(builder);
        showSkip = Builder.isShowSkip(builder);
        nextStepText = Builder.getNextStepText(builder);
        skipText = Builder.getSkipText(builder);


        // Runs last so that gravity, margin and the texts are already set when the children are
        // built.
        setupViews(context);
    }

    public final void addBubbleView(Context context) {
        // Inflated with attachToRoot false so the layout params from the layout file are kept;
        // only their width is replaced before addView.
        View bubble = LayoutInflater.from(context).inflate(R.layout.layout_guide_bubble_bg, this, false);
        ViewGroup.LayoutParams params = bubble.getLayoutParams();
        int width = ScreenSizeHelper.c(context);
        // Takes 70% of the ScreenSizeHelper.c value, raises it to at least ArmsUtils.c(context,
        // 350), then caps it at that value minus ArmsUtils.c(context, 30). Example: with 1000 from
        // the first call, 800 for 350 and 60 for 30, max(700, 800) = 800 and min(800, 940) = 800.
        // The cap is applied last, so it wins over the minimum.
        width = (int) (Math.min(Math.max(width * 0.7, ArmsUtils.c(context, 350)), width - ArmsUtils.c(context, 30)));
        showWidth = width;
        params.width = width;

        addView(bubble, params);
    }

    public final void addArrow(Context context, @DrawableRes int drawable) {
        ImageView image = new ImageView(context);
        image.setImageResource(drawable);
        LinearLayout.LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Any other gravity leaves the arrow with default params and no margin.
        switch (gravity) {
            case Gravity.START | Gravity.BOTTOM:
            case Gravity.START | Gravity.TOP: {
                params.gravity = Gravity.START;
                params.setMarginStart(margin);
                break;
            }
            case Gravity.END | Gravity.BOTTOM:
            case Gravity.END | Gravity.TOP: {
                params.gravity = Gravity.END;
                params.setMarginEnd(margin);
                break;
            }
        }
        image.setLayoutParams(params);
        addView(image, params);
    }

    public final void setupViews(Context context) {
        // Children stack vertically, so the order in which they are added decides whether the
        // arrow sits above or below the bubble.
        setOrientation(VERTICAL);

        // A gravity outside these four cases adds neither child.
        switch (gravity) {
            case Gravity.START | Gravity.TOP:
            case Gravity.END | Gravity.TOP: {
                addArrow(context, R.drawable.shape_up_triangle_bg);
                addBubbleView(context);
                break;
            }
            case Gravity.START | Gravity.BOTTOM:
            case Gravity.END | Gravity.BOTTOM: {
                addBubbleView(context);
                addArrow(context, R.drawable.shape_down_triangle_bg);
                break;
            }
        }

        // These views are looked up among the children added above, so the lookups must come after
        // the switch.
        TextView tips = findViewById(R.id.guide_tips);
        tips.setText(text);
        TextView skipTv = findViewById(R.id.skip);
        // Both conditions are checked: createNoSkip passes false and an empty string.
        if (showSkip && !skipText.isEmpty()) {
            skipTv.setText(skipText);
            skipTv.setVisibility(VISIBLE);
        } else {
            skipTv.setVisibility(GONE);
        }
        TextView nextStep = findViewById(R.id.next_step);
        nextStep.setText(nextStepText);
    }

    /**
     * Returns the bubble width computed in addBubbleView.
     */
    public int getShowWidth() {
        return showWidth;
    }
}
