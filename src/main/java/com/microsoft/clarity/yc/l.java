package com.microsoft.clarity.yc;


/**
 * Model contract of {@code WebActivityModel}.
 */
public interface l extends com.jess.arms.mvp.IModel {

}
