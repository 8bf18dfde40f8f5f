package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity.HotSearchItem;
import java.util.List;

/**
 * View contract of {@code HotSearchFragment}: what its presenter calls on it.
 */
public interface HotSearchViewContract extends com.jess.arms.mvp.IView {

    void v3(List<HotSearchItem> items);
}
