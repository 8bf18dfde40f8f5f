package com.evnoto.stub.server;

/** Configuration: the version file, the remote config and the other files that the app fetches from its hosts. */
public final class ConfigRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
    }
}
