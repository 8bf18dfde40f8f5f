package com.microsoft.clarity.cd;

import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;

import java.util.List;

/**
 * View contract of the home trade pair list: what its presenter calls on it.
 */
public interface HomeChildTradePairViewContract extends com.jess.arms.mvp.IView {

    /** Shows the symbols of the chosen ranking. */
    void onSymbolsLoaded(List<HomeSymbolsListItemVo> symbols);

    /** A load has ended: the loading layout is hidden. */
    default void hideLoading() {
        K4();
    }

    /** Queues the next periodic refresh of the list. */
    void scheduleNextRefresh();

    /** Asked to load again after a failed load. */
    void onRetryRequested();
}
