// Replacement for CustomPopWindow (com.example.zhouwei.library), written for this app from its
// callers: a builder around a real android.widget.PopupWindow. Member names are the ones the app
// calls: builder h content view, i size, g focusable, b outside touchable, e whether a touch
// outside closes it, d animation style, f dismiss listener, a create; popup w shows at a location,
// v as a drop-down, q dismisses, s the PopupWindow.
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private boolean outsideTouchDismiss = true;
    private int animationStyle = -1;
    private PopupWindow.OnDismissListener onDismissListener;
    private PopupWindow popupWindow;

    private CustomPopWindow(Context context) {
    }

    /** The PopupWindow underneath. */
    public PopupWindow s() {
        return popupWindow;
    }

    /** Shows the popup below {@code anchor}, moved by the offsets. */
    public CustomPopWindow v(View anchor, int xOffset, int yOffset) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        return this;
    }

    /** Shows the popup in the window of {@code parent} at a location. */
    public CustomPopWindow w(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void q() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private PopupWindow build() {
        popupWindow = new PopupWindow(contentView, width, height);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        if (!outsideTouchDismiss) {
            // Touches outside neither close the popup nor reach it; the caller closes it (q).
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchInterceptor((v, event) -> {
                int x = (int) event.getX();
                int y = (int) event.getY();
                return event.getAction() == MotionEvent.ACTION_OUTSIDE
                        || (event.getAction() == MotionEvent.ACTION_DOWN
                        && (x < 0 || x >= contentView.getWidth() || y < 0 || y >= contentView.getHeight()));
            });
        }
        if (onDismissListener != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
        return popupWindow;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow popup;

        public PopupWindowBuilder(Context context) {
            popup = new CustomPopWindow(context);
        }

        /** Creates the popup. */
        public CustomPopWindow a() {
            popup.build();
            return popup;
        }

        public PopupWindowBuilder b(boolean outsideTouchable) {
            popup.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder d(int animationStyle) {
            popup.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder e(boolean outsideTouchDismiss) {
            popup.outsideTouchDismiss = outsideTouchDismiss;
            return this;
        }

        public PopupWindowBuilder f(PopupWindow.OnDismissListener listener) {
            popup.onDismissListener = listener;
            return this;
        }

        public PopupWindowBuilder g(boolean focusable) {
            popup.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder h(View contentView) {
            popup.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder i(int width, int height) {
            popup.width = width;
            popup.height = height;
            return this;
        }
    }
}
