package com.microsoft.clarity.websocket;

import com.evnoto.client.app.GlobalConfiguration;

/**
 * The personal futures socket channels that the contract socket API
 * ({@link com.microsoft.clarity.ya.ContractSocketSubscriptions}) has no subscription call for: the liquidation price of the
 * user's positions and the user's futures preferences. Listeners are registered by channel on the
 * socket's message dispatcher ({@link com.microsoft.clarity.nl.ContractSocketDispatcher}); personal channels are only
 * served for the session whose token the socket logs in with.
 */
public final class SocketManager {

    /** Pushes of the liquidation prices of the user's positions. */
    public static final String CHANNEL_LIQUIDATE_PRICE = "rs.personal.liquidate.price";
    /** Pushes of the user's futures preferences (order confirmation, trigger protection, ...). */
    public static final String CHANNEL_USER_PREF = "rs.personal.user.pref";

    private SocketManager() {
    }

    /** Makes the token the one the socket logs in with; a change is announced to the socket. */
    public static void setToken(String token) {
        GlobalConfiguration.setToken(token);
    }

    public static void subscribeLiquidatePrice(com.microsoft.clarity.jl.d listener) {
        com.microsoft.clarity.nl.ContractSocketDispatcher.a(CHANNEL_LIQUIDATE_PRICE, listener);
    }

    public static void unsubscribeLiquidatePrice(com.microsoft.clarity.jl.d listener) {
        com.microsoft.clarity.nl.ContractSocketDispatcher.c(CHANNEL_LIQUIDATE_PRICE, listener);
    }

    public static void subscribeUserPref(com.microsoft.clarity.jl.d listener) {
        com.microsoft.clarity.nl.ContractSocketDispatcher.a(CHANNEL_USER_PREF, listener);
    }

    public static void unsubscribeUserPref(com.microsoft.clarity.jl.d listener) {
        com.microsoft.clarity.nl.ContractSocketDispatcher.c(CHANNEL_USER_PREF, listener);
    }
}
