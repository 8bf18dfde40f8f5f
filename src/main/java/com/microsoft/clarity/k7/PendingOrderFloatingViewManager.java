package com.microsoft.clarity.k7;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elmevio.floatingview.CustomerFloatingView;
import com.elmevio.floatingview.MagnetViewListener;
import com.jess.arms.base.BaseApplication;

/**
 * The floating view of a pending order: shown (d) while its payment countdown runs, with the time
 * left as its bubble text (q), closed (p) when the countdown ends or the app exits. Each resumed
 * activity shows it (f) and each paused one takes it off again (h).
 */
public final class PendingOrderFloatingViewManager {
    private static final PendingOrderFloatingViewManager INSTANCE = new PendingOrderFloatingViewManager();

    private CustomerFloatingView view;
    private MagnetViewListener listener;
    private String text;

    private PendingOrderFloatingViewManager() {
    }

    public static PendingOrderFloatingViewManager k() {
        return INSTANCE;
    }

    /** Creates the floating view (kept until p()); the next resumed activity shows it. */
    public void d() {
        if (view != null) {
            return;
        }
        view = new CustomerFloatingView(BaseApplication.d());
        view.setMagnetViewListener(listener);
        view.setTvBubbleText(text);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.bottomMargin = view.getResources().getDisplayMetrics().heightPixels / 3;
        view.setLayoutParams(params);
    }

    /** Shows the floating view in this activity's content. */
    public void f(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (view == null || content == null || view.getParent() == content) {
            return;
        }
        detach();
        content.addView(view);
    }

    /** Takes the floating view off this activity's content. */
    public void h(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (view != null && content != null && view.getParent() == content) {
            content.removeView(view);
        }
    }

    public void o(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) {
            view.setMagnetViewListener(listener);
        }
    }

    /** Closes the floating view and tells the listener. */
    public void p() {
        CustomerFloatingView removed = view;
        detach();
        view = null;
        text = null;
        if (removed != null) {
            removed.onRemove();
        }
    }

    /** The text shown on the floating view (the time left). */
    public void q(String text) {
        this.text = text;
        if (view != null) {
            view.setTvBubbleText(text);
        }
    }

    private void detach() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
