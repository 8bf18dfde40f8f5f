/*
 * Runs a debounced keyword search for the floating window and shows the presenter's results in a
 * child list fragment held in R.id.fragment_container. Each search stops presenter polling,
 * cancels any pending search and shows the loading layout. After 200 ms it calls presenter.search
 * off the main thread, then on the main thread hands presenter.getItems() to the child list and
 * restarts polling. Polling also follows the lifecycle: it starts in onResume and stops in onPause
 * and onDestroy. Market-update events rerun the current keyword while the fragment is visible.
 * showRecommendList installs the child list, and updateData pushes polled items into it.
 */
package com.evnoto.client.mvp.ui.fragment.window;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.databinding.FragmentWindowSymbolSearchResultBinding;
import com.evnoto.client.mvp.presenter.window.FloatingWindowSearchResultPresenter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;
import com.jess.arms.di.component.AppComponent;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.microsoft.clarity.windowcomponent.FloatingWindowComponent;
import com.microsoft.clarity.windowmodule.FloatingWindowModule;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class FloatingWindowSearchResultFragment extends BaseMvpBindingFragmentV2<FloatingWindowSearchResultPresenter,
        FragmentWindowSymbolSearchResultBinding> implements com.microsoft.clarity.hd.FloatingWindowSearchResultViewContract {

    /**
     * Last searched text; marketUpdate reruns the search with it.
     */
    public String keyword;
    /**
     * Handle of the pending debounced search. It is disposed when a new search starts and in
     * onDestroy.
     */
    public Disposable searchDisposable;

    @Override
    public void P0(AppComponent activityComponent) {
        FloatingWindowComponent.builder()
                .activityComponent(activityComponent)
                .floatingWindowModule(new FloatingWindowModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("CheckResult")
    public void search(String keyword) {
        // Polling stays stopped while a search is pending. refreshResults restarts it after
        // success or error.
        presenter.stopPolling();
        this.keyword = keyword;
        // Disposing the earlier search drops its pending delay, so only the last of several quick
        // calls reaches the presenter. For example, "b", "bt" and "btc" typed within 200 ms of
        // each other lead to a single presenter.search("btc").
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        showLoading();

        // delay emits on RxJava's computation scheduler, so presenter.search runs off the main
        // thread. observeOn then brings onSearchDone and the error handler back to the main
        // thread.
        searchDisposable = Observable.just(keyword)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(s -> trackSearch(keyword, s))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onSearchDone, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.microsoft.clarity.ql.f.o("FloatingWindowSearchResult").c(throwable, "");
                        // After logging, a failed search still refreshes the list and restarts
                        // polling.
                        refreshResults();
                    }
                });
    }

    public void refreshResults() {
        // The callback can arrive after the fragment is removed, and the child fragment manager
        // needs an attached fragment.
        if (!isAdded() || isDetached()) {
            return;
        }
        // If the container holds no result list, nothing is shown, but polling still restarts.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof WindowSearchResultListFragment) {
            List<MergedMarketItemData> resultList = presenter.getItems();
            ((WindowSearchResultListFragment) fragment).l0(resultList);
        }
        // Polling resumes after a search finishes, whether it completed or failed.
        presenter.startPolling();
    }

    public void showLoading() {
        // Does nothing until showRecommendList has put a result list in the container.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof WindowSearchResultListFragment) {
            ((WindowSearchResultListFragment) fragment).h1(LoadingType.LOADING_LAYOUT.getTypeName());
        }
    }

    @Override
    public void showRecommendList(List<WindowSearchRecommendFragment.RecommendItem> itemList) {
        // The result list replaces any child already in the container, so only one list is shown.
        WindowSearchResultListFragment resultFragment = WindowSearchResultListFragment.newInstance(1,
                false);
        // The new list gets the presenter's current items before it is committed.
        List<MergedMarketItemData> searchResult = presenter.getItems();
        resultFragment.l0(searchResult);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, resultFragment);
        // commitAllowingStateLoss lets the swap run even after the state has been saved. The
        // change is then lost if that saved state is restored.
        ft.commitAllowingStateLoss();
    }

    @Subscriber(tag = "event_update_all_symbol")
    public void marketUpdate(String updateAll) {
        // Only an empty or null payload reruns the search; any other value returns at once.
        if (!TextUtils.isEmpty(updateAll)) {
            return;
        }
        // The rerun also needs the fragment to be visible and a previous keyword to exist.
        if (isVisible() && !TextUtils.isEmpty(keyword)) {
            search(keyword);
        }
    }

    @Override
    public void onDestroy() {
        // Stops polling and cancels the pending search before the base teardown, so onSearchDone
        // cannot run afterwards.
        presenter.stopPolling();
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling runs only while the fragment is resumed.
        presenter.stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.startPolling();
    }

    @Override
    public void updateData(List<MergedMarketItemData> items) {
        // Polled items go to the result list, if one is shown.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof WindowSearchResultListFragment) {
            ((WindowSearchResultListFragment) fragment).submitResults(items);
        }
    }

    @Override
    public void l0(Object listItems) {

    }

    @Override
    public void Z2() {

    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * Serves as the map step. It runs the search for its side effect and returns the emitted text
     * unchanged; s always equals keyword here.
     */
    private String trackSearch(String keyword, String s) throws Exception {
        presenter.search(keyword);
        return s;
    }

    private void onSearchDone(String s) throws Exception {
        refreshResults();
    }

    /**
     * Keeps the given bundle as arguments.
     */
    public static FloatingWindowSearchResultFragment newInstance(Bundle args) {
        FloatingWindowSearchResultFragment fragment = new FloatingWindowSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // The first content is requested from the presenter when the view is set up.
        presenter.showRecommendations();
    }
}
