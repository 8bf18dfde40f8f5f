/*
 * Presenter with no request or view logic of its own: it passes the model and view to
 * BasePresenter and keeps the injected error handler, application, image loader and app manager.
 * onDestroy first runs the base cleanup and then sets those four references to null, so nothing
 * may use them after destruction.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.zc.GoogleCertificationModelContract;
import com.microsoft.clarity.zc.GoogleCertificationViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GoogleCertificationPresenter
        extends BasePresenter<GoogleCertificationModelContract, GoogleCertificationViewContract> {

    public RxErrorHandler errorHandler;
    public AppManager router;
    public ImageLoader appManager;
    public Application application;

    public GoogleCertificationPresenter(
            GoogleCertificationModelContract model,
            GoogleCertificationViewContract view,
            RxErrorHandler errorHandler,
            Application application,
            ImageLoader appManager,
            AppManager router) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.router = router;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and only then are the injected references cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.router = null;
        this.appManager = null;
        this.application = null;
    }
}
