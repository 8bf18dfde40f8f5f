package com.evnoto.stub.server;

/** Assets: overviews of the accounts' wallets, transfers between them and their records, PnL analysis. */
public final class AssetRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
    }
}
