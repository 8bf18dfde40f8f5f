package com.evnoto.client.mvp.ui.activity.contract;

import android.os.Bundle;
import android.view.View;

import com.evnoto.client.databinding.ActivityContractSettingBinding;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.microsoft.clarity.ma.b2;

/**
 * 合约设置: lists the contract settings the app keeps; the order confirmation row opens
 * {@link ContractConfirmationPopActivity}, the mini K-line row shows the stored position.
 */
public class ContractSettingActivity extends BaseMvpBindingActivity<IPresenter, ActivityContractSettingBinding> {

    @Override
    public void B2(AppComponent appComponent) {
    }

    @Override
    public void w(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvContractConfirmationPop.setOnClickListener(this::openConfirmationPop);
        binding.ivConfirmationPopArrow.setOnClickListener(this::openConfirmationPop);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tvMiniKlinePositionType.setText(b2.g());
    }

    private void openConfirmationPop(View view) {
        startActivity(ContractConfirmationPopActivity.newIntent(this));
    }

    @Override
    public String getPageName() {
        return "合约设置";
    }
}
