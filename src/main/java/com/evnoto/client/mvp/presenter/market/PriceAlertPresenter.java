/*
 * Loads the user's price alerts through the model, keeps them in priceAlerts, and rebuilds a flat
 * list of header and alert rows for the view whenever that list changes. A load replaces
 * priceAlerts, while single and batch removal prune it in place after a successful server call, so
 * every path ends in refreshAlertList. The rebuild groups alerts by symbol in a TreeMap ordered by
 * the symbol list from ContractSharedData and sorts each group newest first. Within each group it
 * places enabled alerts before disabled ones and puts a header row, built from shared contract and
 * ticker data, before each non-empty group.
 */
package com.evnoto.client.mvp.presenter.market;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.evnoto.client.LoadingType;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.market.MarketPriceAlertEntity;
import com.evnoto.client.mvp.presenter.contract.ContractWebSocketPresenter;
import com.evnoto.client.mvp.ui.activity.market.PriceAlertActivity;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.fd.PriceAlertModelContract;
import com.microsoft.clarity.fd.PriceAlertViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.na.ContractSharedData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

public class PriceAlertPresenter extends ContractWebSocketPresenter<PriceAlertModelContract, PriceAlertViewContract> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader cacheStore;
    public AppManager prefStore;
    /**
     * Last list from loadPriceAlerts; pruneRemovedAlerts changes it in place and a failed load
     * sets it to null. refreshAlertList treats null and empty alike and yields no rows for either.
     */
    public List<MarketPriceAlertEntity> priceAlerts;

    public PriceAlertPresenter(PriceAlertModelContract model, PriceAlertViewContract rootView, RxErrorHandler handler, Application application, ImageLoader cache, AppManager prefs) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cacheStore = cache;
        this.prefStore = prefs;

    }
    /**
     * Fetches the full list with LOADING_LAYOUT. On success or failure it replaces priceAlerts and
     * rebuilds the rows, so a failed load also clears whatever the view showed before.
     */
    public  void loadPriceAlerts() {
        mModel.getPriceAlertList("").compose(ScreenStreamHelper.y(mRootView, LoadingType.LOADING_LAYOUT.getTypeName())).
                subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new BaseJsonCallback<List<MarketPriceAlertEntity>>() {
                    @Override
                    public void a(int errorCode, String errorMsg) {
                        onRequestError(errorCode, errorMsg);
                        // Clearing before the rebuild makes the view show an empty list instead of
                        // stale alerts.
                        priceAlerts = null;
                        refreshAlertList();
                    }

                    @Override
                    public void onNext(List<MarketPriceAlertEntity> entityList) {
                       priceAlerts = entityList;
                       refreshAlertList();
                    }
                }));

    }

    /**
     * Deletes one alert on the server; local state changes only in onNext, so a failed request
     * leaves both the list and the view as they were.
     */
    public void removePriceAlert(String id) {
        mModel.removePriceAlert(id).compose(ScreenStreamHelper.y(mRootView, LoadingType.LOADING_DIALOG.getTypeName())).
                subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new BaseJsonCallback<String>() {
                    @Override
                    public void a(int errorCode, String errorMsg) {
                        onRequestErrorNoRetry(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(String entityList) {
                        showLoadingText(com.microsoft.clarity.t8.LocalizedTexts.qj());
                        // Remove the deleted alert from the local list instead of refreshing from the server.
                        List<String> ids = new ArrayList<>();
                        ids.add(id);
                        pruneRemovedAlerts(ids);
                    }
                }));

    }

    /**
     * Sends all ids in one request, using the list's toString text as the JSON body; on success
     * the same ids are pruned locally, so one round trip updates both server and view.
     */
    public void removeBatchPriceAlerts(List<String> ids) {
        mModel.removeBatchPriceAlert(RequestBody.create(ids.toString(), Api.JSON)).
                compose(ScreenStreamHelper.y(mRootView, LoadingType.LOADING_DIALOG.getTypeName())).
                subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mRootView, new BaseJsonCallback<String>() {
                    @Override
                    public void a(int errorCode, String errorMsg) {
                        onRequestErrorNoRetry(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(String data) {
                        showToastText(com.microsoft.clarity.t8.LocalizedTexts.qj());
                        // Remove the deleted alerts from the local list instead of refreshing from the server.
                        pruneRemovedAlerts(ids);
                    }
                }));
    }

    /**
     * Drops every alert whose id is in ids, including duplicates, and uses the iterator so removal
     * is legal during the walk. Example: alerts a, b, c with ids [b] leave a, c and trigger a
     * rebuild. When the early check on priceAlerts returns, no rebuild happens and the view keeps
     * its rows.
     */
    public final void pruneRemovedAlerts(final List<String> ids) {
        if (CollectionEmptyChecks.a(priceAlerts)) {
            return;
        }
        Iterator<MarketPriceAlertEntity> iterator = priceAlerts.iterator();
        while (iterator.hasNext()) {
            MarketPriceAlertEntity alert = iterator.next();
            if (ids.contains(alert.getId())) {
                iterator.remove();
            }
        }

        refreshAlertList();
    }

    /**
     * Builds the rows for the view: one type-0 header per symbol with visible alerts, each
     * followed by its type-1 alert rows. Example with symbol order [BTC, ETH] and alerts ETH(t=5,
     * on), BTC(t=3, off), BTC(t=9, on): with onlyActivated false the rows are BTC header (top),
     * BTC t9, BTC t3, ETH header, ETH t5. With onlyActivated true, BTC t3 is left out.
     */
    public void refreshAlertList() {


        PriceAlertActivity.PriceAlertListItem listItem;
        String symbol;
        String currentSymbol = mRootView.g3();
        boolean onlyActivated = mRootView.i1();
        List<String> selectedAlertItems = mRootView.L3();

        // Symbol order used to sort the groups
        List<String> symbolList = ContractSharedData.i0();

        // Group by transaction pair, each pair is ordered by creation time
        Map<String, List<MarketPriceAlertEntity>> pairEntities = new TreeMap<>((o1, o2) -> compareIndexInList(symbolList, o1, o2));
        // TreeMap ordering uses indexOf, so every symbol missing from symbolList gets -1; such
        // symbols sort before the listed ones and are kept apart by their names.
        if (!CollectionUtils.isEmpty(priceAlerts)) {
            for (MarketPriceAlertEntity entity : priceAlerts) {
                symbol = entity.getSymbol();
                // A non-empty currentSymbol limits the rows to alerts of that symbol; an empty one
                // keeps all symbols.
                if (!TextUtils.isEmpty(currentSymbol) && !currentSymbol.equals(symbol)) {
                    continue;
                }
                // Alerts of one symbol share one list because the comparator returns 0 for equal
                // symbols, so the map holds one key per symbol.
                List<MarketPriceAlertEntity> list = pairEntities.get(symbol);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(entity);
                pairEntities.put(symbol, list);
            }
        }

        List<PriceAlertActivity.PriceAlertListItem> result = new ArrayList<>();
        List<PriceAlertActivity.PriceAlertListItem> enableItems = new ArrayList<>();
        List<PriceAlertActivity.PriceAlertListItem> disableItems = new ArrayList<>();
        for (Map.Entry<String, List<MarketPriceAlertEntity>> entry : pairEntities.entrySet()) {
            List<MarketPriceAlertEntity> entityList = entry.getValue();
            // Sorting here reorders the per-symbol lists built above, not priceAlerts itself.
            Collections.sort(entityList, (o1, o2) -> compareCreateTimeDesc(o1, o2));
            // The two buckets are reused for every symbol; clearing them is safe because result
            // took their items through addAll, not the lists themselves.
            enableItems.clear();
            disableItems.clear();
            // 遍历每个交易对的预警下
            for (MarketPriceAlertEntity ent : entityList) {
                listItem = new PriceAlertActivity.PriceAlertListItem();
                listItem.setItemType(1);
                // Selection is restored by id, so rows rebuilt after a refresh keep the selections
                // the view already holds.
                listItem.setSelected(selectedAlertItems.contains(ent.getId()));
                listItem.setEntity(ent);
                if (ent.isEnable()) {
                    enableItems.add(listItem);
                } else {
                    disableItems.add(listItem);
                }
            }
            // Disabled alerts are appended after enabled ones only when onlyActivated is false;
            // otherwise they are left out.
            if (!onlyActivated) {
                enableItems.addAll(disableItems);
            }

            if (!enableItems.isEmpty()) {
                // A header is added only when the symbol has visible rows, so a symbol whose
                // alerts are all disabled disappears when onlyActivated is true. result.isEmpty()
                // is true only for the first header, which is marked as the top item.
                result.add(buildSymbolHeaderItem(entry.getKey(), result.isEmpty()));
                result.addAll(enableItems);
            }
        }
        mRootView.d2(result);

    }

    /**
     * Builds the type-0 header row for a symbol from ContractSharedData. Name and type become "--"
     * when no contract is found, and price and rate become "--" when no ticker is found.
     */
    public final PriceAlertActivity.PriceAlertListItem buildSymbolHeaderItem(String symbol, boolean top) {
        PriceAlertActivity.PriceAlertListItem listItem = new PriceAlertActivity.PriceAlertListItem();
        listItem.setItemType(0);
        ContractMarketSymbolEntity contractInfo = ContractSharedData.p0(symbol);
        PriceAlertActivity.SymbolItem symbolInfo = new PriceAlertActivity.SymbolItem();
        symbolInfo.setTopItem(top);
        if (contractInfo != null) {
            symbolInfo.setName(contractInfo.getDisplayName());
            symbolInfo.setType(contractInfo.getFutureTypeString());
        } else {
            symbolInfo.setName("--");
            symbolInfo.setType("--");
        }

        ContractTickerEntity tickerEntity = ContractSharedData.n1(symbol);
        if (tickerEntity != null) {
            // The rise/fall rate is passed with "100" through the number and percent-sign
            // formatters, while the last price uses the localized formatter alone; the up flag is
            // set only when a ticker exists.
            String rate = PercentSignFormatter.a(LocalizedNumberFormatter.a(e.D(tickerEntity.getRiseFallRate(), "100")));
            symbolInfo.setPrice(LocalizedNumberFormatter.c(tickerEntity.getLastPrice()));
            symbolInfo.setRate(rate);
            symbolInfo.setUp(tickerEntity.isRise());
        } else {
            symbolInfo.setPrice("--");
            symbolInfo.setRate("--");

        }
        listItem.setSymbolItem(symbolInfo);
        return listItem;
    }

    /**
     * Orders newest first by comparing t2 with t1. For createTime 3 and 9 it returns 1, so the
     * alert created at 9 sorts earlier. Long.compare avoids the overflow that subtracting two
     * longs could hit.
     */
    public static int compareCreateTimeDesc(MarketPriceAlertEntity o1, MarketPriceAlertEntity o2) {
        final long t1 = o1.getCreateTime();
        final long t2 = o2.getCreateTime();
        return Long.compare(t2, t1);
    }

    /**
     * Orders by position in list, then by natural string order with nulls first. The fallback
     * decides only when both indices match: for equal strings it gives 0, so TreeMap merges them,
     * and for two symbols both absent from list it orders them by name.
     */
    public static int compareIndexInList(List<String> list, String o1, String o2) {
        int byIndex = Integer.compare(list.indexOf(o1), list.indexOf(o2));
        return byIndex != 0 ? byIndex : Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(o1, o2);
    }

    @Override
    public void onDestroy() {
        // Only these four injected references are cleared here, after the superclass teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.prefStore = null;
        this.cacheStore = null;
        this.application = null;
    }
}
