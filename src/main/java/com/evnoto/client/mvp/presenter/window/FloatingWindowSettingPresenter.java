/*
 * Presenter for the floating-window settings screen. Apart from keeping its collaborators until
 * onDestroy, its one job is mapping a numeric setting to the position of the action-sheet entry
 * whose text matches it.
 */
package com.evnoto.client.mvp.presenter.window;

import android.app.Application;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.hd.FloatingWindowSettingModelContract;
import com.microsoft.clarity.hd.FloatingWindowSettingViewContract;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FloatingWindowSettingPresenter extends BasePresenter<FloatingWindowSettingModelContract, FloatingWindowSettingViewContract> {
    public com.jess.arms.integration.AppManager navigator;
    public ImageLoader dataSource;
    public RxErrorHandler rxErrorHandler;
    public Application application;

    public FloatingWindowSettingPresenter(FloatingWindowSettingModelContract model, FloatingWindowSettingViewContract view,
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
     * Returns the index of the item whose text equals the given value, or 0 if none matches.
     */
    public int findSelectedIndex(List<ActionSheetBottomDialog.ActionSheetItem> items, int value) {
        // The int becomes its decimal text, for example 10 becomes "10", for comparison with each
        // entry's text.
        String needText = String.valueOf(value);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ActionSheetBottomDialog.ActionSheetItem item = items.get(i);
            // An entry counts as a match when e.e returns 0. The first match wins, so duplicate
            // texts resolve to the lowest index.
            if (e.e(item.getText(), needText) == 0) {
                return i;
            }
        }
        // The fallback of 0 cannot be told apart from a match on the first entry. An empty list
        // also gives 0.
        return 0;
    }

    /**
     * References are dropped after the base cleanup, so the destroyed presenter holds no
     * Application.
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
