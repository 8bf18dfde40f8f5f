package com.microsoft.clarity.yj;

import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;

/**
 * A page of the spot screen's bottom tabs that follows the traded pair: M1 hands it the pair's
 * settings whenever they are (re)loaded.
 */
public interface e {
    void M1(MarketSymbolEntity symbolEntity);
}
