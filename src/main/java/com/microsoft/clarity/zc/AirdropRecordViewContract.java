package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.account.AirdropRecordEntity;

import java.util.List;

/**
 * View contract of {@code AirdropRecordFragment}: what its presenter calls on it. a0 says a page
 * load starts (true: from page 1), N hands over the records of a page, U0 ends a load (second value
 * true: nothing came), v ends a load-more, G2 sets and R3 gives the next page to load.
 */
public interface AirdropRecordViewContract extends com.jess.arms.mvp.IView {
    void a0(boolean refresh);

    void N(boolean refresh, List<AirdropRecordEntity> records);

    void U0(boolean refresh, boolean isEmpty);

    void v();

    void G2(int pageIndex);

    int R3();
}
