package com.microsoft.clarity.nl;

import com.microsoft.clarity.jl.SocketConnection;
import com.microsoft.clarity.jl.d;

/**
 * Order book depth of a futures symbol, merged to a price step, on the futures socket (channel
 * "depth.step", plain JSON, see {@link SocketConnection}): a() subscribes a listener with the step
 * (empty: the symbol's own step), b() takes it off every step of the symbol.
 */
public final class ContractDepthStepChannel {

    private ContractDepthStepChannel() {
    }

    public static void a(String symbol, String step, d listener) {
        SocketConnection.CONTRACT.subscribe("depth.step", listener, "symbol", symbol, "step", step);
    }

    public static void b(String symbol, d listener) {
        SocketConnection.CONTRACT.unsubscribe("depth.step", listener, "symbol", symbol);
    }
}
