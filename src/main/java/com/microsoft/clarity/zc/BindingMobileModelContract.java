/*
 * Declares the binding screen's model calls, each an RxJava Observable. The bind and modify calls
 * yield a raw okhttp ResponseBody that the subscriber reads and closes; the code-sending calls
 * yield a BaseJson of String.
 */
package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.ResponseBody;

/**
 * Model contract of {@code BindingMobileModel}.
 */
public interface BindingMobileModelContract extends com.jess.arms.mvp.IModel {

    Observable<ResponseBody> bindMobile(Map<String, Object> params);

    Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> params);

    /**
     * Overload of the call above that also takes the phone string apart from the map.
     */
    Observable<BaseJson<String>> getSendSmsVerificationCode(String phone, Map<String, Object> params);

    Observable<BaseJson<String>> getVerCodeEmail(Map<String, Object> param);

    Observable<ResponseBody> bindEmail(Map<String, Object> params);

    Observable<ResponseBody> mobileModify(Map<String, Object> map);

    Observable<ResponseBody> modifyEmail(Map<String, Object> map);
}
