package com.microsoft.clarity.util;

import android.content.Context;

import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.uicomponents.widget.MessageBox;
import com.microsoft.clarity.common.ResourceUtils;
import com.microsoft.clarity.contract.ContractCache;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;

/**
 * Builds the in-app notices of futures events.
 */
public final class MessageBoxFactory {

    private MessageBoxFactory() {
    }

    /**
     * The notice of a pushed stop order: a triggered stop loss or take profit shows as a success
     * with the side that fired, a failed execution (state 5) as an error, any other change as a
     * notice. The content names the contract.
     */
    public static MessageBox createStopOrderBox(Context context, ContractStopOrderEntity order) {
        MessageBox.Style style;
        String titleKey;
        if (order.getState() == 5) {
            style = MessageBox.Style.MESSAGE_BOX_ERROR;
            titleKey = "contract_stop_order_failed";
        } else if (order.isStopLossTriggered()) {
            style = MessageBox.Style.MESSAGE_BOX_SUCCESS;
            titleKey = "contract_stop_loss_triggered";
        } else if (order.isTakeProfitTriggered()) {
            style = MessageBox.Style.MESSAGE_BOX_SUCCESS;
            titleKey = "contract_take_profit_triggered";
        } else {
            style = MessageBox.Style.MESSAGE_BOX_NOTICE;
            titleKey = "contract_stop_order_updated";
        }
        MessageBox box = MessageBox.Companion.create(context, style, 3000L);
        box.setTitle(ResourceUtils.getString(titleKey));
        ContractMarketSymbolEntity symbol = ContractCache.getSymbolEntity(order.getSymbol());
        box.setContent(symbol != null ? symbol.getDisplayName() : order.getSymbol());
        return box;
    }
}
