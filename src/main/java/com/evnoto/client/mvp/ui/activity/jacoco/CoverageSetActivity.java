/*
 * Screen that only hands the layout activity_coverage to its base activity through x3; B2, w, Z2
 * and i2 are overridden with empty bodies, so nothing is injected, bound, started or finished
 * here.
 */
package com.evnoto.client.mvp.ui.activity.jacoco;

import android.content.Intent;
import android.os.Bundle;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class CoverageSetActivity extends BaseActivity {

    @Override
    public void B2(AppComponent appComponent) {

    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_coverage;
    }

    @Override
    public void w(Bundle savedInstanceState) {

    }

    @Override
    public void Z2() {
    }

    @Override
    public void i2(Intent intent) {
    }
}
