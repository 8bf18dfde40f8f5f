/*
 * Base fragment that puts subclass content under a KcexToolbar. createRootView inflates the
 * title-bar layout, lets subclasses set up the toolbar, and makes the navigation click call
 * closePage. It then adds the result of createContentView to the content container. Resume and
 * pause report page enter and leave when tracking is on and debug mode is off. View creation,
 * resume and view destruction each call into the maintenance helper, and the interface callbacks
 * delegate to default helpers with this fragment.
 */
package com.evnoto.client.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.component.base.fragment.BaseVMHostFragment;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.bl.BaseMvvmViewModel;
import com.microsoft.clarity.l9.EventTracker;
import com.microsoft.clarity.wk.BackPressInterceptor;
import com.microsoft.clarity.zi.FragmentMaintenanceNoticeHelper;
import com.microsoft.clarity.zi.MaintenanceTipConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public abstract class BaseTitleBarFragment<VM extends BaseMvvmViewModel> extends BaseVMHostFragment<VM> implements BackPressInterceptor, FragmentMaintenanceNoticeHelper.a {
    /**
     * Assigned in createRootView; setToolbarVisible must not be called before the root view is
     * created.
     */
    public KcexToolbar toolbar;
    /**
     * Built with this fragment as its host; the lifecycle callbacks below call into it.
     */
    public final FragmentMaintenanceNoticeHelper pageHelper = new FragmentMaintenanceNoticeHelper(this);

    @NonNull
    @Override
    public Fragment w0() {
        return this;
    }


    /**
     *
     * @param visible 是否要显示Fragment上的Toolbar
     */
    public void setToolbarVisible(boolean visible) {

        if (visible) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 页面可追踪,实现本方法表明该页面需要跟踪上报
     *
     * @return
     */
    public boolean isPageTrackable() {
        return false;
    }

    /** The page name sent with the page events; subclasses that are tracked name themselves. */
    public String getPageTrackInfo() {
        return getClass().getSimpleName();
    }

    public final void trackPageLeave() {
        // Nothing is reported unless the page opts in, auto-tracking is on in the common config,
        // and Api.DEBUG_MODE is off.
        if (this.isPageTrackable() && this.isAutoTrackEnabled() && !Api.DEBUG_MODE) {
            EventTracker.l0().y(this.getPageTrackInfo(), this.getClass().getName());
        }
    }

    public final void trackPageEnter() {
        if (this.isPageTrackable() && this.isAutoTrackEnabled() && !Api.DEBUG_MODE) {
            // Entry first sends the SensorsData screen view, then calls EventTracker.l0().I().
            SensorsDataAPI.sharedInstance().trackViewScreen(this);
            EventTracker.l0().I();
        }
    }

    public final boolean isAutoTrackEnabled() {
        // Read from the common config on every call, so changes apply from the next resume or
        // pause.
        return AppConfigUtil.getCommonConfig().isEnableAutoTrack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.pageHelper.f();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.pageHelper.g();
        // Each resume reports entry, and this pairs with the leave report in onPause.
        this.trackPageEnter();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.trackPageLeave();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pageHelper.h(view, savedInstanceState);
    }


    @Override
    public MaintenanceTipConfig k() {
        return com.microsoft.clarity.zi.FragmentMaintenanceHostDefaults.c(this);
    }

    @Override
    public long d() {
        return com.microsoft.clarity.zi.FragmentMaintenanceHostDefaults.a(this);
    }

    @Override
    public ViewGroup r() {
        return com.microsoft.clarity.zi.FragmentMaintenanceHostDefaults.b(this);
    }

    @Override
    public boolean g() {
        // The back-press callback delegates to BackPressInterceptorDefaults with this fragment.
        return com.microsoft.clarity.wk.BackPressInterceptorDefaults.a(this);
    }

    // 加载带标题栏的布局，并把子类内容放入内容区
    @Override
    public final View createRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_base_titlebar_fragment, container, false);
        toolbar = layout.findViewById(R.id.toolbar);
        // initToolbar runs before the navigation listener is set, so a navigation listener set
        // inside initToolbar is replaced by onNavigationClick.
        initToolbar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        ViewGroup contentRoot = layout.findViewById(R.id.base_titlebar_fragment_content);
        // The result is added directly, so createContentView must not return null, because
        // ViewGroup.addView rejects a null child.
        contentRoot.addView(createContentView(inflater, contentRoot));
        return layout;
    }

    private void onNavigationClick(View v) {
        // The toolbar's navigation button always closes the page.
        closePage();
    }

    /**
     * The default leaves the toolbar unchanged.
     */
    public void initToolbar(KcexToolbar toolbar) {

    }

    public abstract View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

}
