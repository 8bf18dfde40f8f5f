package com.microsoft.clarity.zc;


/**
 * Model contract of {@code AboutModel}.
 */
public interface a extends com.jess.arms.mvp.IModel {

}
