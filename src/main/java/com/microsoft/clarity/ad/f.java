package com.microsoft.clarity.ad;


/**
 * View contract of {@code ContractAccountAssetsFragment}: what its presenter calls on it.
 */
public interface f extends com.jess.arms.mvp.IView {

}
