/*
 * Declares the price-alert calls a PriceAlertModel must offer, each answering through an RxJava
 * Observable of a BaseJson envelope.
 */
package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.market.MarketPriceAlertEntity;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Model contract of {@code PriceAlertModel}.
 */
public interface PriceAlertModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<MarketPriceAlertEntity>>> getPriceAlertList(String type);

    /**
     * Batch removal takes a caller-built OkHttp RequestBody, while single removal takes only a
     * symbol id.
     */
    Observable<BaseJson<String>> removeBatchPriceAlert(RequestBody body);

    Observable<BaseJson<String>> removePriceAlert(String symbolId);
}
