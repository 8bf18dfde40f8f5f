package com.evnoto.client.mvp.presenter.account;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.n8.a;
import com.microsoft.clarity.n8.d;

/**
 * Shared base type for address-list presenters; it adds no behaviour of its own.
 */
public abstract class CustomAddressListManagePresenter<M extends a, V extends d> extends BasePresenter<M, V> {
}
