package com.evnoto.stub.server;

/** Futures trading: positions, orders, plan and stop orders, leverage and margin mode of the accounts. */
public final class FuturesRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
    }
}
