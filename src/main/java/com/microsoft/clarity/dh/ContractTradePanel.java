package com.microsoft.clarity.dh;

import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;

/**
 * The trade panel of a contract card, as its container drives it: a() turns trading on or off,
 * b() hands it the card's data with a trade pair action, and the callback receives its trade
 * operations.
 */
public interface ContractTradePanel {

    void a(boolean active);

    void b(ContractTransListItem item, String action);

    void setTradeOperateCallback(ContractTransListAdapter.ContractTradeListener callback);
}
