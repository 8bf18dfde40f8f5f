package com.microsoft.clarity.qh;

import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTrackOrderDto;

/**
 * A trailing (track) order of the order records, as the list shows it: the order as the server
 * sent it ({@link #a()}) and the symbol entity of its contract ({@link #b()}, set with
 * {@link #x}; null when the symbol is unknown).
 */
public class c {

    private final ContractTrackOrderDto order;
    private ContractMarketSymbolEntity symbolEntity;

    public c(ContractTrackOrderDto order) {
        this.order = order;
    }

    public ContractTrackOrderDto a() {
        return order;
    }

    public ContractMarketSymbolEntity b() {
        return symbolEntity;
    }

    public void x(ContractMarketSymbolEntity symbolEntity) {
        this.symbolEntity = symbolEntity;
    }
}
