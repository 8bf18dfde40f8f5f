package com.microsoft.clarity.hd;

import com.evnoto.client.mvp.ui.fragment.window.WindowSearchRecommendFragment;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;

import java.util.List;

/**
 * View contract of the floating window search result page: what its presenter calls on it.
 */
public interface FloatingWindowSearchResultViewContract extends com.jess.arms.mvp.IView {

    /** Shows the matching markets. */
    default void s(List<MergedMarketItemData> items) {
        updateData(items);
    }

    void updateData(List<MergedMarketItemData> items);

    /** Shows the recommendation entries. */
    default void i(List<WindowSearchRecommendFragment.RecommendItem> items) {
        showRecommendList(items);
    }

    void showRecommendList(List<WindowSearchRecommendFragment.RecommendItem> items);
}
