/*
 * Presents the floating window's market search results through a WindowMarketSearchResultAdapter.
 * setupAdapter must run first: showResult does nothing until the adapter exists, and
 * updateDiffData assumes it. showResult swaps the whole list and scrolls to the top, while
 * updateDiffData refreshes rows in place through a diff keyed by coin name.
 */
package com.evnoto.client.mvp.presenter.window;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.adapter.window.WindowMarketSearchResultAdapter;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;
import com.microsoft.clarity.hd.WindowSearchResultListModelContract;
import com.microsoft.clarity.hd.WindowSearchResultListViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.ListEmptyChecks;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WindowSearchResultListPresenter extends BasePresenter<WindowSearchResultListModelContract, WindowSearchResultListViewContract> {

    public ImageLoader cache;

    public AppManager storage;

    /**
     * Created empty by setupAdapter and null until then.
     */
    public WindowMarketSearchResultAdapter resultAdapter;

    public RxErrorHandler errorHandler;
    public Application application;

    public WindowSearchResultListPresenter(WindowSearchResultListModelContract model, WindowSearchResultListViewContract rootView
            , RxErrorHandler handler, Application application
            , ImageLoader cache, AppManager storage) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cache = cache;
        this.storage = storage;
    }


    public void setupAdapter() {
        resultAdapter = new WindowMarketSearchResultAdapter(new ArrayList<>());
        view.y0(resultAdapter);
    }

    /**
     * An empty result, as judged by ListEmptyChecks.a, shows a single placeholder item when
     * view.S2() holds and otherwise calls view.v0(); a non-empty result replaces the data. Both
     * filled paths scroll back to position 0 so the new content starts at the top.
     */
    public void showResult(List<MergedMarketItemData> list) {
        if (resultAdapter == null) {
            return;
        }

        if (view == null) {
            return;
        }

        if (ListEmptyChecks.a(list)) {
            if (view.S2()) {
                view.K4();
                MergedMarketItemData empty = new MergedMarketItemData("", null, null, 1, 0);
                List<MergedMarketItemData> mockData = new ArrayList<>();
                mockData.add(empty);
                resultAdapter.replaceData(mockData);
                view.b().scrollToPosition(0);
            } else {
                view.v0();
            }
        } else {
            view.K4();
            resultAdapter.replaceData(list);
            view.b().scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the injected collaborators after the base cleanup.
        super.onDestroy();
        this.errorHandler = null;
        this.storage = null;
        this.cache = null;
        this.application = null;

    }

    /**
     * Rows are matched by coin name and compared with isContentsTheSame. For a matched row whose
     * contents differ, such as BTC with a new price, the payload notifyPriceRateTag is passed so
     * the adapter can rebind just that part instead of the whole row.
     */
    public void updateDiffData(List<MergedMarketItemData> newItems) {

        resultAdapter.setNewDiffData(new BaseQuickDiffCallback<MergedMarketItemData>(newItems) {
            @Override
            public boolean areContentsTheSame(@NonNull MergedMarketItemData oldItem, @NonNull MergedMarketItemData newItem) {

                return oldItem.isContentsTheSame(newItem);
            }

            @Override
            public boolean areItemsTheSame(@NonNull MergedMarketItemData oldItem, @NonNull MergedMarketItemData newItem) {

                return TextUtils.equals(oldItem.getCoinName(), newItem.getCoinName());
            }

            @Nullable
            @Override
            public Object getChangePayload(@NonNull MergedMarketItemData oldItem, @NonNull MergedMarketItemData newItem) {
                 // DiffUtil asks for a payload only after the contents check fails, so the null
                 // branch mirrors that check.
                 if (oldItem.isContentsTheSame(newItem)) {
                    return null;
                } else {
                    return WindowMarketSearchResultAdapter.notifyPriceRateTag;
                }

            }

        });
    }
}
