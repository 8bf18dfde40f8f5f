package com.microsoft.clarity.bd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.mvp.model.entity.market.ComplexItemEntity;
import java.util.List;

/**
 * View contract of {@code AnnouncementListActivity}: what its presenter calls on it.
 */
public interface AnnouncementListViewContract extends com.jess.arms.mvp.IView {

    void E(BaseQuickAdapter adapter);

    List<ComplexItemEntity> c2();
}
