/*
 * Edits the calculation parameters of a chart indicator. loadCalcParams reads the indicator's
 * stored config and sends the view one setting row per parameter, with a label, line colour and
 * allowed range; saveCalcParams bounds each edited value and writes the list back; resetCalcParams
 * restores the defaults. Saving and resetting both write through the same settings store and then
 * report the resulting list to an event tracker.
 */
package com.evnoto.client.mvp.presenter.market;

import android.app.Application;
import android.text.TextUtils;

import com.evnoto.client.mvp.model.entity.market.IndicatorsConfig;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.market.IndicatorsSettingsActivity;
import com.microsoft.clarity.fd.IndicatorsSettingsModelContract;
import com.microsoft.clarity.fd.IndicatorsSettingsViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class IndicatorsSettingsPresenter extends BasePresenter<IndicatorsSettingsModelContract, IndicatorsSettingsViewContract> {
    public Application application;
    public ImageLoader dataManager;
    public RxErrorHandler errorHandler;
    public AppManager localStore;

    public IndicatorsSettingsPresenter(IndicatorsSettingsModelContract model, IndicatorsSettingsViewContract view, RxErrorHandler errorHandler, Application application, ImageLoader dataManager, AppManager localStore) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.dataManager = dataManager;
        this.localStore = localStore;
    }

    // Keeps the entered value within the item's allowed range
    public final int clampParamValue(IndicatorsSettingsActivity.IndicatorSettingItem indicatorSettingItem, String value) {
        // Empty text falls back to the lower bound getDecimals(); larger text is capped at
        // getMaxLength(). The bounds are turned into strings because the comparison takes two
        // strings.
        if (TextUtils.isEmpty(value)) {
            return indicatorSettingItem.getDecimals();
        }
        if (com.microsoft.clarity.bn.e.e(value, String.valueOf(indicatorSettingItem.getDecimals())) < 0) {
            return indicatorSettingItem.getDecimals();
        }
        if (com.microsoft.clarity.bn.e.e(value, String.valueOf(indicatorSettingItem.getMaxLength())) > 0) {
            return indicatorSettingItem.getMaxLength();
        }
        // If both checks pass but the text is not a plain int, for instance it has a decimal
        // point, parsing fails and the lower bound is returned.
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return indicatorSettingItem.getDecimals();
        }
    }

    // Label for each calc parameter; indicators with several parameters get a 1-based suffix
    public final String getParamName(String indicatorName, int index, int paramCount) {
        // ROC, OBV and DMI have fixed labels, with ROC giving "MAROC" and DMI giving "ADX" at
        // index 1, and OBV using one localized label for every index. Others get suffix index + 1
        // when there are several params, so three params get "1", "2", "3", and a single param
        // gets an empty suffix.
        if ("ROC".equals(indicatorName)) {
            return index == 1 ? "MAROC" : "ROC";
        } else if ("OBV".equals(indicatorName)) {
            return LocalizedTexts.Gl();
        } else {
            if ("DMI".equals(indicatorName)) {
                return index == 1 ? "ADX" : "DI";
            } else if (paramCount > 1) {
                return TextHelper.e(indicatorName, String.valueOf(index + 1));
            } else {
                return TextHelper.e(indicatorName, "");
            }
        }
    }

    public final void trackCalcParams(String source, String indicatorName, List<Integer> list) {
        // The list is sent in its toString form, e.g. "[12, 26, 9]", along with the source and
        // indicator name.
        com.microsoft.clarity.l9.TradingEventTracker.x2().p2(source, indicatorName, list.toString());
    }

    public void loadCalcParams(String indicatorName) {
        IndicatorsConfig config = com.microsoft.clarity.if_.KLineIndicatorSettings.j().i(indicatorName);
        // Nothing is sent to the view when the indicator has no stored config or no params.
        if (config == null) {
            return;
        }
        List<Integer> calcParams = config.getCalcParams();
        if (CollectionEmptyChecks.a(calcParams)) {
            return;
        }
        List<IndicatorsSettingsActivity.IndicatorSettingItem> items = new ArrayList<>();
        boolean equals = "DMI".equals(indicatorName);
        // Ranges per indicator: DMI 2 to 1000, TRIX 2 to 60, all others 1 to 999.
        int maxValue = 999;
        int minValue = 2;
        if (equals) {
            maxValue = 1000;
        } else if ("TRIX".equals(indicatorName)) {
            maxValue = 60;
        } else {
            minValue = 1;
        }
        for (int i = 0; i < calcParams.size(); i++) {
            // Each row gets its label, current value as text, a line colour chosen by indicator
            // and position, and the range bounds.
            items.add(new IndicatorsSettingsActivity.IndicatorSettingItem(getParamName(indicatorName, i, calcParams.size()), String.valueOf(calcParams.get(i)), com.microsoft.clarity.o3.IndicatorLineColors.a(indicatorName, i), minValue, maxValue));
        }
        this.view.v4(items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.localStore = null;
        this.dataManager = null;
        this.application = null;
    }

    public void resetCalcParams(String indicatorName, String source) {
        IndicatorsConfig config = com.microsoft.clarity.if_.KLineIndicatorSettings.j().i(indicatorName);
        if (config == null) {
            return;
        }
        // Defaults are copied onto the config and stored under the same name before tracking, so
        // the tracker sees the restored list.
        config.setCalcParams(config.getDefaultCalcParams());
        com.microsoft.clarity.if_.KLineIndicatorSettings.j().s(indicatorName, config);
        trackCalcParams(source, indicatorName, config.getCalcParams());
    }

    public void saveCalcParams(String indicatorName, List<IndicatorsSettingsActivity.IndicatorSettingItem> list, String source) {
        // Values are bounded in list order, so position i of the saved list matches row i built by
        // loadCalcParams; the list is built even when no config is found and is then discarded.
        ArrayList params = new ArrayList();
        for (IndicatorsSettingsActivity.IndicatorSettingItem item : list) {
            params.add(Integer.valueOf(clampParamValue(item, item.getValue())));
        }
        IndicatorsConfig config = com.microsoft.clarity.if_.KLineIndicatorSettings.j().i(indicatorName);
        if (config == null) {
            return;
        }
        config.setCalcParams(params);
        com.microsoft.clarity.if_.KLineIndicatorSettings.j().s(indicatorName, config);
        trackCalcParams(source, indicatorName, config.getCalcParams());
    }
}
