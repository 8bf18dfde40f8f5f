package com.evnoto.stub.server;

/** Spot trading: the order book of every spot symbol, orders of the accounts, their fills, balances and depth. */
public final class SpotRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
    }
}
