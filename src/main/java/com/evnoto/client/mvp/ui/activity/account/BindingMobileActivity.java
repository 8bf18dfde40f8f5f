/*
 * Screen that either binds a first phone number or replaces an already bound one; the mode depends
 * on whether the cached user has a mobile. `w` wires the click and text listeners, then calls
 * `refreshUserInfo`. That call sets `hasBoundMobile` and `useSecondAuth`, which later steer
 * `submitBinding`, `updateSubmitEnabled`, `requestVerifyCode` and the send type that `y` reports.
 * Code requests go through `HumanVerificationHelper.g` with this activity as its listener. `W2`
 * stores the send type, phone input and token that both the presenter call and a later
 * action-sheet pick in `onActionSheetResult` reuse. `c4` keeps `areaCode`, which must be non-empty
 * before a binding code is sent.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ActivityBindingMobileBinding;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.presenter.account.BindingMobilePresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.activity.SelectCountryActivity;
import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.ba.SecurityVerifyListener;
import com.microsoft.clarity.ba.TextWatcherAdapter;
import com.microsoft.clarity.eb.BindingMobileComponent;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.HumanVerificationHelper;
import com.microsoft.clarity.nb.d;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ob.m;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zc.BindingMobileViewContract;

public class BindingMobileActivity extends BaseMvpBindingActivity<BindingMobilePresenter, ActivityBindingMobileBinding>
        implements BindingMobileViewContract, SecurityVerifyListener {
    /**
     * Set by `refreshUserInfo` from the bound or unbound mode; passed to the country picker and
     * `loadCountryList`, and returned by `k1`. It stays null if no cached user exists.
     */
    public String selectCountryModuleType;
    public String areaCode;
    /**
     * Written only by `W2` and read back by `onActionSheetResult`, so an action-sheet pick reuses
     * the type chosen at verification time.
     */
    public String sendVerfType;
    public String bindingPhoneInput;
    public boolean hasBoundMobile;
    public String mobile;
    public boolean useSecondAuth;
    /**
     * True means the current account is checked with the old phone's code; false means the
     * substitute email code. Only `toggleVerifyMode` flips it.
     */
    public boolean isFirstTab = true;
    public LoadingDialog loadingDialog;
    public String verifySessionToken;

    private void submitBinding(View view) {
        // Despite its name, `areaCode2` holds the typed phone number. `newCodeInput` is the code
        // for that new number.
        String areaCode2 = this.binding.mobileEdit.getEditText().getText().toString().trim();
        String newCodeInput = this.binding.funMobile.getText().trim();
        // The current-account code comes from whichever field the active tab shows: the old phone
        // field when `isFirstTab` is true, the substitute email field otherwise.
        String currentCodeInput = (this.isFirstTab ? this.binding.funOldMobile : this.binding.funSubstituteEmail).getText().trim();
        String secondVerifyCodeInput = "";
        String emailVerifyCodeInput = "";
        // The shared `funMail` field feeds exactly one of two strings, and the other stays empty.
        // For example, with `useSecondAuth` true and "123456" typed, `secondVerifyCodeInput` is
        // "123456" and `emailVerifyCodeInput` is "".
        if (this.useSecondAuth) {
            secondVerifyCodeInput = this.binding.funMail.getText().trim();
        } else {
            emailVerifyCodeInput = this.binding.funMail.getText().trim();
        }
        // A bound account goes through `modifyMobile`, which also needs the current-account code
        // and tab. An unbound account uses `bindMobile2` without them.
        if (this.hasBoundMobile) {
            this.presenter.modifyMobile(this.areaCode, emailVerifyCodeInput, areaCode2, newCodeInput, this.isFirstTab, currentCodeInput, secondVerifyCodeInput, this.useSecondAuth);
        } else {
            this.presenter.bindMobile2(this.areaCode, areaCode2, newCodeInput, emailVerifyCodeInput, secondVerifyCodeInput, this.useSecondAuth);
        }
    }

    private void requestVerifyCode(View view) {
        // In second-auth mode no code is requested from the presenter; the press only hands the
        // field's EditText to `ArmsUtils.y`. Otherwise the presenter sends a code and receives
        // null as the target field.
        if (this.useSecondAuth) {
            ArmsUtils.y(this, this.binding.funMail.getEditText());
        } else {
            this.presenter.sendPhoneEmailCode(this.hasBoundMobile, (FunctionEditText) null);
        }
    }

    private void requestEmailVerifyCode(View view) {
        // Passes true and the substitute email field regardless of `hasBoundMobile`, since this
        // field is only reachable in bound mode.
        this.presenter.sendPhoneEmailCode(true, this.binding.funSubstituteEmail);
    }

    public static void openSecurityCenter(View view) {
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.b("/settings/securityCenter/secLostRecPage");
    }

    private void sendBindingVerifyCode(View view) {
        String areaCode2 = this.binding.mobileEdit.getEditText().getText().toString().trim();
        // Area code is checked before the phone number, and each failure shows a toast and stops.
        // The empty-number message differs by mode.
        if (TextUtils.isEmpty(this.areaCode)) {
            showToast(LocalizedTexts.Qx());
        } else if (TextUtils.isEmpty(areaCode2)) {
            showToast(this.hasBoundMobile ? LocalizedTexts.d() : LocalizedTexts.gy());
        } else {
            String type = AppConfig.SendVerfType.BINDINGPHONE.getType();
            // The selected area code is passed in two argument positions, together with the typed
            // number; `this` receives the verification callback.
            HumanVerificationHelper.g(this, type, this, "", areaCode2, this.areaCode, this.areaCode, true);
        }
    }

    private void sendModifyPhoneCode(View view) {
        UserInfoEntity user = UserController.getInstance().getUserInfo();
        // Uses the stored bound number from `bindUserInfo` rather than any input, and the cached
        // user's country, or "" when no cached user exists.
        HumanVerificationHelper.g(this, AppConfig.SendVerfType.MODIFY_PHONE.getType(), this, "", this.mobile, "", user != null ? user.getCountry() : "", true);
    }

    private void openCountrySelect(View view) {
        Intent intent = new Intent(getActivity(), SelectCountryActivity.class);
        Bundle extra = new Bundle();
        extra.putString("SELECT_COUNTRY_MODULE_TYPE", this.selectCountryModuleType);
        intent.putExtras(extra);
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        Z2();
    }

    // Switches the current-account verification between the old phone code and the substitute email code.
    private void toggleVerifyMode(View view) {
        boolean z = !this.isFirstTab;
        this.isFirstTab = z;
        if (z) {
            this.binding.tvOldMobileVerfyTitle.setText(LocalizedTexts.Yp());
            this.binding.funOldMobile.setVisibility(View.VISIBLE);
            this.binding.funSubstituteEmail.setVisibility(View.GONE);
        } else {
            this.binding.tvOldMobileVerfyTitle.setText(LocalizedTexts.Qr());
            this.binding.funOldMobile.setVisibility(View.GONE);
            this.binding.funSubstituteEmail.setVisibility(View.VISIBLE);
        }
        // Re-evaluated because the required current-account field changes with the tab.
        updateSubmitEnabled();
    }

    public final void refreshUserInfo() {
        UserInfoEntity infoEntity = UserController.getInstance().getUserInfo();
        // Without a cached user every mode flag keeps its default, leaving the screen in unbound
        // mode with no country module type.
        if (infoEntity == null) {
            return;
        }
        this.hasBoundMobile = !TextUtils.isEmpty(infoEntity.getMobile());
        // Second-factor mode applies only when the type equals exactly 2; any other value uses
        // email codes.
        this.useSecondAuth = 2 == infoEntity.getSecondAuthType();
        if (this.hasBoundMobile) {
            ArmsUtils.C(this.binding.tvTips, View.VISIBLE);
            this.binding.tvTitle.setText(LocalizedTexts.Xv());
            bindUserInfo(infoEntity);
            this.binding.submitBtn.setText(LocalizedTexts.P4());
            this.selectCountryModuleType = AppConfig.SelectCountryModuleType.MODIFY_PHONE.getValue();
            setMobileVisibility(View.VISIBLE);
            // Google toggle setup runs only in bound mode, where the old-phone and
            // substitute-email paths exist.
            setupGoogleBinding();
        } else {
            ArmsUtils.C(this.binding.tvTips, View.GONE);
            this.binding.tvTitle.setText(LocalizedTexts.j9());
            this.binding.submitBtn.setText(LocalizedTexts.B8());
            this.selectCountryModuleType = AppConfig.SelectCountryModuleType.BINDING_PHONE.getValue();
            setMobileVisibility(View.GONE);
        }
        if (this.useSecondAuth) {
            this.binding.tvMailVerfyTitle.setText(LocalizedTexts.Gk());
            this.binding.funMail.setHintText(LocalizedTexts.Gk());
            this.binding.funMail.setFunctionText(LocalizedTexts.A7());
            // Returning here means `setUserTimer(true)` is applied to `funMail` only in email-code
            // mode.
            return;
        }
        this.binding.tvMailVerfyTitle.setText(LocalizedTexts.Zx(infoEntity.getEmail()));
        this.binding.funMail.setHintText(LocalizedTexts.Kj());
        this.binding.funMail.setFunctionText(LocalizedTexts.P5());
        this.binding.funMail.setUserTimer(true);
    }

    public final void bindUserInfo(UserInfoEntity infoEntity) {
        // Stored for `sendModifyPhoneCode`, which sends to this number. In email mode,
        // `refreshUserInfo` sets the mail title again afterwards from the raw email.
        this.mobile = infoEntity.getMobile();
        this.binding.tvOldMobileVerfyTitle.setText(LocalizedTexts.Yp());
        this.binding.tvMailVerfyTitle.setText(LocalizedTexts.Zx(TextHelper.n(infoEntity.getEmail())));
    }

    public final boolean isMobileValid() {
        String mobileInput = this.binding.mobileEdit.getText();
        // Requires more than three characters: "1234" is valid and "123" is not. The result only
        // marks the new-phone code field as legal; it does not gate submission.
        return !TextUtils.isEmpty(mobileInput) && mobileInput.length() > 3;
    }

    public final void updateSubmitEnabled() {
        String mobileInput = this.binding.mobileEdit.getText();
        String mobileVerifyCode = this.binding.funMobile.getText();
        String oldMobileVerifyCode = this.binding.funOldMobile.getText();
        String email97VerifyCode = this.binding.funMail.getText();
        String substituteEmailCode = this.binding.funSubstituteEmail.getText();
        // The phone number, the new-phone code and the `funMail` code are always required. Values
        // are not trimmed here, so spaces count as input.
        boolean basicReady = !TextUtils.isEmpty(mobileInput)
                && !TextUtils.isEmpty(mobileVerifyCode)
                && !TextUtils.isEmpty(email97VerifyCode);
        boolean ready;
        // The substitute tab also needs the substitute email code. The first tab needs the
        // old-phone code only when a mobile is bound. For example, unbound with phone "13800",
        // code "1111" and mail "2222" enables submit even though the old-phone field is empty.
        if (!this.isFirstTab) {
            ready = basicReady && !TextUtils.isEmpty(substituteEmailCode);
        } else {
            ready = this.hasBoundMobile ? basicReady && !TextUtils.isEmpty(oldMobileVerifyCode) : basicReady;
        }
        this.binding.submitBtn.setEnabled(ready);
    }

    public final void setupGoogleBinding() {
        this.binding.funSubstituteEmail.setHintText(LocalizedTexts.Qr());
        this.binding.funSubstituteEmail.setFunctionText(LocalizedTexts.P5());
        UserInfoEntity user = UserController.getInstance().getUserInfo();
        this.binding.changeFunction.setText(LocalizedTexts.I2());
        // The switch link appears only when the user has both an email and a mobile and
        // `isBindGoogle()` is true; otherwise no listener is attached.
        boolean show = !TextUtils.isEmpty(user.getEmail()) && !TextUtils.isEmpty(user.getMobile()) && user.isBindGoogle();
        if (show) {
            this.binding.changeFunction.setVisibility(View.VISIBLE);
            this.binding.changeFunction.setOnClickListener(v -> toggleVerifyMode(v));
        } else {
            this.binding.changeFunction.setVisibility(View.GONE);
        }
    }

    public final void applyStaticTexts() {
        // Labels that do not depend on user state; `w` applies them before `refreshUserInfo`
        // overrides the mode-specific ones.
        this.binding.tvTips.setText(LocalizedTexts.Ds());
        this.binding.tvOtherFunction.setText(LocalizedTexts.Fs());
        this.binding.tvMobileTitle.setText(LocalizedTexts.gy());
        this.binding.mobileEdit.setHintText(LocalizedTexts.gy());
        this.binding.tvMobileVerfyTitle.setText(LocalizedTexts.Nr());
        this.binding.funMobile.setHintText(LocalizedTexts.Nr());
        this.binding.funMobile.setFunctionText(LocalizedTexts.P5());
        this.binding.funOldMobile.setHintText(LocalizedTexts.Sr());
        this.binding.funOldMobile.setFunctionText(LocalizedTexts.P5());
    }

    public final void setMobileVisibility(int visibility) {
        // The old-phone title and its input always receive the same visibility value.
        ArmsUtils.C(this.binding.tvOldMobileVerfyTitle, visibility);
        ArmsUtils.C(this.binding.funOldMobile, visibility);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // Created before anything else so `e0` has a dialog to return.
        loadingDialog = new LoadingDialog(this);
        applyStaticTexts();
        this.binding.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        this.binding.mobileEdit.setCountryClickListener(v -> openCountrySelect(v));
        this.binding.tvOtherFunction.setOnClickListener(v -> openSecurityCenter(v));
        this.binding.submitBtn.setOnClickListener(v -> submitBinding(v));
        this.binding.funMobile.setFunctionListener(v -> sendBindingVerifyCode(v));
        this.binding.funOldMobile.setFunctionListener(v -> sendModifyPhoneCode(v));
        this.binding.funSubstituteEmail.setFunctionListener(v -> requestEmailVerifyCode(v));
        this.binding.funMail.setFunctionListener(v -> requestVerifyCode(v));
        // A single watcher re-checks submit for all four code fields.
        TextWatcherAdapter submitWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
            }
        };
        // Phone edits update the new-phone field's legality before re-checking submit, so the code
        // button follows `isMobileValid`.
        this.binding.mobileEdit.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                binding.funMobile.setMobileInputLegal(isMobileValid());
                updateSubmitEnabled();
            }
        });
        this.binding.funMobile.getEditText().addTextChangedListener(submitWatcher);
        this.binding.funOldMobile.getEditText().addTextChangedListener(submitWatcher);
        this.binding.funSubstituteEmail.getEditText().addTextChangedListener(submitWatcher);
        this.binding.funMail.getEditText().addTextChangedListener(submitWatcher);
        // Must precede `loadCountryList`, which reads `selectCountryModuleType` set here.
        refreshUserInfo();
        UserUtils.loadCountryList(this, this.selectCountryModuleType, entity -> c4(entity));
        // Resets `areaCode` to "" and clears the country display; a country passed to `c4` by the
        // list callback fills them again.
        c4((CountryEntity) null);
        // The new-phone code field starts not legal until the phone watcher first runs.
        this.binding.funMobile.setMobileInputLegal(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Results posted under this key by the verify-code action sheet are routed to
        // `onActionSheetResult`, bound to this activity's lifecycle.
        getSupportFragmentManager().setFragmentResultListener("dialog_verify_code_list",
                this,
                (key, data) -> onActionSheetResult(key, data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown on each of the four code fields.
        if (this.binding.funOldMobile != null) {
            this.binding.funOldMobile.stopCountdown();
        }
        if (this.binding.funMail != null) {
            this.binding.funMail.stopCountdown();
        }
        if (this.binding.funMobile != null) {
            this.binding.funMobile.stopCountdown();
        }
        if (this.binding.funSubstituteEmail != null) {
            this.binding.funSubstituteEmail.stopCountdown();
        }
    }

    private void onActionSheetResult(String key, Bundle data) {
        // A missing item, or one without a value, is ignored. Otherwise the SMS request reuses the
        // type, phone input, area code and token saved by `W2`, plus the picked value.
        ActionSheetBottomDialog.ActionSheetItem item =
                data.getParcelable("result_key_click_item");
        if (item != null && item.getValue() != null) {
            this.presenter.sendSmsCode(this.sendVerfType, this.bindingPhoneInput, this.areaCode, this.verifySessionToken, item.getValue());
        }
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds `BindingMobileComponent` from `appComponent` with `d` and `m` created on this
        // activity, then passes this activity to `b`.
        BindingMobileComponent.c().a(appComponent).d(new d(this)).b(new m(this)).c().b(this);
    }

    @Override
    public Dialog e0() {
        // Null if called before `w` runs.
        return this.loadingDialog;
    }

    @Override
    public void c4(CountryEntity countryEntity) {
        // A country sets both the stored area code and the displayed code pair; null clears both
        // to "".
        if (countryEntity != null) {
            this.areaCode = countryEntity.getAreaCode();
            this.binding.mobileEdit.setCountry(countryEntity.getCode(), countryEntity.getAreaCode());
            return;
        }
        this.areaCode = "";
        this.binding.mobileEdit.setCountry("", "");
    }

    @Override
    public void W2(String verfType, String verifyToken) {
        // Any type other than the binding type is treated as a phone change, with an empty phone
        // input, so the presenter sends to the bound number.
        this.verifySessionToken = verifyToken;
        if (AppConfig.SendVerfType.BINDINGPHONE.getType().equals(verfType)) {
            String input = this.binding.mobileEdit.getText();
            this.sendVerfType = AppConfig.SendVerfType.BINDINGPHONE.getType();
            this.bindingPhoneInput = input;
        } else {
            this.sendVerfType = AppConfig.SendVerfType.MODIFY_PHONE.getType();
            this.bindingPhoneInput = "";
        }
        this.presenter.verifyThenSendCode(this.sendVerfType, this.bindingPhoneInput, this.areaCode, verifyToken);
    }

    @Override
    public FunctionEditText p1() {
        return (this.binding).funMobile;
    }

    @Override
    public FunctionEditText j0() {
        return (this.binding).funOldMobile;
    }

    @Override
    public FunctionEditText p0() {
        return null;
    }

    @Override
    public String k1() {
        return this.selectCountryModuleType;
    }

    @Override
    public String y() {
        // Reports the send type matching the current mode: modify when a mobile is bound, binding
        // otherwise.
        return this.hasBoundMobile ? AppConfig.SendVerfType.MODIFY_PHONE.getType() : AppConfig.SendVerfType.BINDINGPHONE.getType();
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
