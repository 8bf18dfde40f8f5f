/*
 * Builds the announcement list adapter from the view's c2 data and hands it to the view through E.
 * Each item click opens the item's html_url in WebActivity with its title, then logs the click to
 * EventTracker under a fixed list-page label. setupAdapter does nothing when c2 returns null.
 * onDestroy clears the injected references.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.client.mvp.model.entity.market.ComplexItemEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.adapter.account.AnnouncementListAdapter;
import com.microsoft.clarity.ba.QuickAdapterItemClickListener;
import com.microsoft.clarity.bd.AnnouncementListModelContract;
import com.microsoft.clarity.bd.AnnouncementListViewContract;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AnnouncementListPresenter extends BasePresenter<AnnouncementListModelContract, AnnouncementListViewContract> {


    public RxErrorHandler rxErrorHandler;
    public Application mApplication;
    public AppManager dataCache;
    public com.jess.arms.http.imageloader.ImageLoader presenterCache;

    public AnnouncementListPresenter(AnnouncementListModelContract model, AnnouncementListViewContract rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader presenterCache, AppManager mDataCache) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.mApplication = application;
        this.presenterCache = presenterCache;
        this.dataCache = mDataCache;
    }

    public void setupAdapter() {
        // With no data, no adapter is built, so the view never receives one through E.
        if (mView.c2() == null)
            return;
        BaseQuickAdapter<ComplexItemEntity, BaseViewHolder> adapter = new AnnouncementListAdapter(mView.c2());
        adapter.setOnItemClickListener(new QuickAdapterItemClickListener() {
            @Override
            public void b(BaseQuickAdapter adapter, View view, int position) {
                ComplexItemEntity announcementEntity = (ComplexItemEntity) adapter.getItem(position);
                // A click with no item at that position, or with an empty html_url, is ignored, so
                // no page opens and no event is logged.
                if (announcementEntity == null || TextUtils.isEmpty(announcementEntity.getHtml_url()))
                    return;
                WebActivity.startSimple(mView.getActivity(), announcementEntity.getTitle(), announcementEntity.getHtml_url());
                // Tracking runs only after the page start call, with the fixed page label as the
                // first argument and the title as the second.
                com.microsoft.clarity.l9.EventTracker.l0().q("公告列表页", announcementEntity.getTitle());
            }
        });
        mView.E(adapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.presenterCache = null;
        this.mApplication = null;
    }
}
