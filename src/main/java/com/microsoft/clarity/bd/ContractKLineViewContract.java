/*
 * Lists the calls the K-line presenter makes on its page, which through DialogHostView also
 * supplies a fragment manager and root view for dialogs. R2, Y3 and j4 return a boolean to the
 * presenter; the rest return nothing.
 */
package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.QuoteChangeItem;
import com.evnoto.client.mvp.model.entity.contract.ContractKLineItem;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import java.util.List;

/**
 * View contract of {@code ContractKLineFragment}: what its presenter calls on it.
 */
public interface ContractKLineViewContract extends com.jess.arms.mvp.IView, com.microsoft.clarity.ba.DialogHostView {

    boolean R2();

    boolean Y3();

    void Q1(ContractKLineItem contractKLineItem);

    void R(boolean show);

    void d3(ContractKLineItem contractKLineItem);

    void F1(SymbolRiskTips symbolRiskTips);

    void A0();

    void p3();

    void Y();

    void s1(List<QuoteChangeItem> data);

    boolean j4();

    void k2();
}
