/*
 * Declares one server query, an order's deal records looked up by its id, returned as an RxJava
 * Observable of a BaseJson envelope wrapping a list.
 */
package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractTransactionDealDetailEntity;
import io.reactivex.Observable;
import java.util.List;

/**
 * Model contract of {@code ContractTransactionDetailsModel}.
 */
public interface ContractTransactionDetailsModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<ContractTransactionDealDetailEntity>>> getOrderDealDetailRecords(String orderId);
}
