/*
 * Declares the data calls of the home page model, each an RxJava Observable of a BaseJson wrapper.
 * They cover the asset overview and hourly snapshots, recommended spot lists, order counts,
 * notices, today's total PnL and agent dialog status.
 */
package com.microsoft.clarity.ed;

import com.evnoto.client.mvp.model.contract.GreenhornActivityNotices;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity;
import com.evnoto.client.mvp.model.entity.home.AssetTrendDto;
import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto;
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto;
import com.evnoto.client.mvp.model.entity.home.UserAgentDialogDto;
import io.reactivex.Observable;
import java.util.List;

/**
 * Model contract of {@code HomePageModel}.
 */
public interface HomePageModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<OverviewInfoEntity>>> getAssetOverview();

    /**
     * checkETF is a boxed Boolean, so callers may pass null as well as true or false.
     */
    Observable<BaseJson<HomeSpotRecommendListDto>> getHomeRecommendSpotList(String group, Boolean checkETF);

    Observable<BaseJson<List<AssetTrendDto>>> getAssetSnapshotByHours(String time);

    Observable<BaseJson<OrderCountEntity>> getOrderCount(String orderType);

    Observable<BaseJson<GreenhornActivityNotices>> fetchNotices();

    Observable<BaseJson<TotalPnlDto>> getTodayTotalPNL();

    Observable<BaseJson<UserAgentDialogDto>> getUserAgentDialogStatus(String dialogType);
}
