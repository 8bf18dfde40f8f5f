package com.microsoft.clarity.yc;


/**
 * Model contract of {@code WebActivityModel}.
 */
public interface WebActivityModelContract extends com.jess.arms.mvp.IModel {

}
