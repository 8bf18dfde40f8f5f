package com.microsoft.clarity.dd;


/**
 * Model contract of {@code LeverCurrencyChoseModel}.
 */
public interface LeverCurrencyChoseModelContract extends com.jess.arms.mvp.IModel {

}
