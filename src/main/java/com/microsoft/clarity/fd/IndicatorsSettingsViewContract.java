package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.ui.activity.market.IndicatorsSettingsActivity.IndicatorSettingItem;

import java.util.List;

/**
 * View contract of {@code IndicatorsSettingsActivity}: what its presenter calls on it.
 */
public interface IndicatorsSettingsViewContract extends com.jess.arms.mvp.IView {

    void v4(List<IndicatorSettingItem> items);
}
