/*
 * Declares the verify screen's model calls, each an RxJava Observable of a BaseJson taking a
 * parameter map.
 */
package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of {@code GoogleCerVerifyModel}.
 */
public interface GoogleCerVerifyModelContract extends com.jess.arms.mvp.IModel {

    /**
     * The only call here whose payload type is Object rather than String.
     */
    Observable<BaseJson<Object>> googleAuthBind(Map<String, Object> map);

    Observable<BaseJson<String>> googleAuthUnBind(Map<String, Object> map);

    Observable<BaseJson<String>> sendEmailVerificationCode(Map<String, Object> map);

    Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> params, String phone);
}
