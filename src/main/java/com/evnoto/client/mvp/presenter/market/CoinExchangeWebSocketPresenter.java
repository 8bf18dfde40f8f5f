/*
 * Base presenter that switches a screen between a socket feed and an HTTP polling fallback, driven
 * by event-bus messages. A socket failure event starts a timer that calls onHttpLoopTick every 5
 * seconds; the httpLoopRunning flag stops repeated failure events from starting another loop. A
 * socket open event clears the flag, disposes the timer and calls onSocketReady. The hook methods
 * are no-ops in this class, and onDestroy disposes any live timer.
 */
package com.evnoto.client.mvp.presenter.market;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.ma.PollingTimer;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class CoinExchangeWebSocketPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    /**
     * Handle of the latest polling timer; it is kept after disposal, so a non-null value does not
     * mean polling is live.
     */
    public Disposable httpLoopDisposable;
    /**
     * Set by the first failure event and cleared only by the open event; calling stopHttpLoop
     * directly leaves it set, so later failure events will not restart polling until the socket
     * opens.
     */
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

    public void unsubscribeSocket() {
    }

    public void stopHttpLoop() {
        if (this.httpLoopDisposable != null) {
            timber.log.Timber.tag(this.tag).d("stop_http_loop...");
            this.httpLoopDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable disposable = this.httpLoopDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Subscriber(tag = "WebSocketIOController_Socket_onOpen")
    public void onOpenWebSocket(String message) {
        timber.log.Timber.tag(this.tag).d("socket_onOpen=" + message);
        // The flag is cleared before stopping so the next failure event can start a fresh loop.
        this.httpLoopRunning = false;
        stopHttpLoop();
        onSocketReady();
    }

    @Subscriber(tag = "WebSocketIOController_Socket_onFailure")
    public void startHttpLoop(String message) {
        // The failure hook runs on every failure event, even when polling is already running.
        onSocketFailure();
        if (this.httpLoopRunning) {
            return;
        }
        this.httpLoopRunning = true;
        timber.log.Timber.tag(this.tag).d("start_http_loop...");
        // An earlier timer is disposed before the handle is replaced so it is not left ticking
        // beside the new one.
        Disposable disposable = this.httpLoopDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Fall back to polling over HTTP every 5 seconds while the socket is down
        this.httpLoopDisposable = PollingTimer.c(this.view, 0L, 5L, TimeUnit.SECONDS, new q() {
            @Override
            public void onRefresh() {
                timber.log.Timber.tag(CoinExchangeWebSocketPresenter.this.tag).d("http_loop...");
                CoinExchangeWebSocketPresenter.this.onHttpLoopTick();
            }
        });
    }
}
