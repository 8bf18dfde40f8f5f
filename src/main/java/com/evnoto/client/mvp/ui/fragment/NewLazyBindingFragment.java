/*
 * Decides when a view-binding fragment should call loadData, using three signals: ViewPager hints
 * through setUserVisibleHint, show and hide through onHiddenChanged, and a return from the stopped
 * state in onStart. Lifecycle callbacks write the public flags. The tryLoadDataOn* methods then
 * check those flags and the state of the nearest parent fragment. A load clears dataDirty, and the
 * show and ViewPager paths then push the same check down to child fragments of this type. A
 * separate combined visibility value is recomputed on every hint, hide, pause and resume, and
 * onFragmentVisibilityChanged is called only when that value flips.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.LogUtils;
import timber.log.Timber;

import java.util.List;

/**
 * 懒加载的 binding fragment，根据 ViewPager 可见状态和 hidden 状态尝试加载数据
 */
public abstract class NewLazyBindingFragment<P extends IPresenter, VB extends ViewBinding> extends BaseMvpBindingFragmentV2<P, VB> {

    /**
     * While true, every load path is skipped unless the matching shouldForceLoad hook returns
     * true, and each load that runs resets it to false.
     */
    public boolean dataDirty = false;

    /**
     * Holds the last onHiddenChanged value; it starts true and onDestroy sets it back to true, so
     * dispatchChildrenShow skips a child until that child has been shown.
     */
    public boolean hidden = true;

    public boolean paused = false;

    /**
     * Set in onStop and cleared in onStart after the resume check, so that check never loads on
     * the first start, only after a real stop.
     */
    public boolean stopped = false;

    /**
     * Holds the last value passed to setUserVisibleHint; it defaults to false, so a fragment that
     * never gets a hint never loads through the ViewPager or resume paths.
     */
    public boolean userVisible;
    /**
     * Guards the ViewPager path against hints that arrive before onActivityCreated; the load
     * skipped then is retried from onActivityCreated.
     */
    public boolean created;

    /**
     * Holds the last value reported to onFragmentVisibilityChanged, so the callback fires only on
     * a change.
     */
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
            if (fragment instanceof NewLazyBindingFragment) {
                NewLazyBindingFragment lazyFragment = (NewLazyBindingFragment) fragment;
                // Each shown child reruns its own show check, and that check dispatches again to
                // the child's children, so one load can spread down the whole nested tree.
                if (!lazyFragment.hidden) {
                    lazyFragment.tryLoadDataOnShow3();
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
            if (fragment instanceof NewLazyBindingFragment) {
                NewLazyBindingFragment lazyFragment = (NewLazyBindingFragment) fragment;
                if (lazyFragment.userVisible) {
                    lazyFragment.tryLoadDataOnViewPager3();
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
            // A parent of any other Fragment type counts as hidden, so a child under such a parent
            // never loads through the show path.
            if (!(parentFragment instanceof NewLazyBindingFragment)) {
                return true;
            } else {
                return ((NewLazyBindingFragment) parentFragment).hidden;
            }
        }
    }

    /**
     * 父fragment是否显示，只获取最近一层父fragment
     *
     * @return true 父fragment显示；false 父fragment隐藏
     */
    public boolean isParentUserVisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) return true;
        // A missing parent counts as visible, but a parent of any other type counts as not
        // visible, which blocks ViewPager and resume loads under it.
        return parentFragment instanceof NewLazyBindingFragment
                && ((NewLazyBindingFragment) parentFragment).userVisible;
    }

    public void tryLoadDataOnResume3() {
        // Example: a visible page is stopped in the background and then started again; it reloads
        // once here if its parent is still hinted visible and the data is not dirty, or if
        // shouldForceLoadOnResume returns true.
        if (isParentUserVisible() && userVisible
                && (shouldForceLoadOnResume() || !dataDirty) && stopped) {
            Timber.tag("NewLazyBindingFragment").d("tryLoadDataOnResume()");
            dataDirty = false;
            loadData();
        }
    }

    /**
     * 通过hidden状态，尝试是否要加载数据
     */
    public void tryLoadDataOnShow3() {
        // This path does not check created or this fragment's own hint; it depends only on the
        // parent and on dataDirty.
        if (!isParentHidden()) {
            if (shouldForceLoad() || !dataDirty) {
                Timber.tag("NewLazyBindingFragment").d("tryLoadDataOnShow()");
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
    public void tryLoadDataOnViewPager3() {
        if (created && userVisible && isParentUserVisible()) {
            if (shouldForceLoad() || !dataDirty) {
                Timber.tag("NewLazyBindingFragment").d("tryLoadDataOnViewPager()");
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
        // The flag is set before the check, so a hint that arrived earlier can now trigger the
        // load.
        created = true;
        tryLoadDataOnViewPager3();
    }

    @Override
    public void onDestroy() {
        //恢复默认值
        created = false;
        // Resets the state to its defaults, so a later attach of this instance starts with no
        // stale hint and no stale dirty flag.
        userVisible = false;
        dataDirty = false;
        hidden = true;

        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.v(this.getClass().getSimpleName() + ",onHiddenChanged: " + hidden);
        // The flag is stored before the load check, because the children reached through
        // dispatchChildrenShow read it in isParentHidden.
        this.hidden = hidden;
        if (!hidden) {
            tryLoadDataOnShow3();
        }
        dispatchFragmentVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.tag("NewLazyBindingFragment").d("onPause()");
        paused = true;
        dispatchFragmentVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag("NewLazyBindingFragment").d("onResume()");
        paused = false;
        dispatchFragmentVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.tag("NewLazyBindingFragment").d("onStart()");
        // This runs before stopped is cleared, because the resume check loads only while stopped
        // is still true.
        tryLoadDataOnResume3();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.tag("NewLazyBindingFragment").d("onStop()");
        stopped = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.v(this.getClass().getSimpleName() + ",setUserVisibleHint: " + isVisibleToUser);
        // The hint is stored first, because the children reached through dispatchChildrenViewPager
        // read it in isParentUserVisible.
        this.userVisible = isVisibleToUser;
        tryLoadDataOnViewPager3();

        dispatchFragmentVisibility();
    }

    /**
     * Subclasses return true here to load on show or on a ViewPager hint even while dataDirty is
     * set.
     */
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
        // The fragment is visible only when all five conditions hold. Example: a resumed page
        // whose hint turns false flips to false and fires the callback once, and repeated false
        // hints fire nothing more.
        boolean isVisible = this.created && this.userVisible && this.isParentUserVisible() && this.isVisible() && !this.paused;
        if (isVisible != this.visible) {
            this.visible = isVisible;
            this.onFragmentVisibilityChanged(isVisible);
        }
    }

    /**
     * The default only logs; override it to react to visibility changes.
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
