/*
 * Base fragment that puts a subclass's content view and a StatusView into one inflated FrameLayout
 * and switches between them from integer states pushed by the view model. onCreateView builds that
 * layout and subscribes to the view model's state, login-finish, status text, icon and button text
 * streams, plus the shared session model. onViewCreated then applies the status strings, shows the
 * content, and calls initViews and then loadData. Resume and pause report page enter and leave
 * when tracking is on, and a LoadingDialog created in onCreate is shown or hidden from the view
 * model's e_3 stream.
 */
package com.evnoto.client.mvvm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvvm.global.GlobalViewModelStore;
import com.evnoto.component.base.fragment.BaseVMFragment;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.widget.StatusView;
import com.microsoft.clarity.bl.BaseStateViewModel;
import com.microsoft.clarity.kk.GlobalSessionViewModel;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.zi.FragmentMaintenanceHostDefaults;
import com.microsoft.clarity.zi.FragmentMaintenanceNoticeHelper;
import com.microsoft.clarity.zi.MaintenanceTipConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

/**
 * Fragment标准模型：内容状态区
 * <p>
 * -1: 隐藏statusView
 * 0: 显示statusView，加载状态
 * 1: 显示statusView，带重新加载按钮
 * 2: 显示statusView提示无网络
 * 3: 显示statusView提示未知错误
 * 4: 同1
 * 5: 显示statusView提示登入失效，按钮跳转到登入界面
 */

public abstract class BaseBizStateFragment<VM extends BaseStateViewModel> extends BaseVMFragment<VM> implements FragmentMaintenanceNoticeHelper.a {
    /**
     * Last value passed to setState, starting at -1 (content shown); onResume reads it to decide
     * whether to redraw the loading status.
     */
    public int state = -1;
    /**
     * Created in onCreate, so showLoading and hideLoading must not be called before onCreate has
     * run.
     */
    public LoadingDialog loadingDialog;
    public FrameLayout contentLayout;
    public StatusView statusView;
    /**
     * Taken from the global store when the fragment is constructed, so every fragment gets its
     * session stream from GlobalViewModelStore; its a() stream drives onSessionChanged.
     */
    public final GlobalSessionViewModel sharedModel = GlobalViewModelStore.INSTANCE.obtainViewModel(GlobalSessionViewModel.class);
    /**
     * Built with this fragment as its host; onViewCreated, onResume and onDestroyView each call
     * into it.
     */
    public final FragmentMaintenanceNoticeHelper pageHelper = new FragmentMaintenanceNoticeHelper(this);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.pageHelper.f();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.pageHelper.g();
        // Each resume reports page entry, and this pairs with the report in onPause.
        this.reportPageEnter();
        // Only the loading state (0) is applied again on resume; any other state keeps the views
        // as they already are.
        if (this.state == 0) {
            setState(this.state);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.reportPageLeave();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pageHelper.h(view, savedInstanceState);
        // Registered once for each view creation, tied to the view lifecycle, like the observers
        // in onCreateView.
        observeLoadingState();
        // 重写这个回调，可以修改状态提示的语言
        this.onStatusValuesChanged(TextHelper.E());
        // 默认current走显示内容
        showContent();
        // initViews runs after showContent has set the visibility and before loadData, so subclass
        // views exist when the data request starts.
        initViews();
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built with the activity the fragment is attached to at onCreate.
        loadingDialog = new LoadingDialog(getActivity());
    }

    /**
     * 主动写死显示布局,本基类专用
     */
    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root of fragment_base_state_fragment must be a FrameLayout or this cast fails; it
        // holds both base_state_status and base_state_content.
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.fragment_base_state_fragment, container, false);
        StatusView sv = layout.findViewById(R.id.base_state_status);
        contentLayout = layout.findViewById(R.id.base_state_content);
        // The login-finish observer below is bound to the view lifecycle, so it is removed when
        // the view is destroyed and registered again when the view is recreated.
        viewModel.g_3.observe(getViewLifecycleOwner(), this::onStateChanged);
        /**
         * LifecycleOwner owner:
         * 实现这个接口的类: 变成了一个被【监听的对象】。它的生命周期状态变化时，它【自己会主动】通知观察者
         * 例如:
         * Fragment 实现了 LifecycleOwner -> 当它变 STARTED 时，它会通知所有观察者：“嘿，我开始了！”
         */
        viewModel.k_2.observe(getViewLifecycleOwner(), this::onLoginStateChanged);
        // LiveData only delivers to observers whose owner is at least started, so by the time
        // these setters run, statusView has been assigned further down in this method.
        viewModel.h_3.observe(getViewLifecycleOwner(), this::onStatusTextChanged);
        viewModel.i_2.observe(getViewLifecycleOwner(), this::onStatusResourceChanged);
        viewModel.j_2.observe(getViewLifecycleOwner(), this::onButtonTextChanged);
        // A value from the shared session stream reloads the page through onSessionChanged.
        this.sharedModel.a().observe(getViewLifecycleOwner(), this::onSessionChanged);
        // contentLayout is passed as the parent, and the returned view is added to it below only
        // when it is non-null.
        View contentView = createStateContentView(inflater, contentLayout);
        // If the subclass finds its own StatusView in the content, the built-in one is removed so
        // that only one status view exists; a null content view is passed here as well.
        StatusView customStatusView = findCustomStatusView(contentView);
        if (customStatusView != null) {
            this.statusView = customStatusView;
            layout.removeView(sv);
        } else {
            this.statusView = sv;
        }
        if (contentView != null) {
            contentLayout.addView(contentView);
        }
        return layout;
    }

    /**
     * 主动写死行为逻辑,本基类专用
     */
    private void onStateChanged(@Nullable Integer state) {
        // Null values are ignored, so the views keep their last state.
        if (state == null) return;
        setState(state.intValue());
    }

    @Override
    public MaintenanceTipConfig k() {
        // k, d, r and w0 are the interface callbacks used by the helper; these three delegate to
        // FragmentMaintenanceHostDefaults with this fragment.
        return FragmentMaintenanceHostDefaults.c(this);
    }

    @Override
    public long d() {
        // Returns getPageId, so a subclass changes this value by overriding getPageId.
        return getPageId();
    }

    /** Id of the page for the maintenance notice (0 = none). */
    public long getPageId() {
        return FragmentMaintenanceHostDefaults.a(this);
    }

    /** Name of the page in the records. */
    public String getTitle() {
        return "";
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

    @Override
    public ViewGroup r() {
        return FragmentMaintenanceHostDefaults.b(this);
    }

    public final void reportPageLeave() {
        // All three conditions must hold: the page opts in, auto-tracking is on in the common
        // config, and Api.DEBUG_MODE is off.
        if (this.isPageTrackable() && this.isAutoTrackEnabled() && !Api.DEBUG_MODE) {
            com.microsoft.clarity.l9.EventTracker.l0().y(this.getPageTrackInfo(), this.getClass().getName());
        }
    }

    public final void reportPageEnter() {
        if (this.isPageTrackable() && this.isAutoTrackEnabled() && !Api.DEBUG_MODE) {
            // On entry the screen view goes to SensorsData first, then EventTracker.l0().I() is
            // called.
            SensorsDataAPI.sharedInstance().trackViewScreen(this);
            com.microsoft.clarity.l9.EventTracker.l0().I();
        }
    }

    @NonNull
    @Override
    public Fragment w0() {
        return this;
    }

    public final boolean isAutoTrackEnabled() {
        // Read from the common config on every call, so a config change takes effect at the next
        // resume or pause.
        return AppConfigUtil.getCommonConfig().isEnableAutoTrack();
    }


    public void setState(int state) {
        // The value is stored before the switch. An unlisted value such as 7 is stored, but the
        // views stay unchanged; 1 and 4 both show the retry state.
        this.state = state;
        switch (state) {
            case -1:
                showContent();
                return;
            case 0:
                showLoadingState();
                return;
            case 1:
            case 4:
                showRetryState();
                return;
            case 2:
                showNoNetwork();
                return;
            case 3:
                showErrorState();
                return;
            case 5:
                showSessionExpired();
                return;
            default:
        }
    }

    public void showLoading(String s) {
        // Nothing happens if the dialog is already showing, so a second call with different text
        // keeps the first text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.setStateName(s);
            loadingDialog.show();
        }
    }

    public void showDefaultLoading() {
        showLoading(com.microsoft.clarity.t8.LocalizedTexts.x6());
    }

    public final void showLoadingState() {
        // Each status method makes the status view visible first, then passes its code to
        // StatusView; the codes match the state values.
        resetStatusView();
        statusView.showStatus(0);
    }

    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void showErrorState() {
        resetStatusView();
        statusView.showStatus(3);
    }

    public final void showNoNetwork() {
        resetStatusView();
        statusView.showStatus(2);
    }

    public final void showRetryState() {
        resetStatusView();
        statusView.showStatus(1);
        statusView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.Z7());
        // The button text and listener are set again on each call, so a button configured by an
        // earlier state is overwritten.
        statusView.setBtnClickListener(this::onRetryClick);
    }

    public final void showSessionExpired() {
        resetStatusView();
        statusView.showStatus(5);
        statusView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.Vx());
        // The button starts login with the login_again tag, using the attached activity.
        statusView.setBtnClickListener(this::onLoginAgainClick);
    }

    private void onLoginAgainClick(View view) {
        LoginNavigator.getInstance().launchLogin(this.getActivity(), "com.evnoto.client.app.utils.SignIn.login_again");
    }

    public final void showContent() {
        statusView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    public final void resetStatusView() {
        // Content stays visible only when findCustomStatusView(contentLayout) finds a StatusView
        // inside it; with the default null result, the content is hidden behind the status view.
        statusView.setVisibility(View.VISIBLE);
        if (findCustomStatusView(contentLayout) == null)
            contentLayout.setVisibility(View.GONE);
    }

    @Nullable
    public StatusView findCustomStatusView(View contentView) {
        // The default returns null, so the built-in StatusView from the layout is used; this is
        // called with both the created content view and contentLayout.
        return null;
    }

    /**
     * 重试逻辑:统一走reload重新加载
     *
     * @param v 被点击的按钮
     */
    private void onRetryClick(View v) {
        reload();
    }

    // 默认重新调用loadData
    public void reload() {
        // Reached from the retry button and from a session change while the fragment is resumed.
        loadData();
    }

    /**.........原始MVVM接口以下.............*/

    /**
     * 请求服务器操作，如果无需请求服务器直接留空即可
     */
    public abstract void loadData();

    /**
     * 视图创建后的初始化操作，如果没有直接留空即可
     */

    public abstract void initViews();

    /**
     * 初始化内容区视图
     */
    @Nullable
    public abstract View createStateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 监听VM层的加载弹窗状态，显示或隐藏LoadingDialog
     */
    public void observeLoadingState() {
        viewModel.e_3.observe(getViewLifecycleOwner(), this::handleLoadingState);
    }

    private void handleLoadingState(Pair<Boolean, String> status) {
        // For example (true, "") shows the default text, (true, "Saving") shows that text, and
        // (false, anything) hides the dialog.
        if (status.first) {
            String stateName = status.second;
            if (TextUtils.isEmpty(stateName))
                showDefaultLoading();
            else
                showLoading(stateName);
        } else {
            hideLoading();
        }
    }

    /**
     * 处理从viewModel传入的文本变化。
     */
    public void onStatusTextChanged(String text) {
        statusView.setStatusText(text);
    }

    /**
     * 处理从viewModel传入的图标变化。
     */
    public void onStatusResourceChanged(@DrawableRes int resId) {
        statusView.setStatusResource(resId);
    }

    /**
     * 处理从viewModel传入的按钮文本变化
     *
     * @param text
     */
    public void onButtonTextChanged(String text) {
        statusView.setBtnText(text);
    }

    /**
     * 重写这个方法，可用于修改错误提示语言
     *
     * @param strings 默认是c5.E()返回的语言
     */
    public void onStatusValuesChanged(@NonNull Map<Integer, String> strings) {
        // Replaces the StatusView's whole per-status string map; onViewCreated calls this before
        // showContent.
        statusView.setStatusValues(strings);
    }

    public final void onSessionChanged(Boolean ok) {
        // Values that arrive while the fragment is not resumed do not reload.
        if (ok && isResumed()) {
            reload();
        }
    }

    private void onLoginStateChanged(Boolean finish) {
        // The activity is finished only for a true value, while the fragment is resumed and still
        // attached.
        if (finish != null && finish && isResumed() && getActivity() != null) {
            getActivity().finish();
        }
    }
}
