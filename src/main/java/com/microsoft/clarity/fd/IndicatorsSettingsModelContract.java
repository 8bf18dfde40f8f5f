package com.microsoft.clarity.fd;


/**
 * Model contract of {@code IndicatorsSettingsModel}.
 */
public interface IndicatorsSettingsModelContract extends com.jess.arms.mvp.IModel {

}
