package com.evnoto.component.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.microsoft.clarity.bl.BaseMvvmViewModel;

/**
 * A page shown by BaseVMHostActivity.showFragment: its view comes from createRootView, and
 * closing the page goes back through the host's back handling, so the host's back stack decides
 * between popping the page and finishing.
 */
public abstract class BaseVMHostFragment<VM extends BaseMvvmViewModel> extends BaseVMFragment<VM> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return createRootView(inflater, container);
    }

    public abstract View createRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public void closePage() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
