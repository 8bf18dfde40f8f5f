package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.ui.adapter.otc.TransferHistoryAdapter;

/**
 * View contract of the OTC transfer history list ({@code TransferRecordPresenter}): a sets the
 * list's adapter, h starts and f ends a load-more, c(true) says there is no more to load.
 */
public interface TransferRecordViewContract extends com.jess.arms.mvp.IView {

    void a(TransferHistoryAdapter adapter);

    void c(boolean noMore);

    void f();

    void h();
}
