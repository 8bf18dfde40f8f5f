package com.microsoft.clarity.ad;


/**
 * View contract of {@code CurrencyAccountAssetsFragment}: what its presenter calls on it.
 */
public interface j extends com.jess.arms.mvp.IView {

}
