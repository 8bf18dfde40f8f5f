/*
 * Presents the floating window's search recommendations: it fetches hot-search entries once from
 * the model, filters and de-duplicates them into a WindowHotSearchAdapter, builds the two
 * recommend tabs, and runs a two-second polling stream that pushes merged market items to the
 * view. startPolling and stopPolling share the disposable field, so at most one polling
 * subscription is live at a time. Taps on a hot-search entry are routed to the hosting search
 * activity when there is one.
 */
package com.evnoto.client.mvp.presenter.window;

import android.app.Application;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.window.WindowDisplayItemsSearchActivity;
import com.evnoto.client.mvp.ui.adapter.window.WindowHotSearchAdapter;
import com.evnoto.client.mvp.ui.fragment.window.WindowSearchRecommendFragment;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.microsoft.clarity.hd.WindowSearchRecommendModelContract;
import com.microsoft.clarity.hd.WindowSearchRecommendViewContract;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.FloatingMarketWindowManager;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.t8.LocalizedTexts;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WindowSearchRecommendPresenter extends BasePresenter<WindowSearchRecommendModelContract, WindowSearchRecommendViewContract> {

    public com.jess.arms.http.imageloader.ImageLoader cache;

    public AppManager storage;

    /**
     * Rebuilt on every successful hot-search response and handed to the view through T2.
     */
    public WindowHotSearchAdapter hotSearchAdapter;

    public RxErrorHandler errorHandler;
    public Application application;

    public WindowSearchRecommendPresenter(WindowSearchRecommendModelContract model, WindowSearchRecommendViewContract rootView
            , RxErrorHandler handler, Application application
            , com.jess.arms.http.imageloader.ImageLoader cache, AppManager storage) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cache = cache;
        this.storage = storage;
    }

    /**
     * Handles child clicks from the hot-search adapter; only the history_txt child reacts, and a
     * missing item at that position is ignored. Outside WindowDisplayItemsSearchActivity the click
     * does nothing.
     */
    private void onHistoryItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.history_txt) {
            HotSearchEntity event = (HotSearchEntity) adapter.getItem(position);
            if (event == null) {
                return;
            }
            //如果是搜索页面，则交给搜索页处理
            if (this.view.getActivity() instanceof WindowDisplayItemsSearchActivity) {
                ((WindowDisplayItemsSearchActivity) this.view.getActivity()).searchKeyword(event.getCurrencyDisplay());
            }
        }
    }



    /**
     * Current polling subscription; null whenever polling is stopped, which makes repeated
     * stopPolling calls harmless.
     */
    public Disposable disposable;


    /**
     * Runs on each interval tick and ignores the tick count. When the view is gone it yields null,
     * which RxJava 2's map turns into an error that reaches onPollError and ends polling.
     */
    private List fetchItems(Long aLong) throws Exception {
        List<MergedMarketItemData> result;
        if (view != null) {
            result = buildMergedItems();
        } else {
            result = null;
        }
        return result;

    }

    private void showHotSearch(List hotSearches) throws Exception {
        MyApplication myApp = (MyApplication) BaseApplication.d();
        // Nothing is shown while the app's user id is zero or negative.
        if (myApp.getUserId() <= 0) {
            return;
        }

        // When ListEmptyChecks.a accepts the list it reaches the view only while the activity
        // exists and is not finishing, so late ticks after the screen closes are dropped;
        // otherwise polling stops.
        if (!ListEmptyChecks.a(hotSearches)) {
            if (view != null && view.getActivity() != null && !view.getActivity().isFinishing()) {
                view.s(hotSearches);
            }
        }else{
            stopPolling();
        }
    }

    /**
     * Keeps the first passing entry per currency display string, in input order. Futures entries
     * need a contract from ContractSharedData.T that is not hidden; other entries must pass the
     * window manager check on their symbol id. Two entries both shown as BTC keep only the first
     * that passes. The list must not be null.
     */
    public final List<HotSearchEntity> filterHotSearch(List<HotSearchEntity> list){
        List<HotSearchEntity> result = new ArrayList<>();
        Set<String> set = new HashSet<String>();
        for (HotSearchEntity item : list) {
            if (item.isFutureSymbol()) {
                ContractMarketSymbolEntity entity = ContractSharedData.T(item.getSymbol());
                if (entity != null && !entity.isHidden() && !set.contains(item.getCurrencyDisplay())) {
                    result.add(item);
                    set.add(item.getCurrencyDisplay());
                }
            }else{
                if (FloatingMarketWindowManager.f().h_3.e(item.getSymbolId(), true) &&!set.contains(item.getCurrencyDisplay())) {
                    result.add(item);
                    set.add(item.getCurrencyDisplay());
                }
            }
        }

        return result;
    }

    public void setupHotSearchAdapter(List<HotSearchEntity> list) {
        hotSearchAdapter = new WindowHotSearchAdapter(filterHotSearch(list));
        hotSearchAdapter.setOnItemChildClickListener((parent, view, position) -> onHistoryItemChildClick(parent, view, position));
        view.T2(hotSearchAdapter);
    }

    public void showSearchRecommendTabs() {
        // Builds exactly two tabs, count 0 then count 1, with texts from LocalizedTexts.
        List<WindowSearchRecommendFragment.RecommendItem> list = new ArrayList<>();

        WindowSearchRecommendFragment.RecommendItem item1 = new WindowSearchRecommendFragment.RecommendItem();
        item1.setText(LocalizedTexts.mr());
        item1.setCount(0);
        WindowSearchRecommendFragment.RecommendItem item2 = new WindowSearchRecommendFragment.RecommendItem();
        item2.setText(LocalizedTexts.Z9());
        item2.setCount(1);

        list.add(item1);
        list.add(item2);

        view.i(list);
    }

    public void startPolling() {
        // Disposing any earlier subscription first keeps a second call from leaving two streams
        // polling.
        this.stopPolling();
        // The first tick fires at once and later ones every two seconds.
        this.disposable = io.reactivex.Observable.interval(0, 2, TimeUnit.SECONDS)
                .map(aLong -> fetchItems(aLong))
                .compose(ScreenStreamHelper.x(view))
                .subscribe(
                        m -> showHotSearch(m),
                        throwable -> onPollError(throwable));
    }

    public void stopPolling() {
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }

    /**
     * Any failure in the polling chain simply stops polling; the error itself is not reported.
     */
    private void onPollError(Throwable throwable) throws Exception {
        this.stopPolling();
    }

    @Override
    public void onDestroy() {
        // Drops the injected collaborators after the base class cleanup.
        super.onDestroy();
        this.errorHandler = null;
        this.storage = null;
        this.cache = null;
        this.application = null;

    }

    /**
     * One-shot fetch; the failure callback does nothing, so any earlier adapter stays on screen,
     * while success rebuilds the adapter from the filtered list.
     */
    public void requestHostSearch() {
        model.getHostSearch()
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(view,
                        new BaseJsonCallback<List<HotSearchEntity>>() {
                            @Override
                            public void a(int code, String msg) {

                            }

                            @Override
                            public void onNext(List<HotSearchEntity> list) {
                                setupHotSearchAdapter(list);
                            }
                        }));
    }

    /**
     * Supplies each polling tick's list by delegating to MarketDataShortcuts.a.
     */
    public List<MergedMarketItemData> buildMergedItems() {

        return com.microsoft.clarity.fj.MarketDataShortcuts.a();
    }

}
