/*
 * Screen for choosing the rise/fall color scheme. `w` labels the options, tags each clickable row
 * with a theme value and checks the saved one. A click passes the row's tag through
 * `handleThemeClick` to `applyColorTheme`, which reports the change, saves the value through
 * `RiseFallColorSettings.f`, refreshes the checks, reapplies the application theme, posts a
 * theme-change event and closes the screen. One row is hidden when `AppLanguageManager.y()`
 * returns true.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.client.databinding.ActivityColorPreferenceSetingBinding;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ma.RiseFallColorSettings;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import org.simple.eventbus.EventBus;

public class ColorPreferenceSetActivity extends BaseMvpBindingActivity<com.jess.arms.mvp.IPresenter, ActivityColorPreferenceSetingBinding> {

    public AbstractClickListener themeClickListener = new AbstractClickListener() {
        @Override 
        public void b(View v) {
            // The tag is turned into a string with `String.valueOf`, so an untagged row would pass
            // "null", which maps to no label and no check.
            ColorPreferenceSetActivity.handleThemeClick(ColorPreferenceSetActivity.this, String.valueOf(v.getTag()));
        }
    };

    @Override 
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override 
    public void w(Bundle savedInstanceState) {
        this.binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        this.binding.tvTitle.setText(LocalizedTexts.Us());
        this.binding.tvRedUpBlueDown.setText(LocalizedTexts.Om());
        this.binding.greenUpRedDownTitle.setText(LocalizedTexts.Ik());
        this.binding.redUpGreenDownTitle.setText(LocalizedTexts.xs());
        updateIndicators();

        // "1" and "2" are the only values `colorLabel` and `updateIndicators` recognize.
        this.binding.groupRedUpBlueDown.setTag("1");
        this.binding.groupRedUpBlueDown.setOnClickListener(this.themeClickListener);
        this.binding.greenUpRedDown.setTag("1");
        this.binding.greenUpRedDown.setOnClickListener(this.themeClickListener);
        this.binding.redUpGreenDown.setTag("2");
        this.binding.redUpGreenDown.setOnClickListener(this.themeClickListener);

        if (AppLanguageManager.y()) {
            this.binding.redUpGreenDown.setVisibility(View.GONE);
        } else {
            this.binding.redUpGreenDown.setVisibility(View.VISIBLE);
        }
    }

    public static void handleThemeClick(ColorPreferenceSetActivity activity, String tag) {
        activity.applyColorTheme(tag);
    }

    public final void applyColorTheme(String theme) {
        // Must run before `RiseFallColorSettings.f`, because it reads the still-saved value as the
        // "from" side of the report.
        reportColorChange(theme);
        RiseFallColorSettings.f(theme);
        updateIndicators();
        MyApplication.getApplicationInstance().applyTheme();
        // Posted under this tag with `Boolean.TRUE` so subscribers to that tag can react to the
        // new scheme.
        EventBus.getDefault().post(Boolean.TRUE, "com.evnoto.client.mvp.ui.fragment.AccountFragment_CHANGE_THEME");
        finish();
    }

    public final String colorLabel(String theme) {
        theme.hashCode();
        // "1" and "2" map to fixed labels, and any other value maps to "".
        if (!theme.equals("1")) {
            if (theme.equals("2")) {
                return "\u7ea2\u6da8\u7eff\u8dcc";
            }
            return "";
        }
        return "\u7eff\u6da8\u7ea2\u8dcc";
    }

    public final void reportColorChange(String themex) {
        String from = colorLabel(RiseFallColorSettings.a());
        String to = colorLabel(themex);
        // Sends the fixed category text plus the from/to labels to `EventTracker`.
        com.microsoft.clarity.l9.EventTracker.l0().X("\u6da8\u8dcc\u8272", from, to);
    }

    public final void hideAllIndicators() {
        ArmsUtils.C(this.binding.redUpGreenDownCheck, View.INVISIBLE);
        ArmsUtils.C(this.binding.greenUpRedDownCheck, View.INVISIBLE);
        ArmsUtils.C(this.binding.redUpBlueDownCheck, View.INVISIBLE);
    }

    public final void updateIndicators() {
        String theme = RiseFallColorSettings.a();
        // All three checks are hidden first, so at most one is shown afterwards: "1" shows the
        // green-up check, "2" the red-up-green-down check, and any other value leaves all hidden.
        hideAllIndicators();
        theme.hashCode();
        if (!theme.equals("1")) {
            if (theme.equals("2")) {
                ArmsUtils.C(this.binding.redUpGreenDownCheck, View.VISIBLE);
            }
        } else {
            ArmsUtils.C(this.binding.greenUpRedDownCheck, View.VISIBLE);
        }
    }

    @Override 
    public void Z2() {
        finish();
    }

    @Override 
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override 
    public boolean o() {
        return false;
    }

    private void onBackClicked(View view) {
        Z2();
    }

    @Override 
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
    }
}
