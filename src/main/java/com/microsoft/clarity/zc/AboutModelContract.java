package com.microsoft.clarity.zc;


/**
 * Model contract of {@code AboutModel}.
 */
public interface AboutModelContract extends com.jess.arms.mvp.IModel {

}
