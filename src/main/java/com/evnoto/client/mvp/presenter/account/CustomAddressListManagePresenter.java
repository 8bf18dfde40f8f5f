/*
 * Generic abstract base that adds no members to BasePresenter and lets subclasses pick any IModel
 * and IView types.
 */
package com.evnoto.client.mvp.presenter.account;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public abstract class CustomAddressListManagePresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
}
