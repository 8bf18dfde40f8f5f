/*
 * A non-instantiable holder of int message-type codes, with one shared INSTANCE;
 * SYMBOL_INFO_CHANGED is 1.
 */
package com.evnoto.client.mvp.model.entity.market;

import org.jetbrains.annotations.NotNull;

public final  class MsgType {
    private MsgType() {}
    @NotNull
    public static final MsgType INSTANCE = new MsgType();
    public static final int SYMBOL_INFO_CHANGED = 1;
}
