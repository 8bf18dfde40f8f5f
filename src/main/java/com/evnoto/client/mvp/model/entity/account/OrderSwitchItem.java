package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * One selectable entry of an order filter list; a picker shows and searches its name.
 */
@Data
public class OrderSwitchItem implements com.microsoft.clarity.ul.r {
    private String name;
    private boolean checked;

    @Override
    public String getDisplayField() {
        return name;
    }
}
