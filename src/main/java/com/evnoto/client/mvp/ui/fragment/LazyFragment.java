/*
 * Deprecated lazy-loading base on BaseFragment, with the same two load modes as
 * LazyBindingFragment and each step logged under logTag. In lazy mode loadData runs once, after
 * both onActivityCreated and a true visible hint. In each-load mode every visible hint after
 * activity creation calls loadData and then afterLoadData. onResume calls loadData alone when
 * shouldLoadOnResume and the hint are both true. BaseFragment counts this class as lazy, so its
 * hints also report page enter and leave.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;
import timber.log.Timber;

/**
 * 支持懒加载和每次可见都加载的Fragment
 */
@Deprecated
public abstract class LazyFragment<P extends IPresenter> extends BaseFragment<P> {
    public boolean activityCreated = false;
    public boolean hasLazyLoaded = false;

    /**
     * 设置为每次可见都加载数据
     */
    public boolean isEachLoadEnabled() {
        return false;
    }

    /**
     * 和 eachLoad 搭配使用，当 eachLoad 开启生效，设置从onViewCreated到onResume时候是否要调用 loadData
     */
    public boolean shouldLoadOnResume() {
        return true;
    }

    public abstract void loadData();

    public void afterLoadData() {

    }

    public void onUserInvisible() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super, so the fields BaseFragment fills there exist before the first loadData.
        this.activityCreated = true;
        if (!isEachLoadEnabled()) {
            lazyLoadData();
        }

        Timber.tag(logTag).d("onActivityCreated()");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.tag(logTag).d("onCreateView()");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isEachLoadEnabled()) {
            // A page resumed while visible reloads here, and afterLoadData is not called on this
            // path.
            if (shouldLoadOnResume() && getUserVisibleHint()) {
                Timber.tag(logTag).d("onResume loadData");
                loadData();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // BaseFragment's override runs first, so page enter is reported before the load starts.
        super.setUserVisibleHint(isVisibleToUser);

        Timber.tag(logTag).d("setUserVisibleHint()");

        // Each-load mode reloads on every visible hint; otherwise the load runs once, the first
        // time the page is visible with the activity created.
        if (isEachLoadEnabled()) {
            loadDataEachTime();
        }
        else {
            lazyLoadData();
        }

        // onUserInvisible fires on each false hint once the activity exists, in both modes.
        if (!isVisibleToUser && activityCreated) {
            onUserInvisible();
        }
    }

    private void lazyLoadData() {
        // Example: setUserVisibleHint(true) before the activity exists does nothing.
        // onActivityCreated then loads, and later true hints are ignored because hasLazyLoaded is
        // set.
        if (getUserVisibleHint() && activityCreated && !hasLazyLoaded) {
            Timber.tag(logTag).d("lazyLoad oadData...");
            loadData();
            hasLazyLoaded = true;
        }
    }

    private void loadDataEachTime() {
        if (getUserVisibleHint() && activityCreated) {
            Timber.tag(logTag).d("eachLoad loadData...");
            loadData();
            afterLoadData();
        }
    }
}
