/*
 * Gives presenters whose model is an IAssetSubscribeModel a shared abstract base, with no members
 * of its own.
 */
package com.evnoto.client.mvp.presenter.assets;

import com.evnoto.client.mvp.model.assets.IAssetSubscribeModel;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.jess.arms.mvp.IView;

public abstract class AssetSubscribePresenter<M extends IAssetSubscribeModel, V extends IView> extends BasePresenter<M, V> {
}
