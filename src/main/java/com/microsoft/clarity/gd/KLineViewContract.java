/*
 * Interface the K-line view implements, combining the MVP base view with the dialog host view so
 * one object serves both. Only B and m1 return a value. Every other member is a void call taking
 * market data, trade deals, K-line items, favourite state, login and pair flags, or permission
 * names.
 */
package com.microsoft.clarity.gd;

import com.evnoto.client.app.websocket.entity.WsTradeInfoEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.transaction.KLineItem;
import com.evnoto.client.mvvm.biz.kline.entity.CoinContractAddressDto;
import java.util.List;

/**
 * View contract of {@code KLineFragment}: what its presenter calls on it.
 */
public interface KLineViewContract extends com.jess.arms.mvp.IView, com.microsoft.clarity.ba.DialogHostView {

    boolean B();

    void j();

    String m1();

    void E1(String[] permissions);

    void b2(boolean isLoggedIn, String coinName, String contractName, boolean isPriceChanged);

    void P1(boolean isContract, String tradePairId);

    void T4(String coinName, List<CoinContractAddressDto> addressList);

    void n1(MarketSymbolEntity data);

    void w3(boolean isVisible);

    void Q(int favState);

    void b1(WsTradeInfoEntity.Deal deal);

    void r3(String price);

    void H1();

    void O0(KLineItem data);

    void X3(List<KLineItem> items);
}
