package com.microsoft.clarity.pe;

import com.evnoto.client.app.utils.HomeCallBackUtils;

/**
 * A {@link HomeCallBackUtils.NavCallback} whose steps do nothing unless overridden: the action of an
 * item comes to a(), the end of its handling to onFinish().
 */
public class SimpleNavCallback implements HomeCallBackUtils.NavCallback {

    @Override
    public void onAction() {
        a();
    }

    public void a() {
    }

    @Override
    public void onFinish() {
    }
}
