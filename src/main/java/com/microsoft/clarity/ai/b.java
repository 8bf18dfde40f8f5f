package com.microsoft.clarity.ai;

import com.github.jalvitra.klinechart.OrderDataHelper;

/**
 * Orders shown on the k-line chart of a symbol, for spot or futures: a() starts listening to the
 * order sockets and b() stops, c(symbolId) loads the symbol's own orders, d() the account's open
 * orders and positions, e() gives the helper the chart reads them from, destroy() releases the
 * source. g() is a hook that a source may use; it does nothing by default.
 */
public interface b {

    void a();

    void b();

    void c(String symbolId);

    void d();

    OrderDataHelper e();

    void destroy();

    default void g() {
    }

    /** Starts listening to the order sockets. */
    default void refresh() {
        a();
    }

    /** Loads the orders of the symbol. */
    default void setSymbol(String symbolId) {
        c(symbolId);
    }

    /** Loads the account's open orders and positions. */
    default void commit() {
        d();
    }
}
