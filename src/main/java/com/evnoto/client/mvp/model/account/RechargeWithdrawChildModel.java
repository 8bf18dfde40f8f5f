/*
 * Serves the deposit and withdrawal record lists and the cancelling of a withdrawal through
 * UserService, reached via mRepositoryManager.a. Each argument is passed along unchanged. The
 * model holds the injected Gson and Application until onDestroy sets them to null.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.FinancialRecordEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawRecordBaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class RechargeWithdrawChildModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;
    public RechargeWithdrawChildModel(IRepositoryManager repositoryManager,Gson gson, Application application) {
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
     * 获取充币记录列表
     */
    public Observable<BaseJson<FinancialRecordEntity>> getRechargeRecord(Map<String, Object> useParams){
        return mRepositoryManager.a(UserService.class).getRechargeRecord(useParams);
    }

    /**
     * 获取提币记录列表
     */
    public Observable<BaseJson<WithdrawRecordBaseEntity>> getCashingRecord(Map<String, Object> useParams){
        // The map is forwarded unchanged, and the result is a BaseJson wrapping
        // WithdrawRecordBaseEntity.
        return mRepositoryManager.a(UserService.class).getCashingRecord(useParams);
    }

    /**
     * 取消提币
     */
    public Observable<ResponseBody> cancelWithdraw(String id){
        // Returns the raw OkHttp ResponseBody rather than a BaseJson. The caller must read and
        // parse the reply itself, and closing the body is also its job.
        return mRepositoryManager.a(UserService.class).cancelWithdraw(id);
    }

}
