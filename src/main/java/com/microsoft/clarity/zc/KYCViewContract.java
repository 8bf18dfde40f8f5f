package com.microsoft.clarity.zc;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * View contract of {@code KYCActivity}: what its presenter calls on it. G1 opens the photo picker,
 * Y2 names the page for tracking, c3 follows a successful submission, e gives the permission
 * helper, l3 closes the page.
 */
public interface KYCViewContract extends com.jess.arms.mvp.IView {
    void G1();

    String Y2();

    void c3();

    RxPermissions e();

    default void l3() {
        getActivity().finish();
    }
}
