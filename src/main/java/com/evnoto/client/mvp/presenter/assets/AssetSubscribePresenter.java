package com.evnoto.client.mvp.presenter.assets;

import com.evnoto.client.mvp.model.assets.IAssetSubscribeModel;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.n8.d;

/**
 * Base for presenters whose model is an IAssetSubscribeModel; it adds nothing to BasePresenter.
 */
public abstract class AssetSubscribePresenter<M extends IAssetSubscribeModel, V extends d> extends BasePresenter<M, V> {
}
