/*
 * Reads the scanned login from the launch intent, fills the titles and values, and shapes the
 * verification area from two fields of that entity: whether a second check is needed and which
 * verification kind it prefers. The back arrow, the cancel button and the system back all go
 * through refuse. The authorize button goes straight to the presenter's authorizeScanQrLogin. The
 * answered flag lets refuse reach the server only once. The contract methods at the end start the
 * code countdown, hand out the loading dialog, close the screen or start a given intent.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evnoto.client.databinding.ActivityScanQrLoginAuthorizeBinding;
import com.evnoto.client.mvp.model.account.ScanQrLoginAuthorizeModel;
import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.evnoto.client.mvp.presenter.account.ScanQrLoginAuthorizePresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ba.TextWatcherAdapter;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zc.ScanQrLoginAuthorizeViewContract;

/**
 * Asks the signed-in user to allow a login on another device whose QR code was scanned: shows the
 * device, IP and place of that login, and the second verification the server asks for (a code sent
 * by email or SMS, or a Google code). Allowing sends the code with the scanned QR code; refusing or
 * leaving tells the server the login is not allowed.
 */
public class ScanQrLoginAuthorizeActivity extends BaseMvpBindingActivity<ScanQrLoginAuthorizePresenter, ActivityScanQrLoginAuthorizeBinding>
        implements ScanQrLoginAuthorizeViewContract {
    /**
     * Key under which createIntent stores the scanned entity and w reads it back with
     * getSerializableExtra, so the entity must travel as a Serializable.
     */
    private static final String EXTRA_SCAN_RESULT = "extra_scan_qr_result";

    public ScanQrResultEntity scanResult;
    /**
     * NONE until w replaces it with the entity's preferred verification kind.
     */
    public ScanQrResultEntity.MFAType mfaType = ScanQrResultEntity.MFAType.NONE;
    public boolean secondAuth;
    /**
     * Set by the first refusal; any later refusal, such as a second back press while the request
     * runs, only finishes the screen.
     */
    public boolean answered;
    public LoadingDialog loadingDialog;

    public static Intent createIntent(Context context, ScanQrResultEntity entity) {
        Intent intent = new Intent(context, ScanQrLoginAuthorizeActivity.class);
        intent.putExtra(EXTRA_SCAN_RESULT, entity);
        return intent;
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        // Creates the presenter directly, with its model and this activity as its view; the click
        // handlers set in w call this.presenter.
        this.presenter = new ScanQrLoginAuthorizePresenter(
                new ScanQrLoginAuthorizeModel(appComponent.k(), appComponent.g(), appComponent.application()),
                this,
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // Created before the null check, so e0 has a dialog to return even on the path that
        // finishes at once.
        loadingDialog = new LoadingDialog(this);
        this.scanResult = (ScanQrResultEntity) getIntent().getSerializableExtra(EXTRA_SCAN_RESULT);
        // Without the entity there is no QR code to answer, so the screen closes without calling
        // the presenter.
        if (this.scanResult == null) {
            finish();
            return;
        }
        // Read once here; setupVerify, authorize and refuse all use these copies rather than
        // asking the entity again.
        this.secondAuth = this.scanResult.isSecondAuth();
        this.mfaType = this.scanResult.getBestestMFAType();
        this.binding.tvTitle.setText(LanguagePack.A("scan_qr_login_authorize_title"));
        this.binding.tvDeviceTitle.setText(LanguagePack.A("scan_qr_login_device"));
        this.binding.tvIpTitle.setText(LanguagePack.A("scan_qr_login_ip"));
        this.binding.tvLocationTitle.setText(LanguagePack.A("scan_qr_login_location"));
        // valueOrDash shows "--" for a null or empty device, IP or place instead of a blank line.
        this.binding.tvDeviceValue.setText(valueOrDash(this.scanResult.getDeviceName()));
        this.binding.tvIpValue.setText(valueOrDash(this.scanResult.getIp()));
        this.binding.tvLocationValue.setText(valueOrDash(this.scanResult.getLocation()));
        this.binding.btnAuthorize.setText(LocalizedTexts.P4());
        this.binding.btnCancel.setText(LocalizedTexts.D4());
        this.binding.ivBack.setOnClickListener(v -> refuse());
        this.binding.btnCancel.setOnClickListener(v -> refuse());
        this.binding.btnAuthorize.setOnClickListener(v -> authorize());
        setupVerify();
    }

    private static String valueOrDash(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    /**
     * With no second check, the verification areas are hidden, the spacer is shown and authorize
     * is enabled at once. With one, the field is set up for the kind, and authorize stays disabled
     * until the field holds text.
     */
    public final void setupVerify() {
        int visibility = this.secondAuth ? View.VISIBLE : View.GONE;
        ArmsUtils.C(this.binding.verifyHeaderArea, visibility);
        ArmsUtils.C(this.binding.verifyContentArea, visibility);
        ArmsUtils.C(this.binding.noVerifySpace, this.secondAuth ? View.GONE : View.VISIBLE);
        if (!this.secondAuth) {
            this.binding.btnAuthorize.setEnabled(true);
            return;
        }
        // Shows the enum constant's own name, for example EMAIL.
        this.binding.verifyTypes.setText(this.mfaType.name());
        switch (this.mfaType) {
            case EMAIL:
                this.binding.authorizeCodeTips.setText(LocalizedTexts.Kj());
                this.binding.editVerify.setHintText(LocalizedTexts.Kj());
                this.binding.editVerify.setFunctionText(LocalizedTexts.P5());
                this.binding.editVerify.setUserTimer(true);
                this.binding.editVerify.setFunctionListener(v -> this.presenter.sendEmailCode());
                break;
            case MOBILE:
                this.binding.authorizeCodeTips.setText(LocalizedTexts.Nr());
                this.binding.editVerify.setHintText(LocalizedTexts.Nr());
                this.binding.editVerify.setFunctionText(LocalizedTexts.P5());
                this.binding.editVerify.setUserTimer(true);
                this.binding.editVerify.setFunctionListener(v -> this.presenter.sendSmsVerificationCode());
                break;
            // Covers every kind other than EMAIL and MOBILE, NONE included when secondAuth is
            // true; its function calls ArmsUtils.y on the edit text instead of asking for a code.
            default:
                this.binding.authorizeCodeTips.setText(LocalizedTexts.Rr());
                this.binding.editVerify.setHintText(LocalizedTexts.Rr());
                this.binding.editVerify.setFunctionText(LocalizedTexts.A7());
                this.binding.editVerify.setFunctionListener(v -> ArmsUtils.y(this, this.binding.editVerify.getEditText()));
                break;
        }
        // isEmpty does not trim, so spaces alone enable the button; authorize trims the text
        // before sending it.
        this.binding.editVerify.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.btnAuthorize.setEnabled(!TextUtils.isEmpty(binding.editVerify.getText()));
            }
        });
        // Starts disabled because the field starts empty; the watcher above enables it once text
        // is typed.
        this.binding.btnAuthorize.setEnabled(false);
    }

    private void authorize() {
        // With no second check the code is the empty string; with one it is the field text
        // trimmed, so " 123456 " is sent as "123456". The true argument is what marks this call as
        // allowing the login.
        String code = this.secondAuth ? this.binding.editVerify.getText().trim() : "";
        this.presenter.authorizeScanQrLogin(this.scanResult.getQrCode(), this.secondAuth, code, true, this.mfaType);
    }

    /** Tells the server the login is not allowed; the screen closes when it answers. */
    private void refuse() {
        // A repeated refusal, or one with no entity, only closes the screen.
        if (this.answered || this.scanResult == null) {
            finish();
            return;
        }
        // Set before the call, so a back press while the request is still running does not send a
        // second refusal.
        this.answered = true;
        // A refusal sends an empty code and false for both flags, whatever secondAuth is.
        this.presenter.authorizeScanQrLogin(this.scanResult.getQrCode(), false, "", false, this.mfaType);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; it always passes through
        // refuse.
        refuse();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by k4, so its timer does not keep running after the screen
        // is gone.
        if (this.binding != null) {
            this.binding.editVerify.stopCountdown();
        }
    }

    @Override
    public void k4() {
        this.binding.editVerify.startCountdown();
    }

    @Override
    public Dialog e0() {
        // The dialog created at the top of w.
        return this.loadingDialog;
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }
}
