/*
 * Lets a type expose a converted currency symbol and amount, both as strings.
 */
package com.evnoto.client.mvp.model.entity.assets;

public interface IConvertCurrency {
    /**
     * 返回换算币种的符号
     */
    String getConvertCurrency();

    /**
     * 返回换算币种的金额
     */
    String getConvertTotal();
}
