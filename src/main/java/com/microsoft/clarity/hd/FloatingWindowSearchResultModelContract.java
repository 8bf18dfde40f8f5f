package com.microsoft.clarity.hd;


/**
 * Model contract of {@code FloatingWindowSearchResultModel}.
 */
public interface FloatingWindowSearchResultModelContract extends com.jess.arms.mvp.IModel {

}
