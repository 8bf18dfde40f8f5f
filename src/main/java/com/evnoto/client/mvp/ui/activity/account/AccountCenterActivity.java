/*
 * Runs the security center on the MVP base. B2 builds the presenter by hand, w labels and wires
 * the rows, and onResume asks the presenter to load the user state. A single onClick routes taps:
 * the mobile, e-mail, authenticator and KYC rows go to the presenter, and the other rows open
 * their targets through ABJumper directly. The contract callbacks g0, G0, o2 and u0 refresh rows,
 * while H2, G4 and I3 start the next screen. antiPhishingCode is shared between o2, which stores
 * it, and the tap on its row, which forwards it.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.databinding.ActivityAccountCenterBinding;
import com.evnoto.client.mvp.model.account.SecurityCenterModel;
import com.evnoto.client.mvp.presenter.account.SecurityCenterPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.zc.SecurityCenterViewContract;

/**
 * The security center: shows which of mobile, Google authentication and e-mail are bound (and a
 * level of one to three from their count), the KYC state and the anti-phishing code, and opens the
 * screens that bind or change them, the login password, passkeys, withdrawal addresses, login
 * records, devices, third-party accounts and the closing of the account. The state is loaded again
 * each time the screen comes back, so changes made on those screens show at once.
 */
public class AccountCenterActivity extends BaseMvpBindingActivity<SecurityCenterPresenter, ActivityAccountCenterBinding>
        implements SecurityCenterViewContract, View.OnClickListener {

    /** Codes of the factors handed to loadWithdrawBind and back to I3. */
    public static final int CODE_MOBILE = 2;
    /**
     * I3 compares against these same constants, so changing a value here changes which screen
     * opens for that factor.
     */
    public static final int CODE_EMAIL = 3;

    /**
     * Created in w and returned by e0, which gives null before w has run.
     */
    public LoadingDialog loadingDialog;
    /**
     * Stays null until o2 delivers a value, and the row tap turns null into "".
     */
    public String antiPhishingCode;

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        // The presenter is built here before w, and onResume and onClick still check it for null
        // before using it.
        this.presenter = new SecurityCenterPresenter(
                new SecurityCenterModel(appComponent.k(), appComponent.g(), appComponent.application()),
                this,
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    @Override
    public void w(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        // The back arrow closes the page with finish, skipping any other back handling.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvTitle.setText(LanguagePack.A("user_security_center"));
        binding.itemMobile.setShowText(LanguagePack.A("security_center_mobile"));
        binding.itemGoogle.setShowText(LanguagePack.A("security_center_google"));
        binding.itemMail.setShowText(LanguagePack.A("security_center_email"));
        binding.setingLoginPasswordItem.setLeftText(LanguagePack.A("security_center_login_password"));
        binding.realNameAuthenticationInfoItem.setLeftText(LanguagePack.A("security_center_kyc"));
        binding.itemAntiPhishingCode.setLeftText(LanguagePack.A("security_center_anti_phishing_code"));
        binding.itemPasskey.setLeftText(LanguagePack.A("security_center_passkey"));
        binding.coinCoinAddressManagerItem.setLeftText(LanguagePack.A("security_center_address_manage"));
        binding.itemRecentLoginRecords.setLeftText(LanguagePack.A("security_center_login_records"));
        binding.itemDeviceManage.setLeftText(LanguagePack.A("security_center_device_manage"));
        binding.itemThirdPartyAccount.setLeftText(LanguagePack.A("security_center_third_party_account"));
        binding.itemManageAccount.setLeftText(LanguagePack.A("security_center_manage_account"));
        // No screen of the app is named for the receiving-style setting, so its entry stays hidden.
        binding.coinRecieveStyleSetingItem.setVisibility(View.GONE);

        // All twelve rows share this activity as their listener, so a new row needs both a
        // setOnClickListener line here and a branch in onClick.
        binding.itemMobile.setOnClickListener(this);
        binding.itemGoogle.setOnClickListener(this);
        binding.itemMail.setOnClickListener(this);
        binding.setingLoginPasswordItem.setOnClickListener(this);
        binding.realNameAuthenticationInfoItem.setOnClickListener(this);
        binding.itemAntiPhishingCode.setOnClickListener(this);
        binding.itemPasskey.setOnClickListener(this);
        binding.coinCoinAddressManagerItem.setOnClickListener(this);
        binding.itemRecentLoginRecords.setOnClickListener(this);
        binding.itemDeviceManage.setOnClickListener(this);
        binding.itemThirdPartyAccount.setOnClickListener(this);
        binding.itemManageAccount.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is reloaded on every resume, including the first one after w, so no separate
        // first load is needed.
        if (presenter != null) {
            presenter.loadUserInfo2();
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored while the presenter is missing, even those that would go straight to
        // ABJumper.
        if (presenter == null) {
            return;
        }
        // Views are matched by identity against the binding, and a view that matches no branch
        // does nothing.
        if (view == binding.itemMobile) {
            presenter.loadWithdrawBind(CODE_MOBILE);
        } else if (view == binding.itemMail) {
            presenter.loadWithdrawBind(CODE_EMAIL);
        } else if (view == binding.itemGoogle) {
            presenter.showAuthPrompt();
        } else if (view == binding.setingLoginPasswordItem) {
            // The login-password screen is opened with three null arguments.
            ABJumper.openLoginPassword(null, null, null);
        } else if (view == binding.realNameAuthenticationInfoItem) {
            presenter.jumpToKyc();
        } else if (view == binding.itemAntiPhishingCode) {
            // The same code is passed as both arguments, with an unset code sent as "".
            String code = antiPhishingCode == null ? "" : antiPhishingCode;
            ABJumper.INSTANCE.openEditAntiPhishing(code, code);
        } else if (view == binding.itemPasskey) {
            ABJumper.INSTANCE.openPasskey();
        } else if (view == binding.coinCoinAddressManagerItem) {
            ABJumper.INSTANCE.openAddressListManage();
        } else if (view == binding.itemRecentLoginRecords) {
            ABJumper.INSTANCE.openLoginRecords();
        } else if (view == binding.itemDeviceManage) {
            ABJumper.openDeviceManagement();
        } else if (view == binding.itemThirdPartyAccount) {
            ABJumper.INSTANCE.openThirdPartyAccounts();
        } else if (view == binding.itemManageAccount) {
            ABJumper.INSTANCE.openCloseAccount(this);
        }
    }

    @Override
    public void g0(boolean isBindMobile, boolean isBindGoogle, boolean isBindEmail) {
        binding.itemMobile.setCheckSelected(isBindMobile);
        binding.itemGoogle.setCheckSelected(isBindGoogle);
        binding.itemMail.setCheckSelected(isBindEmail);
        // For example, with mobile and e-mail bound but no authenticator, the count is 2. Level
        // icons 1 and 2 are selected and 3 is not, the count text gets 2 and 3, and the low tip
        // shows. Only all three factors bound give the high tip.
        int count = (isBindMobile ? 1 : 0) + (isBindGoogle ? 1 : 0) + (isBindEmail ? 1 : 0);
        binding.ivLevel1.setSelected(count >= 1);
        binding.ivLevel2.setSelected(count >= 2);
        binding.ivLevel3.setSelected(count >= 3);
        binding.tvSecurityCountTitle.setText(LanguagePack.B("security_center_count", count, 3));
        binding.tvSecurityTip.setText(count >= 3
                ? LanguagePack.A("security_center_tip_high")
                : LanguagePack.A("security_center_tip_low"));
    }

    @Override
    public void G0(String account, String kycStatus, boolean showKycTip, int kycLevel, boolean isBigCustomer, String registerDate) {
        // Of all the account details handed in, only the KYC status is shown, and the rest are
        // ignored.
        binding.realNameAuthenticationInfoItem.setRightText(kycStatus);
    }

    @Override
    public void o2(String antiPhishingCode) {
        this.antiPhishingCode = antiPhishingCode;
        // An empty or null code shows "--", while the raw value is still kept for the edit screen.
        binding.itemAntiPhishingCode.setRightText(TextUtils.isEmpty(antiPhishingCode) ? "--" : antiPhishingCode);
    }

    @Override
    public void u0() {
        // Hides the passkey row, and nothing in this activity shows it again.
        binding.itemPasskey.setVisibility(View.GONE);
    }

    @Override
    public void H2() {
        // Google authentication is bound: a tap leads to its unbinding.
        Intent intent = new Intent(this, GoogleCerVerifyActivity.class);
        // The state is sent as the string "0", not as a number.
        intent.putExtra("bindStates", "0");
        startActivity(intent);
    }

    @Override
    public void G4() {
        // Opens GoogleCertificationActivity with no extras.
        startActivity(new Intent(this, GoogleCertificationActivity.class));
    }

    @Override
    public void I3(int code, int loginWay, String mobile, String email) {
        // Only the two factor codes lead anywhere, and any other code does nothing. loginWay,
        // mobile and email are not used.
        if (code == CODE_MOBILE) {
            startActivity(new Intent(this, BindingMobileActivity.class));
        } else if (code == CODE_EMAIL) {
            startActivity(new Intent(this, BindModifyMailActivity.class));
        }
    }
}
