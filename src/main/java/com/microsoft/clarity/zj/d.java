package com.microsoft.clarity.zj;

import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity;

/**
 * The open orders list of the spot screen; {@link a} is what a row asks of the screen.
 */
public final class d {

    private d() {
    }

    /** Row actions of an open order. */
    public interface a {
        /** Edit the order. */
        void a(OpenOrderEntity data);

        /** Switch the screen to the order's pair, on the given side. */
        void b(String symbol, int tradeSide);

        /** Cancel the order. */
        void c(String orderId, String symbol, OpenOrderEntity entity);
    }
}
