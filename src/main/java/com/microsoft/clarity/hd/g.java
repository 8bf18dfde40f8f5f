package com.microsoft.clarity.hd;


/**
 * Model contract of {@code WindowDisplayItemsModel}.
 */
public interface g extends com.jess.arms.mvp.IModel {

}
