/*
 * Defers all behaviour to BasePresenter; it holds no state, and onDestroy only calls the base.
 */
package com.evnoto.client.mvp.presenter.account;

import com.evnoto.client.mvp.presenter.BasePresenter;

/**
 * 设置Presenter层
 *
 */
public class SettingPresenter extends BasePresenter<com.jess.arms.mvp.IModel, com.jess.arms.mvp.IView> {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
