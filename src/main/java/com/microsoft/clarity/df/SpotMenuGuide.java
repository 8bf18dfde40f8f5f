package com.microsoft.clarity.df;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evnoto.R;
import com.microsoft.clarity.ma.j;

/**
 * The guide of the spot screen: its last step points at the actionbar's menu, over the step's
 * highlight area. The step shows once; e() tells whether it is on screen, so other tips wait.
 */
public class SpotMenuGuide {

    private static final String KEY_STEP_DONE = "spot_guide_step_four_done";

    private static final SpotMenuGuide INSTANCE = new SpotMenuGuide();

    private PopupWindow popup;
    private View highlight;

    public static SpotMenuGuide d() {
        return INSTANCE;
    }

    /** True while a step of the guide is on screen. */
    public boolean e() {
        return popup != null && popup.isShowing();
    }

    /**
     * Shows the menu step: {@code root} is highlighted and a bubble points at {@code anchor};
     * "next" or "skip" closes the guide for good.
     */
    public void h(Fragment fragment, View root, View anchor) {
        if (fragment == null || !fragment.isAdded() || anchor == null || e()
                || j.c().getBoolean(KEY_STEP_DONE, false)) {
            return;
        }
        View bubble = LayoutInflater.from(anchor.getContext())
                .inflate(R.layout.layout_guide_bubble_bg, null, false);
        PopupWindow window = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener close = v -> window.dismiss();
        View next = bubble.findViewById(R.id.next_step);
        View skip = bubble.findViewById(R.id.skip);
        if (next != null) {
            next.setOnClickListener(close);
        }
        if (skip != null) {
            skip.setOnClickListener(close);
        }
        window.setOnDismissListener(() -> {
            j.c().c(KEY_STEP_DONE, true);
            if (highlight != null) {
                highlight.setVisibility(View.GONE);
            }
            highlight = null;
            popup = null;
        });
        highlight = root;
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }
        popup = window;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                window.setOnDismissListener(null);
                window.dismiss();
                if (popup == window) {
                    highlight = null;
                    popup = null;
                }
            }
        });
        window.showAsDropDown(anchor);
    }
}
