package com.microsoft.clarity.zc;


/**
 * View contract of {@code GoogleCertificationActivity}: what its presenter calls on it.
 */
public interface GoogleCertificationViewContract extends com.jess.arms.mvp.IView {

}
