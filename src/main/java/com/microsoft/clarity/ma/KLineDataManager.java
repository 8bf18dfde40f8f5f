package com.microsoft.clarity.ma;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evnoto.client.app.websocket.entity.WsTradeInfoEntity;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.github.jalvitra.klinechart.entity.TimeQuantum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the candles of one symbol and period for a K-line chart and keeps them up to date.
 * <p>
 * The source ({@link j}) fetches a page of history (times in seconds) and subscribes to the live
 * candle channel; the listener ({@link RiseFallColorSettings}) gets: b(true) when a page of older candles starts
 * loading (the first page comes while the screen may still be laying out its chart, so nothing is
 * told before it), c(loadMore, hasMore, candles) with all candles held after a load, a(candles) with all candles after a live
 * candle or a trade changed them, d() when a load failed.
 * <ul>
 * <li>v(symbol, interval) loads the latest page and subscribes, n(interval) does it again for
 * another period, B() for the same symbol and period (after y()),</li>
 * <li>w(time) loads the page before the earliest candle held (or before the given time when
 * nothing is held),</li>
 * <li>F(deal) puts a trade into the newest candle,</li>
 * <li>y() unsubscribes and drops a running load, r() also forgets the candles.</li>
 * </ul>
 */
public final class KLineDataManager {

    /** Candles asked for per page. */
    static final int PAGE_SIZE = 300;

    private final j source;
    private final i listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String symbol;
    private String interval;
    private final List<KLineEntity> candles = new ArrayList<>();
    private Disposable request;
    private boolean subscribed;
    private boolean loadingMore;
    private boolean hasMore = true;

    private final l liveListener = new l() {
        @Override
        public void a(KLineEntity entity) {
            mainHandler.post(() -> onLiveCandle(entity));
        }
    };

    public KLineDataManager(j source, i listener) {
        this.source = source;
        this.listener = listener;
    }

    public void v(String symbol, String interval) {
        y();
        this.symbol = symbol;
        this.interval = interval;
        candles.clear();
        hasMore = true;
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        long end = KLinePeriodSettings.b() / 1000L;
        long start = end - intervalSeconds() * PAGE_SIZE;
        request = load(start, end).subscribe(list -> {
            candles.clear();
            candles.addAll(list);
            hasMore = !list.isEmpty();
            listener.c(false, hasMore, new ArrayList<>(candles));
            subscribe();
        }, error -> {
            listener.d();
            subscribe();
        });
    }

    public void n(String interval) {
        v(symbol, interval);
    }

    public void B() {
        v(symbol, interval);
    }

    public void w(long time) {
        if (TextUtils.isEmpty(symbol) || loadingMore || !hasMore) {
            return;
        }
        long end = candles.isEmpty() ? toSeconds(time) : toSeconds(candles.get(0).getTime()) - 1;
        if (end <= 0) {
            return;
        }
        long start = end - intervalSeconds() * PAGE_SIZE;
        loadingMore = true;
        listener.b(true);
        final String requestedSymbol = symbol;
        final String requestedInterval = interval;
        Disposable more = load(start, end).subscribe(list -> {
            loadingMore = false;
            if (!TextUtils.equals(requestedSymbol, symbol) || !TextUtils.equals(requestedInterval, interval)) {
                return;
            }
            long earliest = candles.isEmpty() ? Long.MAX_VALUE : candles.get(0).getTime();
            List<KLineEntity> older = new ArrayList<>();
            for (KLineEntity entity : list) {
                if (entity.getTime() < earliest) {
                    older.add(entity);
                }
            }
            candles.addAll(0, older);
            hasMore = !older.isEmpty();
            listener.c(true, hasMore, new ArrayList<>(candles));
        }, error -> {
            loadingMore = false;
            listener.d();
        });
        if (request == null || request.isDisposed()) {
            request = more;
        }
    }

    public void F(WsTradeInfoEntity.Deal deal) {
        if (deal == null || deal.price == null || deal.time == null || candles.isEmpty()) {
            return;
        }
        KLineEntity last = candles.get(candles.size() - 1);
        long lastStart = toSeconds(last.getTime());
        long dealTime = deal.time.longValue();
        if (dealTime < lastStart || dealTime >= lastStart + intervalSeconds()) {
            return;
        }
        BigDecimal price = deal.price;
        last.l(price.toPlainString());
        if (price.compareTo(new BigDecimal(last.getHighPriceStr())) > 0) {
            last.o(price.toPlainString());
        }
        if (price.compareTo(new BigDecimal(last.getLowPriceStr())) < 0) {
            last.p(price.toPlainString());
        }
        if (deal.tradeAmount != null) {
            last.t(new BigDecimal(last.getVolumeStr()).add(deal.tradeAmount).toPlainString());
        }
        listener.a(new ArrayList<>(candles));
    }

    public void y() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        loadingMore = false;
        if (subscribed) {
            subscribed = false;
            source.unsubscribeKLine(symbol, interval);
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void r() {
        y();
        candles.clear();
        hasMore = true;
    }

    public void loadKLine(String symbol, String interval) {
        v(symbol, interval);
    }

    public void changeInterval(String interval) {
        n(interval);
    }

    public void updateTime(long time) {
        w(time);
    }

    public void pauseKLine() {
        y();
    }

    public void release() {
        r();
    }

    private void subscribe() {
        if (!subscribed && !TextUtils.isEmpty(symbol)) {
            subscribed = true;
            source.subscribeKLine(symbol, interval, liveListener);
        }
    }

    private void onLiveCandle(KLineEntity entity) {
        if (!subscribed || entity == null) {
            return;
        }
        if (candles.isEmpty()) {
            candles.add(entity);
        } else {
            long lastTime = candles.get(candles.size() - 1).getTime();
            if (entity.getTime() == lastTime) {
                candles.set(candles.size() - 1, entity);
            } else if (entity.getTime() > lastTime) {
                candles.add(entity);
            } else {
                return;
            }
        }
        listener.a(new ArrayList<>(candles));
    }

    private Observable<List<KLineEntity>> load(long start, long end) {
        return source.requestApi(symbol, interval, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private long intervalSeconds() {
        TimeQuantum quantum = TimeQuantum.of(interval);
        return (quantum != null ? quantum.getMillis() : TimeQuantum.MIN15.getMillis()) / 1000L;
    }

    /** Candle and request times are in seconds; a time in milliseconds is brought to seconds. */
    private static long toSeconds(long time) {
        return time > 100_000_000_000L ? time / 1000L : time;
    }

    /** Receives the candles. */
    public interface i {
        void a(List<KLineEntity> candles);

        void b(boolean loadMore);

        void c(boolean loadMore, boolean hasMore, List<KLineEntity> candles);

        void d();
    }

    /** Fetches history pages and the live candles of a market. */
    public interface j {
        Observable<List<KLineEntity>> requestApi(String symbol, String interval, long start, long end);

        void subscribeKLine(String symbol, String interval, l listener);

        void unsubscribeKLine(String symbol, String interval);
    }

    /** Receives one live candle. */
    public interface l {
        void a(KLineEntity candle);
    }
}
