/*
 * Supplies contract K-line candles by REST and by websocket, choosing the endpoint and channel
 * from the price type that AppSessionState.d().c() reports. requestApi sends start, end and the
 * interval passed through KLinePeriodSettings.g. It records a log event when the response code is
 * 500 and maps the payload with ContractKLineCandleParser.b. subscribeKLine stores the symbol,
 * interval, callback and price type, then registers mWsMsgListener on the matching channel.
 * unsubscribeKLine relies on that stored type and the same listener object, so it only lines up
 * after a subscribeKLine on this instance.
 */
package com.evnoto.client.mvp.model.api;

import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvvm.biz.kline.entity.FuturesKLineDto;
import com.microsoft.clarity.h9.e;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.jl.d;
import com.microsoft.clarity.k9.LogEventFactory;
import com.microsoft.clarity.ma.KLineDataManager;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.oi.ContractKLineCandleParser;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * 合约 K 线数据源：接口 getKLineData / ws 订阅 subscribeKLine。
 */
public class ContractKLineDataSource implements KLineDataManager.j {

    private static final String TAG = "ContractKLineDataSource";

    /**
     * These three fields are set only by subscribeKLine and read by the shared listener, so they
     * are null before the first subscribe. A second subscribe replaces them, and messages from the
     * earlier channel then go to the new callback as well.
     */
    private String mSymbol;
    private String mInterval;
    private KLineDataManager.l mWsCallback;

    /**
     * 当前订阅的价格类型，用于与取消订阅时一致，避免订阅/退订频道不一致。
     * 0=LastPrice, 1=CONTRACT_PRICE(MarkPrice), 2=INDEX_PRICE
     */
    private int mLastPriceType = 0;

    /** WS 消息回调 */
    private final d mWsMsgListener = new d() {
        @Override
        public void onMessage(String msg) {
            KLineEntity kData = ContractKLineCandleParser.c(msg, mSymbol, KLinePeriodSettings.g(mInterval));
            // If the parser returns null or no callback is set, the message is dropped without
            // notice.
            if (mWsCallback != null && kData != null) {
                mWsCallback.a(kData);
            }
        }
    };

    @Override
    public Observable<List<KLineEntity>> requestApi(String symbol, String interval, long start, long end) {
        // The lambda below captures this map, so the same parameters can be logged when the
        // response code is 500.
        Map<String, Object> map = new RequestMap();
        map.put("start", start);
        map.put("end", end);
        map.put("interval", KLinePeriodSettings.g(interval));

        Observable<BaseJson<FuturesKLineDto>> kLineObservable = getKLineObservable(symbol, map);
        return kLineObservable.flatMap((Function<BaseJson<FuturesKLineDto>, ObservableSource<List<KLineEntity>>>) json -> {
            // A code of 500 is only logged. The data is still parsed and emitted, so callers get
            // whatever ContractKLineCandleParser.b returns for that payload.
            if (json.getCode() == 500) {
                e event = LogEventFactory.a.e(TopicType.NORMAL, SourceType.KLINE);
                event.S("futures kline request params: " + map);
                event.W(Level.INFO);
                com.microsoft.clarity.h9.LogEventRecorder.f().c(event);
            }
            FuturesKLineDto dto = json.getData();
            return Observable.just(ContractKLineCandleParser.b(dto, symbol));
        });
    }

    public Observable<BaseJson<FuturesKLineDto>> getKLineObservable(String symbol, Map<String, Object> map) {
        // Reads the current price type on every call, not the value saved by subscribeKLine. A
        // history request made after the type changes can therefore hit a different endpoint than
        // the live subscription. Any value other than 1 or 2 falls through to getKLineData.
        int type = AppSessionState.d().c();
        if (2 == type) {
            return ApiServiceHelper.getService(ContractService.class).getKLineDataIndexPrice(symbol, map);
        } else if (1 == type) {
            return ApiServiceHelper.getService(ContractService.class).getKLineDataFairPrice(symbol, map);
        } else {
            return ApiServiceHelper.getService(ContractService.class).getKLineData(symbol, map);
        }
    }

    @Override
    public void subscribeKLine(String symbol, String interval, KLineDataManager.l callback) {
        mSymbol = symbol;
        mInterval = interval;
        mWsCallback = callback;
        // Worked case: subscribe while the type is 1, then the global type switches to 2.
        // unsubscribeKLine still calls Q, matching the k channel subscribed here, rather than R.
        mLastPriceType = AppSessionState.d().c();

        String apiInterval = KLinePeriodSettings.g(interval);
        // 按价格类型订阅对应频道：2=指数价，1=标记价，0=最新价
        if (mLastPriceType == 2) {
            com.microsoft.clarity.ya.ContractSocketSubscriptions.l(symbol, apiInterval, mWsMsgListener);
        } else if (mLastPriceType == 1) {
            com.microsoft.clarity.ya.ContractSocketSubscriptions.k(symbol, apiInterval, mWsMsgListener);
        } else {
            // Any type other than 1 or 2, including unexpected values, subscribes through j.
            com.microsoft.clarity.ya.ContractSocketSubscriptions.j(symbol, apiInterval, mWsMsgListener);
        }
        com.microsoft.clarity.ql.f.o(TAG).h("subscribeKLine, subKLine=" + mLastPriceType);
    }

    @Override
    public void unsubscribeKLine(String symbol, String interval) {
        // Hands back the same mWsMsgListener object that subscribeKLine registered. Only the
        // symbol and interval come from the arguments.
        String apiInterval = KLinePeriodSettings.g(interval);
        // 按订阅时记录的 mLastPriceType 退订，避免因当前全局价格类型变化导致退订/订阅频道不一致
        if (mLastPriceType == 2) {
            com.microsoft.clarity.ya.ContractSocketSubscriptions.R(symbol, apiInterval, mWsMsgListener);
        } else if (mLastPriceType == 1) {
            com.microsoft.clarity.ya.ContractSocketSubscriptions.Q(symbol, apiInterval, mWsMsgListener);
        } else {
            com.microsoft.clarity.ya.ContractSocketSubscriptions.P(symbol, apiInterval, mWsMsgListener);
        }
        com.microsoft.clarity.ql.f.o(TAG).h("unsubscribeKLine, unsubKLine=" + mLastPriceType);
    }
}
