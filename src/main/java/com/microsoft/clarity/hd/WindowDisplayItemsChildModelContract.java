package com.microsoft.clarity.hd;


/**
 * Model contract of {@code WindowDisplayItemsChildModel}.
 */
public interface WindowDisplayItemsChildModelContract extends com.jess.arms.mvp.IModel {

}
