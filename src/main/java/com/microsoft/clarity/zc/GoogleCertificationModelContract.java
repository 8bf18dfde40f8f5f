package com.microsoft.clarity.zc;


/**
 * Model contract of {@code GoogleCertificationModel}.
 */
public interface GoogleCertificationModelContract extends com.jess.arms.mvp.IModel {

}
