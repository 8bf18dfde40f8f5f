package com.microsoft.clarity.fd;


/**
 * Model contract of {@code IndicatorsSettingsModel}.
 */
public interface e extends com.jess.arms.mvp.IModel {

}
