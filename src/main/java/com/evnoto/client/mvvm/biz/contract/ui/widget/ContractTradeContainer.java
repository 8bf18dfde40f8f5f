/*
 * Hosts one ContractTradeOperateView per card, reusing a cached instance when one is available,
 * and forwards data, the enabled flag, trade-pair updates and the trade callback to it. tradeView
 * stays null until setData, so the delegating methods do nothing before then; the callback may be
 * set before or after setData because both paths hand it on.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.client.app.utils.ContractViewInflateUtil;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.microsoft.clarity.dh.ContractTradePanel;

/**
 * 合约卡片的操作容器视图，负责承载 ContractTradeOperateView 并派发交易操作。
 *
 * <p>职责：缓存/复用 ContractTradeOperateView，绑定数据与交易回调。</p>
 */
public class ContractTradeContainer extends FrameLayout {

    public ContractTransListAdapter.ContractTradeListener tradeOperateCallback;
    /**
     * Placeholder until setData; update passes whatever is stored here to tradeView.
     */
    public ContractTransListItem data = new ContractTransListItem(0);
    public ContractTradeOperateView tradeView;

    public ContractTradeContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定数据/交易回调，并重建/复用 tradeView。
     *
     * <p>1. 从缓存取出 tradeView（或新建）<br/>2. 设置 data 与回调<br/>3. addView</p>
     */
    public void setData(ContractTransListItem data) {
        this.data = data;
        // Clearing first leaves exactly one child after each call, so the old tradeView is dropped
        // rather than stacked.
        removeAllViews();
        // A cached view is used when available; otherwise a new one is built.
        tradeView = (ContractTradeOperateView) ContractViewInflateUtil.takeCachedView(1000);
        if (tradeView == null) {
            tradeView = new ContractTradeOperateView(getContext());
        }
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tradeView.setData(this.data);
        // Passes null if setTradeOperateCallback has not run yet; a later call forwards the
        // callback.
        tradeView.setTradeOperateCallback(tradeOperateCallback);
        addView(tradeView, params);
    }

    /**
     * 把启用状态转交给 tradeView。
     */
    public void setTradeEnabled(boolean enable) {
        // Does nothing before setData, while tradeView is null.
        if (getTradeView() != null)
            getTradeView().a(enable);
    }

    public void update(String tradePair) {
        if (getTradeView() != null)
            getTradeView().b(data, tradePair);
    }

    /**
     * 供外部替换交易回调。
     */
    public void setTradeOperateCallback(ContractTransListAdapter.ContractTradeListener callback) {
        this.tradeOperateCallback = callback;
        if (getTradeView() != null)
            getTradeView().setTradeOperateCallback(tradeOperateCallback);
    }

    /**
     * @return 绑定的数据，供交易操作使用。
     */
    public ContractTransListItem getData() {
        return this.data;
    }

    public ContractTradePanel getTradeView() {
        return tradeView;
    }
}
