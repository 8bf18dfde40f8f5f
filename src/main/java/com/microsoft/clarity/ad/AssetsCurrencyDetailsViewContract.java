package com.microsoft.clarity.ad;

import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;

/**
 * View contract of {@code AssetsCurrencyDetailsFragment}: what its presenter calls on it.
 */
public interface AssetsCurrencyDetailsViewContract extends com.jess.arms.mvp.IView {

    String g4();

    String X1();

    void q0(CurrencyInfoDetailEntity entity);

    void Z3(boolean show);

    /** The page's name in tracking. */
    String x3();
}
