package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * One selectable entry of an order filter list.
 */
@Data
public class OrderSwitchItem {
    private String name;
    private boolean checked;
}
