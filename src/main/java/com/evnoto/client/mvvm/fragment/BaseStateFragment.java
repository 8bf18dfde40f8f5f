/*
 * Title-bar version of the state fragment. createContentView, called from
 * BaseTitleBarFragment.createRootView, builds a FrameLayout holding a content area and a
 * StatusView. It subscribes to the view model's state, login-finish and status streams and to the
 * shared session model. Integer states from g_3 then switch between content and status.
 * onViewCreated applies the status strings, shows the content, and calls initViews and then
 * loadData. The retry button reloads, the session-expired button launches login, and a true
 * login-finish value closes the page.
 */
package com.evnoto.client.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.mvvm.global.GlobalViewModelStore;
import com.evnoto.uicomponents.widget.StatusView;
import com.microsoft.clarity.bl.BaseStateViewModel;
import com.microsoft.clarity.kk.GlobalSessionViewModel;
import com.microsoft.clarity.ma.TextHelper;

import java.util.Map;

/**
 * Fragment标准模型：标题栏 + 内容状态区
 * <p>
 * -1: 隐藏statusView
 * 0: 显示statusView，加载状态
 * 1: 显示statusView，带重新加载按钮
 * 2: 显示statusView提示无网络
 * 3: 显示statusView提示未知错误
 * 4: 同1
 * 5: 显示statusView提示登入失效，按钮跳转到登入界面
 */

public abstract class BaseStateFragment<VM extends BaseStateViewModel> extends BaseTitleBarFragment<VM> {
    public final int state = -1;
    public FrameLayout contentLayout;
    public StatusView statusView;
    /**
     * Taken from the global store at construction; its a() stream drives onSessionChanged.
     */
    public final GlobalSessionViewModel sharedModel = GlobalViewModelStore.INSTANCE.obtainViewModel(GlobalSessionViewModel.class);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 重写这个回调，可以修改状态提示的语言
        this.onStatusValuesChanged(TextHelper.E());
        // The content is shown before initViews and loadData, so the page starts on content until
        // the view model sends a state.
        showContent();
        initViews();
        loadData();
    }

    @Override
    public final View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The root of the inflated layout must be a FrameLayout or this cast fails.
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.fragment_base_state_fragment, container, false);
        StatusView sv = layout.findViewById(R.id.base_state_status);
        contentLayout = layout.findViewById(R.id.base_state_content);
        /* 绑定 ViewModel */
        viewModel.g_3.observe(getViewLifecycleOwner(), this::onStateChanged);
        /**
         * LifecycleOwner owner:
         * 实现这个接口的类: 变成了一个被【监听的对象】。它的生命周期状态变化时，它【自己会主动】通知观察者
         * 例如:
         * Fragment 实现了 LifecycleOwner -> 当它变 STARTED 时，它会通知所有观察者：“嘿，我开始了！”
         */
        viewModel.k_2.observe(getViewLifecycleOwner(), this::onLoginStateChanged);
        viewModel.h_3.observe(getViewLifecycleOwner(), this::onStatusTextChanged);
        viewModel.i_2.observe(getViewLifecycleOwner(), this::onStatusResourceChanged);
        viewModel.j_2.observe(getViewLifecycleOwner(), this::onButtonTextChanged);
        // Status text, icon and button text go straight to statusView; LiveData delivers only once
        // the view lifecycle has started, after statusView is assigned below.
        this.sharedModel.a().observe(getViewLifecycleOwner(), this::onSessionChanged);
        // The created view may be null according to its annotation. It is passed to
        // findCustomStatusView and added to the content only when present.
        View contentView = createStateView(inflater, contentLayout);
        // A StatusView found in the subclass content replaces the built-in one, which is removed
        // from the layout.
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

    private void onStateChanged(@Nullable Integer state) {
        // Null values are ignored.
        if (state == null) return;
        setState(state.intValue());
    }

    /**
     * 根据状态值切换状态视图
     */
    public void setState(int state) {
        // 1 and 4 both show the retry state; unlisted values leave the views unchanged.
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

    public final void showLoadingState() {
        // The status view is made visible first, then given the code for this state.
        resetStatusView();
        statusView.showStatus(0);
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
        // The button text and click listener are set again on each call, replacing whatever an
        // earlier state set.
        statusView.setBtnClickListener(this::onRetryClick);
    }

    public final void showSessionExpired() {
        resetStatusView();
        statusView.showStatus(5);
        statusView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.Vx());
        statusView.setBtnClickListener(this::onLoginAgainClick);
    }

    private void onLoginAgainClick(View view) {
        // Unlike the Biz variant, login is launched with getHostActivity().
        LoginNavigator.getInstance().launchLogin(this.getHostActivity(), "com.evnoto.client.app.utils.SignIn.login_again");
    }

    public final void showContent() {
        statusView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    public final void resetStatusView() {
        // The content is hidden only when no custom StatusView is found in contentLayout; with the
        // default null result it is always hidden.
        statusView.setVisibility(View.VISIBLE);
        if (findCustomStatusView(contentLayout) == null)
            contentLayout.setVisibility(View.GONE);
    }

    @Nullable
    public StatusView findCustomStatusView(View contentView) {
        // The default returns null, so the built-in StatusView is used.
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
    public abstract View createStateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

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
     * 处理从viewModel传入的按钮文本变化。
     * @param text
     */
    public void onButtonTextChanged(String text) {
        statusView.setBtnText(text);
    }

    /**
     * 重写这个方法，可用于修改错误提示语言
     * @param strings 默认是c5.E()返回的语言
     */
    public void onStatusValuesChanged(@NonNull Map<Integer, String> strings) {
        // Replaces the StatusView's whole per-status string map.
        statusView.setStatusValues(strings);
    }

    public final void onSessionChanged(Boolean ok) {
        // Values that arrive while the fragment is not resumed do not reload.
        if (ok && isResumed()) {
            reload();
        }
    }

    private void onLoginStateChanged(Boolean finish) {
        if (finish != null && finish && isResumed()) {
            // A true value closes the page through closePage, only while the fragment is resumed.
            closePage();
        }
    }
}
