/*
 * Gathers the calls a send-red-envelope flow makes. Packet configuration and the cover list come
 * from RedPacketService, SMS or email verification codes come from UserService, and the final send
 * request goes back to RedPacketService. Each method returns the service's Observable unchanged,
 * so the order of the steps is left to the caller.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.RedPacketService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.redbag.RedPacketConfigEntity;
import com.evnoto.client.mvp.model.entity.redbag.RedPacketCoverEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SendRedEnvelopesModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;


    public SendRedEnvelopesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this runs, mGson and mApplication are null; none of the request methods here read
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseJson<RedPacketConfigEntity>> getRedPacketConfig(Map<String, Object> params) {
        return mRepositoryManager.a(RedPacketService.class).getRedPacketConfig(params);
    }

    public Observable<BaseJson<List<RedPacketCoverEntity>>> getRedPacketCover() {
        return mRepositoryManager.a(RedPacketService.class).getRedPacketCover();
    }

    /**
     * The service method takes bizCode first and params second, the reverse of this method's
     * parameter order.
     */
    public Observable<BaseJson<String>> getSendSmsVerificationCode(Map<String, Object> params, String bizCode) {
        return mRepositoryManager.a(UserService.class).getSendSmsVerificationCode(bizCode, params);
    }

    public Observable<BaseJson<String>> getSendEmailVerificationCode(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).getSendEmailVerificationCode(params);
    }

    /**
     * params and body are forwarded together, so the caller decides what travels as parameters and
     * what goes in the body it has already built; this model does no serializing.
     */
    public Observable<BaseJson<Object>> sendRedEnvelopesPost(Map<String, Object> params, RequestBody body) {
        return mRepositoryManager.a(RedPacketService.class).sendRedEnvelopesPost(params, body);
    }

}
