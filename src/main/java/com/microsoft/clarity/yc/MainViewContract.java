package com.microsoft.clarity.yc;

import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.jpeng.jptabbar.JPTabBar;

/**
 * View contract of {@code MainActivity}: what its presenter calls on it.
 */
public interface MainViewContract extends com.jess.arms.mvp.IView {

    ViewPager2 T0();

    JPTabBar h3();

    com.tbruyelle.rxpermissions2.RxPermissions e();

    void i3(com.microsoft.clarity.le.MainTabPagerAdapter fragmentAdapter);

    boolean C0();

    void J0();

    void z3(ScanQrResultEntity scanQrResultEntity);
}
