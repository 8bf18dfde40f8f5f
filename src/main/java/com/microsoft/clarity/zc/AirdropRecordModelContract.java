/*
 * Declares the single call of the airdrop record model: getAirdropRecord passes a parameter map
 * and yields one AirdropRecordBaseEntity in BaseJson, as an RxJava Observable.
 */
package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.AirdropRecordBaseEntity;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of {@code AirdropRecordModel}.
 */
public interface AirdropRecordModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<AirdropRecordBaseEntity>> getAirdropRecord(Map<String, Object> params);
}
