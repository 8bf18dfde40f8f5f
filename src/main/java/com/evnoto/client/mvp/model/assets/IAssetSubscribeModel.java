/*
 * Declares the wallet subscription calls: list subscriptions, switch one on or off, and cancel
 * one. Each takes a prebuilt okhttp RequestBody and returns an Observable of the server envelope;
 * onDestroy is redeclared from IModel.
 */
package com.evnoto.client.mvp.model.assets;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.WalletSubscribeEntity;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Description: 充币、提币订阅
 */
public interface IAssetSubscribeModel extends IModel {

    /**
     * 查询订阅列表
     */
    Observable<BaseJson<List<WalletSubscribeEntity>>> queryWalletSubscribe(RequestBody requestBody);

    /**
     * 开关状态改变
     */
    Observable<BaseJson<WalletSubscribeEntity>> statusChangeWalletSubscribe(RequestBody requestBody);

    /**
     * 取消订阅
     */
    Observable<BaseJson<Object>> cancelWalletSubscribe(RequestBody requestBody);

    @Override
    void onDestroy();

}
