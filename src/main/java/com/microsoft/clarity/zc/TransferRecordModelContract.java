/*
 * Declares the single call of this model: getTransferHistory passes a map and yields a
 * BasePagingEntity of a TransferDetailEntity list inside BaseJson, as an RxJava Observable.
 */
package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.BasePagingEntity;
import com.evnoto.client.mvp.model.entity.otc.TransferDetailEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Model contract of {@code TransferRecordModel}.
 */
public interface TransferRecordModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<BasePagingEntity<List<TransferDetailEntity>>>> getTransferHistory(Map<String, Object> map);
}
