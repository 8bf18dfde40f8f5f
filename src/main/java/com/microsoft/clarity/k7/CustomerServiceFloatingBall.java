package com.microsoft.clarity.k7;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elmevio.floatingview.CustomerFloatingView;
import com.elmevio.floatingview.FloatingMagnetView;
import com.elmevio.floatingview.MagnetViewListener;
import com.jess.arms.base.BaseApplication;

import java.lang.ref.WeakReference;

/**
 * The customer-service floating ball. Minimising customer service (f) creates the ball; each
 * resumed activity shows it (h) and each paused one takes it off again (j). A tap hides it before
 * customer service reopens (v); closing it for good (u) tells the listener, which ends the chat
 * when no customer-service page is left.
 */
public final class CustomerServiceFloatingBall {
    private static final CustomerServiceFloatingBall INSTANCE = new CustomerServiceFloatingBall();

    private CustomerFloatingView view;
    private MagnetViewListener listener;
    private WeakReference<FrameLayout> container;

    private CustomerServiceFloatingBall() {
    }

    public static CustomerServiceFloatingBall m() {
        return INSTANCE;
    }

    /** True while there is no floating ball. */
    public static boolean q() {
        return INSTANCE.view == null;
    }

    /** Creates the floating ball (kept until u() or v()); the next resumed activity shows it. */
    public void f() {
        if (view != null) {
            return;
        }
        view = new CustomerFloatingView(BaseApplication.d());
        view.setMagnetViewListener(listener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.bottomMargin = view.getResources().getDisplayMetrics().heightPixels / 5;
        view.setLayoutParams(params);
    }

    /** Shows the floating ball in this activity's content. */
    public void h(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (view == null || content == null) {
            return;
        }
        if (view.getParent() == content) {
            return;
        }
        detach();
        content.addView(view);
        container = new WeakReference<>(content);
    }

    /** Takes the floating ball off this activity's content. */
    public void j(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (view != null && content != null && view.getParent() == content) {
            content.removeView(view);
        }
        if (container != null && container.get() == content) {
            container = null;
        }
    }

    /** The floating ball, or null. */
    public View p() {
        return view;
    }

    /** True while the floating ball exists. */
    public boolean r() {
        return view != null;
    }

    public void s(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) {
            view.setMagnetViewListener(listener);
        }
    }

    /** Removes the floating ball and tells the listener. */
    public void u() {
        FloatingMagnetView removed = view;
        v();
        if (removed != null) {
            removed.onRemove();
        }
    }

    /** Removes the floating ball without telling the listener. */
    public void v() {
        detach();
        view = null;
    }

    private void detach() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container = null;
    }
}
