package com.microsoft.clarity.fd;


/**
 * View contract of {@code SearchResultFragment}: what its presenter calls on it.
 */
public interface SearchResultViewContract extends com.jess.arms.mvp.IView {

}
