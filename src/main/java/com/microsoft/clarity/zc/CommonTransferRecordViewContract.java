package com.microsoft.clarity.zc;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * View contract of {@code CommonTransferRecordActivity}: what its presenter calls on it.
 */
public interface CommonTransferRecordViewContract extends com.jess.arms.mvp.IView {

    void a(BaseQuickAdapter adapter);

    void c(boolean z);

    void f();

    void h();
}
