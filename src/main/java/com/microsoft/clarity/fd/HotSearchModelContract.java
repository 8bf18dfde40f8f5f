/*
 * Declares the single call a HotSearchModel must offer, with its result wrapped in an RxJava
 * Observable.
 */
package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import com.microsoft.clarity.lk.MvvmApiResponse;
import io.reactivex.Observable;
import java.util.List;

/**
 * Model contract of {@code HotSearchModel}.
 */
public interface HotSearchModelContract extends com.jess.arms.mvp.IModel {

    Observable<MvvmApiResponse<List<HotSearchEntity>>> getHostSearch();
}
