package com.microsoft.clarity.ba;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * A page (a view of the MVP framework) that can host a dialog: its fragment manager and root view.
 */
public interface DialogHostView extends com.jess.arms.mvp.IView {
    FragmentManager getFragmentManager();

    View getRootView();
}
