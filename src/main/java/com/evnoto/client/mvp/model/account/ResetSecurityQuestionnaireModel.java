/*
 * Fetches the asset symbols used by the reset-security questionnaire, through UserService reached
 * via mRepositoryManager.a. Apart from that, the model only holds the injected Gson and
 * Application and clears them in onDestroy.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.UserAssetData;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;

public class ResetSecurityQuestionnaireModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;
    public ResetSecurityQuestionnaireModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 查询重置安全项的资产币种
     */
    public Observable<BaseJson<List<UserAssetData>>> queryResetSecurityAssetsSymbols(String symbol){
        // The symbol string is forwarded as given. The reply is a BaseJson wrapping a list of
        // UserAssetData.
        return mRepositoryManager.a(UserService.class).queryResetSecurityAssetsSymbols(symbol);
    }
}
