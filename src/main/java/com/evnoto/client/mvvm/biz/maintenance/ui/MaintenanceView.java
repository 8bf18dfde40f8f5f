/*
 * Maintenance notice view that inflates its layout in the constructor and then takes optional
 * settings through bindState. bindState only applies the values that are non-null: clickability,
 * toolbar title, second title, back button and top margin. initView must run before bindState,
 * since bindState reads the binding it creates.
 */
package com.evnoto.client.mvvm.biz.maintenance.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.AppMaintenanceViewBinding;
import com.microsoft.clarity.zi.MaintenanceTipConfig;

/**
 * 维护公告展示UI.
 */
public class MaintenanceView extends LinearLayout {
    public AppMaintenanceViewBinding binding;

    public MaintenanceView(Context context) {
        super(context);
        initView(context);
    }

    public AppMaintenanceViewBinding getAppMaintenanceViewBinding() {
        return binding;
    }

    public void bindState(MaintenanceTipConfig state) {
        if (null == state) {
            return;
        }
        // 根布局是否可点击
        final View root = binding.getRoot();
        // Overrides the clickable default set in initView.
        root.setClickable(state.e());
        // 标题
        if (null != state.b()) {
            // Either title makes the hidden title block visible; nothing in bindState hides it
            // again.
            binding.titleLayout.setVisibility(VISIBLE);
            binding.toolbar.setTitle(state.b());
        }
        // 2级标题
        if (null != state.d()) {
            binding.titleLayout.setVisibility(VISIBLE);
            binding.secondTitle.setText(state.d());
        }

        // 返回按钮
        if (null != state.a()) {
            binding.toolbar.a(state.a(), state.a());
        }

        // 顶部margin
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) root.getLayoutParams();
        // With no layout params yet, full-size margin params are created and attached, so the top
        // margin below has an object to write to.
        if (null == marginLayoutParams) {
            marginLayoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT,
                    MarginLayoutParams.MATCH_PARENT);
            root.setLayoutParams(marginLayoutParams);
        }
        if (null != state.c()) {
            // 精确的margin.
            marginLayoutParams.topMargin = state.c();
        }
    }

    /**
     * 初始化View.
     */
    public final void initView(Context context) {
        binding = AppMaintenanceViewBinding.inflate(LayoutInflater.from(context), this, true);

        binding.titleLayout.setVisibility(GONE);  // 默认不显示，有标题时才显示 titleLayout

        // The icon follows the app's dark or light theme.
        if (UserUtils.isAppDarkTheme(context)) {
            binding.icon.setImageResource(R.drawable.app_maintenance_icon_dark);
        } else {
            binding.icon.setImageResource(R.drawable.app_maintenance_icon);
        }
        // A clickable root consumes touches, so taps on the notice do not reach views beneath it.
        binding.getRoot().setClickable(true);
    }
}
