/*
 * Shows a KLineFragment in a landscape activity. onCreate gives the fragment the launch extras
 * with isHorizontal set to true, and listens for its jump_to_portrait_activity result, which sets
 * jumpToPortrait. finish acts on that flag only on API 27 (O_MR1). There it requests portrait
 * orientation and, when the flag is set, starts KLineActivity with the launch extras minus
 * EXTRA_OPEN_DRAW_TOOLS. Every window focus change re-runs ArmsUtils.z on the decor view and hides
 * statusBarPlace.
 */
package com.evnoto.client.mvp.ui.activity.transaction;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.fragment.transaction.KLineFragment;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.ma.ImmersiveModeHelper;
import com.jess.arms.utils.ArmsUtils;

/**
 * K线横屏
 */
public class KLineLandscapeActivity extends BaseActivity {

    /**
     * Written only by the fragment result listener registered in onCreate and read only in finish.
     * It stays false if the fragment never posts a result.
     */
    public boolean jumpToPortrait;

    @Override
    public void B2(AppComponent appComponent) {

    }

    public void handleIntent(Intent intent) {

    }

    @Override
    public int getCustomColorRes() {
        return ArmsUtils.r(this, R.attr.bgLevelPrimary);
    }

    @Override
    public boolean isDarkTheme() {
        return UserUtils.isKlineDarkTheme();
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.fragment_container;
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // Passes the negation of the K-line dark-theme flag, along with the same color
        // getCustomColorRes returns.
        setupStatusBar(!UserUtils.isKlineDarkTheme(), getCustomColorRes());
        // Any exception from ImmersiveModeHelper.c is printed and swallowed, so page setup still
        // completes.
        try {
            ImmersiveModeHelper.c(findViewById(android.R.id.content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initListener() {

    }

    @Override
    public String getPageName() {
        return "横屏K线";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the K-line fragment reports whether the portrait page should be reopened on finish
        getSupportFragmentManager().setFragmentResultListener("jump_to_portrait_activity", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // containsKey keeps the current value when the result lacks the flag, rather than
                // resetting it to getBoolean's false default.
                if (requestKey.equals("jump_to_portrait_activity") && result.containsKey("is_jump_to_portrait_activity")) {
                    jumpToPortrait = result.getBoolean("is_jump_to_portrait_activity");
                }
            }
        });
        // The same extras object is handed to the fragment, with "isHorizontal" added (to an empty
        // bundle when the activity was started without extras).
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("isHorizontal", true);
        Fragment fragment = new KLineFragment();
        fragment.setArguments(bundle);
        // replace, not add, so each onCreate, including after recreation, leaves a single freshly
        // built fragment in fragContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, fragment).commit();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        ArmsUtils.z(decorView);
        // statusBarPlace is null-checked before use; when present it is hidden again on every
        // focus change.
        if (this.statusBarPlace != null) {
            this.statusBarPlace.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // On any other API level finish goes straight to super.finish, and jumpToPortrait has no
        // effect.
        if (Build.VERSION_CODES.O_MR1 == Build.VERSION.SDK_INT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (jumpToPortrait) {
                BaseApplication.d().getAppComponent().c().h(KLineActivity.class);
                Intent intent = new Intent(this, KLineActivity.class);
                Bundle bundle = getIntent().getExtras();
                // The portrait page is started without the draw-tools extra; the remaining launch
                // extras are passed through to it.
                bundle.remove("EXTRA_OPEN_DRAW_TOOLS");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
        super.finish();
    }
}
