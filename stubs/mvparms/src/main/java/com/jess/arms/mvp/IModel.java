// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// a model, released by its presenter.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
