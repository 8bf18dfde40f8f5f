/*
 * Runs the asset overview page. The presenter hands back an adapter that this fragment attaches to
 * its RecyclerView. Pull-to-refresh and each resume ask the presenter to reload the overview, the
 * total PnL and the earn config. Presenter callbacks through the view contract open the
 * distribution pie-chart dialog, the unit picker and the earn open/close dialog. The pie chart can
 * pass a screenshot to a share preview, whose confirm goes back to the presenter to save and share
 * the image. w uses presenter without a null check, so the injection started in P0 has to run
 * before it.
 */
package com.evnoto.client.mvp.ui.fragment.assets;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.databinding.FragmentAccountOverviewAssetBinding;
import com.evnoto.client.mvp.model.entity.assets.EarnConfig;
import com.evnoto.client.mvp.model.entity.assets.OverViewAssetItemEntity;
import com.evnoto.client.mvp.presenter.assets.AccountOverviewAssetPresenter;
import com.evnoto.client.mvp.presenter.assets.EarnDialogUseCase;
import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopup;
import com.evnoto.client.mvp.ui.widget.dialog.assets.AssetsDistributionDialog;
import com.evnoto.client.mvp.ui.widget.linearlayout.MyLinearLayoutManager;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ad.AccountOverviewAssetViewContract;
import com.microsoft.clarity.fb.AccountOverviewAssetComponent;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.n9.ContractTradeTracker;
import com.microsoft.clarity.nb.d;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 钱包-总览
 */
public class AccountOverviewAssetFragment extends AssetsChildBaseFragment<AccountOverviewAssetPresenter, FragmentAccountOverviewAssetBinding> implements AccountOverviewAssetViewContract {

    /**
     * Holds the latest dialog; each z0 call with a list that passes the check creates and stores a
     * new one.
     */
    public AssetsDistributionDialog distributionDialog;
    public LoadingDialog loadingDialog;

    public static AccountOverviewAssetFragment newInstance(){
        return new AccountOverviewAssetFragment();
    }


    /**
     * Overrides P0 directly, so the base inject hook is never called. The chained builder gets the
     * app component, the activity and this fragment.
     */
    @Override
    public void P0(com.jess.arms.di.component.AppComponent activityComponent) {
        AccountOverviewAssetComponent.b().b(activityComponent).d(
                new d(getActivity()))
                .a(new com.microsoft.clarity.pb.a(this)).
                c().a(this);
    }


    @Override
    public String getPageName() {
        return "资产总览";
    }

    @Override
    public void a(BaseQuickAdapter baseQuickAdapter) {
        //设置适配器
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(MyLinearLayoutManager.VERTICAL);
        // With no item animator, RecyclerView applies item changes without change animations.
        getBinding().recyclerView.setItemAnimator(null);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setAdapter(baseQuickAdapter);
    }

    @Override
    public RecyclerView b() {
        return getBinding().recyclerView;
    }

    /**
     * Overrides w directly rather than the base initView hook.
     */
    @Override
    public void w(Bundle savedInstanceState) {
        // 设置 下拉更新
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            setStateLocked(true);
            // Each pull reloads all three parts and passes false to fetchEarnConfig. The earn
            // result listener in P passes !isOpen instead.
            presenter.loadAssetOverview();
            presenter.loadTotalPnl();
            presenter.fetchEarnConfig(false);
        });
        presenter.setupAdapter();
    }


    /**
     * Runs the base h1 chain first, then ends the refresh indicator, so any h1 callback closes a
     * pending pull-to-refresh.
     */
    @Override
    public void h1(String fiatName) {
        super.h1(fiatName);
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void Z2() {
        requireActivity().finish();
    }

    @Override
    public Fragment q() {
        return this;
    }

    @Override
    public Dialog e0() {
        // Returns the field as-is, skipping the base getLoadingDialog hook.
        return loadingDialog;
    }

    @Override
    public long d() {
        // Returns a fixed page id itself instead of going through the base getPageId hook.
        return 111L;
    }

    /**
     * Left empty, so the base onEmptyData hook is never reached from this page.
     */
    @Override
    public void l0(Object o) {
    }

    @Override
    public void z0(List<OverViewAssetItemEntity> userAssetItems) {
        if (!ListEmptyChecks.a(userAssetItems)) {
            distributionDialog = AssetsDistributionDialog.newInstance(userAssetItems, true);
            // The share button sends the dialog's screenshot bitmap into showShareImagePreview.
            // The dismiss callback reports the chosen item under the same Asset0003 code as the
            // display event below.
            distributionDialog.setShareListener(bitmapScreenShot -> {
                showShareImagePreview(bitmapScreenShot);
            });
            distributionDialog.setDismissCallback(item -> logPieChartClick(item));
            distributionDialog.show(getChildFragmentManager(), "distributionDialog");
            ContractTradeTracker.K("Asset0003",
                    "资产中心_资产总览饼图展示",
                    "资产总览",
                    getClass().getName());
        }
    }

    /**
     * Takes an ArrayList, so it overloads the base l(List) rather than overriding it; both paths
     * end in showUnitPicker.
     */
    @Override
    public void l(ArrayList<String> list) {
        showUnitPicker(list);
    }

    @Override
    public void onPopupClicked(String item) {
        // Rebuilds the overview from the chosen popup item, then reports the click under the
        // overview tab's event id with the item as the button name.
        presenter.buildOverviewFromList();
        logEvent("amochaAPP.b2387.c2869.d2870.click.General_popupClick",
                "总览",
                item,
                getPageName());
    }

    @Override
    public void P(EarnDialogUseCase.Results results) {
        // 展示 开启/关闭余币宝的dialog
        EarnConfig earnConfig = results.getConfig();
        // Both the config and the user's USDT balance must be present. Otherwise neither the
        // dialog nor the result listener is set up.
        if (earnConfig != null && results.getUsdtBalanceOfUser() != null) {
            EarnDialog openEaringDialog = new EarnDialog();
            Bundle data = new Bundle();
            data.putParcelable("earnConfig", earnConfig);
            data.putString("usdtBalanceOfUser", results.getUsdtBalanceOfUser().getTotal());
            // The flag inverts the current earn status, e.g. status false (not earning) passes
            // true, so the dialog offers to open.
            data.putBoolean("isOpenOrClose", !results.getEarnStatus());
            openEaringDialog.setArguments(data);
            openEaringDialog.show(getChildFragmentManager(), "OpenEarnDialog");

            // 接收【开启/关闭余币宝】结束的信号 开启时显示提示
            AccountOverviewAssetFragment fragment = this;
            // FragmentManager keeps one listener per request key, so each P call replaces the
            // earlier listener. The lambda uses the earnConfig from the latest call, and the
            // listener is tied to this fragment's lifecycle.
            getChildFragmentManager().setFragmentResultListener("resultEarnAccount", fragment, (requestKey, result) -> {
                boolean isOpen = result.getBoolean("isOpenOrClose");
                if (isOpen) {
                    // 提示分成两种 看是否已达到最大本金
                    boolean maxPrincipalHasBeanReached = result.getBoolean("maxPrincipalHasBeanReached");
                    SimpleConfirmDialog.Builder builder = new SimpleConfirmDialog.Builder();
                    // %s turns a null maxPrincipal into the text "null".
                    String amount = String.format("%s", earnConfig.getMaxPrincipal());
                    Long endTime = earnConfig.getNextDeliverTime();
                    // nextDeliverTime is treated as epoch milliseconds and shown as hour:minute. A
                    // null time falls back to the other DateTimeHelper value.
                    String endTimeStr = endTime != null ? DateTimeHelper.L("HH:mm").format(new Date(endTime)) : DateTimeHelper.K(8, 0);
                    String message = maxPrincipalHasBeanReached
                            ? com.microsoft.clarity.t8.LocalizedTexts.X0(endTimeStr, amount, amount)
                            : com.microsoft.clarity.t8.LocalizedTexts.Y0(endTimeStr);
                    builder.setTitle(com.microsoft.clarity.t8.LocalizedTexts.a1())
                            .setMessage(message)
                            .setConfirmText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                            .setOnConfirmListener(DialogFragment::dismiss)
                            .build().show(fragment.getChildFragmentManager(), "OpenEarnSuccess");
                }
                // Runs on both outcomes, after the success dialog when one opened: it passes true
                // after a close and false after an open.
                presenter.fetchEarnConfig(!isOpen);
            });
        }
    }

    @Override
    public void refreshData() {
        // The guard makes the call a no-op while the presenter field is still null. The base
        // onResume calls this method on every resume.
        if (presenter != null) {
            presenter.fetchEarnConfig(false);
            presenter.reloadOverview();
            presenter.loadAssetOverview();
            presenter.loadTotalPnl();
        }
    }

    @Override
    public void onResume() {
        // The base onResume sets resumed and runs refreshData before the page-view call below.
        super.onResume();

        com.microsoft.clarity.l9.EventTracker.l0().e2("账户总览");
    }

    public final void showShareImagePreview(Bitmap bitmapScreenShot) {
        ShareImagePreviewPopup popup = new ShareImagePreviewPopup();
        popup.setPreviewBitmap(bitmapScreenShot);
        // Confirming share closes the popup, then passes the bitmap to the presenter together with
        // the current context.
        popup.setShareListener(bitmap -> onShareImageConfirm(popup, bitmap));
        popup.setSaveListener(this::logShareSave);
        // The dismiss callback supplies the platform label that logSharePlatformClick reports.
        popup.setDismissCallback(this::logSharePlatformClick);
        popup.show(getChildFragmentManager(), "shareImagePreview");
        ContractTradeTracker.K("Asset0004",
                "资产中心_资产总览饼图分享",
                "资产总览",
                getClass().getName());
    }

    private void onShareImageConfirm(ShareImagePreviewPopup dialog, Bitmap bitmap) {
        dialog.dismiss();
        presenter.saveAndShareImage(getContext(), bitmap);
    }

    private void logShareSave() {
        // Same Asset0004 code as the share display event, with the fixed label "Save" and 0.
        ContractTradeTracker.I("Asset0004",
                "资产中心_资产总览饼图分享",
                "资产总览",
                getClass().getName(),
                "Save",
                0);
    }

    private void logSharePlatformClick(String platform) {
        ContractTradeTracker.I("Asset0004",
                "资产中心_资产总览饼图分享",
                "资产总览",
                getClass().getName(),
                platform,
                0);
    }

    private void logPieChartClick(String item) {
        ContractTradeTracker.I("Asset0003",
                "资产中心_资产总览饼图展示",
                "资产总览",
                getClass().getName(),
                item,
                0);
    }
}
