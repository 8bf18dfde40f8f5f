/*
 * Keeps the signed-in user's open and filled spot orders for one symbol and hands them to the
 * K-line chart through OrderDataHelper. C switches the symbol, empties both lists and starts both
 * loads. Each load remembers the symbol it asked for, and its reply is dropped if the symbol has
 * changed since. A reply replaces a whole list and then runs the change listener on the main
 * thread. A failed load leaves the previous list in place. The chart-facing getters give data only
 * for the current symbol. Three of the order kinds are always empty here.
 */
package com.microsoft.clarity.sa;

import android.text.TextUtils;

import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.BaseList;
import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.OrderService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity;
import com.github.jalvitra.klinechart.OrderDataHelper;
import com.github.jalvitra.klinechart.entity.KLineOrderEntity;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's spot orders drawn on the K-line chart of one symbol. s() is the helper the chart
 * reads them from; C(symbol) loads the open orders (those of the order types switched on in the
 * K-line settings, see {@link KLinePeriodSettings#t}) and the filled orders of the symbol, D() and E() load them
 * again after the settings changed, I() and J() start and stop the updates of a visible chart
 * (loading again on start), H(listener) is told when the orders changed, q() ends all requests.
 * Nothing is loaded while nobody is signed in.
 */
public final class SpotKLineOrdersManager implements OrderDataHelper.c, OrderDataHelper.b {

    /**
     * Only page 1 is asked for, so at most 100 open and 100 filled orders reach the chart.
     */
    static final int PAGE_SIZE = 100;

    private final OrderDataHelper helper = new OrderDataHelper(this);
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * Each list is swapped for a new one and never changed in place, so the chart can read it from
     * another thread without locking.
     */
    private volatile List<KLineOrderEntity> openOrders = Collections.emptyList();
    private volatile List<KLineOrderEntity> filledOrders = Collections.emptyList();
    private String symbol;
    private boolean started;
    private Runnable changeListener;

    public OrderDataHelper s() {
        return helper;
    }

    public void H(Runnable listener) {
        this.changeListener = listener;
    }

    public void C(String symbol) {
        this.symbol = symbol;
        helper.j(symbol);
        // Clearing both lists and notifying before the loads start keeps the previous symbol's
        // orders off the new chart while the requests run.
        openOrders = Collections.emptyList();
        filledOrders = Collections.emptyList();
        notifyChanged();
        D();
        E();
    }

    /** Loads the open orders of the symbol again. */
    public void D() {
        // The symbol is captured here so that a reply can be compared with whatever symbol is
        // current when it arrives.
        String requested = symbol;
        if (TextUtils.isEmpty(requested) || TextUtils.isEmpty(UserUtils.getUserId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("symbol", requested);
        params.put("pageNum", 1);
        params.put("pageSize", PAGE_SIZE);
        requests.add(ApiServiceHelper.getService(OrderService.class).getSpotOpenOrders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // Example: C("BTC_USDT") and then C("ETH_USDT"). A late BTC reply fails this
                    // check and is dropped, so it cannot overwrite the ETH orders.
                    if (TextUtils.equals(requested, symbol)) {
                        openOrders = toChartOrders(resultList(json), true);
                        notifyChanged();
                    }
                }, error -> {
                }));
    }

    /** Loads the filled orders of the symbol again. */
    public void E() {
        String requested = symbol;
        if (TextUtils.isEmpty(requested) || TextUtils.isEmpty(UserUtils.getUserId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("symbol", requested);
        params.put("pageNum", 1);
        params.put("pageSize", PAGE_SIZE);
        requests.add(com.microsoft.clarity.lk.ApiResponseUnwrapper.a(ApiServiceHelper.getService(OrderService.class).getSpotHistoryOrders(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (TextUtils.equals(requested, symbol)) {
                        filledOrders = toChartOrders(list.getResultList(), false);
                        notifyChanged();
                    }
                }, error -> {
                }));
    }

    public void I() {
        // Repeated calls while started do nothing. Only the open orders are loaded again here; the
        // filled orders keep what they had.
        if (!started) {
            started = true;
            D();
        }
    }

    public void J() {
        started = false;
    }

    public void q() {
        started = false;
        // clear disposes the running requests but, unlike dispose, still accepts new ones, so the
        // manager can be used again after this.
        requests.clear();
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.run();
        }
    }

    private static List<OpenOrderEntity> resultList(BaseJson<BaseList<OpenOrderEntity>> json) {
        BaseList<OpenOrderEntity> data = json != null ? json.getData() : null;
        return data != null ? data.getResultList() : null;
    }

    private static List<KLineOrderEntity> toChartOrders(List<OpenOrderEntity> orders, boolean open) {
        List<KLineOrderEntity> list = new ArrayList<>();
        if (orders == null) {
            return list;
        }
        for (OpenOrderEntity order : orders) {
            // An order type that is missing or not a number becomes 0 and goes through the filter
            // like any other type.
            int orderType = parseInt(order.getOrderType());
            // Open orders whose type is not switched on in the K-line settings are skipped. Filled
            // orders are never filtered.
            if (open && !KLinePeriodSettings.t(orderType)) {
                continue;
            }
            KLineOrderEntity entity = new KLineOrderEntity();
            entity.setOrderType(orderType);
            // An open order is drawn at its limit price with its full quantity. A filled order is
            // drawn at its average fill price with the quantity actually dealt.
            entity.setPrice(open ? order.getPrice() : order.getAvgPrice());
            entity.setVol(open ? order.getQuantity() : order.getDealQuantity());
            // Trade type "1" maps to side 1. Every other value, null included, maps to side 3.
            entity.setSide("1".equals(order.getTradeType()) ? 1 : 3);
            entity.setCreateTime(order.getCreateTime());
            list.add(entity);
        }
        return list;
    }

    private static int parseInt(String text) {
        try {
            // Example: " 2 " is trimmed and gives 2; "abc" gives 0 through the catch.
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- what the chart reads ----

    @Override
    public List<KLineOrderEntity> a(String symbol) {
        // A chart asking for any other symbol gets an empty list instead of this symbol's orders.
        return TextUtils.equals(symbol, this.symbol) ? openOrders : Collections.emptyList();
    }

    @Override
    public List<KLineOrderEntity> b(String symbol) {
        return TextUtils.equals(symbol, this.symbol) ? filledOrders : Collections.emptyList();
    }

    @Override
    public List<KLineOrderEntity> c(String symbol) {
        // Nothing is supplied for this kind of order, so the chart always gets an empty list here.
        return Collections.emptyList();
    }

    @Override
    public List<KLineOrderEntity> d(String symbol) {
        return Collections.emptyList();
    }

    @Override
    public int e(String symbol) {
        com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity entity = SpotMarketDataCenter.N().U(symbol);
        // -1 stands for an unknown price scale when the market data has no entry for the symbol.
        return entity != null ? entity.getPriceScale() : -1;
    }

    @Override
    public List<KLineOrderEntity> f(String symbol) {
        return Collections.emptyList();
    }
}
