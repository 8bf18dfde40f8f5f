/*
 * Declares the security center model's three calls, none of which takes input; each yields its
 * payload, a String, PasskeysEntity or UserBindEntity, inside BaseJson as an RxJava Observable.
 */
package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.PasskeysEntity;
import com.evnoto.client.mvp.model.entity.account.UserBindEntity;
import io.reactivex.Observable;

/**
 * Model contract of {@code SecurityCenterModel}.
 */
public interface SecurityCenterModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<String>> getAntiPhishingCode();

    Observable<BaseJson<PasskeysEntity>> getPasskeys();

    Observable<BaseJson<UserBindEntity>> getUserBindInfo();
}
