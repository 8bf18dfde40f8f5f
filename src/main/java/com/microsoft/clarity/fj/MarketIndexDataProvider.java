package com.microsoft.clarity.fj;

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketCmcInfoBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketIndexBean;
import com.microsoft.clarity.cj.MarketRequestStateCallback;
import com.microsoft.clarity.ul.TextDisplayItem;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Market index data, implemented by {@code MarketIndexDataManager}.
 */
public interface MarketIndexDataProvider {

    /** Starts the data: the cached indexes, then requests until the server answers. */
    void G();

    Flow<List<String>> j();

    List<String> g();

    MarketCmcInfoBean f();

    void c(MarketRequestStateCallback listener);

    List<String> a();

    List<TextDisplayItem> e();

    String d();

    MarketIndexBean i(String id);

    void h();
}
