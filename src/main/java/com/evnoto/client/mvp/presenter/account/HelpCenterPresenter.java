package com.evnoto.client.mvp.presenter.account;

import com.evnoto.client.mvp.presenter.BasePresenter;

/**
 * Presenter with no model or view, registered with no event bus.
 */
public class HelpCenterPresenter
        extends BasePresenter<
        Object, Object> {

    public HelpCenterPresenter() {
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }
}
