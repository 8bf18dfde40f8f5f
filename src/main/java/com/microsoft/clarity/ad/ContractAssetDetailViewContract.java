package com.microsoft.clarity.ad;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;

/**
 * View contract of {@code ContractAssetDetailActivity}: what its presenter calls on it.
 */
public interface ContractAssetDetailViewContract extends com.jess.arms.mvp.IView {

    ContractItemEntity M();

    void n3(BaseMultiItemQuickAdapter adapter);

    RecyclerView b();

}
