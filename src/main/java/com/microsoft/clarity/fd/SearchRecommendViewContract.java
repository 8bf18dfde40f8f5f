package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity.HotSearchItem;
import java.util.List;

/**
 * View contract of {@code SearchRecommendFragment}: what its presenter calls on it.
 */
public interface SearchRecommendViewContract extends com.jess.arms.mvp.IView {

    void L4(List<String> recommendations);

    void r2(List<HotSearchItem> items);

    void M2(boolean visible);
}
