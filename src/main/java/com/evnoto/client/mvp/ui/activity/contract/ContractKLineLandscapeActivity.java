/*
 * Shows ContractKLineFragment full screen in landscape, passing on a copy of the launch extras
 * with landscape_k_line set to true. Landscape is requested before the window is built, and
 * portrait is requested again when the activity finishes. On each window focus change, the decor
 * view is passed to ArmsUtils.z and the base class's status bar placeholder is hidden.
 */
package com.evnoto.client.mvp.ui.activity.contract;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractKLineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 合约K线横屏: the contract K-line fragment in landscape, full screen. The fragment reads the
 * contract from the extras (instrument_id, EXTRA_PRE_PAGE, landscape_k_line, EXTRA_OPEN_DRAW_TOOLS).
 */
public class ContractKLineLandscapeActivity extends BaseActivity {

    @Override
    public void B2(AppComponent appComponent) {
    }

    @Override
    public int x3(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_container;
    }

    @Override
    public boolean isDarkTheme() {
        return UserUtils.isKlineDarkTheme();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requested before super.onCreate, so the orientation is set before the base class builds
        // the layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void w(@Nullable Bundle savedInstanceState) {
        // A restored fragment is already in the container after a recreate, so none is added.
        if (savedInstanceState != null) {
            return;
        }
        Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        // Tells the fragment it is running in this landscape screen.
        arguments.putBoolean("landscape_k_line", true);
        Fragment fragment = new ContractKLineFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Repeated on every focus change, whether the window gains or loses focus, not just once
        // in w.
        ArmsUtils.z(getWindow().getDecorView());
        // statusBarPlace belongs to the base class and may be null, so it is checked first.
        if (this.statusBarPlace != null) {
            this.statusBarPlace.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Portrait is requested before finishing, so the orientation forced in onCreate does not
        // carry over to the screen being returned to.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.finish();
    }

    @Override
    public String getPageName() {
        return "合约横屏K线";
    }
}
