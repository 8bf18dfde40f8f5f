package com.microsoft.clarity.hd;


/**
 * Model contract of {@code WindowSearchResultListModel}.
 */
public interface WindowSearchResultListModelContract extends com.jess.arms.mvp.IModel {

}
