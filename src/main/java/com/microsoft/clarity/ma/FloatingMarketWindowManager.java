package com.microsoft.clarity.ma;

import android.text.TextUtils;

import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.lh.WatchlistStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The floating market window's settings and data (f() the single instance): its opacity (j/y),
 * the coins it shows ({@link com.microsoft.clarity.lh.WatchlistStoreProvider}, the desktop widget's list; g() counts
 * them) as spot rows (h) and futures rows (d), and the timer that refreshes it: B() starts it and
 * C() stops it; on every tick the listener set with z() runs on the main thread (setting one starts
 * the timer if it is stopped), A() removes the listener.
 */
public final class FloatingMarketWindowManager {

    private static final String KEY_ALPHA = "FLOATING_WINDOW_ALPHA";
    private static final float DEFAULT_ALPHA = 0.9f;
    private static final long REFRESH_SECONDS = 2;

    private static final FloatingMarketWindowManager INSTANCE = new FloatingMarketWindowManager();

    /** Checks a spot pair: e(symbolId, tradable) whether it is listed (and, when tradable, not hidden). */
    public final SpotSymbolCheck h_3 = new SpotSymbolCheck();

    private Disposable timer;
    private Runnable listener;

    private FloatingMarketWindowManager() {
    }

    public static FloatingMarketWindowManager f() {
        return INSTANCE;
    }

    public static final class SpotSymbolCheck {
        public boolean e(String symbolId, boolean tradable) {
            return !TextUtils.isEmpty(symbolId) && com.microsoft.clarity.dj.MarketDataCenter.h().q(symbolId, tradable);
        }
    }

    // ---- opacity ----

    public float j() {
        String value = DataHelper.p(UserUtils.getAppContext(), KEY_ALPHA);
        if (TextUtils.isEmpty(value)) {
            return DEFAULT_ALPHA;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return DEFAULT_ALPHA;
        }
    }

    public void y(float alpha) {
        DataHelper.C(UserUtils.getAppContext(), KEY_ALPHA, String.valueOf(alpha));
    }

    // ---- refresh ----

    public synchronized void z(Runnable listener) {
        this.listener = listener;
        B();
    }

    public synchronized void A() {
        listener = null;
    }

    public synchronized void B() {
        if (timer != null && !timer.isDisposed()) {
            return;
        }
        timer = Observable.interval(REFRESH_SECONDS, REFRESH_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> notifyListener(), Throwable::printStackTrace);
    }

    public synchronized void C() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    private void notifyListener() {
        Runnable current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            current.run();
        }
    }

    // ---- coins ----

    private static WatchlistStore store() {
        return com.microsoft.clarity.lh.WatchlistStoreProvider.a(true);
    }

    /**
     * Called before the coins are counted when the window is set up. The list gets its first coins
     * from the market data on the first run (the desktop widget's defaults), so nothing is filled in
     * here.
     */
    public static void m() {
    }

    public static int g() {
        return store().c().size();
    }

    /** A spot row per coin: its USDT pair when it has one, else its first listed pair. */
    public static List<MarketItemEntity> h() {
        List<MarketItemEntity> items = new ArrayList<>();
        for (String coinName : store().c()) {
            String chosen = null;
            for (String symbolId : com.microsoft.clarity.dj.MarketDataCenter.h().B(coinName)) {
                if (!coinName.equalsIgnoreCase(com.microsoft.clarity.dj.MarketDataCenter.h().A(symbolId))
                        || !com.microsoft.clarity.dj.MarketDataCenter.h().q(symbolId, true)) {
                    continue;
                }
                if (chosen == null) {
                    chosen = symbolId;
                }
                String symbol = com.microsoft.clarity.dj.MarketDataCenter.h().D(symbolId);
                if (symbol != null && symbol.toUpperCase().endsWith("USDT")) {
                    chosen = symbolId;
                    break;
                }
            }
            MarketItemEntity item = chosen == null ? null : com.microsoft.clarity.dj.MarketDataCenter.h().k(chosen);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /** A futures row per coin: its first listed contract that is not hidden. */
    public static List<MarketItemEntity> d() {
        List<MarketItemEntity> items = new ArrayList<>();
        List<ContractMarketSymbolEntity> contracts = com.microsoft.clarity.na.ContractSharedData.h0();
        for (String coinName : store().c()) {
            if (contracts == null) {
                break;
            }
            for (ContractMarketSymbolEntity entity : contracts) {
                if (entity != null && !entity.isHidden() && coinName.equalsIgnoreCase(entity.getBaseCoinName())) {
                    MarketItemEntity item = com.microsoft.clarity.dj.MarketDataCenter.e().k(entity.getSymbol());
                    if (item != null) {
                        items.add(item);
                    }
                    break;
                }
            }
        }
        return items;
    }
}
