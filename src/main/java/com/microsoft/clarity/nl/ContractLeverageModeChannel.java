package com.microsoft.clarity.nl;

import com.microsoft.clarity.jl.SocketConnection;
import com.microsoft.clarity.jl.d;

/**
 * Changes of the user's leverage/margin mode on the futures socket (channel
 * "personal.leverage.mode", plain JSON, see {@link SocketConnection}): a() subscribes a listener,
 * b() takes it off.
 */
public final class ContractLeverageModeChannel {

    private ContractLeverageModeChannel() {
    }

    public static void a(d listener) {
        SocketConnection.CONTRACT.subscribe("personal.leverage.mode", listener);
    }

    public static void b(d listener) {
        SocketConnection.CONTRACT.unsubscribe("personal.leverage.mode", listener);
    }
}
