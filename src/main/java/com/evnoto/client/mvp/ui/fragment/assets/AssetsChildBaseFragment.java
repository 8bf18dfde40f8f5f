/*
 * Base for the asset page's child tabs. It reads the saved display currency to preselect it in the
 * unit picker, and sends tracking events chosen by which tab of the parent AssetsFragment is
 * selected. It records resume state and calls refreshData on every resume. Its last section maps
 * each short view-contract method name onto a named hook that forwards one call. Subclasses can
 * override either form, but overriding the short name bypasses the hook.
 */
package com.evnoto.client.mvp.ui.fragment.assets;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.evnoto.client.mvp.ui.fragment.AssetsFragment;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.client.mvvm.biz.asset.dialog.UnitAndPricingBottomDialog;
import com.microsoft.clarity.l9.EventTracker;
import com.microsoft.clarity.m9.AssetTrackSigns;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public abstract class AssetsChildBaseFragment<P extends IPresenter, VB extends ViewBinding> extends BaseMvpBindingFragmentV2<P, VB> {

    /**
     * True between onResume and onPause. showUnitPicker checks Fragment.isResumed instead of this
     * field.
     */
    public boolean resumed = false;

    // ---------------------------------------------------------
    // 1. 核心逻辑：索引查找与弹窗展示
    // ---------------------------------------------------------

    /**
     * 查找当前选中单位的索引
     */
    public int indexOfCurrency(List<String> currencies) {
        int index = 0;
        String selectedCurrency = getSavedCurrency();
        // TextUtils treats null and "" alike, so a missing saved value selects index 0.
        if (TextUtils.isEmpty(selectedCurrency)) {
            return index;
        }
        // Keeps the first match. E.g. ["USD","CNY","EUR"] with saved "CNY" gives 1, and saved
        // "JPY" matches nothing and gives 0. currencies must be non-null once a currency is saved.
        for (int i = 0; i < currencies.size(); i++) {
            if (Objects.equals(currencies.get(i), selectedCurrency)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void showUnitPicker(ArrayList<String> units) {
        if (ListEmptyChecks.a(units)) return;
        // Returns early unless the fragment is resumed, so no bottom dialog is added through the
        // child FragmentManager of a paused page.
        if (!isResumed()) return;

        int index = indexOfCurrency(units);

        UnitAndPricingBottomDialog
                .Companion
                .newInstance(units, index)
                .show(getChildFragmentManager(), "UnitAndPricingBottomDialog");
    }

    // ---------------------------------------------------------
    // 2. 埋点逻辑
    // ---------------------------------------------------------

    public void logPopupCancel() {
        // Only a parent AssetsFragment has the tab state, so any other parent logs nothing; tab
        // positions other than 0, 1 and 2 also log nothing.
        if (!(getParentFragment() instanceof AssetsFragment)) return;

        AssetsFragment parent = (AssetsFragment) getParentFragment();
        // 0: Overview, 1: Coin, 2: Contract
        int tabIndex = parent.e3().getSelectedTabPosition();

        switch (tabIndex) {
            case 0:
                logEvent(
                        "amochaAPP.b2387.c2869.d2870.click.General_popupClick",
                        "总览",
                        "取消",
                        getPageName()
                );
                break;
            case 1:
                logEvent(
                        "amochaAPP.b2410.c2871.d2872.click.General_popupClick",
                        "币币",
                        "取消",
                        getPageName()
                );
                break;
            case 2:
                logEvent(
                        "amochaAPP.b2501.c2873.d2874.click.General_popupClick",
                        "合约",
                        "取消",
                        getPageName()
                );
                break;
        }
    }

    public void logFiatDropClick(String fiatName) {
        // Same routing as logPopupCancel, where each tab has its own track sign and event id.
        if (!(getParentFragment() instanceof AssetsFragment)) return;

        AssetsFragment parent = (AssetsFragment) getParentFragment();
        int tabIndex = parent.e3().getSelectedTabPosition();

        switch (tabIndex) {
            case 0:
                logFiatTrack(fiatName, AssetTrackSigns.o, "b3777_c3779_fiatDropClick");
                break;
            case 1:
                logFiatTrack(fiatName, AssetTrackSigns.p, "b3768_c3770_fiatDropClick");
                break;
            case 2:
                logFiatTrack(fiatName, AssetTrackSigns.q, "b3715_c3728_fiatDropClick");
                break;
        }
    }

    public final void logFiatTrack(String fiatName, String option, String eventId) {
        HashMap<String, Object> params = new HashMap<>();
        // Every fiat event carries the same requirement_id plus the caller's track sign and fiat
        // name.
        params.put("requirement_id", 306);
        params.put("track_sign", option);
        params.put("fiat_name", fiatName);

        EventTracker.l0().b(eventId, params);
    }

    // ---------------------------------------------------------
    // 3. 基础工具方法
    // ---------------------------------------------------------

    @Override
    public boolean shouldTrackVisibility() {
        return false;
    }

    /**
     * Empty hook that onResume calls after it sets resumed; subclasses reload their data here.
     */
    public void refreshData() {
    }

    public String getSavedCurrency() {
        // Reads the choice stored under sf_asset_switch_currency, which indexOfCurrency compares
        // against.
        return j.c().getString("sf_asset_switch_currency");
    }

    public abstract void onPopupClicked(String item);

    /**
     * 上报“选择统计币种”弹窗的点击事件
     */
    public void logEvent(String eventId, String category, String buttonName, String pageName) {
        // The argument order differs from this method's: the category goes before the fixed
        // Asset0008 code, and the page name before the button name.
        EventTracker.l0().H(
                44,
                eventId,
                category,
                "Asset0008",
                "资产中心_选择统计币种",
                pageName,
                buttonName
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after the superclass pause has run.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // resumed is already true when subclasses' refreshData runs.
        refreshData();
    }



    // ---------------------------------------------------------
    // 3. The account pages' names for the members of their view contracts
    // ---------------------------------------------------------

    public void inject(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {
        inject(appComponent);
    }

    public void initView(android.os.Bundle savedInstanceState) {
    }

    @Override
    public void w(android.os.Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void onEmptyData(Object data) {
    }

    @Override
    public void l0(Object data) {
        onEmptyData(data);
    }

    public long getPageId() {
        // Calls the superclass d, not this class's d, which would call getPageId again and recurse
        // without end.
        return super.d();
    }

    @Override
    public long d() {
        return getPageId();
    }

    public android.app.Dialog getLoadingDialog() {
        // As with getPageId, calling the superclass e0 directly avoids a loop through this class's
        // e0.
        return super.e0();
    }

    @Override
    public android.app.Dialog e0() {
        return getLoadingDialog();
    }

    public void startIntent(@androidx.annotation.NonNull android.content.Intent intent) {
        startActivity(intent);
    }

    @Override
    public void i2(android.content.Intent intent) {
        startIntent(intent);
    }

    /** The loading of the given type is over. */
    public void onLoadingStateReset(String type) {
        // Goes to the superclass h1, because this class's h1 would call back into this hook.
        super.h1(type);
    }

    @Override
    public void h1(String type) {
        onLoadingStateReset(type);
    }

    public void onRefreshFinished() {
    }

    public void bindAdapter(com.jess.arms.base.DefaultAdapter adapter) {
    }

    public void bindAdapter(com.chad.library.adapter.base.BaseQuickAdapter adapter) {
    }

    public void B3(com.microsoft.clarity.ne.CurrencyAccountAssetsAdapter adapter) {
        // Java picks the bindAdapter overload from the adapter's declared type, so subclasses
        // override the overload that matches their adapter.
        bindAdapter(adapter);
    }

    public void a(com.evnoto.client.mvp.ui.adapter.contract.ContractAssetsAdapter adapter) {
        bindAdapter(adapter);
    }

    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        // Defaults to null; b returns whatever a subclass supplies here.
        return null;
    }

    public androidx.recyclerview.widget.RecyclerView b() {
        return getRecyclerView();
    }

    public com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem getSearchItem() {
        return null;
    }

    public com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem n() {
        return getSearchItem();
    }

    public androidx.fragment.app.Fragment asFragment() {
        return this;
    }

    public androidx.fragment.app.Fragment q() {
        return asFragment();
    }

    public void scrollToPosition(int position) {
    }

    public void u(int position) {
        scrollToPosition(position);
    }

    public void onUnitsSelected(ArrayList<String> units) {
        showUnitPicker(units);
    }

    public void l(List<String> units) {
        // Copies any List into the ArrayList the picker takes, while null passes through as null.
        onUnitsSelected(units == null ? null : new ArrayList<>(units));
    }

    public void showDistributionDialog() {
    }

    public void W3() {
        showDistributionDialog();
    }

    public void openContractEntry() {
    }

    public void m2() {
        openContractEntry();
    }
}
