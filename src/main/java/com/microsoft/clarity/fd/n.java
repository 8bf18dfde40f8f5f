package com.microsoft.clarity.fd;


/**
 * View contract of {@code SearchResultFragment}: what its presenter calls on it.
 */
public interface n extends com.jess.arms.mvp.IView {

}
