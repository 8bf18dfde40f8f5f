package com.microsoft.clarity.nl;

import com.microsoft.clarity.jl.SocketConnection;
import com.microsoft.clarity.jl.d;

/**
 * Message dispatcher of the futures socket ({@link SocketConnection#CONTRACT}): a() gives a
 * listener every message of a channel by its name (e.g. "rs.sub.depth.step", the server's answer
 * to a depth subscription), c() takes it off. No request goes to the server.
 */
public final class ContractSocketDispatcher {

    private ContractSocketDispatcher() {
    }

    public static void a(String channel, d listener) {
        SocketConnection.CONTRACT.listen(channel, listener);
    }

    public static void c(String channel, d listener) {
        SocketConnection.CONTRACT.unlisten(channel, listener);
    }
}
