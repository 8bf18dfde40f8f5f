package com.microsoft.clarity.zc;


/**
 * Model contract of {@code ScanCodeModel}.
 */
public interface ScanCodeModelContract extends com.jess.arms.mvp.IModel {

}
