/*
 * A WebActivity variant with its own layout, a transparent content background and a gray
 * status-bar colour. setPageTitle is left empty, so page titles are dropped, while w and
 * onBackPressed only defer to the parent.
 */
package com.evnoto.client.mvp.ui.activity;

import android.os.Bundle;

import com.evnoto.R;

public class BigCustomerWebActivity extends WebActivity {
    @Override
    public int getContentBackgroundRes() {
        return R.color.transparent;
    }

    @Override
    public int getCustomColorRes() {
        return R.color.default_statusbar_color_gray;
    }

    @Override
    public void setPageTitle(String title) {

    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_web_big_customer;
    }

    @Override
    public void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
