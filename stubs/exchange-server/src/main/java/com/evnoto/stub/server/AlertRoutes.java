package com.evnoto.stub.server;

/** Price alerts of the accounts, marked when a trade crosses their price; QR-code logins. */
public final class AlertRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
    }
}
