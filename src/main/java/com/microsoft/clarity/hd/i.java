package com.microsoft.clarity.hd;


/**
 * Model contract of {@code WindowDisplayItemsSearchModel}.
 */
public interface i extends com.jess.arms.mvp.IModel {

}
