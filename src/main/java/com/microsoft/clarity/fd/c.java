package com.microsoft.clarity.fd;


/**
 * Model contract of {@code IndicatorsListModel}.
 */
public interface c extends com.jess.arms.mvp.IModel {

}
