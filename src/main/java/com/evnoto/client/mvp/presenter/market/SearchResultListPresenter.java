/*
 * Reports a tap on a search result to the server as a JSON body and ignores the outcome.
 * reportSearchResultClicked is the only action; the remaining members hold injected references
 * that onDestroy clears.
 */
package com.evnoto.client.mvp.presenter.market;

import android.app.Application;

import com.evnoto.client.LoadingType;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.microsoft.clarity.fd.SearchResultListModelContract;
import com.microsoft.clarity.fd.SearchResultListViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.ScreenStreamHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果列表页面-presenter
 */
public class SearchResultListPresenter extends BasePresenter<SearchResultListModelContract, SearchResultListViewContract> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader cacheStore;
    public AppManager prefStore;

    public SearchResultListPresenter(SearchResultListModelContract model, SearchResultListViewContract rootView, RxErrorHandler handler, Application application, ImageLoader cache, AppManager prefs) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cacheStore = cache;
        this.prefStore = prefs;
    }

    public void reportSearchResultClicked(String symbol, String market, int type) {


        // The body carries currency from symbol, market, a fixed from value of search, and type.
        // If a put throws, the trace is printed and the request still goes out with the keys put
        // so far.
        JSONObject object = new JSONObject();
        try {
            object.put("currency", symbol);
            object.put("market", market);
            object.put("from", "search");
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mModel.postSearchResultClicked(RequestBody.create(object.toString(),
                Api.JSON))
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_DIALOG.getTypeName())).
                subscribe(new ApiResultObserver(mRootView, new BaseJsonCallback<String>() {
                    @Override
                    public void a(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onNext(String entityList) {


                    }
                }));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the superclass teardown.
        this.errorHandler = null;
        this.prefStore = null;
        this.cacheStore = null;
        this.application = null;
    }
}
