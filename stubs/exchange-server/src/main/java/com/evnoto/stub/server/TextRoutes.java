package com.evnoto.stub.server;

/** Texts: the language packs that the app reads. */
public final class TextRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
    }
}
