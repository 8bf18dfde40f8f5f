/*
 * Holds a fee total and a count of selected currencies; fees stays null and the count 0 until
 * their setters are called.
 */
package com.evnoto.client.mvp.model.entity;

import java.math.BigDecimal;

public class LittleAssetsDto {
    private BigDecimal fees;
    private int selectCurrencyNum;

    public BigDecimal getFees() {
        return fees;
    }

    public int getSelectCurrencyNum() {
        return selectCurrencyNum;
    }

    public void setFees(BigDecimal fees) {
        this.fees = fees;
    }

    public void setSelectCurrencyNum(int selectCurrencyNum) {
        this.selectCurrencyNum = selectCurrencyNum;
    }
}
