/*
 * Shows text cut to a set number of lines that can open to its full length and close again, with
 * or without a height animation. setDisplayText measures the text with StaticLayout at the width
 * stored by setWidth, records the line counts and pixel heights of both states, and drops any
 * built animations. toggle, setExpand, expand and collapse switch between the states; the animated
 * paths run a HeightAnimation between the two stored heights, and every path ends by telling the
 * optional ExpandCallback. setWidth must come before setDisplayText, since the measurement depends
 * on it.
 */
package com.evnoto.client.mvp.ui.widget.textview;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.evnoto.uicomponents.text.FontTextView;

public class ExpandableTextView extends FontTextView {

    /**
     * Set when an animation starts and cleared in its end listener; while set, further animated
     * expand or collapse calls are ignored.
     */
    public volatile boolean animating = false;

    public int collapseLines = 1;
    public int totalLines = 1;

    public boolean overflow = false;
    public boolean collapsed = true;

    /**
     * Pixel heights from setDisplayText: the whole text, and the text up to the end of the last
     * collapsed line; equal when the text fits.
     */
    public int fullHeight;
    public int collapsedHeight;
    public int viewWidth = 0;

    public Animation expandAnimation;
    public Animation collapseAnimation;
    public ExpandCallback expandCallback;

    public boolean hasAnimation = false;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The non-animated path only changes max lines and notifies; it leaves the layout params
     * height as it is.
     */
    public final void collapse(boolean animate) {
        if (animate) {
            animateCollapse();
        } else {
            setMaxLines(collapseLines);
            notifyCallback(false);
        }
    }

    /**
     * Wraps at the stored viewWidth minus horizontal padding and copies this view's paint, font
     * padding and line spacing, so counts and heights match what the view draws.
     */
    public final Layout buildLayout(CharSequence text) {
        int align = viewWidth - getPaddingLeft() - getPaddingRight();
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), align);

        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        builder.setIncludePad(getIncludeFontPadding());
        builder.setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier());

        if (Build.VERSION.SDK_INT >= 28) {
            builder.setUseLineSpacingFromFallbacks(true);
        }

        return builder.build();
    }

    public final void animateCollapse() {
        if (collapseAnimation == null) {
            // Built lazily from the heights of the current text; setDisplayText clears it so it
            // is rebuilt for new text.
            collapseAnimation = new HeightAnimation(ExpandableTextView.this, fullHeight, collapsedHeight);
            collapseAnimation.setFillAfter(true);
            collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                // Max lines drop to collapseLines only after the height has shrunk, so the hidden
                // lines stay drawn during the animation; the height is then fixed at
                // collapsedHeight.
                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    ExpandableTextView.super.setMaxLines(collapseLines);
                    getLayoutParams().height = collapsedHeight;
                    requestLayout();
                    notifyCallback(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        // The guard sits after the lazy build, so a call during a running animation still creates
        // the object but does not restart anything.
        if (animating) {
            return;
        }

        animating = true;
        clearAnimation();
        startAnimation(collapseAnimation);
    }

    public final void animateExpand() {
        if (expandAnimation == null) {
            // Like the collapse animation, this captures its heights when built and is rebuilt
            // after setDisplayText.
            expandAnimation = new HeightAnimation(this, collapsedHeight, fullHeight);
            expandAnimation.setFillAfter(true);
            expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                // Max lines open to totalLines at the start so the extra lines are laid out while
                // the view grows.
                @Override
                public void onAnimationStart(Animation animation) {
                    ExpandableTextView.super.setMaxLines(totalLines);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getLayoutParams().height = fullHeight;
                    requestLayout();
                    animating = false;
                    notifyCallback(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        if (animating) {
            return;
        }

        animating = true;
        clearAnimation();
        startAnimation(expandAnimation);
    }

    public final void expand(boolean animate) {
        if (animate) {
            animateExpand();
        } else {
            setMaxLines(totalLines);
            notifyCallback(true);
        }
    }

    public final void notifyCallback(boolean status) {
        if (expandCallback == null) {
            return;
        }
        if (status) {
            expandCallback.onExpand();
        } else {
            expandCallback.onCollapse();
        }
    }

    /**
     * Does nothing when the text fits within collapseLines; otherwise flips collapsed first and
     * animates only if setHasAnimation(true) was called.
     */
    public void toggle() {
        if (!overflow) {
            return;
        }

        collapsed = !collapsed;
        if (collapsed) {
            collapse(hasAnimation);
        } else {
            expand(hasAnimation);
        }
    }

    /**
     * Values of zero or less are ignored; an accepted value does not remeasure, so overflow and
     * the heights follow the next setDisplayText.
     */
    public void setCollapseLines(int collapseLines) {
        if (collapseLines > 0) {
            this.collapseLines = collapseLines;
            setMaxLines(collapseLines);
        }
    }

    /**
     * Always resets to the collapsed state; empty or null text returns right after, without
     * measuring.
     */
    public void setDisplayText(CharSequence text) {
        setText(text);
        setMaxLines(collapseLines);
        collapsed = true;

        if (TextUtils.isEmpty(text)) {
            return;
        }

        Layout layout = buildLayout(text);
        totalLines = layout.getLineCount();
        overflow = totalLines > collapseLines;

        fullHeight = layout.getHeight();

        if (overflow) {
            // For example, with collapseLines 2 and text that wraps to 5 lines, totalLines is 5,
            // overflow is true, and the first two lines' text is laid out again alone to get
            // collapsedHeight.
            Layout collapseLayout = buildLayout(text.subSequence(0, layout.getLineEnd(collapseLines-1)));
            collapsedHeight = collapseLayout.getHeight();
        } else {
            collapsedHeight = fullHeight;
        }
        expandAnimation = null;
        collapseAnimation = null;
    }

    public void setExpand(boolean status) {
        collapsed = !status;
        if (status) {
            expand(false);
        } else {
            collapse(false);
        }
    }

    public boolean isOverflow() {
        return overflow;
    }

    public void setExpandCallback(ExpandCallback expandCallback) {
        this.expandCallback = expandCallback;
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    /**
     * Only records the width that buildLayout wraps to; it is not passed on to TextView.
     */
    @Override
    public void setWidth(int width) {
        viewWidth = width;
    }

    public interface ExpandCallback {
        void onCollapse();
        void onExpand();
    }

    /**
     * 动画...
     */
    public static class HeightAnimation extends Animation {

        public final View view;
        public final int fromHeight;
        public final int toHeight;

        public HeightAnimation(final View v, final int fromHeight, final int toHeight) {
            super();

            this.view = v;
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
            this.setDuration(200);
        }

        /**
         * Moves the layout height linearly from fromHeight to toHeight over the 200 ms duration:
         * from 48 to 144 at interpolatedTime 0.25 gives 72. Scroll is reset to 0 so the text stays
         * anchored at its first line while the height changes.
         */
        @Override
        public void applyTransformation(final float interpolatedTime, final Transformation transformation) {
            view.setScrollY(0);
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height
                    = (int) ((toHeight - fromHeight) * interpolatedTime + fromHeight);

            view.requestLayout();
        }
    }
}
