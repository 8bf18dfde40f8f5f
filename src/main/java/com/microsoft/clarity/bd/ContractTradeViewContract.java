/*
 * Lists the calls the trading presenter makes on its page, which through DialogHostView also
 * supplies the fragment manager and root view for dialogs. Four methods hand a value back to the
 * presenter: t3, r4 and N2 a boolean, and z1 an int. All the others return nothing.
 */
package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.contract.AssessOrDeliveryEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractDepthItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.DeliveryDetailDto;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvp.model.entity.contract.TransactionConfirmEntity;
import com.evnoto.client.mvp.ui.widget.dialog.MarketOrderPartiallyDealDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo;

import java.util.List;

/**
 * View contract of {@code ContractFragmentV2}: what its presenter calls on it.
 */
public interface ContractTradeViewContract extends com.jess.arms.mvp.IView, com.microsoft.clarity.ba.DialogHostView {

    void A3();

    void b4();

    void I4();

    void J1();

    void s3(String text);

    void G3();

    void i4(int visibility);

    void X0();

    void V3();

    void B1(AssessOrDeliveryEntity assessOrDeliveryEntity);

    void x4(boolean needClosePercentLoading);

    void D0(String coin);

    void s2(MarketOrderPartiallyDealDialog.OrderData data);

    void C4();

    void S0();

    /**
     * Takes a boxed Integer, so null is a possible argument, while x4 takes a plain boolean under
     * the same parameter name.
     */
    void p2(Integer needClosePercentLoading);

    void l1(String contractSymbol);

    void N4(int type);

    void e2(ContractMarketSymbolDetailEntity contractSymbolDetailEntity);

    void D();

    void g1();

    boolean t3();

    boolean r4();

    void J();

    void J2();

    void x(ContractHoldPositionEntity contractHoldPositionEntity);

    void V4();

    void t2(LiquidatePriceEntity liquidatePriceEntity);

    void B4(LiquidatePriceEntity liquidatePriceEntity);

    void U3(LiquidatePriceEntity liquidatePriceEntity);

    /**
     * Both prices are Strings, so swapping the long and short arguments still compiles.
     */
    void g2(String longPrice, String shortPrice);

    void M4();

    void Q0(boolean needShowCloseAllView);

    void T();

    void f4();

    void c0(String contractSymbol);

    void z(ContractLimitEntrustParamsEntity entrustParams, TransactionConfirmEntity transactionEntity,
           ContractTickerEntity ticker);

    void S1(boolean visible);

    void w1();

    void a4(FuturePositionShareInfo shareInfo);

    void H0(String symbol);

    void H4(SymbolRiskTips riskTips);

    void I2();

    /**
     * The first list is asks and the second bids; both have the same type, so the compiler won't
     * catch a swap.
     */
    void J3(List<ContractDepthItemEntity> asks, List<ContractDepthItemEntity> bids);

    void K1(DeliveryDetailDto dto);

    /**
     * symbol and orderId are both Strings and go in that order, so a swap still compiles.
     */
    void N0(String symbol, String orderId, int reasonCode);

    /**
     * Three plain ints come in the order side, openType, leverage; a swap compiles.
     */
    void O2(int side, int openType, int leverage);

    void P2();

    void n4(String account, int type);

    void t();

    void u2();

    void w2(String content, int gravity);

    boolean N2();

    void E4();

    void Z1(boolean opened);

    void a1();

    void j();

    void p4();

    int z1();
}
