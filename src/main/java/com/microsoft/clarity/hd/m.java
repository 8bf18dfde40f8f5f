package com.microsoft.clarity.hd;


/**
 * Model contract of {@code WindowSearchResultListModel}.
 */
public interface m extends com.jess.arms.mvp.IModel {

}
