/*
 * Declares the spot account assets calls: the spot asset list and its PnL analysis overview.
 */
package com.microsoft.clarity.ad;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2;
import io.reactivex.Observable;

/**
 * Model contract of {@code CurrencyAccountAssetsModel}.
 */
public interface CurrencyAccountAssetsModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot();

    /**
     * Uses the V2 spot overview entity, where the contract page uses FuturePnlAnalyzeDTO.
     */
    Observable<BaseJson<SpotPnlAnalysisOverviewEntityV2>> getAssetPnlAnalyze();
}
