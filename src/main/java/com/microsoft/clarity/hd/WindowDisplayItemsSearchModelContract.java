package com.microsoft.clarity.hd;


/**
 * Model contract of {@code WindowDisplayItemsSearchModel}.
 */
public interface WindowDisplayItemsSearchModelContract extends com.jess.arms.mvp.IModel {

}
