/*
 * Introductory screen for authenticator setup. It shows localized instructions, opens the store
 * page through a helper when the download text is tapped, and moves to BackupSecretKeyActivity
 * when the next-step button is pressed. w applies the texts before the listeners, and back
 * navigation closes the screen through Z2.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.evnoto.R;
import com.evnoto.client.databinding.ActivityGoogleCertificationBinding;
import com.evnoto.client.mvp.presenter.account.GoogleCertificationPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.ob.w;
import com.microsoft.clarity.zc.GoogleCertificationViewContract;

public class GoogleCertificationActivity extends BaseMvpBindingActivity<GoogleCertificationPresenter, ActivityGoogleCertificationBinding> implements GoogleCertificationViewContract,
        View.OnClickListener {

    @Override
    public void B2(AppComponent appComponent) {
        com.microsoft.clarity.eb.GoogleCertificationComponent.b().a(appComponent)
                .c(new w(this))
                .b().a(this);
    }

    public final void initTexts() {
        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.Ek());
        binding.firstTv.setText(com.microsoft.clarity.t8.LocalizedTexts.T5());
        binding.nextStepBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.Z6());
        binding.tvDownload.setText(com.microsoft.clarity.t8.LocalizedTexts.ux());
    }

    /**
     * Only next_step_btn is routed here. The download link and the toolbar use their own
     * listeners.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_step_btn) {
            Intent intent = new Intent(this, BackupSecretKeyActivity.class);
            i2(intent);
        }
    }

    public final void initListeners() {
        binding.toolbar.setNavigationOnClickListener(view -> onNavBackClick(view));
        binding.nextStepBtn.setOnClickListener(this);
        // AbstractClickListener delivers the click through its b callback.
        binding.tvDownload.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                com.microsoft.clarity.ta.GoogleAuthenticatorStoreOpener.c(GoogleCertificationActivity.this);
            }
        });
    }

    @Override
    public void w(Bundle savedInstanceState) {
        initTexts();
        initListeners();
    }

    private void onNavBackClick(View view) {
        Z2();
    }

    @Override
    public void Z2() {
        finish();
    }


    /**
     * onClick navigates through this method, so every launch from this screen passes through one
     * point.
     */
    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }
}
