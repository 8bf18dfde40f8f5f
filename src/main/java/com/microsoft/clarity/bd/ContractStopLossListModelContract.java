/*
 * Declares the stop order calls behind the stop-loss list: adding, editing one or a batch,
 * cancelling some or all, and listing. Each write takes a prepared OkHttp RequestBody, so encoding
 * it is the caller's job; the listing takes a raw Map.
 */
package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of {@code ContractStopLossListAcModel}.
 */
public interface ContractStopLossListModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<String>> submitAddStopLossPrice(RequestBody body);

    Observable<BaseJson<String>> submitAlterBatchStopLossOrder(RequestBody body);

    Observable<BaseJson<String>> submitAlterStopLossPrice(RequestBody body);

    Observable<BaseJson<Object>> cancelAllStopOrder(RequestBody requestBody);

    Observable<BaseJson<Object>> cancelStopOrders(RequestBody stopOrderBody);

    Observable<BaseJson<List<ContractStopOrderEntity>>> getStopOrders(Map map);
}
