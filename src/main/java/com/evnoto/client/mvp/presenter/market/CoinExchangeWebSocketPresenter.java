package com.evnoto.client.mvp.presenter.market;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.ma.t1;
import com.microsoft.clarity.n8.a;
import com.microsoft.clarity.n8.d;
import com.microsoft.clarity.uq.b;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * Bridges socket outages with an HTTP polling loop; subclasses fill in the three hooks, which are
 * no-ops here.
 */
public class CoinExchangeWebSocketPresenter<M extends a, V extends d> extends BasePresenter<M, V> {
    public b httpLoopDisposable;
    public boolean httpLoopRunning = false;

    public CoinExchangeWebSocketPresenter(M m, V v) {
        super(m, v);
    }

    public void onHttpLoopTick() {
    }

    public void onSocketFailure() {
    }

    public void onSocketReady() {
    }

    public void stopHttpLoop() {
        if (this.httpLoopDisposable != null) {
            com.microsoft.clarity.rt.a.f(this.tag).a("stop_http_loop...");
            this.httpLoopDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling when the presenter dies so ticks never reach a destroyed view.
        b disposable = this.httpLoopDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Subscriber(tag = "WebSocketIOController_Socket_onOpen")
    public void onOpenWebSocket(String message) {
        com.microsoft.clarity.rt.a.f(this.tag).a("socket_onOpen=" + message);
        // Clearing the flag lets the next failure event start a fresh loop instead of being
        // ignored.
        this.httpLoopRunning = false;
        stopHttpLoop();
        onSocketReady();
    }

    @Subscriber(tag = "WebSocketIOController_Socket_onFailure")
    public void startHttpLoop(String message) {
        onSocketFailure();
        // Repeated failure events while polling is active must not restart the timer, so only the
        // first one starts a loop.
        if (this.httpLoopRunning) {
            return;
        }
        this.httpLoopRunning = true;
        com.microsoft.clarity.rt.a.f(this.tag).a("start_http_loop...");
        // Disposes any leftover subscription so two polling loops never run at once.
        b disposable = this.httpLoopDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Fall back to polling over HTTP every 5 seconds while the socket is down
        this.httpLoopDisposable = t1.c(this.view, 0L, 5L, TimeUnit.SECONDS, new q() {
            @Override
            public void onRefresh() {
                com.microsoft.clarity.rt.a.f(CoinExchangeWebSocketPresenter.this.tag).a("http_loop...");
                CoinExchangeWebSocketPresenter.this.onHttpLoopTick();
            }
        });
    }
}
