package com.microsoft.clarity.hd;


/**
 * Model contract of {@code FloatingWindowSettingModel}.
 */
public interface c extends com.jess.arms.mvp.IModel {

}
