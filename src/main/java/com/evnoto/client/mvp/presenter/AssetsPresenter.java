/*
 * Drives an assets screen: it loads the spot asset list into SpotAssetsCache, hands the view its
 * tab titles, and fetches withdraw and deposit progress records in parallel, merging them into one
 * list for the view. Network results arrive wrapped in BaseJson and are reshaped by the static
 * mapCurrencyAssets and mergeProgressRecords inside the Rx chain. Request errors go to the base
 * presenter's onRequestError. A static socket handler feeds rate pushes into ValuationHelper; it
 * is attached by registerValuationListener and detached by unregisterValuationListener. An event
 * bus tag selects a tab and changes the title that getTabTitle returns.
 */
package com.evnoto.client.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity;
import com.evnoto.client.mvp.model.entity.account.DepositProgressEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawProgressEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.microsoft.clarity.jl.d;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import io.reactivex.Observable;
import com.microsoft.clarity.yc.AssetsModelContract;
import com.microsoft.clarity.yc.AssetsViewContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

public class AssetsPresenter extends BasePresenter<AssetsModelContract,AssetsViewContract> {

    /**
     * Starts at the same literal that resetTabTitle restores; only updateTab replaces it.
     */
    public String tabTitle = "顶部tab";

    /**
     * Method reference to the static updateValuation, created once and kept so that register and
     * unregister both pass the same object.
     */
    public d valuationListener = AssetsPresenter::updateValuation;


    /**
     * Only the model and view reach the base class; the error handler, application, image loader
     * and app manager arguments are not kept.
     */
    public AssetsPresenter(AssetsModelContract model, AssetsViewContract rootView,
                           RxErrorHandler handler, Application application,
                           com.jess.arms.http.imageloader.ImageLoader cacheManager, AppManager activityManager) {
        super(model, rootView);
    }

    /**
     * No request is made while SpotAssetsCache.d() is non-null. On success the assets are stored
     * through SpotAssetsCache.h and listener.onRefresh is called afterwards, so the listener sees
     * the stored list.
     */
    public void loadAssetSpot(@NonNull final q listener) {
        if (SpotAssetsCache.d() != null) {
            return;
        }
        mModel.getAssetSpot()
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .map(AssetsPresenter::mapCurrencyAssets)
                .subscribe(new com.microsoft.clarity.f9.AssetRequestObserver(mRootView, new BaseJsonCallback<CurrencyAssetEntity>() {
                    @Override
                    public void onNext(CurrencyAssetEntity currencyAssetEntity) {
                        // A null entity or a null asset list ends here, without storing anything
                        // or calling the listener.
                        if (currencyAssetEntity == null || currencyAssetEntity.getAssets() == null) return;
                        SpotAssetsCache.h(currencyAssetEntity.getAssets());
                        listener.onRefresh();
                    }

                    @Override
                    public void a(int code, String errorMessage) {
                        onRequestError(code, errorMessage);
                    }
                }));
    }

    /**
     * Runs in the map step before the observer sees the response. Only when the code equals
     * BaseJson.CODE_OK is the asset list replaced by SpotAssetsCache.c applied to it; any other
     * code passes through unchanged.
     */
    public static BaseJson mapCurrencyAssets(BaseJson baseJson) throws Exception {
        if (baseJson.getCode() == BaseJson.CODE_OK) {
            ((CurrencyAssetEntity) baseJson.getData()).setAssets(SpotAssetsCache.c(((CurrencyAssetEntity) baseJson.getData()).getAssets()));
        }
        return baseJson;
    }

    /**
     * Hands the view three localized titles in the order listed.
     */
    public void showTabs() {
        Bundle extras = new Bundle();
        extras.putBoolean("support_pull_refresh", false);
        List<String> assets = new ArrayList<>();
        assets.add(com.microsoft.clarity.t8.LocalizedTexts.Y1());
        assets.add(com.microsoft.clarity.t8.LocalizedTexts.It());
        assets.add(com.microsoft.clarity.t8.LocalizedTexts.Z9());
        mRootView.i(assets);
    }


    /**
     * Asks for a page size of 10 withdraw records and for the deposit records at the same time.
     * zip waits for both responses before merging, and an error in either stream fails the
     * combined stream.
     */
    public void loadProgressRecords() {
        Map<String, Object> params = new RequestMap();
        params.put("pageSize", 10);

        Observable.zip(mModel.getProcessWithdrawRecord(params), mModel.getProcessDepositRecord(), AssetsPresenter::mergeProgressRecords)
                .compose(ScreenStreamHelper.z(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(mRootView, new BaseJsonCallback<List<AssetProgressInfoEntity>>() {
                    @Override
                    public void onNext(List<AssetProgressInfoEntity> infos) {
                        if (!ListEmptyChecks.a(infos)) {
                            mRootView.Y0(infos);
                        }
                    }

                    @Override
                    public void a(int code, String errorMessage) {
                        onRequestError(code, errorMessage);
                    }
                }));
    }

    /**
     * Picks one source rather than joining both. If the deposit response is not a main success, or
     * ListEmptyChecks.a holds for its list, the result takes the withdraw code and message and
     * holds one entry per withdraw child, with recharge false. Otherwise it takes the deposit code
     * and message and holds one entry per deposit, with recharge true, and the withdrawals are
     * dropped. Example: 2 deposits and 5 withdrawals, both successful, give a list of 2 deposit
     * entries.
     */
    public static BaseJson mergeProgressRecords(BaseJson withdrawJson, BaseJson depositJson) throws Exception {

        BaseJson<List<AssetProgressInfoEntity>> baseJson = new BaseJson<>();
        List<AssetProgressInfoEntity> infoEntityList = new ArrayList<>();
        if (!depositJson.isSuccessMain() || ListEmptyChecks.a((List) depositJson.getData())) {
            baseJson.setCode(withdrawJson.getCode());
            baseJson.setMsg(withdrawJson.getMsg());
            // Null withdraw data or a null result still returns the withdraw code, with an empty
            // list.
            if (withdrawJson.getData() != null && ((WithdrawProgressEntity) withdrawJson.getData()).getResult() != null) {
                for (WithdrawProgressEntity.WithdrawProcessChildEntity child : ((WithdrawProgressEntity) withdrawJson.getData()).getResult()) {
                    AssetProgressInfoEntity info = new AssetProgressInfoEntity();
                    info.setId(child.getId());
                    info.setCoinName(child.getCoinName());
                    info.setTxid(child.getTxid());
                    info.setRecharge(false);
                    infoEntityList.add(info);
                }
            }
            baseJson.setData(infoEntityList);
            return baseJson;
        }

        baseJson.setCode(depositJson.getCode());
        baseJson.setMsg(depositJson.getMsg());
        for (DepositProgressEntity child : (List<DepositProgressEntity>) depositJson.getData()) {
            AssetProgressInfoEntity info = new AssetProgressInfoEntity();
            info.setId(child.getId());
            info.setCoinName(child.getCoinName());
            info.setTxid(child.getTxid());
            info.setRecharge(true);
            infoEntityList.add(info);
        }
        baseJson.setData(infoEntityList);
        return baseJson;
    }

    /**
     * Receives a tab index from the event bus, since the base class registers every presenter
     * whose needsEventBus returns true. getTabAt returns null for an index outside the tabs, so
     * nothing is selected then, but the title has already changed.
     */
    @Subscriber(tag = "om.kcex.client.mvp.presenter_UPDATE_ASSET_TAB")
    public void updateTab(Integer integer) {
        tabTitle = "资产分布";
        TabLayout.Tab assetTab = mRootView.e3().getTabAt(integer);
        if (assetTab != null) {
            assetTab.select();
        }
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void resetTabTitle() {
        tabTitle = "顶部tab";
    }

    /**
     * 更新汇率
     */
    public static void updateValuation(String message) {
        // The push's data holds the coins' rates.
        com.google.gson.JsonElement push = com.google.gson.JsonParser.parseString(com.microsoft.clarity.ya.SocketActivityState.b().e(message));
        // The message first passes through SocketActivityState.b().e before it is parsed. A
        // payload that is not an object, or has no data key, gives null; otherwise data is kept as
        // its JSON text.
        String marketRates = push.isJsonObject() && push.getAsJsonObject().has("data")
                ? push.getAsJsonObject().get("data").toString() : null;
        if (TextUtils.isEmpty(marketRates)) return;
        // The rates are merged before updateExchangeRates runs, and both calls happen only when a
        // data payload was present.
        ValuationHelper.getInstance().mergeMarketRates(marketRates);
        ValuationHelper.getInstance().updateExchangeRates();
    }

    /**
     * Must be paired with unregisterValuationListener using the same valuationListener field;
     * onDestroy calls neither of them.
     */
    public void registerValuationListener() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.a(valuationListener);
    }

    public void unregisterValuationListener() {
        com.microsoft.clarity.ya.SpotSocketSubscriptions.s(valuationListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
