package com.microsoft.clarity.nl;

import com.microsoft.clarity.jl.SocketConnection;
import com.microsoft.clarity.jl.d;

/**
 * Global futures configuration on the futures socket (channel "global.config", plain JSON, see
 * {@link SocketConnection}): g() subscribes a listener, i() takes it off.
 */
public final class ContractGlobalConfigChannel {

    private ContractGlobalConfigChannel() {
    }

    public static void g(d listener) {
        SocketConnection.CONTRACT.subscribe("global.config", listener);
    }

    public static void i(d listener) {
        SocketConnection.CONTRACT.unsubscribe("global.config", listener);
    }
}
