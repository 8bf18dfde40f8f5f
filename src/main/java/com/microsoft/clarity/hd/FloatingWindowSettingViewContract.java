package com.microsoft.clarity.hd;


/**
 * View contract of {@code FloatingWindowSettingActivity}: what its presenter calls on it.
 */
public interface FloatingWindowSettingViewContract extends com.jess.arms.mvp.IView {

}
