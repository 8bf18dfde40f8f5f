package com.microsoft.clarity.zc;


/**
 * View contract of {@code GoogleCertificationActivity}: what its presenter calls on it.
 */
public interface n extends com.jess.arms.mvp.IView {

}
