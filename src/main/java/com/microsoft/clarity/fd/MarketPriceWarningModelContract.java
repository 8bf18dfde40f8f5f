/*
 * Declares the price-notifier calls a MarketPriceWarningModel must offer. Each returns an RxJava
 * Observable of a BaseJson envelope, holding String data for add and delete and a notifier list
 * for the read.
 */
package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.market.MarketPriceNotifyEntity;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Model contract of {@code MarketPriceWarningModel}.
 */
public interface MarketPriceWarningModelContract extends com.jess.arms.mvp.IModel {

    /**
     * The caller builds the OkHttp request body itself.
     */
    Observable<BaseJson<String>> addPriceNotifier(RequestBody body);

    Observable<BaseJson<String>> deleteAllPriceNotifier();

    Observable<BaseJson<String>> deletePriceNotifier(String type, String symbolId);

    Observable<BaseJson<List<MarketPriceNotifyEntity>>> getAllPriceNotifier();
}
