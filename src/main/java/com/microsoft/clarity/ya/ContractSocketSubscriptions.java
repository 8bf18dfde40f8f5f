package com.microsoft.clarity.ya;

import com.microsoft.clarity.jl.SocketConnection;
import com.microsoft.clarity.jl.d;

import java.util.List;

/**
 * Subscriptions of the futures (contract) socket ({@link SocketConnection#CONTRACT}); each pair
 * adds a listener to a channel and takes it off again (the same listener instance). The wire format
 * is plain JSON, see {@link SocketConnection}; the listeners get each push of their channel as its
 * text. The personal channels are served for the token the socket logs in with.
 * <ul>
 * <li>q/T: the user's limit orders ("personal.limit.order");</li>
 * <li>s/H: the user's positions ("personal.position");</li>
 * <li>g/D: the user's stop-loss/take-profit orders ("personal.stop.order");</li>
 * <li>r/U: the user's plan orders ("personal.plan.order");</li>
 * <li>j/P, k/Q, l/R: candles of a symbol by interval, of the last, mark and index price ("kline",
 * "mark.kline", "index.kline");</li>
 * <li>x/X: tickers of all symbols ("tickers"); y/Y: their rates ("rate.tickers");</li>
 * <li>d/M and w/W: the ticker of some symbols / of one symbol ("ticker"); M takes the listener off
 * all its symbols;</li>
 * <li>i/O: funding rate of a symbol ("funding.rate");</li>
 * <li>e/B: the depth polling tick ("polling.tick");</li>
 * <li>h/N: deals of a symbol ("trade").</li>
 * </ul>
 */
public final class ContractSocketSubscriptions {

    private static final String SYMBOL = "symbol";
    private static final String INTERVAL = "interval";

    private ContractSocketSubscriptions() {
    }

    public static void q(d listener) {
        SocketConnection.CONTRACT.subscribe("personal.limit.order", listener);
    }

    public static void T(d listener) {
        SocketConnection.CONTRACT.unsubscribe("personal.limit.order", listener);
    }

    public static void s(d listener) {
        SocketConnection.CONTRACT.subscribe("personal.position", listener);
    }

    public static void H(d listener) {
        SocketConnection.CONTRACT.unsubscribe("personal.position", listener);
    }

    public static void g(d listener) {
        SocketConnection.CONTRACT.subscribe("personal.stop.order", listener);
    }

    public static void D(d listener) {
        SocketConnection.CONTRACT.unsubscribe("personal.stop.order", listener);
    }

    public static void r(d listener) {
        SocketConnection.CONTRACT.subscribe("personal.plan.order", listener);
    }

    public static void U(d listener) {
        SocketConnection.CONTRACT.unsubscribe("personal.plan.order", listener);
    }

    public static void j(String symbol, String interval, d listener) {
        SocketConnection.CONTRACT.subscribe("kline", listener, SYMBOL, symbol, INTERVAL, interval);
    }

    public static void P(String symbol, String interval, d listener) {
        SocketConnection.CONTRACT.unsubscribe("kline", listener, SYMBOL, symbol, INTERVAL, interval);
    }

    public static void k(String symbol, String interval, d listener) {
        SocketConnection.CONTRACT.subscribe("mark.kline", listener, SYMBOL, symbol, INTERVAL, interval);
    }

    public static void Q(String symbol, String interval, d listener) {
        SocketConnection.CONTRACT.unsubscribe("mark.kline", listener, SYMBOL, symbol, INTERVAL, interval);
    }

    public static void l(String symbol, String interval, d listener) {
        SocketConnection.CONTRACT.subscribe("index.kline", listener, SYMBOL, symbol, INTERVAL, interval);
    }

    public static void R(String symbol, String interval, d listener) {
        SocketConnection.CONTRACT.unsubscribe("index.kline", listener, SYMBOL, symbol, INTERVAL, interval);
    }

    public static void x(d listener) {
        SocketConnection.CONTRACT.subscribe("tickers", listener);
    }

    public static void X(d listener) {
        SocketConnection.CONTRACT.unsubscribe("tickers", listener);
    }

    public static void y(d listener) {
        SocketConnection.CONTRACT.subscribe("rate.tickers", listener);
    }

    public static void Y(d listener) {
        SocketConnection.CONTRACT.unsubscribe("rate.tickers", listener);
    }

    public static void d(List<String> symbols, d listener) {
        if (symbols == null) {
            return;
        }
        for (String symbol : symbols) {
            SocketConnection.CONTRACT.subscribe("ticker", listener, SYMBOL, symbol);
        }
    }

    public static void M(d listener) {
        SocketConnection.CONTRACT.unsubscribe("ticker", listener);
    }

    public static void w(String symbol, d listener) {
        SocketConnection.CONTRACT.subscribe("ticker", listener, SYMBOL, symbol);
    }

    public static void W(String symbol, d listener) {
        SocketConnection.CONTRACT.unsubscribe("ticker", listener, SYMBOL, symbol);
    }

    public static void i(String symbol, d listener) {
        SocketConnection.CONTRACT.subscribe("funding.rate", listener, SYMBOL, symbol);
    }

    public static void O(String symbol, d listener) {
        SocketConnection.CONTRACT.unsubscribe("funding.rate", listener, SYMBOL, symbol);
    }

    public static void e(d listener) {
        SocketConnection.CONTRACT.subscribe("polling.tick", listener);
    }

    public static void B(d listener) {
        SocketConnection.CONTRACT.unsubscribe("polling.tick", listener);
    }

    public static void h(String symbol, d listener) {
        SocketConnection.CONTRACT.subscribe("trade", listener, SYMBOL, symbol);
    }

    public static void N(String symbol, d listener) {
        SocketConnection.CONTRACT.unsubscribe("trade", listener, SYMBOL, symbol);
    }
}
