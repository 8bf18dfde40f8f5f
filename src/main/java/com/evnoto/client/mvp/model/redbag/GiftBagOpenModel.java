/*
 * Forwards gift bag requests to RedPacketService. One fetches details for a packet number; the
 * other submits a receive request with caller-built parameters. Each returns the service's
 * Observable unchanged.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.RedPacketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.redbag.ReceiveGiftInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.redbag.ReceivedRedPacketEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

public class GiftBagOpenModel extends BaseModel {

    /**
     * Gson and Application are accepted to match the injection signature but not kept; only the
     * repository manager reaches the base class.
     */
    public GiftBagOpenModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    public Observable<BaseJson<ReceiveGiftInfoDetailEntity>> getRedPacketDetailInfo(String packetNo) {
        return mRepositoryManager.a(RedPacketService.class).getRedPacketDetailInfo(packetNo);
    }

    public Observable<BaseJson<ReceivedRedPacketEntity>> requestReceiveRedPacket(Map<String, Object> params) {
        return mRepositoryManager.a(RedPacketService.class).requestReceiveRedPacket(params);
    }

    /**
     * The model holds no fields of its own, so only the base cleanup runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
