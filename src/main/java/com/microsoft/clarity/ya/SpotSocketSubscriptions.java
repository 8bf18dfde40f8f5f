package com.microsoft.clarity.ya;

import com.microsoft.clarity.jl.SocketConnection;
import com.microsoft.clarity.jl.d;

/**
 * Subscriptions of the spot socket ({@link SocketConnection#SPOT}); each pair adds a listener to a
 * channel and takes it off again (the same listener instance). The wire format is plain JSON, see
 * {@link SocketConnection}; the listeners get each push of their channel as its text.
 * <ul>
 * <li>a/s: exchange rates for valuation ("valuation");</li>
 * <li>b/t: app configuration ("config");</li>
 * <li>c/u: candles of a global index, by index code and interval ("global.index.kline");</li>
 * <li>d/v: price rates of the global indexes ("global.index.rate");</li>
 * <li>e/w: candles of a symbol by interval ("kline");</li>
 * <li>f/x: market index tickers ("market.index");</li>
 * <li>g/y: mini ticker of a symbol ("mini.ticker");</li>
 * <li>h/z: tickers of all symbols ("tickers");</li>
 * <li>i/A: the user's orders and trigger orders, with the login token ("personal.order",
 * "personal.trigger.order");</li>
 * <li>j/B: rate tickers of all symbols ("rate.tickers");</li>
 * <li>k/p: the user's balances ("personal.balance");</li>
 * <li>l/C: order book and deals of a symbol ("trade");</li>
 * <li>m/q: symbol configuration changes ("symbol.config");</li>
 * <li>n/r: up/down counts of a symbol ("symbol.updown").</li>
 * </ul>
 */
public final class SpotSocketSubscriptions {

    private static final String SYMBOL = "symbol";
    private static final String INTERVAL = "interval";

    private SpotSocketSubscriptions() {
    }

    public static void a(d listener) {
        SocketConnection.SPOT.subscribe("valuation", listener);
    }

    public static void s(d listener) {
        SocketConnection.SPOT.unsubscribe("valuation", listener);
    }

    public static void b(d listener) {
        SocketConnection.SPOT.subscribe("config", listener);
    }

    public static void t(d listener) {
        SocketConnection.SPOT.unsubscribe("config", listener);
    }

    public static void c(String code, String interval, d listener) {
        SocketConnection.SPOT.subscribe("global.index.kline", listener, SYMBOL, code, INTERVAL, interval);
    }

    public static void u(String code, String interval, d listener) {
        SocketConnection.SPOT.unsubscribe("global.index.kline", listener, SYMBOL, code, INTERVAL, interval);
    }

    public static void d(d listener) {
        SocketConnection.SPOT.subscribe("global.index.rate", listener);
    }

    public static void v(d listener) {
        SocketConnection.SPOT.unsubscribe("global.index.rate", listener);
    }

    public static void e(String symbol, String interval, d listener) {
        SocketConnection.SPOT.subscribe("kline", listener, SYMBOL, symbol, INTERVAL, interval);
    }

    public static void w(String symbol, String interval, d listener) {
        SocketConnection.SPOT.unsubscribe("kline", listener, SYMBOL, symbol, INTERVAL, interval);
    }

    public static void f(d listener) {
        SocketConnection.SPOT.subscribe("market.index", listener);
    }

    public static void x(d listener) {
        SocketConnection.SPOT.unsubscribe("market.index", listener);
    }

    public static void g(String symbol, d listener) {
        SocketConnection.SPOT.subscribe("mini.ticker", listener, SYMBOL, symbol);
    }

    public static void y(String symbol, d listener) {
        SocketConnection.SPOT.unsubscribe("mini.ticker", listener, SYMBOL, symbol);
    }

    public static void h(d listener) {
        SocketConnection.SPOT.subscribe("tickers", listener);
    }

    public static void z(d listener) {
        SocketConnection.SPOT.unsubscribe("tickers", listener);
    }

    public static void i(String token, d orderListener, d triggerOrderListener) {
        SocketConnection.SPOT.subscribe("personal.order", orderListener, "token", token);
        SocketConnection.SPOT.subscribe("personal.trigger.order", triggerOrderListener, "token", token);
    }

    public static void A(d orderListener, d triggerOrderListener) {
        SocketConnection.SPOT.unsubscribe("personal.order", orderListener);
        SocketConnection.SPOT.unsubscribe("personal.trigger.order", triggerOrderListener);
    }

    public static void j(d listener) {
        SocketConnection.SPOT.subscribe("rate.tickers", listener);
    }

    public static void B(d listener) {
        SocketConnection.SPOT.unsubscribe("rate.tickers", listener);
    }

    public static void k(d listener) {
        SocketConnection.SPOT.subscribe("personal.balance", listener);
    }

    public static void p(d listener) {
        SocketConnection.SPOT.unsubscribe("personal.balance", listener);
    }

    public static void l(String symbol, d listener) {
        SocketConnection.SPOT.subscribe("trade", listener, SYMBOL, symbol);
    }

    public static void C(String symbol, d listener) {
        SocketConnection.SPOT.unsubscribe("trade", listener, SYMBOL, symbol);
    }

    public static void m(d listener) {
        SocketConnection.SPOT.subscribe("symbol.config", listener);
    }

    public static void q(d listener) {
        SocketConnection.SPOT.unsubscribe("symbol.config", listener);
    }

    public static void n(String symbol, d listener) {
        SocketConnection.SPOT.subscribe("symbol.updown", listener, SYMBOL, symbol);
    }

    public static void r(String symbol, d listener) {
        SocketConnection.SPOT.unsubscribe("symbol.updown", listener, SYMBOL, symbol);
    }
}
