/*
 * Loads per-currency asset overview data, picks one entry through getPreferredCurrency and turns
 * it into a header row plus spot and futures rows in a RecyclerView adapter. Network callbacks and
 * event-bus updates only store results in fields and post message codes to the handler.
 * handleMessage then copies that stored state into the adapter items, and it waits 200 ms and
 * retries while the list is laying out or scrolling. setupAdapter must run before any handled
 * message or list rebuild, since those read assetsAdapter and overviewItems without a null check.
 */
package com.evnoto.client.mvp.presenter.assets;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.utils.RewardCenterUtil;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity;
import com.evnoto.client.mvp.model.entity.assets.AssetItemHeadCustomEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.OverViewAssetItemEntity;
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity;
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto;
import com.evnoto.client.mvp.ui.adapter.asset.AccountOverviewAssetsItemAdapter;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.TotalPnlAnalysisActivity;
import com.microsoft.clarity.ad.AccountOverviewAssetModelContract;
import com.microsoft.clarity.ad.AccountOverviewAssetViewContract;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.j;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.microsoft.clarity.o2.MainLooperHandler;
import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The handler field is built with this presenter as its callback, so every code posted through it
 * returns to handleMessage, where the adapter is updated.
 */
public class AccountOverviewAssetPresenter extends AssetsChildBasePresenter<AccountOverviewAssetModelContract, AccountOverviewAssetViewContract, OverviewInfoEntity> implements Handler.Callback {

    /**
     * Passed to the permission request in saveAndShareImage.
     */
    public RxErrorHandler errorHandler;
    public AccountOverviewAssetsItemAdapter assetsAdapter;
    /**
     * An RxPermissions instance built from the view's activity, used only as the permission
     * requester in saveAndShareImage.
     */
    public com.tbruyelle.rxpermissions2.RxPermissions loadingDialog;
    /**
     * Withdraw progress entries copied into the header item on message 0. They are seeded once
     * from fragment arguments and later replaced by the event-bus subscriber.
     */
    public List<AssetProgressInfoEntity> progressInfos;
    /**
     * Last non-empty overview list from the server, and the source for buildOverviewFromList,
     * currency names and the total valuation.
     */
    public List<OverviewInfoEntity> overviewInfos;
    /**
     * overviewItems is the list handed to the adapter. overviewChildItems holds the current spot
     * and futures rows that refreshOverviewItems splices into it.
     */
    public List<OverViewAssetItemEntity> overviewItems, overviewChildItems;
    /**
     * These header values are written by buildOverviewItems and read only when message 0 builds
     * the header entity.
     */
    public String convertCurrency;
    public String total = "";
    public String originTotal = "";
    public BigDecimal earnProfitYesterday;
    public Handler handler = new MainLooperHandler(this);
    /**
     * Null until fetchEarnConfig delivers a result, and onDistributionClick ignores clicks while
     * it is null.
     */
    public EarnDialogUseCase.Results earnConfig;
    public final EarnDialogUseCase earnDialogUseCase;
    /**
     * Replaced only by non-null responses, so a null response keeps the previous value in the
     * header.
     */
    public TotalPnlDto totalPnl;

    public AccountOverviewAssetPresenter(AccountOverviewAssetModelContract model, AccountOverviewAssetViewContract rootView, RxErrorHandler handler,
                                         Application application, com.jess.arms.http.imageloader.ImageLoader presenterCache, AppManager dataCache) {
        super(model, rootView);
        this.errorHandler = handler;
        // view.getActivity() is read during construction, so the view must already have an
        // activity.
        this.loadingDialog = new com.tbruyelle.rxpermissions2.RxPermissions(view.getActivity());
        this.earnDialogUseCase = new EarnDialogUseCase(model, j.c());
    }

    private void applyEarnConfig(EarnDialogUseCase.Results config) throws Exception {
        // earnConfig must be assigned before posting, because the handlers for messages 3 and 0
        // both read it.
        this.earnConfig = config;
        handler.sendEmptyMessage(3);

        handler.sendEmptyMessage(0);
        if (config.isShowed()) {
            view.P(config);
        }
    }

    /**
     * Copies the USDT entry's yesterday earn profit into every entry, so the same figure shows
     * whichever currency is preferred later. For example, entries USDT (5) and BTC (null) both end
     * with 5. A null or empty list, or no USDT entry, returns the json unchanged.
     */
    private BaseJson fillEarnProfitYesterday(BaseJson json) throws Exception {
        if (json != null && json.getData() != null && !((List) json.getData()).isEmpty()) {
            OverviewInfoEntity usdtOverview = findUsdtOverview((List) json.getData());
            if (usdtOverview != null) {
                for (OverviewInfoEntity tempOverviewInfo : (List<OverviewInfoEntity>) json.getData()) {
                    tempOverviewInfo.setEarnProfitYesterday(usdtOverview.getEarnProfitYesterday());
                }
            }
        }
        return json;
    }

    /**
     * Returns the first non-null entry whose convert currency equals "USDT" exactly
     * (case-sensitive), or null. The list itself must be non-null.
     */
    @Nullable
    public final OverviewInfoEntity findUsdtOverview(List<OverviewInfoEntity> data) {
        for (OverviewInfoEntity item : data) {
            if (item != null && "USDT".equals(item.getConvertCurrency())) {
                return item;
            }
        }
        return null;
    }

    public void fetchEarnConfig(boolean showLoading) {
        Observable<EarnDialogUseCase.Results> resultsObservable = earnDialogUseCase.shouldShowEarnDialog();
        // With showLoading the stream is also wrapped in the loading-dialog transformer, and the
        // result is always passed to applyEarnConfig.
        if (showLoading) {
            resultsObservable = resultsObservable.compose(ScreenStreamHelper.A(view,
                    LoadingType.LOADING_DIALOG.getTypeName()));
        }
        resultsObservable
                .compose(ScreenStreamHelper.B(view))
                .subscribe(results -> applyEarnConfig(results));
    }

    public void loadAssetOverview() {

        Bundle bundle = view.q().getArguments();
        // Arguments are read only while progressInfos is null, so a list already delivered by the
        // event bus is not overwritten on reload.
        if (bundle != null && progressInfos == null) {
            progressInfos = (List<AssetProgressInfoEntity>) bundle.getSerializable("KEY_PROCESS_CHILD_ENTITIES");
        }

        // RetryWithDelay(1, 2) allows one retry after a two-second delay. The second subscribeOn
        // makes doOnSubscribe show the loading state on the main thread, and doAfterTerminate
        // hides it after success or failure alike.
        model.getAssetOverview()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> showLoadingStart(disposable))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideLoading())
                .map(json -> fillEarnProfitYesterday(json))
                .compose(ScreenStreamHelper.B(view))
                .subscribe(new com.microsoft.clarity.f9.AssetRequestObserver<List<OverviewInfoEntity>>(view, new BaseJsonCallback<List<OverviewInfoEntity>>() {
                    @Override
                    public void onNext(List<OverviewInfoEntity> entities) {
                        // An empty result returns early and leaves overviewInfos and the rows as
                        // they were.
                        if (ListEmptyChecks.a(entities)) {
                            return;
                        }
                        overviewInfos = entities;
                        final OverviewInfoEntity preferredCurrencyEntity = getPreferredCurrency(entities);
                        if (preferredCurrencyEntity == null) {
                            return;
                        }

                        // Only when the user has never toggled hide-small-assets, and the
                        // preferred spot value compares greater than e.b, is the SharedPrefKeys.k
                        // flag stored as true.
                        boolean isClicked = com.jess.arms.utils.DataHelper.d(view.getActivity(), "IS_OPERATE_HIDE_SMALL_ASSETS", false);
                        if (!isClicked && com.microsoft.clarity.bn.e.e(preferredCurrencyEntity.getSpot(), com.microsoft.clarity.bn.e.b) > 0) {
                            com.jess.arms.utils.DataHelper.y(view.getActivity(), com.microsoft.clarity.f9.SharedPrefKeys.k, true);
                        }
                        buildOverviewItems(preferredCurrencyEntity);
                    }

                    @Override
                    public void a(int errCode, String errorMsg) {
                        onRequestError(errCode, errorMsg);
                    }
                }));
    }

    /**
     * Builds fresh spot and futures rows of view type 2 into a new list, leaving the old child
     * list untouched, and stores the header values in fields. Message 0 rebuilds the header.
     * Message 103 runs toggleHideAssets, whose refreshOverviewItems is what actually splices the
     * new rows into overviewItems, so the rows do not appear in the list without it.
     */
    public final void buildOverviewItems(OverviewInfoEntity preferredCurrencyEntity) {
        OverViewAssetItemEntity spotEntity = new OverViewAssetItemEntity(2);
        OverViewAssetItemEntity futureEntity = new OverViewAssetItemEntity(2);
        List<OverViewAssetItemEntity> tempList = new ArrayList<>();
        spotEntity.setItemEntity(new OverViewAssetItemEntity.ItemEntity(com.microsoft.clarity.t8.LocalizedTexts.Jt(), preferredCurrencyEntity.getSpot(), preferredCurrencyEntity.getOriginSpot(), R.drawable.asset_ic_spot));
        convertCurrency = preferredCurrencyEntity.getConvertCurrency();
        spotEntity.setConvertCurrency(convertCurrency);
        futureEntity.setItemEntity(new OverViewAssetItemEntity.ItemEntity(com.microsoft.clarity.t8.LocalizedTexts.ba(), preferredCurrencyEntity.getContract(), preferredCurrencyEntity.getOriginContract(), R.drawable.asset_ic_futures));
        futureEntity.setConvertCurrency(convertCurrency);
        tempList.add(spotEntity);
        tempList.add(futureEntity);
        this.overviewChildItems = tempList;
        total = preferredCurrencyEntity.getTotal();
        originTotal = preferredCurrencyEntity.getOriginTotal();
        earnProfitYesterday = preferredCurrencyEntity.getEarnProfitYesterday();

        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(103);
    }


    /**
     * A successful non-null result only stores totalPnl and posts message 0, and the header picks
     * it up on the next rebuild.
     */
    public void loadTotalPnl() {
        model.getTodayTotalPNL()
                .compose(ScreenStreamHelper.z(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver<>(view, new BaseJsonCallback<TotalPnlDto>() {
                    @Override
                    public void onNext(TotalPnlDto o) {
                        if (o != null) {
                            totalPnl = o;
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void a(int errorCode, String errorMsg) {
                        onRequestError(errorCode, errorMsg);
                    }
                }));
    }

    /**
     * Opens the withdraw-detail route. The id goes under withdrawId, the transaction id under
     * txid, and pageFrom is fixed at 2.
     */
    public final void navigateWithdrawDetail(String withdrawId, String txId) {
        Map<String, Object> params = new HashMap<>();
        params.put("withdrawId", withdrawId);
        params.put("pageFrom", 2);
        params.put("txid", txId);
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.c("/asset/spot/withdrawDetail", params);
    }

    /**
     * The asset list is replaced with the result of SpotAssetsCache.c only when the code is
     * CODE_OK, and the data is assumed non-null in that case. Other codes pass through unchanged.
     */
    public static BaseJson convertCurrencyAssets(BaseJson jsonObject) throws Exception {
        if (jsonObject.getCode() == BaseJson.CODE_OK) {
            CurrencyAssetEntity collection = (CurrencyAssetEntity) jsonObject.getData();
            collection.setAssets(SpotAssetsCache.c(collection.getAssets()));
        }
        return jsonObject;
    }


    public final void navigateRechargeDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.c("/asset/spot/rechargeDetail", params);
    }

    @Override
    public void fetchData(q onRefreshListener) {
        // Runs the listener at once, and nothing is fetched here.
        onRefreshListener.onRefresh();
    }

    @Override
    public void refreshData() {
        // Posts message 0, which rebuilds the header from stored fields without a network request,
        // and also message 2.
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(2);
    }

    /**
     * The null check makes repeat calls do nothing. The first list is types 0, 1 and 3 at
     * positions 0 to 2, then two placeholder type 2 rows that have labels and icons but no values.
     * handleMessage reads the header at index 0, and findEarnItem locates the type 3 row.
     */
    public void setupAdapter() {
        if (assetsAdapter == null) {
            overviewItems = new ArrayList<>();
            overviewChildItems = new ArrayList<>();
            overviewItems.add(new OverViewAssetItemEntity(0));
            overviewItems.add(new OverViewAssetItemEntity(1));
            overviewItems.add(new OverViewAssetItemEntity(3));


            OverViewAssetItemEntity spotEntity = new OverViewAssetItemEntity(2);
            OverViewAssetItemEntity futureEntity = new OverViewAssetItemEntity(2);

            spotEntity.setItemEntity(new OverViewAssetItemEntity.ItemEntity(com.microsoft.clarity.t8.LocalizedTexts.Jt(), R.drawable.asset_ic_spot));
            futureEntity.setItemEntity(new OverViewAssetItemEntity.ItemEntity(com.microsoft.clarity.t8.LocalizedTexts.ba(), R.drawable.asset_ic_futures));

            overviewChildItems.add(spotEntity);
            overviewChildItems.add(futureEntity);
            overviewItems.addAll(overviewChildItems);

            assetsAdapter = new AccountOverviewAssetsItemAdapter(overviewItems);
            assetsAdapter.setActionListener(new AccountOverviewAssetsItemAdapter.AccountOverviewActionListener() {
                @Override
                public void onMarqueeItemClick(boolean isDeposit, String id, String extId) {
                    // Deposit entries open the recharge detail by id. Other entries open the
                    // withdraw detail with extId as the transaction id.
                    if (isDeposit) {
                        navigateRechargeDetail(id);
                    } else {
                        navigateWithdrawDetail(id, extId);
                    }
                }

                @Override
                public void onModuleItem1Click() {
                    // Deposit and withdraw wait for spot assets. The callback runs at once on a
                    // cache hit, runs after a fetch otherwise, and does not run if the fetch
                    // fails.
                    refreshSpotAssets(() -> openRecharge());
                }

                @Override
                public void onModuleItem2Click() {
                    refreshSpotAssets(() -> openWithdraw());

                }

                @Override
                public void onModuleItem3Click() {
                    // Opens the transfer screen with fixed arguments and then records a tracking
                    // event.
                    ABJumper.openAssetsTransferByState(view.getActivity(), "3", "USDT", null);
                    com.microsoft.clarity.l9.EventTracker.l0().b0("划转", com.microsoft.clarity.m9.AssetAccountTrackNames.a, "资产总览", com.microsoft.clarity.m9.AssetTrackSigns.c);
                }

                @Override
                public void onCurrencySelected(String currency, int i) {
                    // When i is -2 the currency names go to view.l, and the method returns before
                    // anything is saved. When i is 0 or 1 the fiat valuation is also selected,
                    // rates are updated and the pricing tag is posted. Any other value, for
                    // example 5, skips that block but still saves the choice and rebuilds.
                    switch (i) {
                        case -2:

                            view.l(getCurrencyNames(overviewInfos));
                            return;
                        case 0:
                        case 1:
                            // 保存用户选择的法币
                            ValuationHelper.getInstance().selectValuationByIso(currency);
                            ValuationHelper.getInstance().updateExchangeRates();
                            //  我的资产--->估值币种切换
                            EventBus.getDefault().post("", "asset_changed_pricing_tag");
                            com.microsoft.clarity.pk.a.z(currency);
                            break;
                    }
                    // 保存用户选择的币种
                    j.c().a("sf_asset_switch_currency", currency);
                    com.microsoft.clarity.pk.a.y(currency);
                    // The choice is saved before the rebuild.
                    buildOverviewFromList();
                }

                @Override
                public void onHideToggleClick() {
                    // Stores the negation of the current UserUtils.isFlagSet value under
                    // SharedPrefKeys.j. Message 103 then applies the new hide state to the rows.
                    boolean isHidden = UserUtils.isFlagSet(view.getActivity());
                    com.jess.arms.utils.DataHelper.y(view.getActivity(), com.microsoft.clarity.f9.SharedPrefKeys.j, !isHidden);
                    com.microsoft.clarity.pk.a.w();
                    handler.sendEmptyMessage(103);
                }

                @Override
                public void onTotalPnlClick() {
                    Intent intent = new Intent(view.getActivity(), TotalPnlAnalysisActivity.class);
                    view.i2(intent);
                }

                @Override
                public void onDistributionClick() {
                    if (earnConfig != null) {
                        view.P(earnConfig);
                    }
                }

                @Override
                public void onEarnButtonClick() {
                    // Passes the current spot and futures rows, including their values, to
                    // view.z0.
                    view.z0(overviewChildItems);
                }

                @Override
                public void onEarnProfitClick() {
                    com.microsoft.clarity.wc.FlutterRouteOpener.a_4.b("/earnProfileDetail");
                }

                @Override
                public void onRewardCenterClick() {
                    RewardCenterUtil.openRewardCenter(view.getActivity(), true);
                }

                private void openRecharge() {
                    ABJumper.openCurrencySearchForRecharge(view.getActivity());
                    com.microsoft.clarity.l9.EventTracker.l0().b0("充币", com.microsoft.clarity.m9.AssetAccountTrackNames.a, "资产总览", com.microsoft.clarity.m9.AssetTrackSigns.a);
                }

                private void openWithdraw() {
                    ABJumper.openCurrencySearchForWithdraw(view.getActivity());
                    com.microsoft.clarity.l9.EventTracker.l0().b0("提币", com.microsoft.clarity.m9.AssetAccountTrackNames.a, "资产总览", com.microsoft.clarity.m9.AssetTrackSigns.b);
                }
            });

            assetsAdapter.setItemClickListener(new AccountOverviewAssetsItemAdapter.AccountOverviewItemListener() {
                @Override
                public void onFirstActionClick() {
                    // Posts 1 or 2 on the same tag depending on which action was tapped.
                    EventBus.getDefault().post(1, "om.kcex.client.mvp.presenter_UPDATE_ASSET_TAB");
                }

                @Override
                public void onSecondActionClick() {
                    EventBus.getDefault().post(2, "om.kcex.client.mvp.presenter_UPDATE_ASSET_TAB");
                }
            });
            view.a(assetsAdapter);
        }
    }

    /**
     * Does nothing before setupAdapter. A successful rebuild already posts 103, and this extra 103
     * still reapplies the hide state when no preferred entity is found.
     */
    public void reloadOverview() {
        if (assetsAdapter != null) {
            buildOverviewFromList();
            handler.sendEmptyMessage(103);
        }
    }

    public final void refreshOverviewItems() {
        // iterator.remove deletes the rows while looping without a
        // ConcurrentModificationException.
        Iterator<OverViewAssetItemEntity> iterator = overviewItems.iterator();
        while (iterator.hasNext()) {
            OverViewAssetItemEntity entity = iterator.next();
            if (entity.getViewType() == 2) {
                iterator.remove();
            }
        }
        overviewItems.addAll(overviewChildItems);
        // Every item of view type 2 is dropped and the current child items are appended, so the
        // list ends as header, type 1, type 3, then the children. The range starts at position 2
        // and its count is itemCount - 2, so it ends at the last position. For example, 5
        // items give positions 2 through 4.
        assetsAdapter.notifyItemRangeChanged(2, assetsAdapter.getItemCount() - 2);
    }

    public void buildOverviewFromList() {
        // Returns without changes when getPreferredCurrency gives null.
        final OverviewInfoEntity preferredCurrencyEntity = getPreferredCurrency(overviewInfos);
        if (preferredCurrencyEntity == null) {
            return;
        }
        buildOverviewItems(preferredCurrencyEntity);
    }

    public void toggleHideAssets() {
        // The header update is wrapped in try, so a failure there is only logged and the child
        // rows are still updated and spliced in.
        final boolean isHideAssets = UserUtils.isFlagSet(view.getActivity());
        try {
            assetsAdapter.getItem(0).setHide(isHideAssets);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        assetsAdapter.notifyItemChanged(0);

        // The hide flag is set on the child rows before refreshOverviewItems re-adds them, so the
        // notified range shows the new state.
        for (OverViewAssetItemEntity child : overviewChildItems) {
            child.setHide(isHideAssets);
        }
        refreshOverviewItems();

    }

    /**
     * A non-null SpotAssetsCache.d() skips the request. Otherwise the assets are fetched, stored
     * with SpotAssetsCache.h and then the listener runs. A null collection or asset list, or a
     * failed request, leaves the listener uncalled.
     */
    public void refreshSpotAssets(q listener) {
        if (SpotAssetsCache.d() != null) {
            listener.onRefresh();
            return;
        }
        model.getAssetSpot()
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .map(jsonObject -> convertCurrencyAssets(jsonObject))
                .subscribe(new com.microsoft.clarity.f9.AssetRequestObserver<>(view, new BaseJsonCallback<CurrencyAssetEntity>() {
                    @Override
                    public void onNext(CurrencyAssetEntity collection) {
                        if (collection != null && collection.getAssets() != null) {
                            SpotAssetsCache.h(SpotAssetsCache.c(collection.getAssets()));
                            listener.onRefresh();
                        }

                    }

                    @Override
                    public void a(int errorCode, String errorMsg) {
                        onRequestErrorNoRetry(errorCode, errorMsg);
                    }
                }));
    }

    /**
     * Scans the adapter data for the first type 3 row and returns its position with the item, or
     * null when the data is empty or has no such row. With the list from setupAdapter the result
     * is position 2.
     */
    public final Pair<Integer, OverViewAssetItemEntity> findEarnItem() {
        List<OverViewAssetItemEntity> data = assetsAdapter.getData();
        if (ListEmptyChecks.a(data)) {
            return null;
        }
        for (int i = 0; i < data.size(); i++) {
            OverViewAssetItemEntity entity = data.get(i);
            if (entity.getViewType() == 3) {
                return new Pair<>(i, entity);
            }
        }
        return null;
    }

    /**
     * True as soon as any child row's distribution value compares greater than e.b, and false for
     * an empty child list.
     */
    public final boolean hasDistribution() {
        for (OverViewAssetItemEntity entity : overviewChildItems) {
            if (com.microsoft.clarity.bn.e.e(entity.getDistributionValue(), com.microsoft.clarity.bn.e.b) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the loading state with the LOADING_NULL type, and hideLoading clears the same type.
     */
    private void showLoadingStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        view.Y1(LoadingType.LOADING_NULL.getTypeName());
    }

    private void hideLoading() throws Exception {
        view.h1(LoadingType.LOADING_NULL.getTypeName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending codes 0 and 2 so they do not run after the view is gone.
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(2);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // A message that arrives while the view or view.b() is null is dropped, not retried.
        if (view != null && view.b() != null) {
            if (!view.b().isComputingLayout()
                    && view.b().getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // 0: header data, 3: earn config, 103: hidden state of assets
                switch (msg.what) {
                    case 0:

                        // The header entity is rebuilt from the stored fields on every message 0,
                        // so any field changed before posting appears here.
                        AssetItemHeadCustomEntity aie = new AssetItemHeadCustomEntity();
                        aie.setTotal(total);
                        aie.setOriginTotal(originTotal);
                        aie.setTotalFormat(LocalizedNumberFormatter.h(total, true));
                        aie.setCurrency(convertCurrency);
                        aie.setEarnProfitYesterday(earnProfitYesterday);
                        // The total valuation of all overview entries is formatted and then
                        // inserted into the approximate-value format from ValuationHelper.
                        String totalFiat = LocalizedNumberFormatter.h(getTotalValuation(overviewInfos), true);
                        aie.setTotalFiatConvertFormat(String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), totalFiat));

                        OverViewAssetItemEntity itemEntity = assetsAdapter.getData().get(0);
                        itemEntity.setAssetItemHeadCustomEntity(aie);
                        itemEntity.setWithdrawProcessChildEntities(progressInfos);
                        itemEntity.setConvertCurrency(convertCurrency);
                        itemEntity.setEarnConfig(earnConfig);
                        itemEntity.setTotalPnlDto(totalPnl);
                        assetsAdapter.notifyItemChanged(0);
                        // The earn row's distribution clickability is recomputed on each header
                        // rebuild from the current child rows.
                        Pair<Integer, OverViewAssetItemEntity> earnItem = findEarnItem();
                        if (earnItem != null) {
                            earnItem.second.setDistributionClickable(hasDistribution());
                            assetsAdapter.notifyItemChanged(earnItem.first);
                        }
                        break;
                    case 103:
                        toggleHideAssets();
                        break;
                    case 3:
                        Pair<Integer, OverViewAssetItemEntity> itemPair = findEarnItem();
                        if (itemPair != null) {
                            itemPair.second.setEarnConfig(earnConfig);
                            assetsAdapter.notifyItemChanged(itemPair.first);
                        }
                        break;
                }
            } else {
                // While layout is being computed or the list is scrolling, the same code is
                // re-posted 200 ms later, and this repeats until the list is idle.
                handler.sendEmptyMessageDelayed(msg.what, 200);
                timber.log.Timber.i("isComputing");
            }
        }
        // Returning false leaves the message for the Handler's own handleMessage as well.
        return false;
    }

    @Subscriber(tag = "com.evnoto.client.mvp.ui.fragment.AssetsFragment_UPDATE_WITHDRAW_IN_PROGRESS")
    public void updateWithdrawInProgress(List<AssetProgressInfoEntity> list) {
        this.progressInfos = list;
        handler.sendEmptyMessage(0);
    }

    public void saveAndShareImage(Context context, Bitmap bitmap) {
        // The bitmap is written to the path from ShareImageHelper.e before the permission request.
        // Callback a() then passes that path to ContractDisplayHelper.s and only logs a failure,
        // and callback b() shows a localized error message.
        String path = ShareImageHelper.e(context);
        ShareImageHelper.f(bitmap, path);
        com.jess.arms.utils.PermissionUtil.c(new com.jess.arms.utils.PermissionUtil.a() {
            @Override
            public void a() {
                try {
                    ContractDisplayHelper.s(context, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void b() {
                showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.r7());
            }
        }, loadingDialog, errorHandler);
    }
}
