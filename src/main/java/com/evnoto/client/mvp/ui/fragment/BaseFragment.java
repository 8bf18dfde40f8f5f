/*
 * Base for MVP fragments. It wraps each subclass's content view in a shared container, drives an
 * optional status view and loading dialog, and reports page enter and leave events. onCreateView
 * takes the content view from y2, looks for a loading_view inside it, and adds it to the
 * app_base_fragment layout. pageVisible is written by setUserVisibleHint and read by onResume and
 * onPause. Ordinary fragments report enter and leave on resume and pause; lazy subclasses also
 * report them from visibility hints. loadingType and stateLocked are shared by the loading show
 * and hide calls, and onReload2 replays w with the bundle kept from onActivityCreated.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.bn.PageVisibilityTracker;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.WarningMessageHelper;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.zi.MaintenanceTipConfig;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.bravirel.utolibs.widget.LoadingView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the maintenance helper's host interface so it can pass itself to lifecycleHelper; k,
 * d and r forward to FragmentMaintenanceHostDefaults with this fragment.
 */
public abstract class BaseFragment<P extends IPresenter> extends BaseLifeCycleFragment implements IFragment, com.jess.arms.mvp.IView, ScreenAutoTracker, com.microsoft.clarity.zi.FragmentMaintenanceNoticeHelper.a {
    /**
     * Set in onAttach and null before attach; CommonListFragment uses it for finish and
     * startActivity.
     */
    public Activity activity;
    /**
     * Looked up by id in the subclass view during onCreateView and left null when that layout has
     * no loading_view, so every status method checks it first.
     */
    public LoadingView loadingView;
    /**
     * Fetched in onActivityCreated, so it is null in any callback before that.
     */
    public InputMethodManager inputMethodManager;

    /**
     * Set by setUserVisibleHint. It is forced true on resume and false on pause when
     * shouldTrackVisibility returns false, and it decides whether onResume and onPause report
     * enter and leave.
     */
    public boolean pageVisible;
    /**
     * The last type passed to h1 or Y1, returned by X2.
     */
    public String loadingType;
    public P presenter;

    /**
     * Simple name of the runtime subclass; LazyFragment uses it as its Timber tag.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * While true, Y1 with the layout type leaves the status view alone and only closes a showing
     * dialog; h1 clears it.
     */
    public boolean stateLocked = false;

    /**
     * The bundle from onActivityCreated, replayed to w by onReload2.
     */
    public Bundle savedInstanceState;
    /**
     * Created with this fragment as its host; onViewCreated, onDestroyView, onPageEnter and
     * isFragmentReady forward to it.
     */
    public final com.microsoft.clarity.zi.FragmentMaintenanceNoticeHelper lifecycleHelper = new com.microsoft.clarity.zi.FragmentMaintenanceNoticeHelper(this);

    /**
     * Builds the cache through ArmsUtils with the FRAGMENT_CACHE type on the first call and
     * returns that same instance on later calls.
     */
    @NonNull
    @Override
    public Cache<String, Object> A() {
        if (dataCache == null) {
            dataCache = ArmsUtils.x(getActivity()).e().a(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }
        return dataCache;
    }

    public Cache<String, Object> dataCache;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Turns autofill off for the host window's whole view tree, which includes sibling
            // fragments. Any exception, such as one from a missing activity, is printed so that
            // creation continues.
            if (android.os.Build.VERSION.SDK_INT >= 27) {
                this.getActivity().getWindow()
                        .getDecorView()
                        .setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept so onReload2 can later pass the same bundle to w.
        this.savedInstanceState = savedInstanceState;
        this.inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass view is added into this container, so getView returns the wrapper, not the
        // subclass's own root.
        ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.app_base_fragment, container, false);
        // Binding subclasses inflate their ViewBinding inside y2 and return its root here.
        View view = y2(inflater, container, savedInstanceState);
        loadingView =  view.findViewById(R.id.loading_view);
        if (loadingView != null) {
            Map<Integer, String> stringMap = TextHelper.E();
            loadingView.setStatusValues(stringMap);
        }
        parent.addView(view);
        return parent;
    }

    @Override
    public boolean o() {
        return true;
    }

    /**
     * A subclass returns false to skip hint tracking; resume and pause alone then mark the page
     * shown and hidden.
     */
    public boolean shouldTrackVisibility() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lifecycleHelper.h(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycleHelper.f();
    }

    /**
     * 当页面要销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.presenter = null;
    }

    /**
     * 当页面要暂停使用时调用
     */
    @Override
    public void onPause() {
        super.onPause();
        // With tracking off, pause always reports leave and clears pageVisible. With tracking on,
        // leave is reported only if the page was visible, and pageVisible is kept so the next
        // onResume reports enter again.
        if (!shouldTrackVisibility()) {
            pageVisible = false;
            onPageLeave();
            logLeave("onPause - LeavePage");
        } else {
            if (pageVisible) {
                onPageLeave();
                logLeave("onPause - LeavePage");
            }
        }
    }

    public boolean isLazyFragment() {
        return this instanceof LazyFragment || this instanceof NewLazyFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with tracking off, resume sets pageVisible and reports enter. With tracking on,
        // a pager page whose hint is false stays silent on resume.
        if (!shouldTrackVisibility()) {
            pageVisible = true;
        }
        if (pageVisible) {
            onPageEnter();
            logView("onResume - ViewPage");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lazy fragments report enter or leave here as soon as the hint changes, whatever their
        // resume state. For other fragments this only updates pageVisible for the next onResume or
        // onPause.
        if (getUserVisibleHint()) {
            pageVisible = true;
            if (isLazyFragment()) {
                onPageEnter();
                logView("setUserVisibleHint - ViewPage");
            }
        } else {
            pageVisible = false;
            if (isLazyFragment()) {
                onPageLeave();
                logLeave("setUserVisibleHint - LeavePage");
            }
        }
    }

    /**
     * PageVisibilityTracker is told on every leave. The leave event with page name and class name
     * is sent only when D2 enables page tracking, the common config enables auto tracking and
     * Api.DEBUG_MODE is off.
     */
    private void onPageLeave() {
        PageVisibilityTracker.A(this);
        if (isPageTrackEnabled() && isAutoTrackEnabled() && !Api.DEBUG_MODE) {
            com.microsoft.clarity.l9.EventTracker.l0().y(getPageName(), getClass().getName());
        }
    }

    /**
     * PageVisibilityTracker and lifecycleHelper are told on every enter. The analytics screen
     * event is sent under the same three gates as onPageLeave, and the SDK reads
     * getTrackProperties and getScreenUrl from this fragment.
     */
    private void onPageEnter() {
        PageVisibilityTracker.B(this);
        lifecycleHelper.g();
        if (isPageTrackEnabled() && isAutoTrackEnabled() && !Api.DEBUG_MODE) {
            SensorsDataAPI.sharedInstance().trackViewScreen(this);
            com.microsoft.clarity.l9.EventTracker.l0().I();
        }
    }

    @Override
    public void v0() {
        if (loadingView != null) {
            loadingView.setViewType(2);
        }
    }

    /**
     * Records the type and clears stateLocked. For either the dialog or the layout type it
     * dismisses the dialog from e0 when there is one; other types only record and unlock.
     */
    @Override
    public void h1(String type) {
        this.loadingType = type;
        stateLocked = false;
        if (LoadingType.LOADING_DIALOG.getTypeName().equals(type)) {
            if (e0() != null) {
                e0().dismiss();
            }
        } else if (LoadingType.LOADING_LAYOUT.getTypeName().equals(type)) {
            if (e0() != null) {
                e0().dismiss();
            }
        }
    }

    /**
     * There are three cases. The dialog type sets the dialog's state text and shows it. The layout
     * type while unlocked closes a showing dialog and puts the status view in state 0. Any other
     * call while locked only closes a showing dialog.
     */
    @Override
    public void Y1(String type) {
        this.loadingType = type;
        if (LoadingType.LOADING_DIALOG.getTypeName().equals(type)) {
            if (e0() != null) {
                setDialogStateName(com.microsoft.clarity.t8.LocalizedTexts.x6());
                e0().show();
            }
        } else if (LoadingType.LOADING_LAYOUT.getTypeName().equals(type) && !stateLocked) {
            if (e0() != null && e0().isShowing()) {
                e0().dismiss();
            }
            if (loadingView != null) {
                loadingView.setViewType(0);
            }
        } else if (stateLocked && e0() != null && e0().isShowing()) {
            e0().dismiss();
        }
    }

    @Override
    public void K4() {
        if (loadingView != null) {
            loadingView.hide();
        }
    }

    /**
     * Puts the status view in state 1 with a button that calls onReload2 through onReloadClick.
     */
    @Override
    public void b3(String message) {
        if (loadingView != null) {
            loadingView.setViewType(1);
            loadingView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.Z7());
            loadingView.setOnReloadListener(this::onReloadClick);
        }
    }

    /**
     * Puts the status view in state 5 with a button that opens login through LoginNavigator.
     */
    @Override
    public void e4() {
        if (loadingView != null) {
            loadingView.setViewType(5);
            loadingView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.Vx());
            loadingView.setOnReloadListener(this::onLoginAgainClick);
        }
    }

    @Override
    public void H3() {
        if (loadingView != null) {
            loadingView.setViewType(3);
        }
    }

    private void onReloadClick(View ignored) {
        onReload2();
    }

    private void onLoginAgainClick(View ignored) {
        LoginNavigator.getInstance().launchLogin(getActivity(), "com.evnoto.client.app.utils.SignIn.login_again");
    }

    @Override
    public void V1(String text) {
        WarningMessageHelper.b(getView(), text);
    }

    @Override
    public void B0(String text) {
        com.microsoft.clarity.rm.AppToast.o(text);
    }

    @Override
    public void f2(String text) {
        com.microsoft.clarity.rm.AppToast.t(text);
    }

    @Override
    public void z2(String text) {
        com.microsoft.clarity.rm.AppToast.l(text);
    }

    public String convertText(String text) {
        return LanguagePack.A(text);
    }

    @NonNull
    @Override
    public Fragment w0() {
        return this;
    }

    @Override
    public String X2() {
        return loadingType;
    }

    /**
     * All three host callbacks defer to FragmentMaintenanceHostDefaults, passing this fragment.
     */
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
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject props = new JSONObject();
        // Both keys carry the same page name, which comes from x3 unless a subclass overrides it.
        props.put("$title", getPageName());
        props.put("$screen_name", getPageName());
        return props;
    }

    @Override
    public String getScreenUrl() {
        // Uses the fully qualified name, while the page name defaults to the simple name.
        return getClass().getName();
    }

    public boolean isPageTrackEnabled() {
        // isPageTrackEnabled and getPageName route to D2 and x3, so a subclass overrides those two
        // to change tracking.
        return D2();
    }

    public String getPageName() {
        return x3();
    }

    /** Whether the page's enter and leave are reported to tracking. */
    public boolean D2() {
        // Off by default, so enter and leave events are sent only from subclasses that return
        // true.
        return false;
    }

    /** The page's name in tracking. */
    public String x3() {
        return getClass().getSimpleName();
    }

    public void setStateLocked(boolean stateLocked) {
        // The lock lasts until the next h1 call clears it.
        this.stateLocked = stateLocked;
    }

    private void setDialogStateName(String name) {
        // Only a LoadingDialog accepts a state name; any other dialog is shown without one.
        Dialog dialog = e0();
        if (dialog instanceof LoadingDialog) {
            ((LoadingDialog) dialog).setStateName(name);
        }
    }

    /**
     * No dialog in this class, so the dialog branches of h1 and Y1 act only in subclasses that
     * return one.
     */
    @Override
    public Dialog e0() {
        return null;
    }

    private boolean isAutoTrackEnabled() {
        // Read on every enter and leave, so a config change applies at the next page event.
        return AppConfigUtil.getCommonConfig().isEnableAutoTrack();
    }

    public void onReload2() {
        // CommonListFragment overrides this to reload the first page instead.
        w(savedInstanceState);
    }

    public final boolean isFragmentReady() {
        return lifecycleHelper.e();
    }
}
