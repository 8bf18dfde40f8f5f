/*
 * Declares the two calls of the more-function screen's model, each an RxJava Observable of a
 * BaseJson.
 */
package com.microsoft.clarity.yc;

import com.evnoto.client.app.database.entity.HomeFeatureMaskCount;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.HomePageFunctionWithGroupBean;
import io.reactivex.Observable;
import java.util.List;

/**
 * Model contract of {@code MoreFunctionModel}.
 */
public interface MoreFunctionModelContract extends com.jess.arms.mvp.IModel {

    /**
     * Takes the list of HomeFeatureMaskCount entries and yields the grouped function data.
     */
    Observable<BaseJson<HomePageFunctionWithGroupBean>> getHomeFeatureEntrance(List<HomeFeatureMaskCount> homeFeatureMaskCountList);

    Observable<BaseJson<String>> updateCustomFeature(List<String> featureKeys);
}
