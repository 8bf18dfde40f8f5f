/*
 * Measures and places children in rows that wrap at the inner width. Each child's margins count
 * toward its size, horizontalSpacing separates neighbors in a row, and verticalSpacing separates
 * rows. onMeasure and onLayout walk the children in the same order, skip GONE ones and apply the
 * same wrap test, so the rows that are laid out match the rows that were measured. The maxLine
 * limit applies in both: measuring stops adding height after that many rows, and layout gives each
 * later child an empty frame. Children must carry MarginLayoutParams, which the layout-params
 * overrides ensure.
 */
package com.evnoto.uicomponents.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.microsoft.clarity.dm.FlowLayoutAdapter;

/**
 * Lays its children out left to right, starting a new row when the next child does not fit the
 * width. With a max line count set, children past that many rows are not shown.
 */
public class FlowLayout extends ViewGroup {

    public int horizontalSpacing;
    public int verticalSpacing;
    /** Rows shown at most; 0 or less shows them all. */
    public int maxLine = 0;
    public FlowLayoutAdapter adapter;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both spacings start at 8 dp, converted to pixels with the display density and truncated.
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (8 * density);
        verticalSpacing = (int) (8 * density);
    }

    /**
     * Replaces the children with the adapter's tag views.
     */
    public void setAdapter(FlowLayoutAdapter adapter) {
        this.adapter = adapter;
        // Existing children are cleared first, so a null adapter leaves the layout empty; null
        // views from the adapter are skipped.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            View child = adapter.b(i, this);
            if (child != null) {
                addView(child);
            }
        }
    }

    public FlowLayoutAdapter getAdapter() {
        return adapter;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child fits on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // widthUsed is 0, so each child may be as wide as the full padded width; a child that
            // is too wide simply gets a row of its own.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int childWidth = childWidthWithMargins(child);
            int childHeight = childHeightWithMargins(child);
            // A row always takes its first child, even one that is too wide; only later children
            // can wrap. Example: with inner width 100, spacing 8 and two children 60 wide, 60 + 8
            // + 60 = 128 > 100, so the second child starts row two.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxWidth) {
                // Close the current row and start a new one.
                lines++;
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                // With maxLine 1 in that example, the first row closes, lines reaches 1 and the
                // loop stops; zeroing the row values keeps the lines after the loop from adding
                // the dropped row.
                if (maxLine > 0 && lines >= maxLine) {
                    lineWidth = 0;
                    lineHeight = 0;
                    break;
                }
                height += verticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last open row, which the loop itself never adds.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;

        // EXACTLY uses the given size; AT_MOST shrinks to the widest row plus padding, capped at
        // the limit; UNSPECIFIED uses the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = childWidthWithMargins(child);
            int childHeight = childHeightWithMargins(child);
            // Same wrap test as onMeasure: x already includes the left padding and the spacing
            // after the previous child, so x + childWidth > maxRight is the same as lineWidth +
            // spacing + childWidth > inner width.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            if (maxLine > 0 && lines > maxLine) {
                // Rows past the limit are laid out empty so they take no room.
                child.layout(0, 0, 0, 0);
                // x is not advanced for a hidden child, so it stays at the left padding, the wrap
                // test cannot fire again, lines stays above maxLine, and every later child is
                // hidden too.
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Margins sit outside the measured size; adding childWidth, which includes both
            // margins, moves x to the next slot.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    private static int childWidthWithMargins(View child) {
        // The cast holds because checkLayoutParams makes addView convert any other params through
        // generateLayoutParams.
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int childHeightWithMargins(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
