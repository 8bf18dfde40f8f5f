/*
 * Collects an e-mail address, its code and whatever extra codes the account needs, and submits
 * them through BindingMobilePresenter. w sets the texts, reads the cached user through
 * refreshUserInfo, wires each code field's button to its sender, and watches every field to enable
 * the submit button. The flags hasBoundEmail, hasMobile and hasGoogle are the shared state: they
 * decide which fields show, which ones updateSubmitEnabled requires, which codes submit sends, and
 * which verify type every send uses. The SMS path takes two steps: sendSmsCode starts a human
 * check, and W2 then sends the code with the returned token.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.databinding.ActivityBindModifyMailBinding;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.presenter.account.BindingMobilePresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ba.SecurityVerifyListener;
import com.microsoft.clarity.ba.TextWatcherAdapter;
import com.microsoft.clarity.eb.BindingMobileComponent;
import com.microsoft.clarity.ma.HumanVerificationHelper;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.nb.d;
import com.microsoft.clarity.ob.m;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zc.BindingMobileViewContract;

/**
 * Screen for binding an email to the account, or changing the bound one. hasBoundEmail, set from
 * the cached user info, picks the mode. The new address is proven by a code sent to it; the account
 * by an SMS code when a phone is bound and a Google code when an authenticator is bound, and when
 * changing, also by a code sent to the current address.
 */
public class BindModifyMailActivity extends BaseMvpBindingActivity<BindingMobilePresenter, ActivityBindModifyMailBinding>
        implements BindingMobileViewContract, SecurityVerifyListener {
    /**
     * False until refreshUserInfo finds an e-mail on the cached user. It chooses between
     * modifyEmail2 and bindEmail2, and between the MODIFY_EMAIL and BIND_EMAIL types.
     */
    public boolean hasBoundEmail;
    /**
     * When no user is cached, all three flags stay false and the screen acts as a first binding
     * with no phone or authenticator fields.
     */
    public boolean hasMobile;
    public boolean hasGoogle;
    /**
     * mobile and country are passed unchanged to the human check and the SMS send, and both stay
     * null when no user is cached.
     */
    public String mobile;
    public String country;
    /**
     * Created in w and returned by e0.
     */
    public LoadingDialog loadingDialog;

    private String verifyType() {
        // The mode sets the type for every code sent from this screen. For example, a user who
        // already has an e-mail gets MODIFY_EMAIL for both the SMS and the new-address code.
        return this.hasBoundEmail ? AppConfig.SendVerfType.MODIFY_EMAIL.getType() : AppConfig.SendVerfType.BIND_EMAIL.getType();
    }

    private void submit(View view) {
        // All inputs are trimmed, and codes of factors that are not bound are sent as "" instead
        // of being read from their hidden fields.
        String email = this.binding.emailEdit.getText().trim();
        String newEmailCode = this.binding.funMail.getText().trim();
        String smsCode = this.hasMobile ? this.binding.funMobile.getText().trim() : "";
        String googleCode = this.hasGoogle ? this.binding.funGoogle.getText().trim() : "";
        if (this.hasBoundEmail) {
            String oldEmailCode = this.binding.funSubstituteVerify.getText().trim();
            // The first argument is always true here, and hasGoogle is passed again as the last
            // argument.
            this.presenter.modifyEmail2(true, oldEmailCode, newEmailCode, email, smsCode, googleCode, this.hasGoogle);
        } else {
            // bindEmail2 takes the SMS code before the new-address code, unlike modifyEmail2,
            // where the old-address code comes first.
            this.presenter.bindEmail2(email, smsCode, newEmailCode, googleCode);
        }
    }

    private void sendNewEmailCode(View view) {
        String email = this.binding.emailEdit.getText().trim();
        // An empty address stops the send and shows a toast; this method does no other check on
        // the address.
        if (TextUtils.isEmpty(email)) {
            showToast(LocalizedTexts.g0());
            return;
        }
        // The field is handed to the presenter, and unlike the old-address field, no countdown is
        // started here.
        this.presenter.sendNewEmailCode(verifyType(), email, this.binding.funMail);
    }

    private void sendOldEmailCode(View view) {
        // The countdown starts right after the request is issued, without waiting for its result.
        this.presenter.sendModifyEmailCode();
        this.binding.funSubstituteVerify.startCountdown();
    }

    /** The SMS code goes to the bound phone after the captcha check, which answers in W2. */
    private void sendSmsCode(View view) {
        // The verify type and this activity as listener go along, so the token comes back to W2
        // under the same mode.
        HumanVerificationHelper.g(this, verifyType(), this, "", this.mobile, "", this.country, true);
    }

    public static void openSecurityCenter(View view) {
        // Opens a fixed route and reads no activity state, so it can be static.
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.b("/settings/securityCenter/secLostRecPage");
    }

    public final void refreshUserInfo() {
        // If the cached user is null, the flags keep their earlier values, but the visibility
        // calls below still run.
        UserInfoEntity user = UserController.getInstance().getUserInfo();
        if (user != null) {
            this.hasBoundEmail = !TextUtils.isEmpty(user.getEmail());
            this.hasMobile = !TextUtils.isEmpty(user.getMobile());
            this.hasGoogle = user.isBindGoogle();
            this.mobile = user.getMobile();
            this.country = user.getCountry();
        }
        int modifyVisibility = this.hasBoundEmail ? View.VISIBLE : View.GONE;
        ArmsUtils.C(this.binding.tvTips, modifyVisibility);
        // changeFunction is hidden in both modes.
        ArmsUtils.C(this.binding.changeFunction, View.GONE);
        ArmsUtils.C(this.binding.funSubstituteVerify, modifyVisibility);
        ArmsUtils.C(this.binding.tvMobileCodeTitle, this.hasMobile ? View.VISIBLE : View.GONE);
        ArmsUtils.C(this.binding.funMobile, this.hasMobile ? View.VISIBLE : View.GONE);
        ArmsUtils.C(this.binding.tvGoogleCodeTitle, this.hasGoogle ? View.VISIBLE : View.GONE);
        ArmsUtils.C(this.binding.funGoogle, this.hasGoogle ? View.VISIBLE : View.GONE);
        this.binding.btnConfirm.setText(this.hasBoundEmail ? LocalizedTexts.P4() : LocalizedTexts.B8());
        // The current address, passed through TextHelper.n, goes into the old-address hint only
        // when changing and only when a user is cached.
        if (this.hasBoundEmail && user != null) {
            this.binding.funSubstituteVerify.setHintText(LocalizedTexts.Zx(TextHelper.n(user.getEmail())));
        }
        if (this.hasMobile) {
            this.binding.tvMobileCodeTitle.setText(LocalizedTexts.Nr());
        }
    }

    public final void applyStaticTexts() {
        this.binding.tvTitle.setText(LocalizedTexts.f0());
        this.binding.tvTips.setText(LocalizedTexts.Ds());
        this.binding.tvOtherFunction.setText(LocalizedTexts.Fs());
        this.binding.tvMailTitle.setText(LocalizedTexts.f0());
        this.binding.emailEdit.setHintText(LocalizedTexts.g0());
        this.binding.tvMailVerfyTitle.setText(LocalizedTexts.Kj());
        this.binding.funMail.setHintText(LocalizedTexts.Kj());
        this.binding.funMail.setFunctionText(LocalizedTexts.P5());
        this.binding.funSubstituteVerify.setFunctionText(LocalizedTexts.P5());
        this.binding.funMobile.setHintText(LocalizedTexts.Nr());
        this.binding.funMobile.setFunctionText(LocalizedTexts.P5());
        this.binding.funMail.setUserTimer(true);
        this.binding.funSubstituteVerify.setUserTimer(true);
        this.binding.funMobile.setUserTimer(true);
        this.binding.tvGoogleCodeTitle.setText(LocalizedTexts.Rr());
        this.binding.funGoogle.setHintText(LocalizedTexts.Rr());
        this.binding.funGoogle.setFunctionText(LocalizedTexts.A7());
    }

    /** Every shown field must be filled before the button is enabled. */
    public final void updateSubmitEnabled() {
        // For example, when changing with a phone but no authenticator, the e-mail, the
        // new-address code, the old-address code and the SMS code are required, and the
        // authenticator field is ignored.
        boolean ready = !TextUtils.isEmpty(this.binding.emailEdit.getText())
                && !TextUtils.isEmpty(this.binding.funMail.getText())
                && (!this.hasBoundEmail || !TextUtils.isEmpty(this.binding.funSubstituteVerify.getText()))
                && (!this.hasMobile || !TextUtils.isEmpty(this.binding.funMobile.getText()))
                && (!this.hasGoogle || !TextUtils.isEmpty(this.binding.funGoogle.getText()));
        this.binding.btnConfirm.setEnabled(ready);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        applyStaticTexts();
        // refreshUserInfo must run before the wiring below, because setMobileInputLegal and the
        // first updateSubmitEnabled read the flags it sets.
        refreshUserInfo();
        this.binding.toolbar.setNavigationOnClickListener(v -> Z2());
        this.binding.tvOtherFunction.setOnClickListener(v -> openSecurityCenter(v));
        this.binding.btnConfirm.setOnClickListener(v -> submit(v));
        this.binding.funMail.setFunctionListener(v -> sendNewEmailCode(v));
        this.binding.funSubstituteVerify.setFunctionListener(v -> sendOldEmailCode(v));
        this.binding.funMobile.setFunctionListener(v -> sendSmsCode(v));
        // The authenticator field's button passes its EditText to ArmsUtils.y, and no code is
        // sent.
        this.binding.funGoogle.setFunctionListener(v -> ArmsUtils.y(this, this.binding.funGoogle.getEditText()));
        // One watcher serves all five fields, so any edit recomputes the whole condition.
        TextWatcherAdapter submitWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
            }
        };
        this.binding.emailEdit.getEditText().addTextChangedListener(submitWatcher);
        this.binding.funMail.getEditText().addTextChangedListener(submitWatcher);
        this.binding.funSubstituteVerify.getEditText().addTextChangedListener(submitWatcher);
        this.binding.funMobile.getEditText().addTextChangedListener(submitWatcher);
        this.binding.funGoogle.getEditText().addTextChangedListener(submitWatcher);
        // Gets hasMobile as it stands at this point in w.
        this.binding.funMobile.setMobileInputLegal(this.hasMobile);
        // The watchers fire only on later edits, so this call sets the starting state, disabled
        // until every required field has text.
        updateSubmitEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdowns of all four code fields are stopped after super.onDestroy, and only when
        // the binding is not null.
        if (this.binding != null) {
            this.binding.funMail.stopCountdown();
            this.binding.funSubstituteVerify.stopCountdown();
            this.binding.funMobile.stopCountdown();
            this.binding.funGoogle.stopCountdown();
        }
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        BindingMobileComponent.c().a(appComponent).d(new d(this)).b(new m(this)).c().b(this);
    }

    @Override
    public Dialog e0() {
        return this.loadingDialog;
    }

    @Override
    public void c4(CountryEntity countryEntity) {
    }

    @Override
    public void W2(String verfType, String verifyToken) {
        // The second argument is true only when no e-mail is bound yet, and null is passed as the
        // fifth.
        this.presenter.sendSmsCodeWithType(false, !this.hasBoundEmail, this.mobile, this.country, null, verifyToken);
    }

    @Override
    public FunctionEditText p1() {
        // p1, j0 and p0 all return the same phone-code field, so anything driven through any of
        // them acts on funMobile.
        return this.binding.funMobile;
    }

    @Override
    public FunctionEditText j0() {
        return this.binding.funMobile;
    }

    @Override
    public FunctionEditText p0() {
        return this.binding.funMobile;
    }

    @Override
    public String k1() {
        // k1 always returns null here.
        return null;
    }

    @Override
    public String y() {
        return verifyType();
    }

    @Override
    public void Z2() {
        // Z2 only finishes here, and the toolbar arrow calls it.
        finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        // Starts whatever intent it is given, with no checks.
        startActivity(intent);
    }
}
