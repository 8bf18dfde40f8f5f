/*
 * Declares the single call of this model: getGoogleAuthInfo takes no input and yields a
 * GoogleAuthInfoEntity wrapped in BaseJson, as an RxJava Observable.
 */
package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.GoogleAuthInfoEntity;
import io.reactivex.Observable;

/**
 * Model contract of {@code BackupSecretKeyModel}.
 */
public interface BackupSecretKeyModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<GoogleAuthInfoEntity>> getGoogleAuthInfo();
}
