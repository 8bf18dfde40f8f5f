package com.microsoft.clarity.yc;

import com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity;
import com.google.android.material.tabs.TabLayout;
import java.util.List;

/**
 * View contract of {@code AssetsFragment}: what its presenter calls on it.
 */
public interface AssetsViewContract extends com.jess.arms.mvp.IView {

    TabLayout e3();

    void i(List<String> list);

    void Y0(List<AssetProgressInfoEntity> withdrawInProgressEntities);
}
