package com.evnoto.stub.server;

/** K-line data: candles worked out from the trades of every interval, the pair pages' trades and profiles. */
public final class KlineRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
    }
}
