/*
 * Presenter for the window display-items search screen that holds collaborators and nothing else.
 * Model and view are passed to BasePresenter. The error handler, application, image loader and app
 * manager sit in public fields from construction until onDestroy clears them.
 */
package com.evnoto.client.mvp.presenter.window;

import android.app.Application;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.hd.WindowDisplayItemsSearchModelContract;
import com.microsoft.clarity.hd.WindowDisplayItemsSearchViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WindowDisplayItemsSearchPresenter extends BasePresenter<WindowDisplayItemsSearchModelContract, WindowDisplayItemsSearchViewContract> {

    public AppManager navigator;
    public ImageLoader dataSource;
    public RxErrorHandler rxErrorHandler;
    public Application application;

    /**
     * The super call with model and view must come first. After it, the four collaborators are
     * copied into the public fields.
     */
    public WindowDisplayItemsSearchPresenter(WindowDisplayItemsSearchModelContract model, WindowDisplayItemsSearchViewContract view,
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
     * Base cleanup runs first, then each reference is set to null, so a destroyed presenter keeps
     * no Application, app manager or image loader reachable.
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
