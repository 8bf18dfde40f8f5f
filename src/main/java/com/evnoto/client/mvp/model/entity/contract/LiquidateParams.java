/*
 * Lombok getters and setters for dne, dn, a notifyType matched by LIQ_NOTICE or LIQ_ALERT, and
 * openType.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LiquidateParams {

    public static final int LIQ_NOTICE  = 1;
    public static final int LIQ_ALERT   = 2;

    private String dne;
    private String dn;
    private int notifyType;
    private int openType;
}
