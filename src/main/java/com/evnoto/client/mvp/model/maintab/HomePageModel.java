/*
 * Gathers the home page's server calls: asset overview, today's total PnL, hourly asset snapshots,
 * the recommended spot list, the unread letter count, order counts, notices, and the user agent
 * dialog status. Each method passes the service Observable straight through; only the recommended
 * spot list builds its query here. The injected Gson and Application are held until onDestroy
 * clears them.
 */
package com.evnoto.client.mvp.model.maintab;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.api.service.OrderService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.contract.GreenhornActivityNotices;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.UnreadCountEntity;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity;
import com.evnoto.client.mvp.model.entity.home.AssetTrendDto;
import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto;
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto;
import com.evnoto.client.mvp.model.entity.home.UserAgentDialogDto;
import com.microsoft.clarity.ed.HomePageModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.DuplicateStrategy;

public class HomePageModel extends BaseModel implements HomePageModelContract {
    private Gson mGson;
    private Application mApplication;

    public HomePageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<List<OverviewInfoEntity>>> getAssetOverview() {
        return mRepositoryManager.a(AssetService.class).getAssetOverview();
    }

    @Override
    public Observable<BaseJson<HomeSpotRecommendListDto>> getHomeRecommendSpotList(String group, Boolean checkETF) {
        // Uses the same fixed query as the trade pair tab: exclude_etf=false, show_ticker from
        // checkETF, and version=0. Unlike that tab, it never adds group to the map, even when
        // group is "up"; group is passed only as the separate argument.
        Map<String, Object> map = new HashMap<>();
        map.put("exclude_etf",false);//默认传false
        map.put("show_ticker",checkETF);
        map.put("version",0);
        return mRepositoryManager.a(MarketService.class).getHomeRecommendSpotList(group,map);
    }

    @Override
    public Observable<BaseJson<List<AssetTrendDto>>> getAssetSnapshotByHours(String time) {
        // The time string is forwarded unchanged; its format is whatever AssetService accepts.
        return mRepositoryManager.a(AssetService.class).getAssetSnapshotByHours(time);
    }

    public Observable<BaseJson<UnreadCountEntity>> getStationLetterUnreadCount() {
        return mRepositoryManager.a(UserService.class).getStationLetterUnreadCount();
    }

    @Override
    public Observable<BaseJson<OrderCountEntity>> getOrderCount(String orderType) {
        // Sends the order type with DuplicateStrategy.THROTTLE_OLD, the same pairing AccountModel
        // uses.
        return mRepositoryManager.a(OrderService.class).
                getOrderCount(orderType, DuplicateStrategy.THROTTLE_OLD);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<GreenhornActivityNotices>> fetchNotices() {
        return mRepositoryManager.a(CommonService.class).fetchNotices();
    }

    @Override
    public Observable<BaseJson<TotalPnlDto>> getTodayTotalPNL() {
         return mRepositoryManager.a(AssetService.class).getTodayTotalPNL();
    }

    /**
     * dialogType carries the UserAgentDialogDto.UserAgentDialogType annotation and is forwarded to
     * UserService unchanged.
     */
    @Override
    public Observable<BaseJson<UserAgentDialogDto>> getUserAgentDialogStatus(@UserAgentDialogDto.UserAgentDialogType String dialogType) {
        return mRepositoryManager.a(UserService.class).getUserAgentDialogStatus(dialogType);
    }

}
