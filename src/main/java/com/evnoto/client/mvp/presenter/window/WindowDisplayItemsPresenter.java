/*
 * Presenter for the window display-items screen with no logic of its own. It passes model and view
 * to BasePresenter and keeps the error handler, application, image loader and app manager in
 * public fields until onDestroy releases them.
 */
package com.evnoto.client.mvp.presenter.window;

import android.app.Application;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.hd.WindowDisplayItemsModelContract;
import com.microsoft.clarity.hd.WindowDisplayItemsViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WindowDisplayItemsPresenter extends BasePresenter<WindowDisplayItemsModelContract, WindowDisplayItemsViewContract> {
    public AppManager navigator;
    public ImageLoader dataSource;
    public RxErrorHandler rxErrorHandler;
    public Application application;

    /**
     * Model and view go to the base class first. The other four collaborators are stored
     * afterwards for use by subclasses or callers.
     */
    public WindowDisplayItemsPresenter(WindowDisplayItemsModelContract model, WindowDisplayItemsViewContract view,
                                       RxErrorHandler rxErrorHandler,
                                       Application application,
                                       ImageLoader dataSource,
                                       AppManager navigator) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.dataSource = dataSource;
        this.navigator = navigator;
    }

    /**
     * The base teardown runs before the references are nulled, so the destroyed presenter no
     * longer keeps the Application or app manager reachable.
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
