package com.microsoft.clarity.qc;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Follows the fragments of a transparent host activity (one that only shows a dialog): once its
 * last fragment is destroyed, the host finishes, so nothing invisible is left over the screen.
 */
public class TransparentHostFinisher extends FragmentManager.FragmentLifecycleCallbacks {

    private final Activity host;

    public TransparentHostFinisher(Activity host) {
        this.host = host;
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentDestroyed(fm, f);
        if (host.isFinishing() || host.isChangingConfigurations()) {
            return;
        }
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != f && !fragment.isRemoving()) {
                return;
            }
        }
        host.finish();
    }
}
