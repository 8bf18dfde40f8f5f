/*
 * ViewBinding base that runs the abstract loadData in one of two modes. In lazy mode loadData runs
 * once, after both onActivityCreated and a true visible hint, whichever comes last, and
 * hasLazyLoaded blocks later calls. In each-load mode every visible hint after activity creation
 * calls loadData and then afterLoadData. Every onResume while the hint is true also calls
 * loadData. BaseFragment does not count this class as lazy, so its hints do not report page enter
 * or leave.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;
import timber.log.Timber;

/**
 * 支持懒加载和每次可见都加载的Fragment
 */
public abstract class LazyBindingFragment<P extends IPresenter, VB extends ViewBinding> extends BaseMvpBindingFragmentV2<P, VB> {
    /**
     * Set in onActivityCreated; loads requested by hints before then are skipped.
     */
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
        // Set after super, so the fields BaseFragment fills there are ready before the first
        // loadData.
        this.activityCreated = true;

        Timber.tag("LazyBindingFragment").d("onActivityCreated()");
        if (!isEachLoadEnabled()) {
            lazyLoadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isEachLoadEnabled()) {
            if (shouldLoadOnResume() && getUserVisibleHint()) {
                Timber.tag("LazyBindingFragment").d("onResume loadData");
                loadData();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Timber.tag("LazyBindingFragment").d("setUserVisibleHint()");

        // Each-load mode reloads on every visible hint; otherwise the load runs once, as soon as the
        // page is visible and the activity is created.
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

    public final void lazyLoadData() {
        // Example: a pager page created off screen has a false hint, so onActivityCreated loads
        // nothing. The later setUserVisibleHint(true) loads once.
        if (getUserVisibleHint() && activityCreated && !hasLazyLoaded) {
            Timber.tag("LazyBindingFragment").d("lazyLoad oadData...");
            loadData();
            hasLazyLoaded = true;
        }
    }

    public final void loadDataEachTime() {
        if (getUserVisibleHint() && activityCreated) {
            Timber.tag("LazyBindingFragment").d("eachLoad loadData...");
            loadData();
            afterLoadData();
        }
    }
}
