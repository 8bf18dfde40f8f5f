package com.evnoto.client.mvvm.actiivty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.jess.arms.di.component.AppComponent;

//BaseActivity的空壳实现
public class BaseMvvmFakerActivity extends BaseActivity<Object> {

    /**
     * Returns 0 as the layout id. Subclasses set their content themselves in onCreate.
     */
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void bindEvents(AppComponent activityComponent) {

    }

    @Override
    public void onReceiveIntent(Intent intent) {

    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onPreCreate(Bundle savedInstanceState) {

    }

    /**
     * Each setContentView refreshes the loading-state views, so they match whichever layout was
     * installed last.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        refreshLoadingStatusValues();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        refreshLoadingStatusValues();
    }
}
