/*
 * Shows the contract account's assets as a vertical list with pull-to-refresh, and leaves all
 * loading to the injected presenter. Each refresh first asks UserUtils to check the contract
 * account. A true result loads contract assets and profit-and-loss analysis. A false result clears
 * the totals and, while the page is visible, shows a confirm dialog whose positive button asks the
 * presenter to create the account. A listener on the parent fragment manager reloads everything
 * after an asset list load, but only when the spot cache is not empty.
 */
package com.evnoto.client.mvp.ui.fragment.assets;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.FragmentAccountOverviewAssetBinding;
import com.evnoto.client.mvp.presenter.assets.ContractAccountAssetsPresenter;
import com.evnoto.client.mvp.ui.activity.ShowContentDetailActivity;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;
import com.evnoto.client.mvp.ui.widget.linearlayout.MyLinearLayoutManager;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ad.ContractAccountAssetsViewContract;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.fb.ContractAccountAssetsComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.nb.d;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.pb.g;

import java.util.ArrayList;

/**
 * description 合约资产
 */
public class ContractAccountAssetsFragment extends AssetsChildBaseFragment<ContractAccountAssetsPresenter, FragmentAccountOverviewAssetBinding> implements ContractAccountAssetsViewContract {


    public LoadingDialog loadingDialog;
    /**
     * Keeps the latest confirm dialog so that showConfirmDialog can remove an earlier one and
     * onPause can dismiss it.
     */
    public SimpleConfirmDialog confirmDialog;

    @Override
    public void inject(AppComponent activityComponent) {
        // Builds the component from the app component, a module made with the host activity and
        // one made with this fragment, then injects into this fragment.
        ContractAccountAssetsComponent.b().a(activityComponent)
                .c(new d(getActivity()))
                .d(new g(this))
                .b()
                .a(this);

    }


    @Override
    public AssetsSearchViewItem getSearchItem() {
        return getBinding().assetSearchViewItem;
    }

    @Override
    public void refreshData() {
        // Returns early when detached, because both the presenter refresh and the account check
        // below use the activity.
        if (getActivity() == null) return;
        presenter.refreshData();
        // The check's result goes to onLoginStateChanged, which picks between loading data and
        // prompting. onLoginRequired passes true here instead of false.
        UserUtils.checkContractAccount(getActivity(),this,false, this::onLoginStateChanged);
    }

    @Override
    public void onPopupClicked(String content) {
        // Choosing a popup entry reloads everything, then logs the click with the category and the
        // chosen content.
        presenter.refreshAll();
        logEvent("amochaAPP.b2501.c2873.d2874.click.General_popupClick", "合约", content, this.getPageName());
    }

    @Override
    public long getPageId() {
        // Fixed page id for this page; the currency page uses 112.
        return 113L;
    }

    @Override
    public void bindAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With a null animator, changed rows redraw in place without change animations.
        getBinding().recyclerView.setItemAnimator(null);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefreshFinished() {
    }

    /**
     * Calls the parent reset first, then refreshLayout.finishRefresh() on the pull-to-refresh layout.
     */
    @Override
    public void onLoadingStateReset(String code) {
        super.onLoadingStateReset(code);
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    public String getPageName() {
        return "合约资产";
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    public static ContractAccountAssetsFragment newInstance() {
        return new ContractAccountAssetsFragment();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with this fragment as lifecycle owner, so results arrive only
        // once it is at least started and the listener goes away when it is destroyed.
        registerResultListener();
    }

    @Override
    public void startIntent(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public Dialog getLoadingDialog() {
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
    public void openContractEntry() {
        // Once the navigator's login step completes, onLoginRequired runs the account check again.
        LoginNavigator.getInstance().loginWithCallback(activity, this::onLoginRequired);
    }

    @Override
    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
        // The layout manager is null until bindAdapter has run, so an earlier call does nothing.
        if (layoutManager != null) layoutManager.scrollToPosition(position);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        presenter.setupAdapter();
        getBinding().refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // The decoration drives setSearchVisible with the search row's show-or-hide state.
        getBinding().recyclerView.addItemDecoration(new com.microsoft.clarity.bg.SearchRowVisibilityDecoration(this::setSearchVisible, 2));
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // The state is locked before both loads start; onLoadingStateReset later ends the
        // pull-to-refresh animation.
        setStateLocked(true);
        presenter.loadContractAssets();
        presenter.loadPnlAnalyze();
    }

    private void setSearchVisible(boolean visible) {
        if (getActivity() == null) return;
        View currentFocus = getBinding().assetSearchViewItem.findFocus();
        // Only when hiding, and only if a view inside the search item holds focus, is that view
        // passed to ArmsUtils.t before the row disappears.
        if (!visible && currentFocus != null) {
            ArmsUtils.t(getActivity(), currentFocus);
        }
        // GONE removes the row from layout entirely instead of leaving an empty gap.
        getBinding().assetSearchViewItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onLoginStateChanged(Boolean isLoggedIn) {
        if (isLoggedIn) {
            presenter.loadContractAssets();
            presenter.loadPnlAnalyze();
        } else {
            // Clearing the totals keeps figures from an earlier account off screen while the check
            // reports false.
            presenter.clearTotal();
            // only prompt while the page is shown
            if (!pageVisible) return;
            showConfirmDialog();
        }
    }

    public void registerResultListener() {
        // The parent's manager is used, so results posted by sibling fragments or the parent reach
        // this page; the key must match exactly.
        getParentFragmentManager().setFragmentResultListener(
                "code_asset_list_load_success",
                this,
                (requestKey, bundle) -> onAssetListLoaded(requestKey, bundle));
    }

    private void onAssetListLoaded(String key, Bundle bundle) {
        // An empty spot cache means nothing to refresh, so the presenter is not called.
        if (SpotAssetsCache.e().isEmpty()) {
            return;
        }
        presenter.refreshAll();
    }

    private void onLoginRequired() {
        // Checks the account again with true and hands the result to handleContractJump.
        UserUtils.checkContractAccount(getActivity(), this, true, (Boolean isLoggedIn) -> handleContractJump(isLoggedIn));

    }

    @Override
    public void onPause() {
        super.onPause();
        // The state-loss variant avoids an exception if the dialog is dismissed after state has
        // been saved.
        if (null != confirmDialog) confirmDialog.dismissAllowingStateLoss();
    }

    private void handleContractJump(Boolean isLoggedIn) {
        if (isLoggedIn) {
            // A true result opens the contract record page tagged with this page's source label; a
            // false one prompts instead.
            ABJumper.INSTANCE.openContractRecord(this.getActivity(), null, false, "合约账户页");
        } else {
            showConfirmDialog();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Records this page's name with the event tracker on every resume.
        com.microsoft.clarity.l9.EventTracker.l0().e2("合约账户");
    }

    public final void showConfirmDialog() {
        // Removes a still-attached previous dialog first, so repeated prompts never stack two
        // copies.
        if (null != confirmDialog && confirmDialog.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(confirmDialog).commitAllowingStateLoss();
        }
        // All texts come from the localized text table. The positive button goes to onConfirmClick
        // and the neutral one to openRuleDetail.
        confirmDialog = new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.ti())
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Wg())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                .setCheckText(com.microsoft.clarity.t8.LocalizedTexts.yc())
                .setCheckRequired(Boolean.TRUE)
                .setPositiveListener(this::onConfirmClick)
                .setOuterUrlText(com.microsoft.clarity.t8.LocalizedTexts.kh())
                .setNeutralListener(this::openRuleDetail)
                .build();
        confirmDialog.show(getChildFragmentManager(), SimpleConfirmDialog.class.getSimpleName());
    }

    private void onConfirmClick(SimpleConfirmDialog dialog) {
        // Passes the dialog itself to the presenter along with the create request.
        presenter.createContractAccount(dialog);
    }

    private void openRuleDetail(SimpleConfirmDialog dialog) {
        Intent intent = new Intent(getActivity(), ShowContentDetailActivity.class);
        Bundle bundle = new Bundle();
        // Rule type 1 tells the detail screen which rules content to show.
        bundle.putInt("BUNDLE_KEY_RULE_TYPE", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
