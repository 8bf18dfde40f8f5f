package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.model.entity.market.MarketPriceNotifyEntity;
import java.util.List;

/**
 * View contract of {@code MarketPriceWarningActivity}: what its presenter calls on it.
 */
public interface MarketPriceWarningViewContract extends com.jess.arms.mvp.IView {

    void U1(List<MarketPriceNotifyEntity> warningList);

    void O4();
}
