package com.microsoft.clarity.hd;


/**
 * Model contract of {@code FloatingWindowSearchResultModel}.
 */
public interface a extends com.jess.arms.mvp.IModel {

}
