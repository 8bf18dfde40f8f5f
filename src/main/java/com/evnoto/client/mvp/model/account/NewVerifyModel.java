/*
 * Gives the account verification screens a single set of network requests. They cover sending
 * email and SMS codes, the security check, withdrawal address and whitelist changes, logout,
 * saving the withdrawal configuration, deleting and freezing the account, and looking up the
 * verify flow. Every method returns the Observable from UserService, or from AssetService for the
 * withdrawal configuration, reached through mRepositoryManager.a, and passes its arguments along
 * unchanged. onDestroy clears the Gson and Application held here.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.DeleteAccountInfoEntity;
import com.evnoto.client.mvp.model.entity.account.ResetVerifyCheckEntity;
import com.evnoto.client.mvp.model.entity.account.UserVerifyItemEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

public class NewVerifyModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;
    public NewVerifyModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base class's teardown first, then drops this model's references to the injected
        // Gson and Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取邮箱验证码
     */
    public Observable<BaseJson<String>> sendEmailVerificationCode(Map<String, Object> useParams, String msg){
        // Returns the service's Observable as is. Nothing here subscribes to it or sets
        // schedulers, so threading and error handling are left to the caller.
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(useParams, msg);
    }

    /**
     * 获取手机验证码
     */
    public Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> useParams, String url, String sign){
        // The url and sign values travel as separate arguments next to the map, and both are
        // forwarded unchanged.
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(useParams, url, sign);
    }

    /**
     * 安全校验
     */
    public Observable<BaseJson<ResetVerifyCheckEntity>> securityLostCheck(Map<String, Object> userParams, String sign){
        // Makes the same service call as ResetSecurityVerificationModel.securityLostCheck, and the
        // result is a ResetVerifyCheckEntity wrapped in BaseJson.
        return mRepositoryManager.a(UserService.class).securityLostCheck(userParams, sign);
    }

    /**
     * 添加提现地址
     */
    public Observable<BaseJson<String>> addWithdrawAddress(Map<String, Object> params){
        return mRepositoryManager.a(UserService.class).addWithdrawAddress(params);
    }

    /**
     * 开启白名单接口
     */
    public Observable<BaseJson<Object>> requestEnableWhiteList(Map<String, Object> params){
        return mRepositoryManager.a(UserService.class).requestEnableWhiteList(params);
    }

    /**
     * 关闭白名单提币
     */
    public Observable<BaseJson<Object>> requestDisableWhiteList(Map<String, Object> params){
        return mRepositoryManager.a(UserService.class).requestDisableWhiteList(params);
    }

    /**
     * 添加提币白名单地址
     */
    public Observable<BaseJson<Object>> addWithdrawWhitelist(Map<String, Object> params){
        return mRepositoryManager.a(UserService.class).addWithdrawWhitelist(params);
    }

    /**
     * 用户退出登录
     */
    public Observable<BaseJson<String>> loginOut(){
        // This method's name differs from the service method it calls, logOut. It takes no input
        // from the caller.
        return mRepositoryManager.a(UserService.class).logOut();
    }

    /**
     * 保存提币配置
     */
    public Observable<BaseJson<Object>> saveFastWithdrawConfig(Map<String, Object> params){
        // This is the only method in this model that goes to AssetService, through its
        // withdrawSaveConfig request, instead of UserService.
        return mRepositoryManager.a(AssetService.class).withdrawSaveConfig(params);
    }

    /**
     * 注销账号
     */
    public Observable<BaseJson<DeleteAccountInfoEntity>> deleteAccount(Map<String, Object> map){
        return mRepositoryManager.a(UserService.class).deleteAccount(map);
    }

    /**
     * 冻结用户
     */
    public Observable<BaseJson> freezeAccount(Map<String, Object> userParams){
        // Returns a raw BaseJson with no type argument, so callers read its payload without
        // compile-time typing.
        return mRepositoryManager.a(UserService.class).freezeAccount(userParams);
    }

    /**
     * 查询用户验证流程
     */
    public Observable<BaseJson<UserVerifyItemEntity>> queryVerifyItems(String sign){
        // Takes only a sign value and no parameter map.
        return mRepositoryManager.a(UserService.class).queryVerifyItems(sign);
    }
}
