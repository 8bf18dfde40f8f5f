package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;

/**
 * View contract of {@code GoogleCerVerifyActivity}: what its presenter calls on it. t0 gives the
 * code field of a verify type, t4 switches to the e-mail mode, f3 follows a successful check, R0
 * reports a check's result and its message, y the kind of code sent.
 */
public interface GoogleCerVerifyViewContract extends com.jess.arms.mvp.IView {
    FunctionEditText t0(int verifyType);

    void t4(boolean emailMode);

    void f3();

    void R0(boolean success, String message);

    String y();
}
