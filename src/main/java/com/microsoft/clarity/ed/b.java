package com.microsoft.clarity.ed;


/**
 * View contract of {@code NewAccountFragment}: what its presenter calls on it.
 */
public interface b extends com.jess.arms.mvp.IView {

}
