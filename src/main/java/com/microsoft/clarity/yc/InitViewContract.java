package com.microsoft.clarity.yc;

import android.graphics.Bitmap;
import com.evnoto.client.mvp.model.entity.HomePageFunctionItemBean;

/**
 * View contract of {@code InitActivity}: what its presenter calls on it.
 */
public interface InitViewContract extends com.jess.arms.mvp.IView {

    void V2();

    void M3(long timeLeft);

    void O1(HomePageFunctionItemBean.ConfigItemBean configItem, Bitmap bitmap);
}
