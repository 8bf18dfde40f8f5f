/*
 * Declares a single data request for the search recommendation page: an observable of the hot
 * search entries, wrapped in BaseJson.
 */
package com.microsoft.clarity.hd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import io.reactivex.Observable;
import java.util.List;

/**
 * Model contract of {@code WindowSearchRecommendModel}.
 */
public interface WindowSearchRecommendModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<HotSearchEntity>>> getHostSearch();
}
