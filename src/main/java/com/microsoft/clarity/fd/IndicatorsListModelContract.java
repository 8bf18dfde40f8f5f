package com.microsoft.clarity.fd;


/**
 * Model contract of {@code IndicatorsListModel}.
 */
public interface IndicatorsListModelContract extends com.jess.arms.mvp.IModel {

}
