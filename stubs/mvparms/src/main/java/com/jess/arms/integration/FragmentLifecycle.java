// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// follows the fragments of an activity: an IFragment is registered on EventBus (when o()) and
// injected (P0) once created, gets w(savedInstanceState) once its activity is created, and is
// unregistered when destroyed.
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.IFragment;

import org.simple.eventbus.EventBus;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment fragment = (IFragment) f;
            if (fragment.o()) {
                EventBus.getDefault().register(f);
            }
            Context context = f.requireContext().getApplicationContext();
            fragment.P0(((App) context).getAppComponent());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).w(savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).o()) {
            EventBus.getDefault().unregister(f);
        }
    }
}
