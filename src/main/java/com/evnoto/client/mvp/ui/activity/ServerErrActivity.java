package com.evnoto.client.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ActivityServerErrBinding;
import com.evnoto.client.mvvm.net.exception.ErrorType;
import com.evnoto.client.mvp.ui.activity.account.AnnouncementListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Shown while the server reports maintenance. {@link #isAlive} is true from the moment it is
 * started until it is destroyed; while it is, requests are cancelled and no second copy opens.
 * Back leaves the app, since no other page can work during maintenance. Its title is the
 * language pack's maintenance text (ErrorType.SERVER_MAINTENANCE); its links carry the texts that
 * the app gives the same links elsewhere (the customer-service link of the e-mail code help, the
 * title of the announcements page).
 */
public class ServerErrActivity extends BaseMvpBindingActivity<IPresenter, ActivityServerErrBinding> {

    public static boolean isAlive = false;

    @Override
    public void B2(AppComponent appComponent) {
    }

    @Override
    public void w(Bundle savedInstanceState) {
        isAlive = true;
        binding.systemUnderMaintenanceTxt.setText(ErrorType.SERVER_MAINTENANCE.getErrorMsg());
        binding.customServiceTv.setText(com.microsoft.clarity.t8.LocalizedTexts.wy());
        binding.lockSysPlacardTv.setText(com.microsoft.clarity.t8.LocalizedTexts.o4());
        binding.customServiceTv.setOnClickListener(this::openCustomerService);
        binding.lockSysPlacardTv.setOnClickListener(this::openAnnouncements);
    }

    private void openCustomerService(View view) {
        UserUtils.openCustomerServiceWithSource(this, "server_maintenance");
    }

    private void openAnnouncements(View view) {
        startActivity(new Intent(this, AnnouncementListActivity.class));
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        isAlive = false;
        super.onDestroy();
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public String getPageName() {
        return "服务器维护";
    }
}
