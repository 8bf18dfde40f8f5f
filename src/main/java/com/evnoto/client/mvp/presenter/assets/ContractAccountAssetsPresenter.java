/*
 * Presents a contract account's assets as one list: a header row with totals and profit-and-loss
 * figures, a tab row, a search row, and one row per currency. The model supplies contract assets,
 * balances, profit-and-loss analysis and spot currency data, and the results are stored in
 * contractItems and assetHeads. Nearly every adapter change is posted as a numbered Message to
 * uiHandler, and handleMessage applies it on the main thread, delaying it while the RecyclerView
 * is busy. setupAdapter must run before any loader or update method, because those methods read
 * adapter without a null check.
 */
package com.evnoto.client.mvp.presenter.assets;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.LoadingType;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.HomeCallBackUtils;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsItem;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsTotalEntity;
import com.evnoto.client.mvp.ui.activity.assets.ContractAssetDetailActivity;
import com.evnoto.client.mvp.ui.adapter.contract.ContractAssetsAdapter;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.FuturePnLAnalysisV2Activity;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ad.ContractAccountAssetsModelContract;
import com.microsoft.clarity.ad.ContractAccountAssetsViewContract;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.f9.AssetRequestObserver;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.l9.EventTracker;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.CommonDialogHelper;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.o2.MainLooperHandler;
import com.jess.arms.utils.DataHelper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

public class ContractAccountAssetsPresenter extends AssetsChildBasePresenter<ContractAccountAssetsModelContract, ContractAccountAssetsViewContract, ContractAssetEntity.AssetHeadEntity> implements Handler.Callback {

    /**
     * Full, unfiltered list from the last contract response; filterItems builds the visible rows
     * from it each time.
     */
    public List<ContractItemEntity> contractItems = new ArrayList<>();
    public ContractAssetsAdapter adapter;
    /**
     * Per-currency balance totals from the last contract response; buildTotalEntity and the
     * valuation picker read them.
     */
    public List<ContractAssetEntity.AssetHeadEntity> assetHeads;
    /**
     * Every list change passes through this handler, with this presenter as the callback, so
     * handleMessage can delay or order the updates.
     */
    public Handler uiHandler = new MainLooperHandler(this);
    /**
     * An empty keyword means no search filter; an equal keyword makes onSearch return early.
     */
    public String searchKeyword = "";
    /**
     * Whether the search box is shown; it is sent as IS_SEARCH_KEY so filterItems knows whether
     * the keyword applies.
     */
    public boolean searchShown = false;

    public AssetsSearchViewItem.SearchListener searchListener = new AssetsSearchViewItem.SearchListener() {
        @Override
        public void onSearchFocus(boolean isFocus, String query) {

            // Logs the search term only when focus leaves a field that holds a non-empty query.
            if (!TextUtils.isEmpty(query) && !isFocus) {
                EventTracker.l0().N("合约账户", query);
            }

        }

        @Override
        public void onHideSmallChanged(boolean showOnly) {
            // Message 103 with IS_SEARCH_KEY false refreshes the search row and then rebuilds the
            // rows with search ignored, so the hide-small setting decides what stays.
            Message msg = new Message();
            msg.what = 103;
            Bundle data = new Bundle();
            data.putBoolean("IS_SEARCH_KEY", false);
            msg.setData(data);
            uiHandler.sendMessage(msg);
            DataHelper.y(view.getActivity(), "IS_OPERATE_HIDE_SMALL_ASSETS", true);
        }

        @Override
        public void onSearchLayoutToggled(boolean visible, boolean notNotify) {
            // Can fire after the view is gone, so a null view means nothing to update.
            if (view == null){
                return;
            }
            // When notNotify is true the view already shows the change, so only the presenter
            // state and the rows are updated.
            if (!notNotify) {view.n().setSearchConstraintLayoutVisible(visible);}
            searchShown = visible;
            // Message 101 shows or hides the search edit in row 2 and rebuilds the rows; hiding it
            // also clears searchKeyword.
            Message msg = new Message();
            msg.what = 101;
            Bundle data = new Bundle();
            data.putBoolean("is_show", visible);
            msg.setData(data);
            uiHandler.sendMessage(msg);
        }


        @Override
        public void onSearch(String text, boolean notNotify) {
            searchShown = true;

            // With notNotify the visibility change goes through the handler; otherwise the view
            // and row 2 are updated directly.
            if(notNotify){
                Message msg = Message.obtain();
                msg.what= 101;
                Bundle data = new Bundle();
                data.putBoolean("is_show", true);
                msg.setData(data);
                uiHandler.sendMessage(msg);
            }else {
                view.n().setSearchConstraintLayoutVisible(true);
                applyShowSearchEdit();
            }

            // An unchanged keyword stops here, after the search box has been shown, so repeated
            // input does not rebuild the list.
            if (searchKeyword.equals(text)){
                return;
            }

            searchKeyword = text;

            // The notNotify path posts message 2 to set the filter on row 2; the direct path sets
            // it now and also writes the text into the view's edit field.
            if (notNotify){
                uiHandler.sendEmptyMessage(2);
            }else {
                applySearchFilter();
                view.n().setAssetsSearchEditTxt(text);
            }

            // Message 3 rebuilds the rows; is_stick carries notNotify, and when it is true
            // handleMessage also calls view.u(2).
            Message msg = new Message();
            msg.what= 3;
            Bundle data = new Bundle();
            data.putBoolean("IS_SEARCH_KEY", searchShown);
            data.putBoolean("is_stick", notNotify);
            msg.setData(data);
            uiHandler.sendMessage(msg);
        }

        public final void applySearchFilter(){

            // Index 2 is the search row created in setupAdapter; a null item is skipped.
            ContractAssetsItem listItem = adapter.getItem(2);
            if (listItem != null){
                listItem.setSearchFilter(searchKeyword);
            }
        }

        public final void applyShowSearchEdit(){
            ContractAssetsItem listItem = adapter.getItem(2);
            if (listItem != null){
                listItem.setShowSearchEdit(searchShown);
            }
        }

        @Override
        public void onTipClicked(String title, String content) {
            CommonDialogHelper.d(((FragmentActivity) view.getActivity()).getSupportFragmentManager(), title, content);
        }
    };

    public ContractAccountAssetsPresenter(ContractAccountAssetsModelContract model, ContractAccountAssetsViewContract rootView, RxErrorHandler errorHandler, Application application,
            com.jess.arms.http.imageloader.ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }

    /**
     * Used in a map step, hence the throws clause. Only a response whose code equals CODE_OK has
     * its assets replaced with the result of SpotAssetsCache.c; any other response passes through
     * unchanged.
     */
    public static BaseJson filterCurrencyAssets(BaseJson baseJson) throws Exception {
        if (baseJson.getCode() == BaseJson.CODE_OK){
            ((CurrencyAssetEntity)baseJson.getData()).setAssets(SpotAssetsCache.c(((CurrencyAssetEntity)baseJson.getData()).getAssets()));
        }
        return  baseJson;
    }

    /**
     * Comparator for sortByBalance. It compares USDT wallet balances first and, only on a tie, the
     * wallet balances; each call passes o2 before o1.
     */
    public static int compareByBalance(ContractItemEntity o1,ContractItemEntity o2){
        int result= com.microsoft.clarity.bn.e.e(o2.getUsdtWalletBalance(),o1.getUsdtWalletBalance());
        if (result==0){
            return com.microsoft.clarity.bn.e.e(o2.getWalletBalance(),o1.getWalletBalance());
        }else {
            return result;
        }
    }

    @Override
    public void refreshData() {
        // Message 3 is sent with no data, and getData on such a message returns an empty Bundle,
        // so IS_SEARCH_KEY reads false and the rows are rebuilt without the search filter.
        updateTotal();
        uiHandler.sendEmptyMessage(3);
    }

    public void loadContractAssets() {
        // Both requests start together. Icons are added in the contract callback when
        // SpotAssetsCache.d() is non-null, and again by loadCurrencyList after a spot fetch
        // succeeds.
        fetchCurrencyAssets(this::loadCurrencyList);
        mModel.getContractAssetList().compose(ScreenStreamHelper.z(view, LoadingType.LOADING_NULL.getTypeName())).subscribe(
                new AssetRequestObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<ContractAssetEntity>() {
                    @Override
                    public void onNext(ContractAssetEntity contractAssetEntity) {
                        // A missing body or asset list leaves the previous rows and totals in
                        // place.
                        if (contractAssetEntity == null || contractAssetEntity.getAssets() == null) {
                            return;
                        }
                        // Replaces the list, adds any cached currency icons, sorts it by balance,
                        // then refreshes the total header before rebuilding the rows.
                        contractItems = contractAssetEntity.getAssets();
                        if (SpotAssetsCache.d() != null) {
                            attachIcons(contractItems);
                        }
                        sortByBalance(contractItems);
                        // The totals are refreshed before the row rebuild is posted;
                        // updateTotalItem itself posts message 0 for the header.
                        assetHeads = contractAssetEntity.getBalances();
                        updateTotalItem(assetHeads);
                        sendListRefresh();
                    }

                    @Override
                    public void a(int code, String msg) {
                        onRequestError(code, msg);
                    }
                })
        );
    }

    /**
     * Stores the result on the header row through updatePnl; a null body is ignored.
     */
    public void loadPnlAnalyze(){
        mModel.getAssetPnlAnalyze()
                .compose(ScreenStreamHelper.z(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<FuturePnlAnalyzeDTO>() {
                    @Override
                    public void a(int code, String msg) {
                        onRequestError(code,msg);
                    }

                    @Override
                    public void onNext(FuturePnlAnalyzeDTO pnlAnalyzeDTO) {
                        if (pnlAnalyzeDTO != null){
                            updatePnl(pnlAnalyzeDTO);
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void loadCurrencyList(){
        // attachIcons changes contractItems in place on a computation thread. The list is then
        // refreshed on the main thread, so the adapter is only touched there.
        Observable.fromCallable(this::queryCurrencyList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCurrencyListLoaded);
    }

    private List queryCurrencyList() throws Exception{
        return attachIcons(contractItems);
    }

    /**
     * The list argument is not used; the icons are already on contractItems, so only a rebuild is
     * needed.
     */
    private void onCurrencyListLoaded(List list) throws Exception{
        sendListRefresh();
    }

    public final boolean isNonNegative(String value) {
        // An empty value is false; any other value is true only when the e.e comparison against
        // e.c is zero or more.
        return !TextUtils.isEmpty(value) && com.microsoft.clarity.bn.e.e(value, com.microsoft.clarity.bn.e.c) >= 0;
    }

    public final boolean matchesSearch(String currency, String query) {
        // Spaces are removed from the currency and both sides are lower-cased in the English
        // locale so case-insensitive matching does not depend on device locale. For example, "BTC
        // USDT" becomes "btcusdt" and matches the query "Usdt"; an empty query matches every
        // currency.
        String currencyClean = currency.replace(" ", "");
        Locale locale = Locale.ENGLISH;
        return currencyClean.toLowerCase(locale).contains(query.toLowerCase(locale));
    }

    public void refreshAll() {
        // Does nothing before setupAdapter. It reapplies the search filter (message 2) and the
        // hidden-amount state (message 102), rebuilds the rows with the current searchShown
        // (message 103), and then refreshes the totals.
        if (adapter != null) {
            uiHandler.sendEmptyMessage(2);
            uiHandler.sendEmptyMessage(102);
            Message msg = new Message();
            msg.what = 103;
            Bundle data = new Bundle();
            data.putBoolean("IS_SEARCH_KEY", searchShown);
            msg.setData(data);
            uiHandler.sendMessage(msg);
            updateTotalItem(assetHeads);
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void fetchData(@NonNull q listener) {
        // No request is made here; the listener's onRefresh is called straight away.
        listener.onRefresh();
    }
    /**
     * 通知列表显示内容进行刷新
     */
    public final void sendListRefresh(){
        // Every asset-row rebuild goes through message 3 so it runs in handleMessage with the same
        // busy-list delay. The current searchShown decides whether the keyword filters.
        Message msg = new Message();
        msg.what = 3;
        Bundle data = new Bundle();
        data.putBoolean("IS_SEARCH_KEY", searchShown);
        msg.setData(data);
        uiHandler.sendMessage(msg);
    }

    public final List<ContractItemEntity> sortByBalance(@NonNull List<ContractItemEntity> data){
        // Sorts the caller's list in place and returns the same list.
        Collections.sort(data, (o1, o2) -> compareByBalance(o1, o2));
        return data;
    }

    public final void updateTotalItem(List<ContractAssetEntity.AssetHeadEntity> heads) {
        // The result may be null when buildTotalEntity finds no preferred currency, and that null
        // is stored on the header row as is. Message 0 then redraws row 0.
        ContractAssetsTotalEntity totalEntity = buildTotalEntity(heads);
        ContractAssetsItem item = adapter.getItem(0);
        if (item != null) {
            item.setTotalEntity(totalEntity);
        }
        uiHandler.sendEmptyMessage(0);
    }

    public void updateTotal(){
        updateTotalItem(assetHeads);
    }

    public void clearTotal() {
        // Replaces the header totals with an empty entity, unlike updateTotalItem, which may store
        // null.
        if (adapter != null) {
            adapter.getData().get(0).setTotalEntity(new ContractAssetsTotalEntity());
            uiHandler.sendEmptyMessage(0);
        }
    }

    public final void updatePnl(FuturePnlAnalyzeDTO pnlAnalyzeDTO){
        // Row 0 holds both the totals and the profit-and-loss data, so both updates redraw only
        // that row.
        ContractAssetsItem item = adapter.getItem(0);
        if (item != null){
            item.setPnlAnalyzeDTO(pnlAnalyzeDTO);
        }
        uiHandler.sendEmptyMessage(0);
    }


    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // No view or no RecyclerView drops the message. Returning false lets the handler fall back
        // to its own handling, though this callback has already done the work.
        if (view != null){
            RecyclerView recyclerView = view.b();
            if (recyclerView == null){
                return false;
            }else if (recyclerView.isComputingLayout() || recyclerView.getScrollState() != 0){
                // List is busy: retry the same message a little later
                Message m = new Message();
                // A new Message is built because a message is recycled after it is dispatched. The
                // copy shares the original Bundle and is tried again every 200 ms until the list
                // is idle (scroll state 0) and not in layout.
                m.setData(msg.getData());
                m.what = msg.what;
                uiHandler.sendMessageDelayed(m, 200);
                timber.log.Timber.i("isComputing");
                return false;
            }
        }else{
            return false;
        }

        switch (msg.what) {
            case 2: {
                // Message 2 sets the current keyword on search row 2 and redraws only that row,
                // with a payload, instead of rebuilding the asset rows.
                ContractAssetsItem listItem = adapter.getItem(2);
                listItem.setSearchFilter(searchKeyword);
                adapter.notifyItemChanged(2, 0);
            }
            break;
            case 5: {
                adapter.notifyDataSetChanged();
            }
            break;
            // 103 has no break: it redraws row 2 and then falls into the rebuild below. Because
            // what is not 3 there, it ends with setItems instead of replaceItems and never calls
            // view.u.
            case 103:
                adapter.notifyItemChanged(2);
            case 3: {
                Bundle data = msg.getData();
                boolean showSearch = data.getBoolean("IS_SEARCH_KEY");
                // Message 3 replaces the rows through replaceItems, passing the search state, and
                // calls view.u(2) only when is_stick was set.
                List<ContractAssetsItem> filteredItems = filterItems(contractItems, showSearch);
                if (msg.what == 3){
                    adapter.replaceItems(filteredItems, showSearch);
                    if (data.getBoolean("is_stick")){
                        view.u(2);
                    }
                    return false;
                }

                adapter.setItems(filteredItems);
                return false;
            }
            case 0: {
                adapter.notifyItemChanged(0);
            }
            break;
            case 101: {
                Bundle data = msg.getData();
                try {
                    // Row 2 takes the new visibility. When the box is hidden, the keyword is
                    // cleared on the presenter and on the row before the rows are rebuilt with
                    // search off.
                    boolean isShow = data.getBoolean("is_show");
                    ContractAssetsItem listItem = adapter.getItem(2);
                    if (listItem != null) {
                        listItem.setShowSearchEdit(isShow);
                    }
                    if (!isShow) {
                        searchKeyword = "";
                        listItem.setSearchFilter("");
                    }

                    adapter.notifyItemChanged(2);
                    List<ContractAssetsItem> filteredItems = filterItems(contractItems, isShow);
                    adapter.setItems(filteredItems);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 102: {
                // Reads the hide-amounts flag each time instead of caching it, so onHideToggle
                // only has to write the preference and post 102.
                adapter.setAmountsHidden(UserUtils.isFlagSet(view.getActivity()));
            }
            break;
        }
        return false;
    }

    public final List<ContractAssetsItem> filterItems(List<ContractItemEntity> data, boolean showSearch) {
        // A null or empty source gives an empty list, so the asset rows are cleared and nothing is
        // kept from before.
        if (data == null || data.isEmpty()){
            return  new ArrayList<>();
        }
        boolean hideSmall = DataHelper.c(view.getActivity(), com.microsoft.clarity.f9.SharedPrefKeys.k);
        List<ContractAssetsItem> result = new ArrayList<>();

        for (ContractItemEntity item : data) {
            // Each kept entity becomes a row of type 3; types 0, 1 and 2 are the fixed rows built
            // in setupAdapter.
            ContractAssetsItem adapterItem = new ContractAssetsItem(3);
            adapterItem.setAssetsEntity(item);
            if (item == null) {
                continue;
            }

            boolean matchesSearch = matchesSearch(item.getCurrency(), searchKeyword);

            boolean hasBalance;
            // hasBalance is false only when hide-small is on and isNonNegative rejects the USDT
            // wallet balance; with hide-small off every item passes.
            hasBalance = hideSmall && !isNonNegative(item.getUsdtWalletBalance()) ? false : true;

            // While search is shown with a keyword, only name matches are kept, whatever the
            // balance, so hidden small assets can still be found by search.
            if (showSearch && !TextUtils.isEmpty(searchKeyword)){
                if(matchesSearch){
                    result.add(adapterItem);
                }
                continue;
            }

            if (hasBalance) {
                result.add(adapterItem);
            }
        }

        return result;
    }

    /**
     * Returns null when getPreferredCurrency finds no head, which updateTotalItem stores as is.
     * The fiat valuation covers all heads, while the other figures come from the preferred head
     * only.
     */
    public final ContractAssetsTotalEntity buildTotalEntity(List<ContractAssetEntity.AssetHeadEntity> heads) {
        ContractAssetsTotalEntity totalEntity = null;
        ContractAssetEntity.AssetHeadEntity preferredCurrency = getPreferredCurrency(heads);
        if (preferredCurrency != null) {
            totalEntity = new ContractAssetsTotalEntity();
            totalEntity.setCurrency(preferredCurrency.getCurrency());
            totalEntity.setTotalAvailable(preferredCurrency.getTotalAvailable());
            String totalNetValue = preferredCurrency.getTotalNetValue();
            totalEntity.setTotalNetValue(totalNetValue);
            totalEntity.setTotalProfit(preferredCurrency.getTotalProfit());
            totalEntity.setTotalWalletBalance(preferredCurrency.getTotalWalletBalance());
            totalEntity.setTotalNetBalance(preferredCurrency.getTotalNetBalance());

            // The fiat total and its approximate text are set only when the preferred head has a
            // net value. With an empty net value they stay unset while the other formatted fields
            // are still filled.
            if (!TextUtils.isEmpty(totalNetValue)) {
                String totalValuation = getTotalValuation(heads);
                totalEntity.setTotalNetValueFiat(totalValuation);
                String formatTotalValuation = LocalizedNumberFormatter.h(totalValuation, true);
                totalEntity.setTotalNetValueFiatFormat(String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), formatTotalValuation));
            }

            totalEntity.setTotalProfitFormat(LocalizedNumberFormatter.h(preferredCurrency.getTotalProfit(), true));
            totalEntity.setTotalNetBalanceFormat(LocalizedNumberFormatter.h(preferredCurrency.getTotalNetBalance(), true));
            totalEntity.setTotalNetValueFormat(LocalizedNumberFormatter.h(preferredCurrency.getTotalNetValue(), true));
            totalEntity.setTotalWalletBalanceFormat(LocalizedNumberFormatter.h(preferredCurrency.getTotalWalletBalance(), true));
        }


        return totalEntity;
    }

    public final List<ContractItemEntity> attachIcons(List<ContractItemEntity> contractItems) {
        // Only currencies found in the map get an icon; the rest keep what they had. The list is
        // changed in place and returned, and a null list gives null.
        Map<String, CurrencyItemEntity> currenciesMap = SpotAssetsCache.e();
        if (contractItems == null){
            return null;
        }
        for (ContractItemEntity item : contractItems) {
            CurrencyItemEntity currency = currenciesMap.get(item.getCurrency());
            if (currency != null) {
                item.setIcon(currency.getOriginalIcon());
            }
        }
        return contractItems;
    }

    public void setupAdapter() {
        view.n().setListener(searchListener);

        // The fixed rows are built in the order the rest of the code addresses them: row 0 for
        // totals and profit-and-loss, row 1, and row 2 for search. Asset rows come after them.
        ContractAssetsItem headItem = new ContractAssetsItem(0);
        ContractAssetsItem tabItem = new ContractAssetsItem(1);
        ContractAssetsItem searchItem = new ContractAssetsItem(2);

        List<ContractAssetsItem> items = new ArrayList<>();
        items.add(headItem);
        items.add(tabItem);
        items.add(searchItem);

        adapter = new ContractAssetsAdapter(items);

        ContractAssetsAdapter.OnAssetsActionListener assetsListener = new ContractAssetsAdapter.OnAssetsActionListener() {
            @Override
            public void onValuationSelected(String currency, int valuation) {
                // -2 opens the currency picker with the names from assetHeads. 0 or 1 first
                // switches the valuation currency, updates exchange rates and posts
                // asset_changed_pricing_tag. Every value except -2 then logs and recalculates the
                // totals.
                if (valuation == -2) {
                    view.l(getCurrencyNames(assetHeads));
                } else {
                    if (valuation == 0 || valuation == 1) {

                        ValuationHelper.getInstance().selectValuationByIso(currency);
                        ValuationHelper.getInstance().updateExchangeRates();

                        EventBus.getDefault().post("", "asset_changed_pricing_tag");
                        com.microsoft.clarity.pk.a.z(currency);
                    }

                    j.c().a("sf_asset_switch_currency", currency);

                    com.microsoft.clarity.pk.a.y(currency);

                    updateTotal();
                }
            }

            @Override
            public void onModuleOneClick() {
                HomeCallBackUtils.jumpContractTrade(view.getActivity(), null, "合约资产");

                EventTracker.l0().b0("交易", com.microsoft.clarity.m9.AssetAccountTrackNames.c,"合约资产", com.microsoft.clarity.m9.AssetTrackSigns.g);
            }

            @Override
            public void onHideToggle() {
                // Writes the inverse of the current flag, then message 102 reads it back through
                // UserUtils.isFlagSet and applies it to the adapter.
                boolean isFlag = UserUtils.isFlagSet(view.getActivity());
                DataHelper.y(view.getActivity(), com.microsoft.clarity.f9.SharedPrefKeys.j, !isFlag);
                com.microsoft.clarity.pk.a.w();
                uiHandler.sendEmptyMessage(102);
            }

            @Override
            public void onAssetClick(ContractItemEntity item) {
                // Opens the detail screen with request code 100. The click is logged with null
                // currency and coin id when the item is null.
                Intent intent = new Intent(view.getActivity(), ContractAssetDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_BUNDLE_BEAN", item);
                intent.putExtras(bundle);
                view.getActivity().startActivityForResult(intent, 100);
                String currency = null;
                String coinID = null;
                if (item != null) {
                   currency = item.getCurrency();
                   coinID = item.getCoinId();
                }
                EventTracker.l0().G(com.microsoft.clarity.m9.AssetTrackSigns.i, com.microsoft.clarity.m9.AssetAccountTrackNames.c,"合约资产", currency, coinID);
            }

            @Override
            public void onModuleThreeClick() {
                // 合约账户跳转划转页面
                ABJumper.openAssetsTransferByState(view.getActivity(), "3", null, null);

                EventTracker.l0().b0("划转", com.microsoft.clarity.m9.AssetAccountTrackNames.c,"合约资产", com.microsoft.clarity.m9.AssetTrackSigns.h);
            }

            @Override
            public void onTodayPnlClick() {
                Intent intent = new Intent(view.getActivity(), FuturePnLAnalysisV2Activity.class);
                view.i2(intent);
            }

            @Override
            public void onRecordClick() {
                view.m2();

                EventTracker.l0().Y("历史订单");
            }
        };

        // The same search listener goes to the adapter's search row and to view.n(), so both edit
        // fields feed the same keyword.
        adapter.setSearchListener(searchListener);
        adapter.setListener(assetsListener);
        view.a(adapter);
    }

    public void createContractAccount(SimpleConfirmDialog dialog) {
        // Uses the dialog loading type. On success the dialog is dismissed, assets and
        // profit-and-loss are loaded again, and a message is shown. Errors go to
        // onRequestErrorNoRetry, unlike the loaders, which use onRequestError.
        mModel.createContractAccount().compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName())).subscribe(
                new com.microsoft.clarity.f9.ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<Object>() {
                    @Override
                    public void onNext(Object o) {
                        com.microsoft.clarity.l9.EventTracker.l0().v("futures", "合约资产首页");
                        DataHelper.y(view.getActivity(), GlobalConfiguration.getToken(view.getActivity()), true);
                        dialog.dismiss();

                        loadContractAssets();
                        loadPnlAnalyze();
                        view.B0(com.microsoft.clarity.t8.LocalizedTexts.C8());
                    }

                    @Override
                    public void a(int code, String msg) {
                        onRequestErrorNoRetry(code, msg);
                    }
                })
        );
    }

    public final void fetchCurrencyAssets(@NonNull q listener) {
        // Returns without calling the listener when SpotAssetsCache.d() is non-null, so
        // loadCurrencyList runs only after a fetch made here.
        if (SpotAssetsCache.d() != null){
            return;
        }
        mModel.getAssetSpot()
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .map(json -> filterCurrencyAssets(json))
                .subscribe(new AssetRequestObserver(
                        view, new com.microsoft.clarity.ba.BaseJsonCallback<CurrencyAssetEntity>() {
                    @Override
                    public void onNext(CurrencyAssetEntity currencyAssetEntity) {
                        // The spot list is stored with SpotAssetsCache.h before the listener runs,
                        // so the listener can attach icons from it.
                        if (currencyAssetEntity == null || currencyAssetEntity.getAssets() == null) {
                            return;
                        }
                        SpotAssetsCache.h(currencyAssetEntity.getAssets());
                        listener.onRefresh();
                    }

                    @Override
                    public void a(int code, String msg) {
                        onRequestError(code, msg);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending messages, including delayed retries from handleMessage, so none reach the
        // adapter after destruction.
        if (uiHandler != null){
            uiHandler.removeCallbacksAndMessages(null);
        }
    }
}
