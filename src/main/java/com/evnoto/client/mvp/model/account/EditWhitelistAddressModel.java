/*
 * Issues whitelist requests through the user service: batch deleting address marks, deleting
 * withdrawal whitelist entries and reading the whitelist status. Each method looks up the service
 * via the repository manager and returns its Observable with no added handling. onDestroy releases
 * the Gson and Application.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.AddressWhitelistStatusEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import okhttp3.RequestBody;

public class EditWhitelistAddressModel extends BaseModel {
    private Gson mGson;
    private Application mApplication;

    public EditWhitelistAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The request body is forwarded as given, so building its contents is the caller's job; the
     * same holds for deleteWithdrawWhitelist below.
     */
    public Observable<BaseJson<Object>> batchDeleteAddressMark(RequestBody requestBody) {
        return mRepositoryManager.a(UserService.class).batchDeleteAddressMark(requestBody);
    }

    public Observable<BaseJson<Object>> deleteWithdrawWhitelist(RequestBody requestBody) {
        return mRepositoryManager.a(UserService.class).deleteWithdrawWhitelist(requestBody);
    }

    public Observable<BaseJson<AddressWhitelistStatusEntity>> getWhitelistStatus() {
        return mRepositoryManager.a(UserService.class).getWhitelistStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null only after the base class cleanup has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
