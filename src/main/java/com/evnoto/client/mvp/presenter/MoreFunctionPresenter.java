/*
 * Loads the home feature entries for a list of HomeFeatureMaskCount groups and stores a
 * user-chosen feature list. requestHomeFeatures runs the model's request through
 * ScreenStreamHelper.v and hands the result to view.u4. saveCustomFeatures sends the list of
 * strings to the model. Only after that call reaches onNext does it call requestHomeFeatures again
 * with the original group list, so the view is refreshed from the model. onDestroy drops the
 * injected collaborators.
 */
package com.evnoto.client.mvp.presenter;

import android.app.Application;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.database.entity.HomeFeatureMaskCount;
import com.evnoto.client.mvp.model.entity.HomePageFunctionWithGroupBean;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.yc.MoreFunctionModelContract;
import com.microsoft.clarity.yc.MoreFunctionViewContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @类名: MoreFunctionPresenter
 * @描述: 功能列表页面
 */
public class MoreFunctionPresenter extends BasePresenter<MoreFunctionModelContract, MoreFunctionViewContract> {

    /**
     * These are injected collaborators kept for the presenter's life. onDestroy sets all four to
     * null, so nothing may use them after destruction.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public MoreFunctionPresenter(MoreFunctionModelContract model, MoreFunctionViewContract rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 请求首页功能列表
     * @param groupBeans
     */
    public void requestHomeFeatures(List<HomeFeatureMaskCount> groupBeans) {
        // 获取功能列表
        model.getHomeFeatureEntrance(groupBeans)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_LAYOUT.getTypeName()))
                .subscribe(new ApiResultObserver(new BaseJsonCallback<HomePageFunctionWithGroupBean>() {

                    @Override
                    public void a(int errorCode, String errorMsg) {
                        // Load failures go to onRequestError, unlike saveCustomFeatures, which
                        // uses onRequestErrorNoRetry.
                        onRequestError(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(HomePageFunctionWithGroupBean dataList) {
                        view.u4(dataList);
                    }
                }));
    }

    /**
     * 保存功能列表
     *
     * @param featureList        首页功能集合
     * @param originAllFeatureMenuList 原数据-全部功能集合
     */
    public void saveCustomFeatures(List<String> featureList, List<HomeFeatureMaskCount> originAllFeatureMenuList) {
        // The reload in onNext only starts after this update returns a result; on failure the view
        // keeps its current list. The update is subscribed on the io scheduler and observed on the
        // main thread, so its callbacks run where the view can be touched.
        model.updateCustomFeature(featureList)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiResultObserver(new BaseJsonCallback<String>() {

                    @Override
                    public void a(int errorCode, String errorMsg) {
                        onRequestErrorNoRetry(errorCode, errorMsg);
                    }

                    // The response string is ignored. Success only triggers a fresh load, and
                    // originAllFeatureMenuList is passed straight through as the groups to reload.
                    @Override
                    public void onNext(String s) {
                        // 请求新数据
                        requestHomeFeatures(originAllFeatureMenuList);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared after the base class teardown, so the presenter no
        // longer holds the Application or AppManager.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
