package com.microsoft.clarity.hd;


/**
 * Model contract of {@code FloatingWindowSettingModel}.
 */
public interface FloatingWindowSettingModelContract extends com.jess.arms.mvp.IModel {

}
