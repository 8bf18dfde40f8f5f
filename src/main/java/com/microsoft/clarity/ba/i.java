package com.microsoft.clarity.ba;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * A page that can host a dialog: its fragment manager and root view.
 */
public interface i {
    FragmentManager getFragmentManager();

    View getRootView();
}
