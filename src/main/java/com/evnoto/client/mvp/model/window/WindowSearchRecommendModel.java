/*
 * Serves hot-search data for the window search recommendation screen. It also keeps the injected
 * Gson and Application until destroyed. The request goes through the repository manager inherited
 * from BaseModel, and the resulting Observable is returned to the caller untouched.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import com.microsoft.clarity.hd.WindowSearchRecommendModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;

public class WindowSearchRecommendModel extends BaseModel implements WindowSearchRecommendModelContract {
    private Gson mGson;
    private Application mApplication;

    public WindowSearchRecommendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the two fields are cleared. getHostSearch reads neither field,
        // only the inherited repository manager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<HotSearchEntity>>> getHostSearch() {
        // Fetches a MarketService through the inherited repository manager and returns its
        // getHostSearch Observable as is. No scheduling, caching or mapping is added here, so
        // subscribers receive the BaseJson wrapper around the HotSearchEntity list.
        return mRepositoryManager.a(MarketService.class).getHostSearch();
    }
}
