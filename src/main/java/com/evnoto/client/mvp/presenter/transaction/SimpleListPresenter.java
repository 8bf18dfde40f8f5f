/*
 * Presenter for a paged list screen that stores its collaborators and a page counter starting at
 * 1. It has no list logic of its own. Model and view go to BasePresenter, and the error handler,
 * application, image loader and app manager are kept in public fields until onDestroy clears them.
 */
package com.evnoto.client.mvp.presenter.transaction;

import android.app.Application;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.gd.SimpleListModelContract;
import com.microsoft.clarity.gd.SimpleListViewContract;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SimpleListPresenter extends BasePresenter<SimpleListModelContract, SimpleListViewContract> {
    /**
     * Starts at 1 rather than 0, and nothing in this class changes it.
     */
    public int pageNumber = 1;
    public com.jess.arms.integration.AppManager navigator;
    public ImageLoader dataSource;
    public RxErrorHandler rxErrorHandler;
    public Application application;

    /**
     * Model and view must reach the base class first, through super, before the other four
     * collaborators are stored.
     */
    public SimpleListPresenter(SimpleListModelContract model, SimpleListViewContract view,
                                     RxErrorHandler rxErrorHandler,
                                     Application application,
                                     ImageLoader dataSource,
                                     com.jess.arms.integration.AppManager navigator) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.dataSource = dataSource;
        this.navigator = navigator;
    }

    /**
     * The base teardown runs before the four references are nulled, so a destroyed presenter keeps
     * no Application or app manager reachable.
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
