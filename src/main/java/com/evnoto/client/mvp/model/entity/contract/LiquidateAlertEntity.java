/*
 * Holds an alert type, with TYPE_LIQ as the one named value, plus its LiquidateParams.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LiquidateAlertEntity {

    public static final int TYPE_LIQ   = 1;

    private int type;
    private LiquidateParams param;
}
