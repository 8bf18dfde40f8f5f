package com.microsoft.clarity.zc;


/**
 * Model contract of {@code GoogleCertificationModel}.
 */
public interface m extends com.jess.arms.mvp.IModel {

}
