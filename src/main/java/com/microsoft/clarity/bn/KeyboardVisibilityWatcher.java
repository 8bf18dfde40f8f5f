package com.microsoft.clarity.bn;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

/**
 * Watches a view's window for the soft keyboard: after {@link #d()} every layout pass compares
 * the visible window frame with the root view height, and the listener hears when the keyboard
 * shows (with the visible frame) or hides. {@link #e()} stops watching.
 */
public class KeyboardVisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Keyboard visibility listener. */
    public interface a {
        /** The keyboard is shown; {@code visibleFrame} is the window area left visible. */
        void a(@NonNull Rect visibleFrame);

        /** The keyboard is hidden. */
        void b();
    }

    /** Share of the root height a covered area must exceed to count as a keyboard. */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    private final View view;
    private a listener;
    private boolean keyboardShown;
    private boolean watching;

    public KeyboardVisibilityWatcher(View view) {
        this.view = view;
    }

    public void c(a listener) {
        this.listener = listener;
    }

    /** Starts watching. */
    public void d() {
        if (watching) {
            return;
        }
        watching = true;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** Stops watching. */
    public void e() {
        if (!watching) {
            return;
        }
        watching = false;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        View root = view.getRootView();
        if (root == null) {
            return;
        }
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        int rootHeight = root.getHeight();
        int covered = rootHeight - frame.bottom;
        boolean shown = rootHeight > 0 && covered > rootHeight * KEYBOARD_MIN_RATIO;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.a(frame);
        } else {
            listener.b();
        }
    }
}
