package com.microsoft.clarity.hd;


/**
 * Model contract of {@code WindowDisplayItemsModel}.
 */
public interface WindowDisplayItemsModelContract extends com.jess.arms.mvp.IModel {

}
