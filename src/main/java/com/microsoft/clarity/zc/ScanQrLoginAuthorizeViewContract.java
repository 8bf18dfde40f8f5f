package com.microsoft.clarity.zc;

/**
 * View contract of {@code ScanQrLoginAuthorizeActivity}: what its presenter calls on it. k4 is
 * told that a verification code was sent, so the code field starts its countdown.
 */
public interface ScanQrLoginAuthorizeViewContract extends com.jess.arms.mvp.IView {
    void k4();
}
