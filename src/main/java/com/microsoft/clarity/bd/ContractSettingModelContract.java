/*
 * Declares loading the user's preferences and saving them from a prepared OkHttp RequestBody, each
 * an RxJava Observable of a BaseJson reply.
 */
package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.UserPrefEntity;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of {@code ContractSettingModel}.
 */
public interface ContractSettingModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<UserPrefEntity>> getUserPref();

    Observable<BaseJson<String>> saveUserPref(RequestBody requestBody);
}
