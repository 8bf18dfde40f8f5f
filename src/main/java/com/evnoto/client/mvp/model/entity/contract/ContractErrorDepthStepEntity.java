/*
 * Pairs a symbol with a list of step strings through plain getters and setters; the setter stores
 * the given list reference without copying or checking it.
 */
package com.evnoto.client.mvp.model.entity.contract;

import java.util.List;

public class ContractErrorDepthStepEntity {

    private List<String> stepList;
    private String symbol;

    public List<String> getStepList() {
        return stepList;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setStepList(List<String> stepList) {
        this.stepList = stepList;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
