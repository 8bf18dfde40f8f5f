/*
 * Builds a vertical pair of frames: a cover frame that always shows the inflated top layout, and a
 * detail frame whose height animates between zero and the measured height of the inflated detail
 * layout. The styled attributes are read once in the constructor and set the start state and the
 * animation length. A tap on the cover frame calls toggle, which goes to expand or collapse; each
 * sets the expanded flag at once and hands the start and end heights to animateDetailHeight. While
 * animating is set, further expand, collapse and refreshLayout calls are ignored. When the
 * animation ends the flag clears, the frame height is reset to wrap or zero, and the expand
 * listener is told the new state.
 */
package com.evnoto.uicomponents.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;

import java.util.Arrays;

/**
 * A top part that is always shown over a detail part that opens and closes with a height
 * animation. The parts come from the expandable_parentLayout and expandable_secondLayout layouts;
 * expandable_isExpanded and expandable_duration set the start state and the animation length.
 * Taps on the top part go to the cover frame listener, or toggle the detail part when none is set.
 */
public class ExpandableLayout extends LinearLayout {

    public interface OnExpandListener {
        void onExpand(boolean isExpanded);
    }

    /**
     * Sorted once so indexOf can binary search it; the index found is that attribute's slot in the
     * TypedArray returned by obtainStyledAttributes.
     */
    private static final int[] ATTRS = sortedAttrs();
    private static final int DEFAULT_DURATION = 250;

    public FrameLayout coverFrame;
    public View topContent;
    public FrameLayout detailFrame;
    public View detailContent;
    public boolean expanded;
    public boolean animating;
    public long duration = DEFAULT_DURATION;
    public OnExpandListener onExpandListener;
    public ValueAnimator animator;

    private static int[] sortedAttrs() {
        int[] attrs = {
                R.attr.expandable_parentLayout,
                R.attr.expandable_secondLayout,
                R.attr.expandable_isExpanded,
                R.attr.expandable_duration,
        };
        // obtainStyledAttributes needs the attribute ids in ascending order.
        Arrays.sort(attrs);
        return attrs;
    }

    /**
     * Gives a valid index only for the four ids in ATTRS; binarySearch returns a negative number
     * for any other id.
     */
    private static int indexOf(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int parentLayout = 0;
        int secondLayout = 0;
        if (attrs != null) {
            // Read before the frames are built, because the detail frame's starting height depends
            // on expanded; without attrs the layout starts collapsed, with no content and the
            // default duration.
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
            try {
                parentLayout = a.getResourceId(indexOf(R.attr.expandable_parentLayout), 0);
                secondLayout = a.getResourceId(indexOf(R.attr.expandable_secondLayout), 0);
                expanded = a.getBoolean(indexOf(R.attr.expandable_isExpanded), false);
                duration = a.getInt(indexOf(R.attr.expandable_duration), DEFAULT_DURATION);
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws.
                a.recycle();
            }
        }

        coverFrame = new FrameLayout(context);
        addView(coverFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        detailFrame = new FrameLayout(context);
        // Height 0 hides the detail part when starting collapsed; WRAP_CONTENT gives it its full
        // content height when starting expanded.
        addView(detailFrame, new LayoutParams(LayoutParams.MATCH_PARENT, expanded ? LayoutParams.WRAP_CONTENT : 0));

        LayoutInflater inflater = LayoutInflater.from(context);
        if (parentLayout != 0) {
            // Inflated with the frame as parent but not attached, so the layout's root params are
            // resolved against a FrameLayout and kept when it is added on the next line.
            topContent = inflater.inflate(parentLayout, coverFrame, false);
            coverFrame.addView(topContent);
        }
        if (secondLayout != 0) {
            detailContent = inflater.inflate(secondLayout, detailFrame, false);
            detailFrame.addView(detailContent);
        }
        // Default tap behavior; setCoverFrameOnClickListener replaces it and restores it when
        // given null.
        coverFrame.setOnClickListener(v -> toggle());
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.onExpandListener = listener;
    }

    public void setCoverFrameOnClickListener(View.OnClickListener listener) {
        coverFrame.setOnClickListener(listener != null ? listener : v -> toggle());
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        // The flag flips before the animation starts, so isExpanded reports the target state while
        // it runs; a call made during an animation is dropped, not queued.
        if (expanded || animating) {
            return;
        }
        expanded = true;
        // Starts from the current frame height, 0 when collapsed, and ends at the detail content's
        // full measured height.
        animateDetailHeight(detailFrame.getHeight(), measureDetailHeight(), true);
    }

    public void collapse() {
        if (!expanded || animating) {
            return;
        }
        expanded = false;
        // Shrinks from whatever height the frame has now, which is the content height while it is
        // WRAP_CONTENT.
        animateDetailHeight(detailFrame.getHeight(), 0, false);
    }

    /**
     * Fits the open detail part to its content again after the content changed.
     */
    public void refreshLayout() {
        if (animating) {
            return;
        }
        ViewGroup.LayoutParams lp = detailFrame.getLayoutParams();
        // Replaces the fixed pixel height left by an animation with WRAP_CONTENT when open, so
        // later content changes resize the frame; skipped while animating so it does not fight the
        // animator.
        lp.height = expanded ? LayoutParams.WRAP_CONTENT : 0;
        detailFrame.setLayoutParams(lp);
    }

    private int measureDetailHeight() {
        if (detailContent == null) {
            return 0;
        }
        // Measures against the layout's inner width so wrapped content reports its true height;
        // before the first layout pass getWidth is 0 and the screen width is used. The UNSPECIFIED
        // height lets the content report its full natural height.
        int width = getWidth() > 0 ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getResources().getDisplayMetrics().widthPixels;
        detailContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return detailContent.getMeasuredHeight();
    }

    private void animateDetailHeight(int from, int to, final boolean expanding) {
        if (animator != null) {
            animator.cancel();
        }
        animating = true;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        // Each frame writes the animated height into the layout params and reapplies them, which
        // requests a new layout; halfway through a 0 to 300 animation the frame is near 150 px,
        // depending on the interpolator.
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = detailFrame.getLayoutParams();
            lp.height = (int) animation.getAnimatedValue();
            detailFrame.setLayoutParams(lp);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Must be cleared before refreshLayout, which returns early while animating is set
                // and would otherwise leave the last animated pixel height in place.
                animating = false;
                refreshLayout();
                if (onExpandListener != null) {
                    // expanding comes from the call that started this animation, so the listener
                    // gets the state this animation reached.
                    onExpandListener.onExpand(expanding);
                }
            }
        });
        animator.start();
    }
}
