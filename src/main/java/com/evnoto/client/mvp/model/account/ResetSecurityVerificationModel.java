/*
 * Backs the reset-security verification flow with five UserService requests. They cover sending
 * email and SMS codes, the security check, submitting the collected data, and uploading a
 * verification photo. Each method forwards its arguments unchanged to the UserService instance
 * obtained through mRepositoryManager.a. The injected Gson and Application are kept until
 * onDestroy clears them.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.FileIdEntity;
import com.evnoto.client.mvp.model.entity.account.ResetVerifyCheckEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ResetSecurityVerificationModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;
    public ResetSecurityVerificationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取邮箱验证码
     */
    public Observable<BaseJson<String>> getVerCodeEmail(Map<String, Object> useParams, String msg){
        // Makes the same service call as NewVerifyModel.sendEmailVerificationCode, under a
        // different method name.
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(useParams, msg);
    }

    /**
     * 获取手机验证码
     */
    public Observable<BaseJson<String>> getVerCodeMobile(Map<String, Object> useParams, String url, String sign){
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(useParams, url, sign);
    }

    /**
     * 安全校验
     */
    public Observable<BaseJson<ResetVerifyCheckEntity>> securityLostCheck(Map<String, Object> userParams, String sign){
        // Makes the same request as NewVerifyModel.securityLostCheck, taking a parameter map and a
        // sign value.
        return mRepositoryManager.a(UserService.class).securityLostCheck(userParams, sign);
    }

    /**
     * 提交安全校验的相关数据
     */
    public Observable<BaseJson<String>> securityLostSubmit(RequestBody requestBodyOfPost, String sign){
        // Unlike securityLostCheck, this takes a RequestBody the caller has already built instead
        // of a map, so the caller does the serialising.
        return mRepositoryManager.a(UserService.class).securityLostSubmit(requestBodyOfPost, sign);
    }

    /**
     * 上传验证照片
     */
    public Observable<BaseJson<FileIdEntity>> uploadVerificationPhoto(MultipartBody.Part file, MultipartBody.Part customerNo, String imgTypes){
        // The file and the customer number both go as multipart parts that the caller must build.
        // imgTypes travels as a plain string beside them.
        return mRepositoryManager.a(UserService.class).uploadVerificationPhoto(file, customerNo, imgTypes);
    }
}
