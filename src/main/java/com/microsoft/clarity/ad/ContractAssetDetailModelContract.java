/*
 * Declares the two calls of the contract asset detail page: the asset info of one currency and the
 * held positions.
 */
package com.microsoft.clarity.ad;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Model contract of the contract asset detail page.
 */
public interface ContractAssetDetailModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<ContractAssetsEntity>> getAssetInfo(String currency);

    /**
     * Takes no currency, so the positions are not narrowed to the currency of getAssetInfo.
     */
    Observable<BaseJson<List<ContractHoldPositionEntity>>> getHoldPosition();
}
