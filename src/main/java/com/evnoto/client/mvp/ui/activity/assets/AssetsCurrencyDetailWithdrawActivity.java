/*
 * Shows a detail screen by placing AssetsCurrencyDetailsFragment into the generic
 * fragment_container layout, with the activity's intent extras as its arguments. The other
 * overrides are empty, apart from opting into a custom status bar.
 */
package com.evnoto.client.mvp.ui.activity.assets;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.fragment.assets.AssetsCurrencyDetailsFragment;
import com.jess.arms.di.component.AppComponent;

public class AssetsCurrencyDetailWithdrawActivity extends BaseActivity  {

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
    public int x3(Bundle savedInstanceState) {
        return R.layout.fragment_container;
    }

    @Override
    public void w(Bundle state) {
        Fragment fragment = new AssetsCurrencyDetailsFragment();
        // Extras are null when the activity is started without any, and the fragment then gets
        // null arguments. commitAllowingStateLoss does not throw if state was already saved, but
        // such a commit can be lost on restore.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, fragment).commitAllowingStateLoss();
    }


    @Override
    public boolean useCustomStatusBar() {
        return true;
    }


}
