/*
 * Declares the two home-page requests the trade pair list's model makes. Each answers through an
 * Observable of the server's BaseJson wrapper.
 */
package com.microsoft.clarity.cd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.home.HomeHotFutureDto;
import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Model contract of {@code HomeChildTradePairModel}.
 */
public interface HomeChildTradePairModelContract extends com.jess.arms.mvp.IModel {

    /**
     * The boxed Boolean lets checkETF be passed as null.
     */
    Observable<BaseJson<HomeSpotRecommendListDto>> getHomeRecommendSpotList(String group, Boolean checkETF);

    Observable<BaseJson<List<HomeHotFutureDto>>> getHomeHotFutureList(Map<String, Object> map);
}
