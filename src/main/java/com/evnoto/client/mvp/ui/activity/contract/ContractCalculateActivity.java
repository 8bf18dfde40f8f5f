/*
 * Hosts the contract calculator. ContractCalculateFragment is placed in the fragment_container
 * layout with the intent extras as its arguments. The window pans when the soft keyboard opens.
 * The remaining overrides do nothing.
 */
package com.evnoto.client.mvp.ui.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractCalculateFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 「合约计算器」页面
 */
public class ContractCalculateActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //让 EditText 能够在软键盘弹出时，推上去，不遮挡
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The soft input mode is set before super.onCreate, so it is already in effect for
        // everything the base class sets up.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void B2(AppComponent activityComponent) {


    }

    @Override
    public void Z2() {

    }

    @Override
    public void i2(Intent intent) {

    }

    @Override
    public int x3(Bundle state) {
        return R.layout.fragment_container;
    }

    @Override
    public void w(Bundle state) {
        Fragment fragment = new ContractCalculateFragment();
        // Arguments are null when the activity has no extras. The commit allows state loss, so it
        // will not throw after state has been saved.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public String getPageName() {
        return "合约计算器";
    }

}
