// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// a presenter, released when its view goes away.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
