package com.microsoft.clarity.dd;


/**
 * Model contract of {@code LeverCurrencyChoseModel}.
 */
public interface a extends com.jess.arms.mvp.IModel {

}
