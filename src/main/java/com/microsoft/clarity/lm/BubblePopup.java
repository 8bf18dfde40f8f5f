package com.microsoft.clarity.lm;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Bubble popup shown next to an anchor view with a content view of the caller's. Built with
 * {@link DropDownPopupList}: o(activity), p(anchor), w(side: 0 above, 1 below, 2 start, 3 end), s(content),
 * v(gap in px); q() builds it and t() shows it; k() dismisses it and n() tells whether it is
 * showing. {@link TextBubblePopup} is the text bubble built on it.
 */
public class BubblePopup {

    public static final int SIDE_TOP = 0;
    public static final int SIDE_BOTTOM = 1;
    public static final int SIDE_START = 2;
    public static final int SIDE_END = 3;

    protected final b<?> builder;
    private PopupWindow popupWindow;

    public BubblePopup(b<?> builder) {
        this.builder = builder;
    }

    /** Content shown in the bubble; the builder's content view by default. */
    protected View createContent(Activity activity) {
        return builder.content;
    }

    /** Shows the bubble beside the anchor. Does nothing when the activity or anchor is gone. */
    public void t() {
        Activity activity = builder.activity;
        View anchor = builder.anchor;
        if (activity == null || anchor == null || activity.isFinishing() || anchor.getWindowToken() == null) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View content = createContent(activity);
        if (content == null) {
            return;
        }
        if (builder.dismissOnContentClick) {
            content.setOnClickListener(v -> k());
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, !builder.keepInputFocus);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(!builder.keepInputFocus || builder.dismissOnOutside);
        if (builder.dismissListener != null) {
            popupWindow.setOnDismissListener(builder.dismissListener);
        }

        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int offset = builder.offset;
        int xOff;
        int yOff;
        switch (builder.side) {
            case SIDE_BOTTOM:
                xOff = (anchor.getWidth() - width) / 2;
                yOff = offset;
                break;
            case SIDE_START:
                xOff = -width - offset;
                yOff = -(anchor.getHeight() + height) / 2;
                break;
            case SIDE_END:
                xOff = anchor.getWidth() + offset;
                yOff = -(anchor.getHeight() + height) / 2;
                break;
            case SIDE_TOP:
            default:
                xOff = (anchor.getWidth() - width) / 2;
                yOff = -(anchor.getHeight() + height + offset);
                break;
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff, Gravity.START);
    }

    /** Dismisses the bubble; the dismiss listener runs as for any other dismissal. */
    public void k() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Whether the bubble is showing. */
    public boolean n() {
        return popupWindow != null && popupWindow.isShowing();
    }

    protected static int dp(Activity activity, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    public static class b<T> {
        Activity activity;
        View anchor;
        View content;
        int side = SIDE_TOP;
        boolean keepInputFocus;
        boolean dismissOnOutside;
        boolean dismissOnContentClick;
        int maxWidthDp;
        int backgroundColor = 0xE6333333;
        int offset;
        PopupWindow.OnDismissListener dismissListener;

        /** Activity the bubble is shown in. */
        public b<T> o(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** View the bubble points at. */
        public b<T> p(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** Side of the anchor: 0 above, 1 below, 2 start, 3 end. */
        public b<T> w(int side) {
            this.side = side;
            return this;
        }

        /** Content view of the bubble. */
        public b<T> s(View content) {
            this.content = content;
            return this;
        }

        /** When true the bubble takes no focus, so an input being edited keeps the keyboard. */
        public b<T> r(boolean keepInputFocus) {
            this.keepInputFocus = keepInputFocus;
            return this;
        }

        /** When true a touch outside the bubble dismisses it. */
        public b<T> u(boolean dismissOnOutside) {
            this.dismissOnOutside = dismissOnOutside;
            return this;
        }

        /** When true a tap on the bubble dismisses it. */
        public b<T> E(boolean dismissOnContentClick) {
            this.dismissOnContentClick = dismissOnContentClick;
            return this;
        }

        /** Maximum width of the bubble, in dp. */
        public b<T> x(int maxWidthDp) {
            this.maxWidthDp = maxWidthDp;
            return this;
        }

        /** Background color of the bubble. */
        public b<T> y(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** Gap between the anchor and the bubble, in px. */
        public b<T> v(int offset) {
            this.offset = offset;
            return this;
        }

        /** Called when the bubble is dismissed. */
        public b<T> t(PopupWindow.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public BubblePopup q() {
            return new BubblePopup(this);
        }
    }
}
