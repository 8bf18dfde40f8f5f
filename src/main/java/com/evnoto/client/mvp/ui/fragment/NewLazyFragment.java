/*
 * Decides when a fragment that extends BaseFragment should call loadData, based on ViewPager
 * hints, show and hide events, and a restart after a stop. Lifecycle overrides record the state in
 * public flags, and the tryLoadDataOn*2 methods combine those flags with the nearest parent's
 * state. A successful load clears dataDirty, and the show and ViewPager paths then rerun the same
 * check on child fragments of this type. A combined visibility value is recomputed on every hint,
 * hide, pause and resume, and it is reported only when it changes.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.LogUtils;
import timber.log.Timber;

import java.util.List;

/**
 * 懒加载 Fragment
 */
@Deprecated
public abstract class NewLazyFragment<P extends IPresenter> extends BaseFragment<P> {

    /**
     * A true value suppresses every load path unless shouldForceLoad or shouldForceLoadOnResume
     * returns true, and each load resets it.
     */
    public boolean dataDirty = false;

    /**
     * Starts true and returns to true in onDestroy, so a child counts as hidden until
     * onHiddenChanged reports it shown.
     */
    public boolean hidden = true;

    public boolean paused = false;

    /**
     * Set only by onStop; the resume check therefore fires only after a real stop, never on the
     * first start.
     */
    public boolean stopped = false;

    /**
     * Stays false until a hint arrives, which blocks the ViewPager and resume loads.
     */
    public boolean userVisible;
    public boolean created;

    public boolean visible = false;

    /**
     * 分发方法，当此fragment的visible改变时，主动调用子fragment的方法，使子fragment能够感知visible改变
     */
    public final void dispatchChildrenShow() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof NewLazyFragment) {
                NewLazyFragment lazyFragment = (NewLazyFragment) fragment;
                if (!lazyFragment.hidden) {
                    // A shown child runs its own show check, and that check cascades to the
                    // child's children.
                    lazyFragment.tryLoadDataOnShow2();
                }
            }
        }
    }

    /**
     * 分发方法，当此fragment的visible改变时，主动调用子fragment的方法，使子fragment能够感知visible改变
     */
    public final void dispatchChildrenViewPager() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof NewLazyFragment) {
                NewLazyFragment lazyFragment = (NewLazyFragment) fragment;
                if (lazyFragment.userVisible) {
                    lazyFragment.tryLoadDataOnViewPager2();
                }
            }
        }
    }

    /**
     * 父fragment是否被隐藏，只获取最近一层父fragment
     *
     * @return true 父fragment被隐藏；false 父fragment处于显示状态
     */
    public final boolean isParentHidden() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return false;
        } else {
            if (!(parentFragment instanceof NewLazyFragment)) {
                // Any parent that is not of this type is treated as hidden, which blocks the show
                // path.
                return true;
            } else {
                return ((NewLazyFragment) parentFragment).hidden;
            }
        }
    }

    /**
     * 父fragment是否显示，只获取最近一层父fragment
     *
     * @return true 父fragment显示；false 父fragment隐藏
     */
    public boolean isParentVisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return true;
        }

        boolean result = true;
        // A parent of this type is judged by its ViewPager hint, while any other parent falls back
        // to Fragment.isVisible.
        if (parentFragment instanceof NewLazyFragment) {
            result = ((NewLazyFragment) parentFragment).userVisible;
        } else {
            result = parentFragment.isVisible();
        }
        return result;
    }

    public void tryLoadDataOnResume2() {
        // Example: the user leaves the app while this page is the visible tab and returns; onStart
        // finds stopped true and loads again if the parent is visible and the data is clean.
        if (isParentVisible() && userVisible
                && (shouldForceLoadOnResume() || !dataDirty) && stopped) {
            Timber.tag(logTag).d("tryLoadDataOnResume()");
            dataDirty = false;
            loadData();
        }
    }

    /**
     * 通过hidden状态，尝试是否要加载数据
     */
    public void tryLoadDataOnShow2() {
        // Nothing here checks created, so this path can load before onActivityCreated whenever a
        // show event arrives.
        if (!isParentHidden()) {
            if (shouldForceLoad() || !dataDirty) {
                Timber.tag(logTag).d("tryLoadDataOnShow()");
                dataDirty = false;
                loadData();

                // 通知Fragment嵌套
                dispatchChildrenShow();
            }
        }
    }

    /**
     * 通过ViewPager方式，尝试是否要加载数据
     */
    public void tryLoadDataOnViewPager2() {
        // All three conditions must hold, so a hint delivered before the activity is created only
        // stores userVisible, and the load waits for onActivityCreated.
        if (created && userVisible && isParentVisible()) {
            if (shouldForceLoad() || !dataDirty) {
                Timber.tag(logTag).d("tryLoadDataOnViewPager()");
                dataDirty = false;
                loadData();

                // 通知Fragment嵌套
                dispatchChildrenViewPager();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setting created here lets a hint that arrived earlier load now.
        created = true;
        tryLoadDataOnViewPager2();
    }

    @Override
    public void onDestroy() {
        //恢复默认值
        created = false;
        // Returns every flag to its default so a reused instance does not inherit old state.
        userVisible = false;
        dataDirty = false;
        hidden = true;

        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.v(this.getClass().getSimpleName() + ",onHiddenChanged: " + hidden);
        // Stored before the check, because the children's isParentHidden reads this field during
        // the dispatch.
        this.hidden = hidden;
        if (!hidden) {
            tryLoadDataOnShow2();
        }
        dispatchFragmentVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.tag(logTag).d("onPause()");
        paused = true;
        dispatchFragmentVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag(logTag).d("onResume()");
        paused = false;
        dispatchFragmentVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.tag(logTag).d("onStart()");
        // The check must precede clearing stopped, since it requires stopped to be true.
        tryLoadDataOnResume2();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.tag(logTag).d("onStop()");
        stopped = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.v(this.getClass().getSimpleName() + ",setUserVisibleHint: " + isVisibleToUser);
        // Stored first so that children reading userVisible through isParentVisible see the new
        // value.
        this.userVisible = isVisibleToUser;
        tryLoadDataOnViewPager2();

        dispatchFragmentVisibility();
    }

    public boolean shouldForceLoad() {
        return false;
    }

    public boolean shouldForceLoadOnResume() {
        return false;
    }

    /**
     * 计算当前是否可见，状态改变时回调onFragmentVisibilityChanged
     */
    public final void dispatchFragmentVisibility() {
        LogUtils.a(this.getClass().getSimpleName(), "dispatchFragmentVisibility");
        // Needs created, a true hint, a visible parent, Fragment.isVisible and not paused; for
        // example, onPause makes it false and fires the callback, and onResume restores it.
        boolean isVisible = this.created && this.userVisible && this.isParentVisible() && this.isVisible() && !this.paused;
        if (isVisible != this.visible) {
            this.visible = isVisible;
            this.onFragmentVisibilityChanged(isVisible);
        }
    }

    /**
     * Logs only by default; subclasses override it to react.
     */
    public void onFragmentVisibilityChanged(boolean visible) {
        LogUtils.a(this.getClass().getSimpleName(),
                "onFragmentVisibilityChanged:" + visible);
    }

    /**
     * 加载数据
     */
    public abstract void loadData();
}
