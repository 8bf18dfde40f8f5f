/*
 * Declares the calls behind the contract account assets page: assets, futures PnL analysis, spot
 * assets and opening a contract account.
 */
package com.microsoft.clarity.ad;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO;

import io.reactivex.Observable;

/**
 * Model contract of the contract account assets page.
 */
public interface ContractAccountAssetsModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<ContractAssetEntity>> getContractAssetList();

    Observable<BaseJson<FuturePnlAnalyzeDTO>> getAssetPnlAnalyze();

    /**
     * The body is typed as Object, so callers get no structured data back from it.
     */
    Observable<BaseJson<Object>> createContractAccount();

    /**
     * Has the same signature as getAssetSpot on the currency and overview model contracts.
     */
    Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot();
}
