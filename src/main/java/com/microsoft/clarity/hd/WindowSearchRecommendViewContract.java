package com.microsoft.clarity.hd;

import com.evnoto.client.mvp.ui.adapter.window.WindowHotSearchAdapter;
import com.evnoto.client.mvp.ui.fragment.window.WindowSearchRecommendFragment;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;

import java.util.List;

/**
 * View contract of the floating window search recommendation page: what its presenter calls on
 * it.
 */
public interface WindowSearchRecommendViewContract extends com.jess.arms.mvp.IView {

    /** The page's id. */
    int getId();

    /** Shows the hot searches. */
    default void s(List<MergedMarketItemData> items) {
        updateData(items);
    }

    void updateData(List<MergedMarketItemData> items);

    /** Sets the hot search adapter. */
    default void T2(WindowHotSearchAdapter adapter) {
        setupAdapter(adapter);
    }

    void setupAdapter(WindowHotSearchAdapter adapter);

    /** Shows the recommendation entries. */
    default void i(List<WindowSearchRecommendFragment.RecommendItem> items) {
        showRecommendList(items);
    }

    void showRecommendList(List<WindowSearchRecommendFragment.RecommendItem> items);
}
