package com.microsoft.clarity.yc;


/**
 * View contract of {@code WebActivity}: what its presenter calls on it.
 */
public interface m extends com.jess.arms.mvp.IView {

}
