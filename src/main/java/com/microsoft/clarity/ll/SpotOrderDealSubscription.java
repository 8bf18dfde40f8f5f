package com.microsoft.clarity.ll;

import com.microsoft.clarity.jl.SocketConnection;
import com.microsoft.clarity.jl.d;

/**
 * Deals of the user's spot orders on the spot socket ({@link SocketConnection#SPOT}, channel
 * "personal.order.deal", plain JSON): a() adds a listener, b() takes it off.
 */
public final class SpotOrderDealSubscription {

    private SpotOrderDealSubscription() {
    }

    public static void a(d listener) {
        SocketConnection.SPOT.subscribe("personal.order.deal", listener);
    }

    public static void b(d listener) {
        SocketConnection.SPOT.unsubscribe("personal.order.deal", listener);
    }
}
