package com.microsoft.clarity.hf;

import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity;

/**
 * Spot order records. {@link c} is what the order record rows report to the spot trading page.
 */
public final class SpotOrderRecords {

    private SpotOrderRecords() {
    }

    public interface c {
        /** The order at {@code index} was tapped: open its detail. */
        void a(int index, OpenOrderEntity data);

        /** A symbol was tapped: switch the trading page to it. */
        void b(String symbol);

        /** Cancel the order with this id. */
        void c(String orderId);
    }
}
