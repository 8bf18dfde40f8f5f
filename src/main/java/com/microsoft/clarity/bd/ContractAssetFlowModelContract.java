/*
 * Declares two server queries, each an RxJava Observable of a BaseJson envelope: the asset flow of
 * an account type filtered by a raw request map, and the supported currencies.
 */
package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetFlowEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Model contract of {@code ContractAssetFlowModel}.
 */
public interface ContractAssetFlowModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<ContractAssetFlowEntity>> getContractAssetFlow(String accountType, Map reqMap);

    Observable<BaseJson<List<String>>> getSupportCurrencies();
}
