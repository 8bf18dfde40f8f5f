package com.microsoft.clarity.fd;


/**
 * View contract of {@code SearchResultListFragment}: what its presenter calls on it.
 */
public interface SearchResultListViewContract extends com.jess.arms.mvp.IView {

}
