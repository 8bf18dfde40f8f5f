package com.microsoft.clarity.nl;

import com.microsoft.clarity.jl.SocketConnection;
import com.microsoft.clarity.jl.d;

/**
 * Fair (mark) price of a futures symbol on the futures socket (channel "fair.price", plain JSON,
 * see {@link SocketConnection}): a() subscribes a listener, b() takes it off.
 */
public final class ContractFairPriceChannel {

    private ContractFairPriceChannel() {
    }

    public static void a(String symbol, d listener) {
        SocketConnection.CONTRACT.subscribe("fair.price", listener, "symbol", symbol);
    }

    public static void b(String symbol, d listener) {
        SocketConnection.CONTRACT.unsubscribe("fair.price", listener, "symbol", symbol);
    }
}
