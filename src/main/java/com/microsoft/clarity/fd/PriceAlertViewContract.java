package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.ui.activity.market.PriceAlertActivity.PriceAlertListItem;

import java.util.List;

/**
 * View contract of {@code PriceAlertActivity}: what its presenter calls on it.
 */
public interface PriceAlertViewContract extends com.jess.arms.mvp.IView {

    String g3();

    boolean i1();

    void d2(List<PriceAlertListItem> list);

    List<String> L3();
}
