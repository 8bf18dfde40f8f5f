package com.microsoft.clarity.zc;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View contract of {@code BackupSecretKeyActivity}: what its presenter calls on it.
 */
public interface BackupSecretKeyViewContract extends com.jess.arms.mvp.IView {

    ImageView M0();

    TextView U2();

    com.tbruyelle.rxpermissions2.RxPermissions e();
}
