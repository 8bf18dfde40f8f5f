/*
 * Sends identity verification requests through the user service. These cover submitting
 * junior-level data (with a China variant), loading the country list, uploading an identity image
 * from a file or the camera, and reading the KYC config for a scene. Most methods forward their
 * argument unchanged, but getCountry instead extracts a single value from its map.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.account.FileIdEntity;
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.zc.KYCModelContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

/**
 * 实名认证
 *
 */
public class KYCModel extends BaseModel implements KYCModelContract {
    private Gson mGson;
    private Application mApplication;

    public KYCModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<String>> submitKycJunior(Map<String, Object> params) {
        return mRepositoryManager.a(UserService.class).submitKycJunior(params);
    }

    public Observable<BaseJson<String>> submitKycJuniorChina(Map<String, Object> params) {
        // Same forwarding as submitKycJunior, but to the service's China-specific submit call.
        return mRepositoryManager.a(UserService.class).submitKycJuniorChina(params);
    }

    @Override
    public Observable<BaseJson<List<CountryEntity>>> getCountry(Map<String, Object> params) {
        // Only businessType is read and other entries are ignored. params itself must be non-null,
        // because get is called on it directly.
        Object businessTypeObj = params.get("businessType");
        // A missing key or null value becomes an empty string, and any other value goes through
        // toString, so an Integer 2 is sent as "2".
        String businessType = businessTypeObj != null? businessTypeObj.toString() : "";
        return mRepositoryManager.a(UserService.class).getCountryList(businessType);
    }

    @Override
    public Observable<BaseJson<FileIdEntity>> postUploadFile(@Part MultipartBody.Part file) {
        return mRepositoryManager.a(UserService.class).uploadIdentity(file);
    }

    @Override
    public Observable<BaseJson<FileIdEntity>> postUploadCameraFile(MultipartBody.Part file) {
        // Camera captures use a separate service call from picked files, and both yield a
        // FileIdEntity.
        return mRepositoryManager.a(UserService.class).uploadIdentityCamera(file);
    }

    @Override
    public Observable<BaseJson<KycConfigEntity>> getKycConfig(String scene) {
        return mRepositoryManager.a(UserService.class).getKycConfig(scene);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
