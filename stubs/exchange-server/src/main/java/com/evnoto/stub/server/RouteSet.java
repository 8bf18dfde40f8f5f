package com.evnoto.stub.server;

/**
 * The routes of one domain of the server replacement (market data, account, spot ...), with the
 * state that only that domain keeps. {@link ExchangeServer} registers each set at its start.
 */
public interface RouteSet {
    void register(ExchangeServer server);
}
