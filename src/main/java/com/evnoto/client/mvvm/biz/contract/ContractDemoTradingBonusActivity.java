/*
 * Screen that shows a demo-trading bonus figure and, when its start button is tapped, opens the
 * demo trading page in a web activity and closes itself. onCreate sets the static texts first,
 * then subscribes to the view model's l LiveData so each string it emits replaces the placeholder,
 * and only after that calls t(true) on the view model.
 */
package com.evnoto.client.mvvm.biz.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.evnoto.appconfig.data.DemoTradingUrlConfig;
import com.evnoto.client.databinding.ActivityContractDemoTradingBonusBinding;
import com.evnoto.client.mvp.ui.activity.contract.ContractDemoTradingWebActivity;
import com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.u8.AppConfigManager;

public class ContractDemoTradingBonusActivity extends BaseBindingStateActivity<com.microsoft.clarity.dh.ContractDemoTradingBonusViewModel, ActivityContractDemoTradingBonusBinding> {

    /**
     * This is called with each value observed from l. The value goes through LocalizedTexts.wj,
     * the same call initViews makes with "--".
     */
    private void setBonusValue(String value) {
        this.binding.demoTradingInitialBonusTipsTv.setText(LocalizedTexts.wj(value));
    }

    public final void openDemoTradingWeb() {
        // The config object may be null, in which case the empty-string path falls through to the
        // fallback URL below.
        DemoTradingUrlConfig demoTradingUrlConfig = AppConfigManager.q(getContext()).u().getDemoTradingUrlConfig();
        // Without a configured URL the demo trading host of the app's base address is opened, as
        // the demoTrading link does.
        String demoTradingUrl = demoTradingUrlConfig != null ? demoTradingUrlConfig.getDemoTradingUrl() : "";
        if (TextUtils.isEmpty(demoTradingUrl)) {
            demoTradingUrl = com.evnoto.client.app.utils.AppConfigUtil.toDemoTradingUrl(com.evnoto.client.app.utils.UserUtils.getBaseUrl());
        }
        String title = LocalizedTexts.rj();
        Bundle bundle = new Bundle();
        // Both flags go to the web activity in its extras bundle, next to the localized title and
        // a null fourth argument.
        bundle.putBoolean("extra_is_h5", true);
        bundle.putBoolean("extra_is_ignore_domain_check", true);
        ContractDemoTradingWebActivity.startWithConfig(getActivity(), title, demoTradingUrl, null, bundle);
        // Finishing removes this screen from the back stack, so leaving the web page does not
        // return to it.
        finish();
    }

    public final void initViews() {
        // The text shows "--" until the first value arrives through setBonusValue.
        this.binding.demoTradingInitialBonusTipsTv.setText(LocalizedTexts.wj("--"));
        this.binding.demoTradingTitleTv.setText(LocalizedTexts.xj());
        this.binding.demoTradingExperienceTradeTipsTv.setText(LocalizedTexts.vj());
        this.binding.demoTradingStartExperienceBtn.setText(LocalizedTexts.uj());
        this.binding.demoTradingStartExperienceBtn.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View view) {
                ContractDemoTradingBonusActivity.this.openDemoTradingWeb();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        // The observer is tied to this activity's lifecycle, so values arrive only while the
        // activity is started, and the observer is removed on destroy.
        this.viewModel.l.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                ContractDemoTradingBonusActivity.this.setBonusValue((String) value);
            }
        });
        // This is called last, once the views are set up and the observer is attached.
        this.viewModel.t(true);
    }
}
