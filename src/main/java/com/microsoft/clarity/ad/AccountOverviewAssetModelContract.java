/*
 * Declares the server calls behind the account overview assets page and its earn dialog, each
 * returned as an RxJava Observable of a BaseJson envelope. Total, spot and today's PnL calls feed
 * the overview, while the earn config, USDT balance, status, risk and update calls serve the
 * dialog.
 */
package com.microsoft.clarity.ad;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.AvailableAsset;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.EarnConfig;
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity;
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto;

import java.util.List;

import io.reactivex.Observable;

/**
 * Model contract of the account overview assets page and its earn dialog.
 */
public interface AccountOverviewAssetModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<OverviewInfoEntity>>> getAssetOverview();

    Observable<BaseJson<TotalPnlDto>> getTodayTotalPNL();

    Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot();

    Observable<BaseJson<EarnConfig>> getEarnConfig();

    /**
     * The balance is for USDT only, as the name of the call fixes the currency.
     */
    Observable<BaseJson<AvailableAsset>> getUSDTBalanceOfUser();

    Observable<BaseJson<Boolean>> getEarnStatus();

    Observable<BaseJson<Boolean>> getEarnRisk();

    /**
     * The body is Void, so a caller learns the outcome only from the BaseJson envelope.
     */
    Observable<BaseJson<Void>> updateEarnStatus(boolean open);
}
