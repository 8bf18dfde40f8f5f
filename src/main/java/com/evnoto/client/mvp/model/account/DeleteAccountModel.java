/*
 * Wraps two account-deletion requests: cancelling a deletion record through the user service, and
 * reading the asset check for deletion through the asset service. Both return the service's
 * Observable unchanged, and onDestroy clears the stored Gson and Application.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.DeleteAccountAssetVerifyEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class DeleteAccountModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public DeleteAccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup, so any use of these fields after destroy sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseJson<Object>> cancelAccountDeletionRecord() {
        return mRepositoryManager.a(UserService.class).cancelAccountDeletionRecord();
    }

    public Observable<BaseJson<DeleteAccountAssetVerifyEntity>> queryDeleteAccountAssetsData() {
        // Unlike the other call, this one resolves AssetService rather than UserService from the
        // repository manager.
        return mRepositoryManager.a(AssetService.class).queryDeleteAccountAssetsData();
    }
}
