package com.microsoft.clarity.yc;

import com.evnoto.client.mvp.model.entity.HomePageFunctionWithGroupBean;

/**
 * View contract of {@code MoreFunctionActivity}: what its presenter calls on it.
 */
public interface MoreFunctionViewContract extends com.jess.arms.mvp.IView {

    void u4(HomePageFunctionWithGroupBean functionData);
}
