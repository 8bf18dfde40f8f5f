/*
 * Declares the calls behind the currency asset details page: the currency's detail, whether
 * transfers between accounts are enabled, and the contract asset list.
 */
package com.microsoft.clarity.ad;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;

import io.reactivex.Observable;

/**
 * Model contract of the currency asset details page.
 */
public interface AssetsCurrencyDetailsModelContract extends com.jess.arms.mvp.IModel {

    /**
     * Both identifiers are passed to the implementing model, which decides how each one maps onto
     * the request.
     */
    Observable<BaseJson<CurrencyInfoDetailEntity>> getCurrencyInfoDetail(String currency, String coinId);

    Observable<BaseJson<Boolean>> queryAccountsTransferEnable();

    Observable<BaseJson<ContractAssetEntity>> getContractAssetList();
}
