/*
 * Base for all fragments here, built on RxFragment. Each lifecycle callback calls super first and
 * then, if isLifecycleLogEnabled returns true, logs its name with the class name and fragment tag
 * on the FRAGMENT_LIFECYCLE channel. The switch is off by default, so a subclass overrides
 * isLifecycleLogEnabled to turn it on. logLeave and logView let BaseFragment log page enter and
 * leave under the same switch.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.microsoft.clarity.ql.f;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * 所有Fragment的基类，处理一些重复的逻辑和引用
 */
public abstract class BaseLifeCycleFragment extends RxFragment {

    /**
     * One switch gates both lifecycle logging and page enter and leave logging.
     */
    public boolean isLifecycleLogEnabled() {
        return false;
    }

    public final void logLifecycle(String msg) {
        // Example: "onStart" from a class named ListFragment with tag "list" logs "onStart :
        // ListFragment, TAG = list". A fragment added without a tag logs "TAG = null".
        f.o("FRAGMENT_LIFECYCLE").e(msg + " : " + getClass().getSimpleName() + ", TAG = " + getTag());
    }

    /**
     * logLeave and logView check the switch themselves; logLifecycle does not, so a direct call to
     * it always logs.
     */
    public void logLeave(String msg) {
        if (isLifecycleLogEnabled()) {
            logLifecycle(msg);
        }
    }

    public void logView(String msg) {
        if (isLifecycleLogEnabled()) {
            logLifecycle(msg);
        }
    }

    /**
     * The framework's Context overload, which BaseFragment overrides, calls this Activity overload
     * when the host is an activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (isLifecycleLogEnabled()) {
            logLifecycle("onAttach");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLifecycleLogEnabled()) {
            logLifecycle("onCreate");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (isLifecycleLogEnabled()) {
            logLifecycle("onCreateView");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isLifecycleLogEnabled()) {
            logLifecycle("onViewCreated");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isLifecycleLogEnabled()) {
            logLifecycle("onActivityCreated");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isLifecycleLogEnabled()) {
            logLifecycle("onStart");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLifecycleLogEnabled()) {
            logLifecycle("onResume");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isLifecycleLogEnabled()) {
            logLifecycle("onPause");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isLifecycleLogEnabled()) {
            logLifecycle("onStop");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isLifecycleLogEnabled()) {
            logLifecycle("onDestroyView");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isLifecycleLogEnabled()) {
            logLifecycle("onDestroy");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (isLifecycleLogEnabled()) {
            logLifecycle("onDetach");
        }
    }
}
