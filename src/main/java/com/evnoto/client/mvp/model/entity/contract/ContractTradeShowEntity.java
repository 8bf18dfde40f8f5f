/*
 * Display row whose Lombok all-arguments constructor takes side, time, price and vol in
 * declaration order.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ContractTradeShowEntity {
    public int side;
    private String time;
    private String price;
    private String vol;

    public boolean canEqual(Object o) {
        return o instanceof ContractTradeShowEntity;
    }
}
