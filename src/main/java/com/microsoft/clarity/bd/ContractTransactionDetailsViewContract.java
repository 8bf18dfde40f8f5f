package com.microsoft.clarity.bd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO;

/**
 * View contract of {@code ContractTransactionDetailsActivity}: what its presenter calls on it.
 * a sets the list of the order's deals, v1 shows the order above them.
 */
public interface ContractTransactionDetailsViewContract extends com.jess.arms.mvp.IView {

    void a(BaseQuickAdapter adapter);

    void v1(LimitEntrustBO entrust);
}
