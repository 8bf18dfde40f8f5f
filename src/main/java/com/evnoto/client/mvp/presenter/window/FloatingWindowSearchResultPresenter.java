/*
 * Searches market coins by keyword and keeps the results fresh for a floating window. search
 * replaces the shared result list, one merged item per coin name, built from its spot and contract
 * tickers. startPolling then sends a new snapshot every two seconds, rebuilding each item from
 * current tickers and pairing it with the keyword it was built for, so a stale result can be
 * dropped before view.s gets it. keyword and items are shared between the caller's thread and the
 * polling stream, and the list is only written or copied while holding this object's lock.
 * showRecommendations separately sends two fixed suggestion rows to the view.
 */
package com.evnoto.client.mvp.presenter.window;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import com.jess.arms.base.BaseApplication;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.fragment.window.WindowSearchRecommendFragment;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;
import com.microsoft.clarity.hd.FloatingWindowSearchResultModelContract;
import com.microsoft.clarity.hd.FloatingWindowSearchResultViewContract;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FloatingWindowSearchResultPresenter extends BasePresenter<com.microsoft.clarity.hd.FloatingWindowSearchResultModelContract, FloatingWindowSearchResultViewContract> {
    public String keyword;
    /**
     * The active polling subscription, or null while no poller runs.
     */
    public io.reactivex.disposables.Disposable searchDisposable;
    /**
     * The last search's results, one entry per coin name in the order MarketDataCenter returned
     * them.
     */
    public List<MergedMarketItemData> items = new ArrayList<>();
    public AppManager navigator;
    public com.jess.arms.http.imageloader.ImageLoader dataSource;
    public RxErrorHandler rxErrorHandler;
    public Application application;

    public FloatingWindowSearchResultPresenter(com.microsoft.clarity.hd.FloatingWindowSearchResultModelContract model, FloatingWindowSearchResultViewContract view,
                                               RxErrorHandler rxErrorHandler,
                                               Application application,
                                               com.jess.arms.http.imageloader.ImageLoader dataSource,
                                               AppManager navigator) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.dataSource = dataSource;
        this.navigator = navigator;
    }

    /**
     * Synchronized so the item list is not rebuilt by two concurrent searches. The poller copies
     * the list while holding this lock, and buildMergedItems then works on that copy.
     */
    public synchronized void search(String keyword) {
        this.keyword = keyword;
        this.items.clear();
        // Each coin name returned for the keyword becomes one entry. An empty result leaves the
        // list empty, and polling then stops on its next delivery.
        for (String coinName : com.microsoft.clarity.dj.MarketDataCenter.d().H(keyword)) {
            this.items.add(createMergedItem(coinName));
        }
    }

    /**
     * Rebuilds the search results every 2 seconds until stopped or an error occurs.
     */
    public void startPolling() {
        // Any earlier poller is disposed first, so restarting never leaves two subscriptions
        // updating the view.
        stopPolling();
        // The initial delay is 0, so the first snapshot is built at once and the later ones follow
        // every 2 seconds.
        searchDisposable = Observable.interval(0L, 2L, TimeUnit.SECONDS)
                .map(this::buildSearchPair)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(this::showSearchResult, this::onPollError);
    }

    /**
     * The tick count is ignored. Without a view or a keyword there is nothing to pair, so null is
     * returned.
     */
    private Pair buildSearchPair(Long tick) throws Exception {
        if (view == null || TextUtils.isEmpty(keyword)) {
            return null;
        }
        // The keyword is captured with the items it produced, so showSearchResult can tell whether
        // the user has typed a new keyword since.
        return new Pair<>(keyword, buildMergedItems());
    }

    private void showSearchResult(Pair pair) throws Exception {
        // While no activity is counted, the delivery is skipped but polling keeps running.
        if (((MyApplication) BaseApplication.d()).getActivityCount() <= 0) {
            return;
        }
        // A missing or empty result ends polling. It only resumes when startPolling is called
        // again.
        if (pair == null || ((List<MergedMarketItemData>) pair.second).isEmpty()) {
            stopPolling();
            return;
        }
        // Ignore results that belong to an outdated keyword
        if (view == null || TextUtils.isEmpty(keyword) ||
                !TextUtils.equals(keyword, (CharSequence) pair.first)) {
            return;
        }
        view.s((List<MergedMarketItemData>) pair.second);
    }

    /**
     * A second call finds the field null and does nothing, so callers may stop more than once.
     */
    public void stopPolling() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    /**
     * Any error only ends polling and is not passed to rxErrorHandler.
     */
    private void onPollError(Throwable err) throws Exception {
        stopPolling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.navigator = null;
        this.dataSource = null;
        this.application = null;
    }

    /**
     * Looks up both the spot and the contract ticker for the coin and wraps them with the name.
     * The two trailing arguments are fixed at 0.
     */
    public final MergedMarketItemData createMergedItem(String coinName) {
        SpotTickerBean spotTickerBean =
                com.microsoft.clarity.dj.MarketDataCenter.d().y(coinName);
        ContractTickerBean contractTickerBean = com.microsoft.clarity.dj.MarketDataCenter.d().E(coinName);
        return new MergedMarketItemData(coinName, spotTickerBean, contractTickerBean, 0, 0);
    }

    /**
     * The list is copied under the lock, so a concurrent search cannot change it mid-loop. The
     * ticker lookups then run outside the lock. For example, items for A and B give two new
     * entries holding A's and B's current tickers.
     */
    public List<MergedMarketItemData> buildMergedItems() {
        final List<MergedMarketItemData> itemsCopy;
        synchronized (this) {
            itemsCopy = new ArrayList<>(items);
        }
        final List<MergedMarketItemData> mergedItems = new ArrayList<>();
        for (MergedMarketItemData item : itemsCopy) {
            mergedItems.add(createMergedItem(item.getCoinName()));
        }
        return mergedItems;
    }

    /**
     * Returns the live list, not a copy, and reads it without taking the lock.
     */
    public List<MergedMarketItemData> getItems() {
        return items;
    }

    /**
     * Builds two suggestion rows, counts 0 and 1, with localized texts, and sends them in that
     * order to view.i. The local list hides the items field.
     */
    public void showRecommendations() {
        List<WindowSearchRecommendFragment.RecommendItem> items = new ArrayList<>();

        WindowSearchRecommendFragment.RecommendItem recommendItem = new WindowSearchRecommendFragment.RecommendItem();
        recommendItem.setText(com.microsoft.clarity.t8.LocalizedTexts.mr());
        recommendItem.setCount(0);

        WindowSearchRecommendFragment.RecommendItem recommendItem2 = new WindowSearchRecommendFragment.RecommendItem();
        recommendItem2.setText(com.microsoft.clarity.t8.LocalizedTexts.Z9());
        recommendItem2.setCount(1);

        items.add(recommendItem);
        items.add(recommendItem2);

        view.i(items);
    }
}
