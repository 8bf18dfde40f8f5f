/*
 * Screen for backing up an authenticator secret key. It shows the key as text and as a QR image,
 * lets the user copy it, and continues to binding. w sets localized texts and listeners, then asks
 * the presenter to load the auth info. M0, U2 and e expose the QR image view, the key text view
 * and the RxPermissions instance created in B2. Tapping the save-QR label or the QR image calls
 * presenter.shareSecretKey, and next step calls presenter.bindGoogleAuth.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.databinding.ActivityBackupSecretKeyBinding;
import com.evnoto.client.mvp.presenter.account.BackupSecretKeyPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.ma.ClipboardHelper;
import com.microsoft.clarity.zc.BackupSecretKeyViewContract;

public class BackupSecretKeyActivity extends
        BaseMvpBindingActivity<BackupSecretKeyPresenter, ActivityBackupSecretKeyBinding> implements BackupSecretKeyViewContract,
        View.OnClickListener {

    /**
     * Created in B2 and returned by e, so it stays null until B2 has run.
     */
    public com.tbruyelle.rxpermissions2.RxPermissions keyHelper;

    @Override
    public void B2(AppComponent c) {
        keyHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);

        com.microsoft.clarity.eb.BackupSecretKeyComponent.b().a(c)
                .b(new com.microsoft.clarity.ob.j(this))
                .c()
                .a(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.copy_txt) {
            // The trimmed key text shown on screen is passed twice to ClipboardHelper.d along with
            // a localized string. Afterwards the copy label turns default_gray, and nothing in
            // this class resets it.
            String content = binding.backUpSecretKeyTxt.getText().toString().trim();
            ClipboardHelper.d(this, content, content, null, com.microsoft.clarity.t8.LocalizedTexts.U4(), false);
            binding.copyTxt.setTextColor(ContextCompat.getColor(this, R.color.default_gray));
        } else if (id == R.id.next_step_btn) {
            presenter.bindGoogleAuth();
        }
    }

    private void initListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.nextStepBtn.setOnClickListener(this);
        binding.copyTxt.setOnClickListener(this);

        // The save-QR label and the QR image route to the same presenter call.
        binding.tvSaveQrCode.setOnClickListener(this::onTipClick);
        binding.qrCodeImg.setOnClickListener(this::onHelpClick);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        initTexts();
        initListeners();
        // Texts and listeners are in place before the presenter is asked to load the auth info.
        presenter.loadGoogleAuthInfo();
    }

    private void initTexts() {
        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.Ek());
        binding.backupSecretKeyHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.ox());
        binding.tvSaveQrCode.setText(com.microsoft.clarity.t8.LocalizedTexts.h8());
        binding.descClipTv.setText(com.microsoft.clarity.t8.LocalizedTexts.px());
        binding.copyTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.S4());
        binding.nextStepBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.x4());
    }

    private void onBackClick(View v) {
        Z2();
    }

    private void onTipClick(View v) {
        presenter.shareSecretKey();
    }

    private void onHelpClick(View v) {
        presenter.shareSecretKey();
    }

    @Override
    public ImageView M0() {
        return binding.qrCodeImg;
    }

    @Override
    public TextView U2() {
        return binding.backUpSecretKeyTxt;
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions e() {
        return keyHelper;
    }

    @Override
    public void i2(@NonNull Intent i) {
        startActivity(i);
    }
}
