/*
 * Presenter with a no-argument constructor and no members except needsEventBus, which it overrides
 * to return false.
 */
package com.evnoto.client.mvp.presenter.account;

import com.evnoto.client.mvp.presenter.BasePresenter;

public class HelpCenterPresenter
        extends BasePresenter<
        com.jess.arms.mvp.IModel, com.jess.arms.mvp.IView> {

    public HelpCenterPresenter() {
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }
}
