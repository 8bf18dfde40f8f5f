/*
 * Holds four public references (error handler, app manager, image loader, application), typed
 * against the generic model and view interfaces, and does nothing beyond dropping them when
 * destroyed.
 */
package com.evnoto.client.mvp.presenter.otc;

import android.app.Application;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithdrawAuthenticationPresenter extends BasePresenter<com.jess.arms.mvp.IModel, com.jess.arms.mvp.IView> {
    public RxErrorHandler rxErrorHandler;
    public AppManager navigator;
    public ImageLoader dataSource;
    public Application application;

    /**
     * The base cleanup runs first, and then each reference is nulled, so a destroyed presenter no
     * longer keeps the Application reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.navigator = null;
        this.dataSource = null;
        this.application = null;
    }

}
