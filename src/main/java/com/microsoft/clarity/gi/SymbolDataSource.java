package com.microsoft.clarity.gi;

import com.evnoto.client.mvvm.biz.kline.horizontal.data.model.SymbolModel;

import io.reactivex.Observable;

/**
 * Symbol data of the horizontal k-line chart, for spot or futures: the symbol's model, its ticker
 * updates, the price worked out from the latest k-line close, and the end of the ticker
 * subscription.
 */
public interface SymbolDataSource {

    Observable<SymbolModel> getSymbolModel(String symbolId);

    Observable<SymbolModel> subTicker(String symbolId);

    Observable<SymbolModel> updatePriceFormKLine(String closePrice);

    /** Ends the ticker subscription; a source may implement this or unsubTicker(). */
    default void unsubscribe() {
        unsubTicker();
    }

    default void unsubTicker() {
    }

    default Observable<SymbolModel> getPriceModel(String closePrice) {
        return updatePriceFormKLine(closePrice);
    }

    default void unsubscribeTicker() {
        unsubscribe();
    }
}
