/*
 * Declares three Rx streams of asset data, each wrapped in BaseJson: deposits in progress as a
 * list, withdrawals in progress, and the spot assets.
 */
package com.microsoft.clarity.yc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.DepositProgressEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawProgressEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Model contract of {@code AssetsModel}.
 */
public interface AssetsModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<DepositProgressEntity>>> getProcessDepositRecord();

    /**
     * Unlike the other two calls, this one takes the caller's request parameters as a map.
     */
    Observable<BaseJson<WithdrawProgressEntity>> getProcessWithdrawRecord(Map<String, Object> mapParams);

    Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot();
}
