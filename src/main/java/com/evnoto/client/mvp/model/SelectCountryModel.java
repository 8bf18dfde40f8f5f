/*
 * Fetches the country list from UserService. The only input it sends is the "businessType" entry
 * read from the caller's map, turned into a string. The service's Observable is returned without
 * changes.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import com.microsoft.clarity.yc.SelectCountryModelContract;

import java.util.List;
import java.util.Map;

public class SelectCountryModel extends BaseModel implements SelectCountryModelContract {
    private Gson mGson;
    private Application mApplication;

    public SelectCountryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<List<CountryEntity>>> getCountry(Map<String, Object> map) {
        // Only this key is read; any other entries in the map are ignored. A null map throws a
        // NullPointerException here.
        Object object = map.get("businessType");
        // A missing key and a key mapped to null both send the empty string. Any other value is
        // sent as its toString form; for example, the Integer 3 is sent as "3".
        return mRepositoryManager.a(UserService.class).getCountryList(object == null ? "" : object.toString());
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both held references become null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
