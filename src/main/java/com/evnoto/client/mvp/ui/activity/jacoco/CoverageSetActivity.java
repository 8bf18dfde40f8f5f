package com.evnoto.client.mvp.ui.activity.jacoco;

import android.content.Intent;
import android.os.Bundle;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows only its layout; the component setup, view setup and close/open hooks are left as no-ops,
 * so closeActivity does not finish this screen.
 */
public class CoverageSetActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_coverage;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void closeActivity() {
    }

    @Override
    public void openActivity(Intent intent) {
    }
}
