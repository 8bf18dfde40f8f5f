package com.microsoft.clarity.qh;

import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractPlanOrderDto;

/**
 * A plan (trigger) order of the order records, as the list shows it: the order as the server
 * sent it ({@link #a()}) and the symbol entity of its contract ({@link #b()}, set with
 * {@link #z}; null when the symbol is unknown).
 */
public class d {

    private final ContractPlanOrderDto order;
    private ContractMarketSymbolEntity symbolEntity;

    public d(ContractPlanOrderDto order) {
        this.order = order;
    }

    public ContractPlanOrderDto a() {
        return order;
    }

    public ContractMarketSymbolEntity b() {
        return symbolEntity;
    }

    public void z(ContractMarketSymbolEntity symbolEntity) {
        this.symbolEntity = symbolEntity;
    }
}
