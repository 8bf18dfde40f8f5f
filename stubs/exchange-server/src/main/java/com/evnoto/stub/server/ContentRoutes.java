package com.evnoto.stub.server;

/** Content: notices, internal letters, countries and the other data that the server holds for every user. */
public final class ContentRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
    }
}
