package com.microsoft.clarity.ma;

import android.content.Context;

import com.evnoto.client.app.websocket.entity.WsSpotOrderDealEntity;
import com.evnoto.uicomponents.widget.MessageBox;

/**
 * Builds the in-app notice of a spot fill pushed by the socket: the pair as the title, the filled
 * quantity and price as the content.
 */
public final class SpotFillNoticeBuilder {

    private SpotFillNoticeBuilder() {
    }

    public static MessageBox e(Context context, WsSpotOrderDealEntity deal) {
        MessageBox box = MessageBox.Companion.create(context, MessageBox.Style.MESSAGE_BOX_SUCCESS, 3000L);
        String symbol = deal.getSymbol();
        box.setTitle(symbol == null ? "" : SpotTradeHelper.v(symbol));
        WsSpotOrderDealEntity.Data data = deal.getData();
        if (data != null) {
            box.setContent(TextHelper.e(data.getQuantity() == null ? "--" : data.getQuantity(), " @ ",
                    data.getPrice() == null ? "--" : data.getPrice()));
        }
        return box;
    }
}
