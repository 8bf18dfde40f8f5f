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
import com.microsoft.clarity.eb.m;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.nb.d;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ob.t;
import com.microsoft.clarity.t8.a;
import com.microsoft.clarity.zc.l;

/**
 * Screen that checks an account code plus either an authenticator code or a second SMS code before
 * binding or unbinding Google Authenticator, depending on bindStates.
 */
public class GoogleCerVerifyActivity extends BaseMvpBindingActivity<GoogleCerVerifyPresenter, ActivityGoogleCerVerifyBinding> implements l, View.OnClickListener {

    /**
     * Request key shared with the channel-picker bottom sheet; the listener registered in onCreate
     * only receives results posted under this exact key.
     */
    private static final String DIALOG_KEY = "dialog_verify_code_list";
    // "1" means binding Google Authenticator, anything else means unbinding
    public String bindStates;
    public boolean emailMode = false;
    /**
     * True shows the authenticator-code field, false shows the second SMS field; submit and the
     * button state read whichever one is visible.
     */
    public boolean showPrimaryInput = true;
    public LoadingDialog loadingDialog;

    @Override
    public FunctionEditText t0(int i) {
        // Index 0 is the account-code field; every other index maps to the second SMS field.
        if (i == 0) {
            return binding.mobileFunctionEditText;
        }
        return binding.secondMobileFunctionEditText;
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        m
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
        binding.titleText.setText(a.U5());
        binding.submitButton.setText(a.B8());
        binding.otherFunctionText.setText(a.Fs());
        binding.googleTitleText.setText(a.Rr());
        binding.mobileFunctionEditText.setFunctionText(a.P5());
        binding.mobileFunctionEditText.setHintText(a.hy());
        binding.googleFunctionEditText.setFunctionText(a.A7());
        binding.googleFunctionEditText.setHintText(a.Rr());
        binding.googleFunctionEditText.setUserTimer(false);

        binding.googleFunctionEditText.setFunctionListener(view -> focusCodeInput(view));
        binding.secondMobileFunctionEditText.setUserTimer(true);
        binding.secondMobileFunctionEditText.setHintText(a.Tr());
        binding.secondMobileFunctionEditText.setFunctionText(a.P5());
        binding.secondMobileFunctionEditText.setFunctionListener(view -> resendVerifyCode(view));

        UserInfoEntity user = UserController.getInstance().getUserInfo();
        binding.changeFunctionText.setText(a.I2());
        // The switch to the SMS alternative is offered only when the user has both an email and a
        // mobile and has already bound Google; a null user info here would throw.
        if (TextUtils.isEmpty(user.getEmail()) || TextUtils.isEmpty(user.getMobile()) || !user.isBindGoogle()) {
            binding.changeFunctionText.setVisibility(View.GONE);
        } else {
            binding.changeFunctionText.setVisibility(View.VISIBLE);
            binding.changeFunctionText.setOnClickListener(view -> toggleVerifyMode(view));
        }
        binding.tipsText.setText(a.Fk());
    }

    private void focusCodeInput(View view) {
        ArmsUtils.y(this, binding.googleFunctionEditText.getEditText());
    }

    private void toggleVerifyMode(View view) {
        // Flipping swaps which code field is read, so the submit state must be recomputed against
        // the newly visible field.
        showPrimaryInput = !showPrimaryInput;
        if (showPrimaryInput) {
            binding.googleTitleText.setText(a.Rr());
            binding.googleFunctionEditText.setVisibility(View.VISIBLE);
            binding.secondMobileFunctionEditText.setVisibility(View.GONE);
        } else {
            binding.googleFunctionEditText.setVisibility(View.GONE);
            binding.secondMobileFunctionEditText.setVisibility(View.VISIBLE);
            binding.googleTitleText.setText(a.Tr());
        }
        refreshSubmitState();
    }

    @Override
    public void t4(boolean emailMode) {
        this.emailMode = emailMode;
        showMaskedAccount(emailMode);
        if (emailMode) {
            binding.mobileFunctionEditText.setHintText(a.Qr());
        } else {
            binding.mobileFunctionEditText.setHintText(a.hy());
        }
    }

    /**
     * Falls back to "--" when no user is loaded, so the title never shows a null account.
     */
    public final void showMaskedAccount(boolean emailMode) {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        String value = "--";
        if (userInfo != null) {
            value = emailMode ? c5.n(userInfo.getEmail()) : c5.n(userInfo.getMobile());
        }
        binding.sendMobileTitleText.setText(a.Zx(value));
    }

    @Override
    public void w(Bundle savedInstanceState) {
        initTexts();
        Intent intent = getIntent();
        if (null != intent) {
            // Read after initTexts, so text setup cannot depend on bindStates; a missing extra
            // leaves it null, which later counts as unbind.
            bindStates = intent.getStringExtra("bindStates");
        }
        binding.toolbar.setNavigationOnClickListener(view -> onNavBackClick(view));
        binding.submitButton.setOnClickListener(this);
        binding.mobileFunctionEditText.setFunctionListener(view -> sendVerifyCode(view));
        binding.otherFunctionText.setOnClickListener(view -> openLostRecoveryPage(view));
        // One watcher on all three fields keeps the button in sync no matter which input changes.
        com.microsoft.clarity.ba.l watcher = new com.microsoft.clarity.ba.l() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        };
        binding.googleFunctionEditText.getEditText().addTextChangedListener(watcher);
        binding.mobileFunctionEditText.getEditText().addTextChangedListener(watcher);
        binding.secondMobileFunctionEditText.getEditText().addTextChangedListener(watcher);
        // Called last so every listener is attached before the presenter can push email mode or
        // other state back.
        presenter.initAuthInfo();
    }

    private void onNavBackClick(View view) {
        Z2();
    }

    private void sendVerifyCode(View view) {
        if (emailMode) {
            presenter.sendEmailCode(UserController.getInstance().getUserInfo().getEmail(), getVerifyType());
        } else {
            // The trailing 0 marks the first code field; resendVerifyCode passes 1 for the second
            // field.
            presenter.sendMobileCode(getVerifyType(), 0);
        }
    }

    private void resendVerifyCode(View view) {
        presenter.sendMobileCode(getVerifyType(), 1);
    }

    public final void refreshSubmitState() {
        String code = showPrimaryInput
                ? binding.googleFunctionEditText.getText()
                : binding.secondMobileFunctionEditText.getText();
        String account = binding.mobileFunctionEditText.getText();
        // Both the account code and the visible second code must be non-empty; the hidden field is
        // ignored.
        boolean enabled = !TextUtils.isEmpty(code) && !TextUtils.isEmpty(account);
        binding.submitButton.setEnabled(enabled);
    }

    public static void openLostRecoveryPage(View view) {
        com.microsoft.clarity.wc.a.a_4.b("/settings/securityCenter/secLostRecPage");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            submit();
        }
    }

    public final void submit() {
        // Values are trimmed before submitting, while refreshSubmitState checks untrimmed text, so
        // whitespace-only input enables the button yet submits empty strings.
        String account = binding.mobileFunctionEditText.getText().trim();
        String code = showPrimaryInput
                ? binding.googleFunctionEditText.getText().trim()
                : binding.secondMobileFunctionEditText.getText().trim();
        presenter.submitVerify(bindStates, emailMode, showPrimaryInput, account, code);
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

    @Override
    public void finish() {
        super.finish();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so results are delivered only while it
        // is at least started and the listener is removed on destroy.
        getSupportFragmentManager().setFragmentResultListener(DIALOG_KEY, this, (requestKey, result) -> {
            ActionSheetBottomDialog.ActionSheetItem item = result.getParcelable("result_key_click_item");
            // A dismissed sheet or an item without a value sends nothing.
            if (item == null || item.getValue() == null) {
                return;
            }
            presenter.sendCodeByChannel(presenter.getVerifyTarget(), item.getValue(), getVerifyType());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Countdowns are stopped so their timers do not keep ticking after the screen is gone.
        if (binding.googleFunctionEditText != null) {
            binding.googleFunctionEditText.stopCountdown();
        }
        if (binding.mobileFunctionEditText != null) {
            binding.mobileFunctionEditText.stopCountdown();
        }
        if (binding.secondMobileFunctionEditText != null) {
            binding.secondMobileFunctionEditText.stopCountdown();
        }
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }


    @Override
    public String y() {
        return "1".equals(bindStates) ? AppConfig.SendVerfType.BIND_GOOGLE_AUTH.getType() : AppConfig.SendVerfType.UNBIND_GOOGLE_AUTH.getType();
    }

    public final String getVerifyType() {
        // Only the exact string "1" selects bind; null or any other value yields the unbind type,
        // matching getSendType.
        return ("1".equals(bindStates)
                ? AppConfig.SendVerfType.BIND_GOOGLE_AUTH
                : AppConfig.SendVerfType.UNBIND_GOOGLE_AUTH).getType();
    }


}
