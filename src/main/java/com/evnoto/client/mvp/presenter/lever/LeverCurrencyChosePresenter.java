/*
 * Presents a currency-picker list built from a serialized list carried in the activity intent. The
 * list is formatted on a new thread, then split into flat rows: type 0 letter headers, type 2
 * separators and type 1 currency rows, along with the index letters. An
 * AccountTransferCurrencyAdapter shows these rows on the main thread. currencyItems holds the raw
 * intent list first and the formatted list once the background work returns, and search filters
 * that list by display name. Search rebuilds rows in search mode, which drops headers and
 * separators. Tapping a type 1 row finishes the view with the chosen entity as the result.
 */
package com.evnoto.client.mvp.presenter.lever;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.model.entity.assets.CustomTransferHeadEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.adapter.account.AccountTransferCurrencyAdapter;
import com.microsoft.clarity.common.CurrencyItemFormatter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.number.NumberUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.microsoft.clarity.util.ListUtils;
import com.microsoft.clarity.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用于从Intent中接收资产列表并格式化显示
 */
public class LeverCurrencyChosePresenter extends BasePresenter<com.microsoft.clarity.dd.LeverCurrencyChoseModelContract, com.microsoft.clarity.dd.LeverCurrencyChoseViewContract> {
    /**
     * These injected references are set in the constructor and nulled in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mDataCache;
    public AppManager mAppConfig;
    /**
     * 显示列表adapter
     */
    public AccountTransferCurrencyAdapter currencyAdapter;
    /**
     * Source list for search, replaced by the formatted list in applySectionResult.
     */
    public List<CurrencyItemEntity> currencyItems;

    public LeverCurrencyChosePresenter(com.microsoft.clarity.dd.LeverCurrencyChoseModelContract model,
                                       com.microsoft.clarity.dd.LeverCurrencyChoseViewContract rootView,
                                       RxErrorHandler handler,
                                       Application application,
                                       ImageLoader dataCache,
                                       AppManager appConfig) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mDataCache = dataCache;
        mAppConfig = appConfig;
    }

    @SuppressLint("CheckResult")
    public final void loadCurrenciesFromIntent(Intent intent) {
        // Stored right away, so a search before formatting finishes filters the raw list.
        currencyItems = (List<CurrencyItemEntity>) intent.getExtras().getSerializable("bundle_currency_asset_key");
        // The subscription is not kept, so it cannot be disposed; the later mView check in
        // applySectionResult covers a view that is gone by then.
        Observable.just(currencyItems)
                .subscribeOn(Schedulers.newThread())
                .map(it -> buildSectionResult(it))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> applySectionResult(result));
    }

    public void loadFromActivityIntent() {
        Intent intent = mView.getActivity().getIntent();
        if (intent != null) {
            // Made visible before loading; showSectionResult hides it again if no index letters
            // were built.
            mView.setIndexBarVisible(true);
            loadCurrenciesFromIntent(intent);
        }
    }

    private SectionResult buildSectionResult(List<CurrencyItemEntity> currencyItems) {
        CurrencyItemFormatter formatter = new CurrencyItemFormatter();
        currencyItems = formatter.format(currencyItems, true);
        // searchMode is false, so separators and letter headers are included; the formatted list
        // travels in the result so the main thread can swap it into currencyItems.
        SectionResult result = buildHeadEntities(currencyItems, false);
        result.setCurrencyItems(currencyItems);
        return result;
    }

    private void applySectionResult(SectionResult result) {
        // Background work may finish after the view has been detached.
        if (mView == null) {
            return;
        }
        this.currencyItems = result.getCurrencyItems();
        showSectionResult(result);
    }

    public final void showSectionResult(SectionResult result) {
        List<CustomTransferHeadEntity> headItems = result.getHeadItemsList();
        mView.setIndexLetters(result.getLetters());
        // The first result creates the adapter and its click listener; later results only replace
        // its data and notify the view.
        if (currencyAdapter == null) {
            currencyAdapter = new AccountTransferCurrencyAdapter(headItems);
            currencyAdapter.setOnItemClickListener(this::onItemClick);
            mView.setAdapter(currencyAdapter);
        } else {
            currencyAdapter.setNewData(headItems);
            mView.notifyListChanged();
        }
        if (ListUtils.isEmpty(result.getLetters())) {
            mView.setIndexBarVisible(false);
        }
        mView.showEmpty(ListUtils.isEmpty(headItems));
    }

    /**
     * Null items are skipped. Example: BTC with amount 5, then ETH 0, EOS 0 and "3X" 0. BTC gives
     * row (1,""). ETH adds separator (2,""), header (0,"E") and row (1,"E"). EOS adds only row
     * (1,"E"). "3X" adds header (0,"1") and row (1,"1"), giving letters ["E","1"].
     */
    public SectionResult buildHeadEntities(List<CurrencyItemEntity> currencyItems, boolean searchMode) {
        List<String> letters = new ArrayList<>();
        List<CustomTransferHeadEntity> items = new ArrayList<>();
        String previousAvailableAmount = "";
        String previousDisplayName = "";
        for (final CurrencyItemEntity item : currencyItems) {
            if (item == null) {
                continue;
            }

            addSeparatorIfNeeded(searchMode, previousAvailableAmount, items, item);
            previousAvailableAmount = item.getAmountAvailable();

            // An empty return resets previousDisplayName, so the next lettered item always opens a
            // new header.
            previousDisplayName = appendLetterHeader(previousDisplayName, item, items, letters, searchMode);

            CustomTransferHeadEntity entity = new CustomTransferHeadEntity(1, previousDisplayName);
            entity.setCurrencyItemEntity(item);
            items.add(entity);
        }
        return new SectionResult(items, letters);
    }

    @WorkerThread
    public final void addSeparatorIfNeeded(boolean searchMode,
                                           String previousAvailableAmount,
                                           List<CustomTransferHeadEntity> items,
                                           @NonNull CurrencyItemEntity item) {
        // Search mode never adds separators.
        if (searchMode) {
            return;
        }
        final String zero = NumberUtils.ZERO;
        String currentAvailableAmount = item.getAmountAvailable();
        int previousCompare = NumberUtils.compare(previousAvailableAmount, zero);
        int currentCompare = NumberUtils.compare(currentAvailableAmount, zero);

        // A separator is added only at a step from a positive amount to exactly zero; a step to a
        // negative amount adds none.
        if (previousCompare > 0 && currentCompare == 0) {
            items.add(new CustomTransferHeadEntity(2, ""));
        }
    }

    public final String appendLetterHeader(String previousDisplayName,
                                           @NonNull com.microsoft.clarity.ba.CurrencyPickItem item,
                                           List<CustomTransferHeadEntity> items,
                                           List<String> letters,
                                           boolean searchMode) {
        String currencyDisplayName = item.getContentName();
        final String zero = NumberUtils.ZERO;
        String availableAmount = item.getAmountAvailable();
        String displayName;
        int compare = NumberUtils.compare(availableAmount, zero);
        // Letters are made only for named items whose amount is zero or below, and only outside
        // search mode.
        if (!TextUtils.isEmpty(currencyDisplayName) && compare <= 0 && !searchMode) {
            displayName = currencyDisplayName.substring(0, 1);
            displayName = toIndexKey(displayName);
        } else {
            displayName = "";
        }
        if (TextUtils.isEmpty(displayName)) {
            return displayName;
        }

        // The comparison ignores case, so "a" after "A" adds no header. A letter that returns
        // later, after a different one, is added to letters again.
        if (!previousDisplayName.equalsIgnoreCase(displayName)) {
            items.add(new CustomTransferHeadEntity(0, displayName));
            letters.add(displayName);
        }
        return displayName;
    }

    public final String toIndexKey(@NonNull String displayName) {
        // Digits collapse to "1", non-letters to "#", and letters are returned with their case
        // unchanged.
        char c = displayName.charAt(0);
        if (StringUtils.isDigit(c)) {
            return "1";
        } else if (!StringUtils.isLetter(c)) {
            return "#";
        }
        return displayName;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CustomTransferHeadEntity item = (CustomTransferHeadEntity) adapter.getItem(position);
        // Headers (0) and separators (2) are not selectable.
        if (item == null || item.getItemType() != 1) {
            return;
        }
        Intent resultData = new Intent();
        resultData.putExtra("EXTRA_SELECTED_ITEM", item.getCurrencyItemEntity());
        mView.finishWithResult(1, resultData);
    }

    /**
     * Does nothing until currencyItems is non-empty.
     */
    public final void filterCurrencies(String inputText) {
        if (ListUtils.isEmpty(currencyItems)) {
            return;
        }
        List<CurrencyItemEntity> filterCurrencies = new ArrayList<>();
        for (CurrencyItemEntity currencyItem : currencyItems) {
            if (currencyItem == null) {
                continue;
            }
            // Filtering uses getCurrencyDisplayName, while the headers use getContentName.
            String currencyDisplayName = currencyItem.getCurrencyDisplayName();
            if (TextUtils.isEmpty(currencyDisplayName)) {
                continue;
            }
            // Upper-casing with Locale.ENGLISH keeps the match free of device-locale case rules;
            // an empty input matches every named item.
            if (currencyDisplayName.toUpperCase(Locale.ENGLISH).contains(inputText.toUpperCase(Locale.ENGLISH))) {
                filterCurrencies.add(currencyItem);
            }
        }
        if (mView == null || currencyAdapter == null) {
            return;
        }
        // The empty state follows the filter result; the rebuilt rows are in search mode, so they
        // hold only type 1 entries, and the index letters are not updated.
        mView.showEmpty(ListUtils.isEmpty(filterCurrencies));
        SectionResult result = buildHeadEntities(filterCurrencies, true);
        currencyAdapter.setNewData(result.getHeadItemsList());
    }

    public void search(String text) {
        filterCurrencies(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppConfig = null;
        this.mDataCache = null;
        this.mApplication = null;
    }

    /**
     * currencyItems is set only by buildSectionResult, so results built in filterCurrencies leave
     * it null.
     */
    public static class SectionResult {
        public List<CurrencyItemEntity> currencyItems;
        public List<CustomTransferHeadEntity> headItems;
        public List<String> letters;

        public SectionResult(@NonNull List<CustomTransferHeadEntity> headItems, @NonNull List<String> letters) {
            this.headItems = headItems;
            this.letters = letters;
        }

        public List<CurrencyItemEntity> getCurrencyItems() {
            return currencyItems;
        }

        public List<CustomTransferHeadEntity> getHeadItemsList() {
            return headItems;
        }

        public List<String> getLetters() {
            return letters;
        }

        public void setCurrencyItems(List<CurrencyItemEntity> currencyItems) {
            this.currencyItems = currencyItems;
        }
    }
}
