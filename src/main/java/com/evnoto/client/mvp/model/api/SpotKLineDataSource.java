/*
 * Supplies spot K-line candles by REST and by websocket. requestApi sends the interval, time
 * range, symbol and KLinePreferences.h() as openPriceMode to getKlineHistoryData1. It records a
 * log event with those parameters when the response code is 500 and emits a non-null list.
 * subscribeKLine stores the symbol, interval and callback, then registers the shared
 * mWsMsgListener on one spot channel. Each message is parsed with KLinePreferences.b and handed to
 * the callback. There is no price type here, so unsubscribing needs only the symbol and interval.
 */
package com.evnoto.client.mvp.model.api;

import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.microsoft.clarity.h9.e;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.jl.d;
import com.microsoft.clarity.k9.LogEventFactory;
import com.microsoft.clarity.ma.KLinePreferences;
import com.microsoft.clarity.ma.KLineDataManager;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 现货 K 线数据源：接口 getKlineHistoryData1 / ws 订阅 subscribeKLine。
 */
public class SpotKLineDataSource implements KLineDataManager.j {

    /**
     * Written by subscribeKLine and read on every websocket message. A later subscribe overwrites
     * them for the one shared listener, and they are null before the first subscribe.
     */
    private String mSymbol;
    private String mInterval;
    private KLineDataManager.l mWsCallback;

    /** WS 消息回调 */
    private final d mWsMsgListener = new d() {
        @Override
        public void onMessage(String msg) {
            // Passes mInterval as given, whereas requestApi and the subscription first run the
            // interval through KLinePeriodSettings.g.
            KLineEntity kData = KLinePreferences.b(msg, mSymbol, mInterval);
            if (mWsCallback != null && kData != null) {
                mWsCallback.a(kData);
            }
        }
    };

    @Override
    public Observable<List<KLineEntity>> requestApi(String symbol, String interval, long start, long end) {
        Map<String, Object> params = new RequestMap();
        params.put("interval", KLinePeriodSettings.g(interval));
        params.put("start", start);
        params.put("end", end);
        params.put("symbol", symbol);
        // Read on each request, so a change to this setting affects the next history load.
        params.put("openPriceMode", KLinePreferences.h());

        return ApiServiceHelper.getService(MarketService.class)
                .getKlineHistoryData1(params)
                .flatMap((Function<BaseJson<List<KLineEntity>>, ObservableSource<List<KLineEntity>>>) (BaseJson<List<KLineEntity>> baseJson) -> {
                    // A code of 500 is only logged. The payload is still read and emitted below.
                    if (baseJson.getCode() == 500) {
                        e event = LogEventFactory.a.e(TopicType.NORMAL, SourceType.KLINE);
                        event.S("spot kline request params: " + params);
                        event.W(Level.INFO);
                        com.microsoft.clarity.h9.LogEventRecorder.f().c(event);
                    }
                    List<KLineEntity> data = baseJson.getData();
                    // A null payload becomes an empty list, so subscribers never receive null
                    // data.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    return Observable.just(data);
                });
    }

    @Override
    public void subscribeKLine(String symbol, String interval, KLineDataManager.l callback) {
        mSymbol = symbol;
        mInterval = interval;
        mWsCallback = callback;
        String apiInterval = KLinePeriodSettings.g(interval);
        com.microsoft.clarity.ya.SpotSocketSubscriptions.e(symbol, apiInterval, mWsMsgListener);
    }

    @Override
    public void unsubscribeKLine(String symbol, String interval) {
        String apiInterval = KLinePeriodSettings.g(interval);
        // Removes the same listener object that subscribeKLine registered, so it must be called on
        // the instance that subscribed.
        com.microsoft.clarity.ya.SpotSocketSubscriptions.w(symbol, apiInterval, mWsMsgListener);
    }
}
