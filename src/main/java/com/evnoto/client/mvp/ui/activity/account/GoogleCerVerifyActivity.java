/*
 * Confirms the user's identity before an authenticator is bound or unbound. It collects an account
 * code in funMobile and a second code in either funGoogle or funSecondMobile. The intent extra
 * bindStates picks the operation and the send-code type that goes with every request. Text
 * watchers on all three inputs call refreshSubmitState, and the showPrimaryInput flag decides
 * which second field counts. Code requests and the final submission go to the presenter.
 * emailMode, set through t4, switches the account line and the send path between email and mobile.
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

import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.databinding.ActivityGoogleCerVerifyBinding;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.presenter.account.GoogleCerVerifyPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.eb.GoogleCerVerifyComponent;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.nb.d;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ob.t;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zc.GoogleCerVerifyViewContract;

public class GoogleCerVerifyActivity extends BaseMvpBindingActivity<GoogleCerVerifyPresenter, ActivityGoogleCerVerifyBinding> implements GoogleCerVerifyViewContract, View.OnClickListener {

    private static final String DIALOG_KEY = "dialog_verify_code_list";
    // "1" means binding Google Authenticator, anything else means unbinding
    public String bindStates;
    /**
     * Set only through t4. When true, the funMobile send button sends a code to the stored email
     * instead of the mobile number.
     */
    public boolean emailMode = false;
    /**
     * True while funGoogle is the visible second-code field and false while funSecondMobile is.
     * refreshSubmitState and submit read whichever field this selects.
     */
    public boolean showPrimaryInput = true;
    public LoadingDialog loadingDialog;

    /**
     * Index 0 returns funMobile. Every other index, including negative ones, returns
     * funSecondMobile.
     */
    @Override
    public FunctionEditText t0(int i) {
        if (i == 0) {
            return binding.funMobile;
        }
        return binding.funSecondMobile;
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        GoogleCerVerifyComponent
                .b()
                .a(appComponent)
                .c(new d(this))
                .d(new t(this))
                .b()
                .a(this);
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    public final void initTexts() {
        binding.tvTitle.setText(LocalizedTexts.U5());
        binding.submitBtn.setText(LocalizedTexts.B8());
        binding.tvOtherFunction.setText(LocalizedTexts.Fs());
        binding.tvGoogleTitle.setText(LocalizedTexts.Rr());
        binding.funMobile.setFunctionText(LocalizedTexts.P5());
        binding.funMobile.setHintText(LocalizedTexts.hy());
        binding.funGoogle.setFunctionText(LocalizedTexts.A7());
        binding.funGoogle.setHintText(LocalizedTexts.Rr());
        // funGoogle runs without the timer that funSecondMobile turns on below.
        binding.funGoogle.setUserTimer(false);

        binding.funGoogle.setFunctionListener(view -> focusCodeInput(view));
        binding.funSecondMobile.setUserTimer(true);
        binding.funSecondMobile.setHintText(LocalizedTexts.Tr());
        binding.funSecondMobile.setFunctionText(LocalizedTexts.P5());
        binding.funSecondMobile.setFunctionListener(view -> resendVerifyCode(view));

        UserInfoEntity user = UserController.getInstance().getUserInfo();
        binding.changeFunction.setText(LocalizedTexts.I2());
        // The switch link is shown, with a click listener, only when the user has an email, a
        // mobile number and a bound authenticator. If any of the three is missing, the link stays
        // hidden and has no listener.
        if (TextUtils.isEmpty(user.getEmail()) || TextUtils.isEmpty(user.getMobile()) || !user.isBindGoogle()) {
            binding.changeFunction.setVisibility(View.GONE);
        } else {
            binding.changeFunction.setVisibility(View.VISIBLE);
            binding.changeFunction.setOnClickListener(view -> toggleVerifyMode(view));
        }
        binding.tvTips.setText(LocalizedTexts.Fk());
    }

    private void focusCodeInput(View view) {
        ArmsUtils.y(this, binding.funGoogle.getEditText());
    }

    /**
     * Flips which second-code field is visible and retitles the section to match. Each call swaps
     * back and forth between the two states.
     */
    private void toggleVerifyMode(View view) {
        showPrimaryInput = !showPrimaryInput;
        if (showPrimaryInput) {
            binding.tvGoogleTitle.setText(LocalizedTexts.Rr());
            binding.funGoogle.setVisibility(View.VISIBLE);
            binding.funSecondMobile.setVisibility(View.GONE);
        } else {
            binding.funGoogle.setVisibility(View.GONE);
            binding.funSecondMobile.setVisibility(View.VISIBLE);
            binding.tvGoogleTitle.setText(LocalizedTexts.Tr());
        }
        // The field checked for a code has just changed, so the button state is recomputed here.
        // Without this, the button would still reflect the now-hidden field.
        refreshSubmitState();
    }

    @Override
    public void t4(boolean emailMode) {
        this.emailMode = emailMode;
        showMaskedAccount(emailMode);
        if (emailMode) {
            binding.funMobile.setHintText(LocalizedTexts.Qr());
        } else {
            binding.funMobile.setHintText(LocalizedTexts.hy());
        }
    }

    /**
     * Falls back to "--" when no user is cached. Otherwise the email or mobile number passes
     * through TextHelper.n before it is placed into the localized label.
     */
    public final void showMaskedAccount(boolean emailMode) {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        String value = "--";
        if (userInfo != null) {
            value = emailMode ? TextHelper.n(userInfo.getEmail()) : TextHelper.n(userInfo.getMobile());
        }
        binding.tvSendMobileTitle.setText(LocalizedTexts.Zx(value));
    }

    /**
     * Creates the loading dialog first, so e0 has a dialog to return. It then reads bindStates
     * from the launching intent; the value stays null when the extra is absent, which selects the
     * unbind type. Listeners are wired before the presenter is asked to load auth info.
     */
    @Override
    public void w(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        initTexts();
        Intent intent = getIntent();
        if (null != intent) {
            bindStates = intent.getStringExtra("bindStates");
        }
        binding.toolbar.setNavigationOnClickListener(view -> onNavBackClick(view));
        binding.submitBtn.setOnClickListener(this);
        binding.funMobile.setFunctionListener(view -> sendVerifyCode(view));
        binding.tvOtherFunction.setOnClickListener(view -> openLostRecoveryPage(view));
        // One watcher is shared by all three inputs, so typing in any of them re-evaluates the
        // submit button.
        com.microsoft.clarity.ba.TextWatcherAdapter watcher = new com.microsoft.clarity.ba.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        };
        binding.funGoogle.getEditText().addTextChangedListener(watcher);
        binding.funMobile.getEditText().addTextChangedListener(watcher);
        binding.funSecondMobile.getEditText().addTextChangedListener(watcher);
        presenter.initAuthInfo();
    }

    private void onNavBackClick(View view) {
        Z2();
    }

    /**
     * In email mode, the stored email goes to the presenter's email path. Otherwise the mobile
     * request is made with a second argument of 0, where resendVerifyCode passes 1.
     */
    private void sendVerifyCode(View view) {
        if (emailMode) {
            presenter.sendEmailCode(UserController.getInstance().getUserInfo().getEmail(), getVerifyType());
        } else {
            presenter.requestVerificationCode(getVerifyType(), 0);
        }
    }

    private void resendVerifyCode(View view) {
        presenter.requestVerificationCode(getVerifyType(), 1);
    }

    /**
     * Example: with showPrimaryInput true, funGoogle holding "123456" and funMobile empty, enabled
     * is false. Once funMobile gets any text, the button turns on. The hidden second field is
     * ignored.
     */
    public final void refreshSubmitState() {
        String code = showPrimaryInput
                ? binding.funGoogle.getText()
                : binding.funSecondMobile.getText();
        String account = binding.funMobile.getText();
        boolean enabled = !TextUtils.isEmpty(code) && !TextUtils.isEmpty(account);
        binding.submitBtn.setEnabled(enabled);
    }

    public static void openLostRecoveryPage(View view) {
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.b("/settings/securityCenter/secLostRecPage");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            submit();
        }
    }

    /**
     * Both values are trimmed before they reach the presenter, together with the operation, the
     * mode and which second field was in use.
     */
    public final void submit() {
        String account = binding.funMobile.getText().trim();
        String code = showPrimaryInput
                ? binding.funGoogle.getText().trim()
                : binding.funSecondMobile.getText().trim();
        presenter.submitVerification(bindStates, emailMode, showPrimaryInput, account, code);
    }

    @Override
    public void f3() {
    }

    @Override
    public void R0(boolean success, String message) {
    }

    @Override
    public void Z2() {
        finish();
    }

    /**
     * After the base finish, the activity asks the runtime for a garbage collection. The VM is
     * free to treat this only as a hint.
     */
    @Override
    public void finish() {
        super.finish();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handles the choice from the action-sheet dialog registered under DIALOG_KEY. A missing
        // item or value is ignored. Otherwise the presenter's own verify type, the chosen value
        // and this screen's verify type are passed back.
        getSupportFragmentManager().setFragmentResultListener(DIALOG_KEY, this, (requestKey, result) -> {
            ActionSheetBottomDialog.ActionSheetItem item = result.getParcelable("result_key_click_item");
            if (item == null || item.getValue() == null) {
                return;
            }
            presenter.handleSmsChoice(presenter.getVerifyType(), item.getValue(), getVerifyType());
        });
    }

    @Override
    public void onDestroy() {
        // Stops countdowns on all three inputs so none keeps running after the screen is gone.
        super.onDestroy();
        if (binding.funGoogle != null) {
            binding.funGoogle.stopCountdown();
        }
        if (binding.funMobile != null) {
            binding.funMobile.stopCountdown();
        }
        if (binding.funSecondMobile != null) {
            binding.funSecondMobile.stopCountdown();
        }
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }


    /**
     * Returns the same result as getVerifyType.
     */
    @Override
    public String y() {
        return "1".equals(bindStates) ? AppConfig.SendVerfType.BIND_GOOGLE_AUTH.getType() : AppConfig.SendVerfType.UNBIND_GOOGLE_AUTH.getType();
    }

    /**
     * bindStates "1" yields the bind type. null, "0" or any other value yields the unbind type.
     */
    public final String getVerifyType() {
        return ("1".equals(bindStates)
                ? AppConfig.SendVerfType.BIND_GOOGLE_AUTH
                : AppConfig.SendVerfType.UNBIND_GOOGLE_AUTH).getType();
    }


}
