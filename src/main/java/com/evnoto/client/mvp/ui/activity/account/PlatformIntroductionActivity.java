/*
 * Shows a fixed platform introduction: w sets the toolbar title and the description text from
 * LocalizedTexts, and routes the toolbar's navigation button to Z2, which closes the activity.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.t8.LocalizedTexts;

public class PlatformIntroductionActivity extends BaseActivity {

    @Override
    public void w(Bundle savedInstanceState) {
        KcexToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        toolbar.setTitle(LocalizedTexts.D7());

        TextView platformDesc = findViewById(R.id.platform_desc_txt);
        platformDesc.setText(LocalizedTexts.Nx());
    }

    private void onBackClick(View view) {
        // Routing through Z2 makes the back arrow close the screen in the same way as any other
        // caller of Z2.
        Z2();
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_platform_introduction;
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(Intent intent) {

    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
