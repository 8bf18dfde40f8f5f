package com.microsoft.clarity.zc;


/**
 * Model contract of {@code ScanCodeModel}.
 */
public interface q extends com.jess.arms.mvp.IModel {

}
