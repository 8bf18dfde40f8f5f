/*
 * Shows the currency account's assets as a list with pull-to-refresh, plus an asset distribution
 * dialog and an image share flow, and leaves data work to the injected presenter. refreshData
 * refreshes and then loads assets and the profit-and-loss overview. A pull loads only the last
 * two, after locking state. The distribution dialog is built from the sorted spot cache list. Its
 * share callback passes a bitmap to a preview popup, whose share action dismisses the popup and
 * asks the presenter to save the image, and each dialog logs a view event and a click event.
 * onResume and onPause call resumeRefresh and stopCountdown on the presenter.
 */
package com.evnoto.client.mvp.ui.fragment.assets;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.FragmentAccountOverviewAssetBinding;
import com.evnoto.client.mvp.presenter.assets.CurrencyAccountAssetsPresenter;
import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopup;
import com.evnoto.client.mvp.ui.widget.dialog.assets.AssetsDistributionDialog;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.ad.CurrencyAccountAssetsViewContract;
import com.jess.arms.base.DefaultAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.n9.ContractTradeTracker;
import com.microsoft.clarity.nb.d;
import com.microsoft.clarity.pb.m;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description 币币
 */
public class CurrencyAccountAssetsFragment extends AssetsChildBaseFragment<CurrencyAccountAssetsPresenter, FragmentAccountOverviewAssetBinding> implements CurrencyAccountAssetsViewContract {


    public LoadingDialog loadingDialog;
    public AssetsDistributionDialog distributionDialog;
    public RxPermissions activityHelper;

    @Override
    public void inject(com.jess.arms.di.component.AppComponent activityComponent) {
        // Created from the host activity before the component is built, so inject must run while
        // the fragment is attached.
        activityHelper = new RxPermissions(getActivity());
        com.microsoft.clarity.fb.CurrencyAccountAssetsComponent.b().a(activityComponent)
                .c(new d(getActivity()))
                .d(new m(this))
                .b()
                .a(this);
    }

    @Override
    public AssetsSearchViewItem getSearchItem() {
        return getBinding().assetSearchViewItem;
    }

    @Override
    public void refreshData() {
        // Logs under the "assetsFragment" tag before the three presenter calls.
        timber.log.Timber.tag("assetsFragment").d("loadData...");
        presenter.refreshData();
        presenter.loadAssets();
        presenter.loadPnlOverview();
    }

    @Override
    public void showDistributionDialog() {
        // The list comes back raw, and Collections.sort uses its elements' natural order, so they
        // must be Comparable or the sort throws ClassCastException.
        List assetList = SpotAssetsCache.f();
        // When ListEmptyChecks.a reports true for the list, no dialog opens and no view event is
        // logged.
        if (!ListEmptyChecks.a(assetList)) {
            Collections.sort(assetList);
            distributionDialog = AssetsDistributionDialog.newInstance(assetList,false);
            distributionDialog.setShareListener(this::onBitmapReady);
            // On dismiss, the dialog passes back a button name, which trackDistributionClick logs.
            distributionDialog.setDismissCallback(this::trackDistributionClick);
            // Shown on getFragmentManager, while the share preview uses the child fragment
            // manager.
            distributionDialog.show(getFragmentManager(), "distributionDialog");

            ContractTradeTracker.K("Asset0005", "资产中心_币币账户饼图展示",
                    "币币资产",
                    this.getClass().getName());
        }
    }

    @Override
    public void onPopupClicked(String content) {
        // A popup choice goes to applyPopupSelection, then the click is logged with the category
        // and the chosen content.
        presenter.applyPopupSelection();
        logEvent(
                "amochaAPP.b2410.c2871.d2872.click.General_popupClick",
                "币币", content, this.getPageName()
        );
    }

    @Override
    public long getPageId() {
        return 112L;
    }

    @Override
    public void bindAdapter(DefaultAdapter adapter) {
        // Uses WrapContentLinearLayoutManager, while the contract page uses MyLinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setItemAnimator(null);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadingStateReset(String code) {
        super.onLoadingStateReset(code);
        // Ends the pull-to-refresh animation only after the base class has handled the reset.
        getBinding().refreshLayout.finishRefresh();

    }

    @Override
    public void onRefreshFinished() {
    }

    @Override
    public String getPageName() {
        return "币币资产";
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    public static CurrencyAccountAssetsFragment newInstance() {
        return new CurrencyAccountAssetsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens on the child fragment manager, so only this fragment's own children can deliver
        // this key; the contract page listens on its parent instead.
        getChildFragmentManager().setFragmentResultListener(
                "request_key_enable_result",
                this,
                (requestKey, bundle) -> onSwitchChanged(requestKey, bundle));
    }

    @Override
    public void startIntent(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public void onEmptyData(Object code) {
    }

    @Override
    public void onUnitsSelected(ArrayList<String> units) {
        showUnitPicker(units);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().refreshLayout.setOnRefreshListener(this::onPullRefresh);

        getBinding().recyclerView.addItemDecoration(new com.microsoft.clarity.bg.SearchRowVisibilityDecoration(this::setSearchVisible, 2));

        // The refresh listener and search decoration are in place before the presenter sets up the
        // adapter.
        presenter.setupAdapter();
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        // Locks state, then loads assets and the overview without the presenter refresh that
        // refreshData also makes.
        setStateLocked(true);
        presenter.loadAssets();
        presenter.loadPnlOverview();
    }

    private void setSearchVisible(boolean visible) {
        if (getActivity() == null) return;
        View currentFocus = getBinding().assetSearchViewItem.findFocus();
        if (!visible && currentFocus != null) {
            com.jess.arms.utils.ArmsUtils.t(getActivity(), currentFocus);
        }
        getBinding().assetSearchViewItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onSwitchChanged(String key, Bundle bundle) {
        // Stores the switch as true whatever the bundle holds, then reloads the asset list.
        com.microsoft.clarity.ma.j.c().c("ASSET_SIMPLE_LIST_SWITCH", true);
        presenter.refreshAssetList();
    }

    private void trackDistributionClick(String buttonName) {
        ContractTradeTracker.I("Asset0005","资产中心_币币账户饼图展示","币币资产",this.getClass().getName(),buttonName,0);
    }

    private void onBitmapReady(Bitmap shareBitmap) {
        showShareDialog(shareBitmap);
    }

    public final void showShareDialog(Bitmap shareBitmap) {
        ShareImagePreviewPopup previewPopup = new ShareImagePreviewPopup();
        previewPopup.setPreviewBitmap(shareBitmap);
        // The save listener only logs "Save"; the image itself is saved through the share listener
        // below.
        previewPopup.setSaveListener(this::trackShareSave);
        previewPopup.setDismissCallback(this::trackShareClick);
        // The lambda captures previewPopup so saveShareImage can dismiss the same popup it came
        // from.
        previewPopup.setShareListener(bitmap -> saveShareImage(previewPopup, bitmap));
        previewPopup.show(getChildFragmentManager(), "shareImagePreview");

        // Logs the share view event once the popup has been shown.
        ContractTradeTracker.K("Asset0006","资产中心_币币账户饼图分享","币币资产",this.getClass().getName());
    }

    private void trackShareClick(String buttonName) {
        ContractTradeTracker.I("Asset0006","资产中心_币币账户饼图分享","币币资产",this.getClass().getName(),buttonName,0);
    }

    private void saveShareImage(ShareImagePreviewPopup previewPopup, Bitmap bitmap) {
        // Dismisses the preview before the save starts.
        previewPopup.dismiss();
        // getContext can return null once the fragment is detached, and that value is passed on as
        // is.
        presenter.saveShareImage(getContext(), bitmap);

    }

    private void trackShareSave() {
        ContractTradeTracker.I("Asset0006","资产中心_币币账户饼图分享","币币资产",this.getClass().getName(),"Save",0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter's countdown while paused; onResume restarts it through
        // resumeRefresh.
        presenter.stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumeRefresh();
        // Records the currency page name on every resume.
        com.microsoft.clarity.l9.EventTracker.l0().e2("币币账户");

    }

    @Override
    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
        // Does nothing if the layout manager has not been set yet.
        if (layoutManager != null) layoutManager.scrollToPosition(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
