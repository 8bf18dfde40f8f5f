package com.microsoft.clarity.vl;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a dialog's root clear of the soft keyboard on versions where the window's resize mode no
 * longer does it: the keyboard's height (or the navigation bar's, when taller) becomes the root's
 * bottom padding.
 */
public final class DialogKeyboardInsetsListener implements OnApplyWindowInsetsListener {

    private final Window window;

    public DialogKeyboardInsetsListener(@NonNull Window window) {
        this.window = window;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        int bottom = Math.max(ime.bottom, bars.bottom);
        if (v.getPaddingBottom() != bottom) {
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
            window.getDecorView().requestLayout();
        }
        return insets;
    }
}
