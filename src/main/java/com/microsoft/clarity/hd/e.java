package com.microsoft.clarity.hd;


/**
 * Model contract of {@code WindowDisplayItemsChildModel}.
 */
public interface e extends com.jess.arms.mvp.IModel {

}
