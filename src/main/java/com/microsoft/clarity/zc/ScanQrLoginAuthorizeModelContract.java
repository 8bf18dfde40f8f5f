/*
 * Declares the calls of the QR login authorize model, each an RxJava Observable of a BaseJson of
 * String.
 */
package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of {@code ScanQrLoginAuthorizeModel}.
 */
public interface ScanQrLoginAuthorizeModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<String>> getSendEmailVerificationCode(Map<String, Object> requestMap);

    /**
     * Unlike the e-mail call, also takes a code string before the request map.
     */
    Observable<BaseJson<String>> getSendSmsVerificationCode(String code, Map<String, Object> requestMap);

    Observable<BaseJson<String>> scanQrLoginAuthorize(RequestBody requestBody);
}
