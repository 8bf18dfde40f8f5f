/*
 * The presenter of the account overview assets page drives its view only through these calls, on
 * top of IView's own. Through them it hands over an adapter, asset items, a string list and the
 * earn dialog results, and it reaches the list and the hosting fragment.
 */
package com.microsoft.clarity.ad;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.mvp.model.entity.assets.OverViewAssetItemEntity;
import com.evnoto.client.mvp.presenter.assets.EarnDialogUseCase;
import java.util.ArrayList;
import java.util.List;

/**
 * View contract of {@code AccountOverviewAssetFragment}: what its presenter calls on it.
 */
public interface AccountOverviewAssetViewContract extends com.jess.arms.mvp.IView {

    void a(BaseQuickAdapter baseQuickAdapter);

    RecyclerView b();

    Fragment q();

    void z0(List<OverViewAssetItemEntity> userAssetItems);

    void l(ArrayList<String> list);

    void P(EarnDialogUseCase.Results results);
}
