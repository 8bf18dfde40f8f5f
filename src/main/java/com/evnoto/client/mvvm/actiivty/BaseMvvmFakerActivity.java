/*
 * Lets MVVM screens extend BaseActivity without a presenter by filling its abstract hooks with
 * fixed answers: x3 returns 0, Z2 finishes the activity, and the other three do nothing.
 */
package com.evnoto.client.mvvm.actiivty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

//BaseActivity的空壳实现
public class BaseMvvmFakerActivity extends BaseActivity<IPresenter> {

    @Override
    public int x3(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void B2(AppComponent activityComponent) {

    }

    @Override
    public void i2(Intent intent) {

    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void w(Bundle savedInstanceState) {

    }

    /**
     * Both setContentView overloads call refreshLoadingStatusValues after the view is set, so it
     * runs for layout ids and for view objects alike.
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
