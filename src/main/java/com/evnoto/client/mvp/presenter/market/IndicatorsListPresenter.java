/*
 * Presenter for the indicators list screen that holds injected collaborators and adds no behaviour
 * beyond releasing them. The model and view go to the base class; the error handler, application,
 * image loader and app manager are stored in fields and nulled in onDestroy after the base
 * teardown, so they must not be used once the presenter is destroyed.
 */
package com.evnoto.client.mvp.presenter.market;

import android.app.Application;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.fd.IndicatorsListModelContract;
import com.microsoft.clarity.fd.IndicatorsListViewContract;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class IndicatorsListPresenter extends BasePresenter<IndicatorsListModelContract, IndicatorsListViewContract> {
    public Application application;
    public ImageLoader dataManager;
    public RxErrorHandler errorHandler;
    public com.jess.arms.integration.AppManager localStore;

    public IndicatorsListPresenter(IndicatorsListModelContract model, IndicatorsListViewContract view, RxErrorHandler errorHandler, Application application, ImageLoader dataManager, com.jess.arms.integration.AppManager localStore) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.dataManager = dataManager;
        this.localStore = localStore;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, while the fields are still set.
        super.onDestroy();
        this.errorHandler = null;
        this.localStore = null;
        this.dataManager = null;
        this.application = null;
    }
}
