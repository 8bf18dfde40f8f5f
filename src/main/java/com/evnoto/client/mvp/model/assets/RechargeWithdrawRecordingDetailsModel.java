/*
 * Loads detail records for deposit and withdrawal history entries: a withdrawal's detail and a
 * deposit's refund record. Both are looked up by an id string and returned unchanged from
 * AssetService. Unlike its sibling models it implements no contract interface, so callers use the
 * class type directly. onDestroy runs BaseModel's teardown before clearing Gson and Application.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.WithdrawApplyEntity;
import com.evnoto.client.mvp.model.entity.assets.ForceRechargeReturnEntity;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class RechargeWithdrawRecordingDetailsModel extends BaseModel {

    private Gson mGson;
    private Application mApplication;

    public RechargeWithdrawRecordingDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    public Observable<BaseJson<WithdrawApplyEntity>> queryWithdrawDetail(String currencyInfoId) {
        // The id is passed on unchanged; nothing here checks it for null or empty.
        return mRepositoryManager.createService(AssetService.class).queryWithdrawDetail(currencyInfoId);
    }
    public Observable<BaseJson<ForceRechargeReturnEntity>> getRechargeRefundRecord(String currencyInfoId) {
        return mRepositoryManager.createService(AssetService.class).getRechargeRefundRecord(currencyInfoId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
