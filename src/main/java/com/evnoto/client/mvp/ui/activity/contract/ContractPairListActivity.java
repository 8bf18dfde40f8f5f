package com.evnoto.client.mvp.ui.activity.contract;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractPairsFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The contract pair list of the futures calculator: hosts ContractPairsFragment with the current
 * pair (instrument_id). The chosen pair goes back to the calculator by event, not as a result.
 */
public class ContractPairListActivity extends BaseActivity {

    @Override
    public void B2(AppComponent appComponent) {
    }

    @Override
    public int x3(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_container;
    }

    @Override
    public void w(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new ContractPairsFragment();
        fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public String getPageName() {
        return "合约交易对列表";
    }
}
