package com.microsoft.clarity.zc;


/**
 * View contract of {@code ScanCodeActivity}: what its presenter calls on it.
 */
public interface ScanCodeViewContract extends com.jess.arms.mvp.IView {

}
