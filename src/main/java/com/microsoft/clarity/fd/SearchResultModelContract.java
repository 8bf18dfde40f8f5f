package com.microsoft.clarity.fd;


/**
 * Model contract of {@code SearchResultModel}.
 */
public interface SearchResultModelContract extends com.jess.arms.mvp.IModel {

}
