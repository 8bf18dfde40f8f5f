/*
 * Fetches red packet information for sharing by passing a packet id to RedPacketService and
 * returning its Observable. onDestroy releases the stored Gson and Application after the base
 * cleanup.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.RedPacketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.redbag.RedPacketInfoEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class RedEnvelopesShareModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public RedEnvelopesShareModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The id is passed on unchanged, with no check for null or empty values.
     */
    public Observable<BaseJson<RedPacketInfoEntity>> getRedPacketInfo(String redPacketId){
        return mRepositoryManager.a(RedPacketService.class).getRedPacketInfo(redPacketId);
    }
}
