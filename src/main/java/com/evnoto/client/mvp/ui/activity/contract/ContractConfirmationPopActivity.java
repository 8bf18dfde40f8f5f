/*
 * Settings page with four switches: place-order confirmation, price protection, cancel-order
 * confirmation and the unfinished market-order alert. Each click lands on a mask view and computes
 * the opposite of the shown state as "1" or "0". When logged in, three switches send that value to
 * presenter.saveUserPref3 and the cancel-order switch is changed locally. When logged out,
 * LoginNavigator gets a callback that refreshes views and reloads prefs. Values reaching o0 or v2
 * set the switches and their caches, and x1 sends tracking events.
 */
package com.evnoto.client.mvp.ui.activity.contract;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ActivityConformationPopBinding;
import com.evnoto.client.mvp.model.entity.contract.UserPrefEntity;
import com.evnoto.client.mvp.presenter.contract.ContractSettingPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.dialog.contract.PriceProtectionDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bd.ContractSettingViewContract;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.nb.d;

/**
 * 二次确认弹窗
 */
public class ContractConfirmationPopActivity extends BaseMvpBindingActivity<ContractSettingPresenter, ActivityConformationPopBinding>
        implements ContractSettingViewContract {

    public LoadingDialog loadingDialog;

    /**
     * An explicit intent with no extras. The screen takes its state from caches and the presenter,
     * not from the intent.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContractConfirmationPopActivity.class);
        return intent;
    }

    @Override
    public void B2(AppComponent activityComponent) {
        com.microsoft.clarity.gb.ContractConfirmationPopComponent.c().a(activityComponent)
                .c(new d(this))
                .d(new com.microsoft.clarity.qb.j(this))
                .b().a(this);
    }

    @Override
    public void w(Bundle state) {
        // Texts, listeners and initial switch states come from cached values first. Prefs are
        // requested only for a logged-in user; logged-out users reach loadUserPref through the
        // login callbacks.
        setupTexts();
        setupClickListeners();
        setupViews();
        //已登录时，获取偏好设置
        if (UserUtils.isLoggedIn()) {
            presenter.loadUserPref();
        }
    }

    public final void setupTexts() {
        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.rb());
        binding.tvPlaceOrderTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Xg());
        binding.tvCancelOrderTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Kg());
        binding.priceProtectionDashTv.setText(com.microsoft.clarity.t8.LocalizedTexts.qg());
        binding.marketOrderAlertDashTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Bf());
    }

    public final void setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.priceProtectionDashTv.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                showPriceProtectionDialog();
            }
        });
        binding.marketOrderAlertDashTv.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                showMarketOrderAlertDialog();
            }
        });
    }

    public final void setupViews() {
        setupOrderConfirmAgainSwitch();
        setupTriggerProtectSwitch();
        setupCancelOrderSwitch();
        setupUnfinishedMarketOrderSwitch();
    }

    public final void setupOrderConfirmAgainSwitch() {
        binding.tvPlaceOrderTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Xg());
        // Seeded from ContractSharedData.H1() until prefs are applied through v2.
        binding.switchPlaceOrder.setChecked(ContractSharedData.H1());
        // The handler reads the switch but never sets it, so the place-order switch changes only
        // through v2.
        binding.viewPlaceOrderSwitchMask.setOnClickListener(new ClickListenerAdapter() {

            private void applyOrderConfirmAgain() {
                refreshViewState();
                presenter.loadUserPref();
            }

            @Override
            public void a(View v) {
                if (UserUtils.isLoggedIn()) {
                    boolean checked = binding.switchPlaceOrder.isChecked();

                    // The sent value is the inverse of what is shown. Checked sends "0" (off),
                    // unchecked sends "1" (on), which matches v2, where only "1" means on.
                    String state = checked ? "0" : "1";
                    //更新偏好
                    presenter.saveUserPref3("orderConfirmAgain", state);

                } else {
                    // Nothing is sent when logged out. The callback handed to loginWithCallback
                    // refreshes the view state and reloads prefs.
                    LoginNavigator.getInstance().loginWithCallback(getActivity(), () -> applyOrderConfirmAgain());
                }
            }
        });
    }


    public final void setupTriggerProtectSwitch() {
        binding.priceProtectionSwitch.setChecked(ContractSharedData.I1());
        binding.viewPriceProtectionSwitchMask.setOnClickListener(new ClickListenerAdapter() {
            private void applyTriggerProtect() {
                refreshViewState();
                presenter.loadUserPref();
            }

            @Override
            public void a(View v) {
                if (UserUtils.isLoggedIn()) {
                    //获取当前的开关状态
                    boolean checked = binding.priceProtectionSwitch.isChecked();
                    String state = checked ? "0" : "1";
                    // Same inversion as the place-order switch, under the key triggerProtect.
                    presenter.saveUserPref3("triggerProtect", state);
                } else {
                    LoginNavigator.getInstance().loginWithCallback(getActivity(), () -> applyTriggerProtect());
                }
            }
        });
    }

    public final void setupCancelOrderSwitch() {
        binding.switchCancelOrder.setChecked(ContractSharedData.J1());
        binding.viewCancelOrderSwitchMask.setOnClickListener(new ClickListenerAdapter() {

            private void applyCancelOrder(boolean checked, String state) {
                refreshViewState();
                ContractSharedData.X1(checked);
                ContractConfirmationPopActivity.this.x1("sf_contract_cancel_order", state);
                presenter.loadUserPref();
            }

            @Override
            public void a(View v) {
                // Read before the login check, so the logged-out callback receives the values
                // captured at click time.
                boolean checked = binding.switchCancelOrder.isChecked();
                String state = checked ? "0" : "1";
                if (UserUtils.isLoggedIn()) {
                    // This switch is never sent to the presenter. The cache gets !checked, x1
                    // records it, and the switch is flipped here. Example: unchecked gives state
                    // "1", the cache gets true, tracking reports 开, and the switch turns on.
                    ContractSharedData.X1(!checked); // 点击更新缓存
                    ContractConfirmationPopActivity.this.x1("sf_contract_cancel_order", state);
                    binding.switchCancelOrder.setChecked(!checked);
                } else {
                    LoginNavigator.getInstance().loginWithCallback(getActivity(), () -> applyCancelOrder(checked, state));
                }
            }
        });
    }

    public final void setupUnfinishedMarketOrderSwitch() {
        // No initial setChecked here; updateViewState at the end of this method reads the stored
        // value instead.
        binding.marketOrderAlertSwitchMask.setOnClickListener(new ClickListenerAdapter() {
            private void applyUnfinishedMarketOrder() {
                refreshViewState();
                presenter.loadUserPref();
            }

            @Override
            public void a(View v) {
                // Same inversion, under the key unfinishedMarketOrderTips.
                String state = binding.switchMarketOrderAlert.isChecked() ? "0" : "1";
                if (UserUtils.isLoggedIn()) {
                    presenter.saveUserPref3(
                            "unfinishedMarketOrderTips",
                            state
                    );
                } else {
                    LoginNavigator.getInstance().loginWithCallback(getActivity(), () -> applyUnfinishedMarketOrder());
                }
            }
        });
        updateViewState();
    }

    /**
     * The alert row, its switch and its mask are visible only when logged in and GONE otherwise,
     * so a logged-out user cannot click this mask. The switch takes the stored
     * unfinishedMarketOrderTips boolean, which is true when nothing is stored.
     */
    public final void updateViewState() {
        int visibility = UserUtils.isLoggedIn() ? View.VISIBLE : View.GONE;
        binding.marketOrderAlertContainerView.setVisibility(visibility);
        binding.switchMarketOrderAlert.setVisibility(visibility);
        binding.marketOrderAlertSwitchMask.setVisibility(visibility);

        binding.switchMarketOrderAlert.setChecked(
                com.microsoft.clarity.ma.j.c().getBoolean("unfinishedMarketOrderTips", true)
        );
    }

    /**
     * Called from the login callbacks, so visibility follows the current login state.
     */
    public final void refreshViewState() {
        updateViewState();
    }

    /**
     * 更新 UI 和更新缓存
     *
     * @param key 要更新的项
     * @param var 0：关，1：开
     */
    @Override
    public void v2(String key, String var) {
        // Only exactly "1" turns a switch on; "0", null or any other value turns it off. Keys
        // outside the four cases change nothing.
        boolean checked = "1".equals(var);
        switch (key) {
            case "orderConfirmAgain":
                binding.switchPlaceOrder.setChecked(checked);
                // The place-order and price-protection caches take the raw string. The
                // cancel-order case updates only the switch. The market-order case stores the
                // boolean under the same key that updateViewState reads.
                ContractSharedData.g2(var);
                break;
            case "triggerProtect":
                binding.priceProtectionSwitch.setChecked(checked);
                ContractSharedData.h2(var);
                break;
            case "sf_contract_cancel_order":
                binding.switchCancelOrder.setChecked(checked);
                break;
            case "unfinishedMarketOrderTips":
                binding.switchMarketOrderAlert.setChecked(checked);
                com.microsoft.clarity.ma.j.c().c("unfinishedMarketOrderTips", checked);
                break;
        }
    }

    @Override
    public void o0(UserPrefEntity userPref) {
        // 更新本地缓存
        if (userPref != null) {
            v2("orderConfirmAgain", userPref.getOrderConfirmAgain());
            v2("triggerProtect", userPref.getTriggerProtect());
            v2("sf_contract_cancel_order", userPref.getCancelOrderWarning());
            v2("unfinishedMarketOrderTips", userPref.getUnfinishedMarketOrderTips());
        }
    }


    @Override
    public void x1(String key, String var) {
        // Any value other than "1" is reported as 关, and unknown keys send no event.
        String status = "1".equals(var) ? "开" : "关";
        switch (key) {
            case "orderConfirmAgain":
                com.microsoft.clarity.n9.ContractTradeTracker.w("委托确认弹窗开关", status);
                break;
            case "triggerProtect":
                com.microsoft.clarity.n9.ContractTradeTracker.w("价差保护开关", status);
                break;
            case "sf_contract_cancel_order":
                com.microsoft.clarity.n9.ContractTradeTracker.w("撤销单个订单确认弹窗开关", status);
                break;
            case "unfinishedMarketOrderTips":
                com.microsoft.clarity.n9.ContractTradeTracker.w("市价单未完全成交弹窗开关", status);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so each registration is matched by one
        // unregistration and the listener is held only while the screen is resumed.
        presenter.registerUserPrefListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unregisterUserPrefListener();
    }

    private void onBackClick(View v) {
        Z2();
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(Intent intent) {
        this.startActivity(intent);
    }


    public final void showPriceProtectionDialog() {
        PriceProtectionDialog dialog = new PriceProtectionDialog();
        dialog.show(getSupportFragmentManager(), PriceProtectionDialog.class.getSimpleName());
    }

    public final void showMarketOrderAlertDialog() {
        // Information-only dialog with a single positive button and no listener attached.
        SimpleConfirmDialog dialog = new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.N8())
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Af())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6())
                .build();
        dialog.show(getSupportFragmentManager(), "MarketOrderAlertDialog");
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }
}
