package com.microsoft.clarity.fd;


/**
 * View contract of {@code IndicatorsListActivity}: what its presenter calls on it.
 */
public interface IndicatorsListViewContract extends com.jess.arms.mvp.IView {

}
