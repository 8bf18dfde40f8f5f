package com.microsoft.clarity.fd;


/**
 * Model contract of {@code SearchResultModel}.
 */
public interface m extends com.jess.arms.mvp.IModel {

}
