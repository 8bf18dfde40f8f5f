/*
 * Drives the spot account asset screen: it loads the spot assets and the profit-and-loss overview
 * from the model, sorts and formats the asset rows, and keeps the adapter's row list in step with
 * the search, hide-small, simple-list and hide-amount settings. The row list always starts with
 * three fixed rows (types 0, 1 and 2: head, action bar and search bar), followed by asset rows of
 * type 3 or a single empty row of type 5. Almost every UI change is posted as a numbered message
 * to a main-looper handler, and handleMessage carries it out only once the RecyclerView is idle. A
 * once-per-second interval refreshes the open-time countdown strings and repaints the rows that
 * show them.
 */
package com.evnoto.client.mvp.presenter.assets;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.CurrencyLayoutAssetsEntity;
import com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.ui.activity.assets.AssetsCurrencyDetailWithdrawActivity;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui.SpotPnlAnalysisV2Activity;
import com.evnoto.client.mvvm.biz.asset.spothistory.ui.AssetSpotHistoryActivity;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ad.CurrencyAccountAssetsModelContract;
import com.microsoft.clarity.ad.CurrencyAccountAssetsViewContract;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.bn.e;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.CommonDialogHelper;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.microsoft.clarity.o2.MainLooperHandler;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.jess.arms.utils.DataHelper;
import io.reactivex.Observable;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 现货资产（币币账户）
 */
public class CurrencyAccountAssetsPresenter extends AssetsChildBasePresenter<CurrencyAccountAssetsModelContract, CurrencyAccountAssetsViewContract, CurrencyAssetEntity.HeadAssetEntity> implements Handler.Callback {

    /**
     * Permission helper built from the view's activity in the constructor and handed to the
     * permission request in saveShareImage.
     */
    public com.tbruyelle.rxpermissions2.RxPermissions shareHelper;
    /**
     * 是否显示搜索view
     */
    public boolean searchVisible = false;
    /**
     * Backing list of the adapter; indexes 0 to 2 are the fixed rows, and asset or empty rows
     * start at index 3, which is why the code offsets by 3 everywhere.
     */
    public List<CurrencyLayoutAssetsEntity> layoutItems = new ArrayList<>();
    /**
     * Asset rows most recently built by buildAssetItems and spliced into layoutItems at index 3 by
     * applyLayoutItems; stays null until the first build.
     */
    public List<CurrencyLayoutAssetsEntity> assetItems;
    public com.microsoft.clarity.ne.CurrencyAccountAssetsAdapter adapter;
    /**
     * Withdraw and deposit progress shown in the head row; comes from the fragment arguments or
     * from the event-bus subscriber and is applied by message 0.
     */
    public List<AssetProgressInfoEntity> withdrawProcessEntities;
    /**
     * Sorted and formatted assets from the last successful response; filterAssets always starts
     * from this list.
     */
    public List<CurrencyItemEntity> assets;
    /**
     * Head balances that feed the head totals and the currency-name list for the valuation picker.
     */
    public List<CurrencyAssetEntity.HeadAssetEntity> balances;

    public RxErrorHandler errorHandler;

    /**
     * Handler on the main looper, built with this presenter as its Handler.Callback; every message
     * number used in handleMessage is posted here.
     */
    public final Handler handler = new MainLooperHandler(this);
    // Currencies kept ahead of other zero-balance currencies when sorting.
    public static final List<String> PRIORITY_CURRENCIES =
            Lists.newArrayList("USDT", "BTC", "ETH", "DOT");
    /**
     * Current search text, where an empty string means no search; onSearch compares against it to
     * skip repeats, and hiding the search panel resets it to empty.
     */
    public String searchFilter = "";
    /**
     * Set only by loadPnlOverview when the response is non-null, and copied into the head row by
     * updateHeadItem.
     */
    public SpotPnlAnalysisOverviewEntityV2 pnlOverview;
    /**
     * Mirror of the flag from UserUtils.isFlagSet, re-read on each row build and copied onto every
     * row so amounts can be masked.
     */
    public boolean hideAssets;
    /**
     * Index within assetItems of the first row that has an open time, or -1 when none has one;
     * reset on every build.
     */
    public int firstOpenTimeIndex = -1;
    /**
     * Number of rows from the first to the last row with an open time, inclusive. For example,
     * open times at indexes 1 and 4 give 4, and the rows between them are counted as well.
     */
    public int openTimeCount = 0;
    /**
     * Items whose countdown needs refreshing. They are written on the io thread through
     * convertAssetData and read on the countdown thread, so both accesses lock on this presenter.
     */
    public final List<CurrencyItemEntity> openTimeItems = new ArrayList<>();
    public io.reactivex.disposables.Disposable countdownDisposable;
    public AssetsSearchViewItem.SearchListener searchListener = new AssetsSearchViewItem.SearchListener() {
        /**
         * 搜索框焦点变化
         * @param flag
         */
        @Override
        public void onSearchFocus(boolean flag, String searchTxt) {
            // Tracks the search term only when the box loses focus while it still holds text.
            if (!TextUtils.isEmpty(searchTxt) && !flag) {
                com.microsoft.clarity.l9.EventTracker.l0().N("币币账户", searchTxt);
            }
        }

        /**
         * 切换搜索面板的展示与关闭
         * @param flag 搜索面板是否展示
         */
        @Override
        public void onSearchLayoutToggled(boolean flag, boolean fromHeadClick) {

            // When the toggle comes from the head, the panel visibility is already set there, so
            // only the list side is updated.
            if (view == null) return;
            if (!fromHeadClick) {
                view.n().setSearchConstraintLayoutVisible(flag);
            }
            // searchVisible is updated right away, but the row rebuild waits for message 101 so
            // that it runs when the list is idle.
            Message message = new Message();
            message.what = 101;
            Bundle bundle = new Bundle();
            searchVisible = flag;
            bundle.putBoolean("is_show", flag);
            message.setData(bundle);
            handler.sendMessage(message);
        }

        /**
         *  搜索框内容变化
         * @param searchContent 搜索框内容
         */
        @Override
        public void onSearch(String searchContent, boolean stick) {
            // Any typing means the search panel is open, so the filtering below treats the search
            // as active.
            searchVisible = true;
            // A sticky search defers all view work to the handler; otherwise the panel and row 2
            // are updated at once.
            if (stick) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                message.what = 101;
                bundle.putBoolean("is_show", true);
                message.setData(bundle);
                handler.sendMessage(message);
            } else {
                view.n().setSearchConstraintLayoutVisible(true);
                syncSearchVisible();
            }
            // 搜索内容未变化时不再更新队列
            if (searchFilter.equals(searchContent)) return;
            searchFilter = searchContent;
            if (stick) {
                // Message 2 copies the new searchFilter into row 2 once the list is idle.
                handler.sendEmptyMessage(2);
            } else {
                syncSearchFilter();
                // Echoes the text into the search box of the view so that both inputs show the
                // same text.
                view.n().setAssetsSearchEditTxt(searchContent);
            }
            // Message 3 rebuilds the asset rows; is_stick becomes the changed flag in
            // applyLayoutItems, which then calls view.u(2).
            Message message = new Message();
            message.what = 3;
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_search", searchVisible);
            bundle.putBoolean("is_stick", stick);
            message.setData(bundle);
            handler.sendMessage(message);
        }

        /**
         * 隐藏小额资产开关变化
         * @param status 是否展现
         */
        @Override
        public void onHideSmallChanged(boolean status) {
            // Records that the user has touched the switch; onAssetsLoaded reads this key and
            // stops checking the box on its own once it is set.
            DataHelper.y(view.getActivity(), "IS_OPERATE_HIDE_SMALL_ASSETS", true);
            // Message 102 refilters the rows under the new hide-small setting.
            handler.sendEmptyMessage(102);
            if (status) {
                com.microsoft.clarity.l9.EventTracker.l0().n("展现");
            } else {
                com.microsoft.clarity.l9.EventTracker.l0().n("隐藏");
            }
        }

        /**
         * 弹出提示
         */
        @Override
        public void onTipClicked(String currency, String coinId) {
            // The tip body is three localized texts joined by line breaks.
            String apSub1 = LocalizedTexts.Dt() + "\n" + LocalizedTexts.Et() + "\n" + LocalizedTexts.Ft();
            CommonDialogHelper.d(((FragmentActivity) view.getActivity()).getSupportFragmentManager(),
                    currency, apSub1);
        }

        /**
         * 同步搜索条件到队列中
         */
        public final void syncSearchFilter() {
            // Index 2 is the fixed search row; the null check covers the case where the adapter
            // has no such row.
            CurrencyLayoutAssetsEntity assetsEntity = adapter.getItem(2);
            if (assetsEntity != null) {
                assetsEntity.setSearchFilter(searchFilter);
            }
        }

        /**
         * 同步当前的视图状态到队列中
         */
        public final void syncSearchVisible() {
            CurrencyLayoutAssetsEntity assetsEntity = adapter.getItem(2);
            if (assetsEntity != null) {
                assetsEntity.setSHowSearchEdit(searchVisible);
            }
        }

    };
    @Override
    public boolean handleMessage(Message msg) {
        // Drops the message when the view or its RecyclerView is gone.
        if (view == null || view.b() == null) {
            return false;
        }
        // Notifying the adapter during a layout pass or a scroll is not allowed, so the work is
        // retried 200 ms later, as often as needed. A fresh Message is built because the Looper
        // recycles the one being handled once it is dispatched.
        if (view.b().isComputingLayout() || view.b().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            Message mMsg = new Message();
            mMsg.setData(msg.getData());
            mMsg.what = msg.what;
            handler.sendMessageDelayed(mMsg, 200);
            return false;
        }

        switch (msg.what) {
            case 0:
                // Message 0 refreshes the head: totals, withdraw progress and then a redraw of row
                // 0.
                updateHeadItem();
                adapter.getItem(0).setWithdrawProcessChildEntities(withdrawProcessEntities);
                adapter.notifyItemChanged(0);
                break;
            case 4:
                // Partial redraw of the head with payload 0, without rebuilding its data.
                adapter.notifyItemChanged(0, 0);
                break;
            case 101:
                // 展示或隐藏搜索面板
                boolean isShow = msg.getData().getBoolean("is_show");
                // The rows are rebuilt with the search filter on only while the panel is shown.
                adapter.getItem(2).setSHowSearchEdit(isShow);
                buildAssetItems(filterAssets(isShow));
                // Closing the panel clears the search text both in the field and in row 2, so a
                // later reopen starts empty.
                if (!isShow) {
                    adapter.getItem(2).setSearchFilter(searchFilter = "");
                }
                adapter.notifyItemChanged(2);
                applyLayoutItemsDefault(assetItems);
                break;
            // Message 103 only reapplies the hide-amount state; 102 and 104 redraw the search row
            // and refilter under the current search visibility.
            case 103:
            case 104:
            case 102:
                if (msg.what == 103) {
                    onHideStateChanged();
                    break;
                }
                adapter.notifyItemChanged(2);
                buildAssetItems(filterAssets(searchVisible));
                applyLayoutItemsDefault(assetItems);
                break;
            case 2:
                // 搜索
                adapter.getItem(2).setSearchFilter(searchFilter);
                adapter.notifyItemChanged(2);
                break;
            case 3:
                // When message 3 comes from sendEmptyMessage, the bundle is empty and both flags
                // read as false.
                Bundle bundle = msg.getData();
                boolean isSearch = bundle.getBoolean("is_search");
                boolean isStick = bundle.getBoolean("is_stick");

                buildAssetItems(filterAssets(isSearch));
                applyLayoutItems(assetItems, isSearch, isStick);
                break;
        }

        return false;
    }

    /**
     * Runs inside the io-thread map of loadAssets: it sorts the assets, formats the totals, writes
     * the sorted list back into the response and rebuilds the open-time list, all before the
     * result reaches the main thread.
     */
    private BaseJson convertAssetData(BaseJson json) {
        CurrencyAssetEntity dataEntity = (CurrencyAssetEntity) json.getData();
        if (dataEntity != null) {
            List<CurrencyItemEntity> sorted = sortAssets(SpotAssetsCache.c(dataEntity.getAssets()));
            // The rows show the totals formatted here (and again when the valuation changes).
            computeItemTotals(sorted);
            dataEntity.setAssets(sorted);
            updateOpenTimeList(sorted);
        }
        return json;
    }

    /**
     * Only codes CODE_OK and CODE_MAIN_OK are applied; any other code goes to onRequestError with
     * the server message. A null response or null data is ignored.
     */
    private void onAssetResponse(BaseJson json) {
        if (json == null) return;
        int code = json.getCode();
        if (code == BaseJson.CODE_OK || code == BaseJson.CODE_MAIN_OK) {
            CurrencyAssetEntity dataEntity = (CurrencyAssetEntity) json.getData();
            if (dataEntity != null) {
                onAssetsLoaded(dataEntity);
            }
        } else {
            onRequestError(code, json.getMsg());
        }
    }

    /**
     * Formats each item in place and returns the same list, so the method can sit inside an Rx
     * map. For example, a zero balance for a currency outside PRIORITY_CURRENCIES only gets the
     * raw usdtTotal put into the approx format, while a zero "BTC" still gets the full formatting.
     */
    private Object computeItemTotals(List items) {
        for (Object item : (List<CurrencyItemEntity>) items) {
            CurrencyItemEntity entity = (CurrencyItemEntity) item;
            boolean isDusty = e.f(entity.getUsdtTotal()) == 0 && e.f(entity.getTotal()) == 0 && !isPinnedCurrency(entity);
            if (isDusty) {
                // Zero balances outside the priority list only get the raw fiat format
                entity.setUsdtTotalFiatFormat(String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), entity.getUsdtTotal()));
            } else {
                formatItemTotals(entity);
            }
        }
        return items;
    }

    /**
     * Formats the total and the simplified total as plain localized numbers. The USDT value is
     * converted into the selected valuation through calcNameValue, then formatted and wrapped in
     * the approx suffix format.
     */
    public final void formatItemTotals(@NonNull CurrencyItemEntity entity) {
        entity.setTotalFormat(LocalizedNumberFormatter.h(TextHelper.Y(entity.getTotal()), false));
        entity.setSimplifiedTotalFormat(LocalizedNumberFormatter.h(TextHelper.Y(entity.getSimplifiedTotal()), false));
        String usdtFiat = LocalizedNumberFormatter.h(ValuationHelper.getInstance().calcNameValue("USDT", entity.getUsdtTotal()), true);
        entity.setUsdtTotalFiatFormat(String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), usdtFiat));
    }

    /**
     * The view's activity must be available here because RxPermissions is built from it.
     */
    public CurrencyAccountAssetsPresenter(CurrencyAccountAssetsModelContract model, CurrencyAccountAssetsViewContract view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader basePresenterCache, AppManager dataCache) {
        super(model, view);
        this.errorHandler = errorHandler;
        shareHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this.view.getActivity());
    }

    /**
     * Must run before any handler message is processed, because handleMessage reads the adapter
     * and its fixed rows. initLayoutItems runs first so the adapter wraps the fresh row list.
     */
    public void setupAdapter() {
        initLayoutItems();
        view.n().setListener(searchListener);
        adapter = new com.microsoft.clarity.ne.CurrencyAccountAssetsAdapter(layoutItems);
        adapter.f(new com.microsoft.clarity.ne.CurrencyAccountAssetsAdapter.b() {
            @Override
            public void b() {
                showTakeOffTipDialog();
            }

            @Override
            public void a(CurrencyItemEntity currencyItemEntity, int position) {
                // With a null item, no screen opens but the click is still tracked, with a null
                // currency and coin id.
                String currency = null;
                String coinId = null;
                if (currencyItemEntity != null) {
                    currency = currencyItemEntity.getCurrency();
                    coinId = currencyItemEntity.getCoinId();
                    Intent intent = new Intent(view.getActivity(), AssetsCurrencyDetailWithdrawActivity.class);
                    intent.putExtra("EXTRA_ASSETS_CURRENCY", currency);
                    intent.putExtra("extra_assets_coin_id", coinId);
                    intent.putExtra("extra_assets_cost_price", currencyItemEntity.getCostPrice());
                    intent.putExtra("view_type", "currency_details");
                    view.i2(intent);
                }
                com.microsoft.clarity.l9.EventTracker.l0().G(com.microsoft.clarity.m9.AssetTrackSigns.j, com.microsoft.clarity.m9.AssetAccountTrackNames.b, "币币资产", currency, coinId);
            }
        });

        adapter.e(new com.microsoft.clarity.ne.CurrencyAccountAssetsAdapter.a() {
            @Override
            public void c() {
                ABJumper.openCurrencySearchForWithdraw(view.getActivity());
                com.microsoft.clarity.l9.EventTracker.l0().b0("提币", com.microsoft.clarity.m9.AssetAccountTrackNames.b, "币币资产", com.microsoft.clarity.m9.AssetTrackSigns.e);
            }

            @Override
            public void e() {
                ABJumper.openCurrencySearchForRecharge(view.getActivity());
                com.microsoft.clarity.l9.EventTracker.l0().b0("充币", com.microsoft.clarity.m9.AssetAccountTrackNames.b, "币币资产", com.microsoft.clarity.m9.AssetTrackSigns.d);
            }

            @Override
            public void b() {
                ABJumper.openAssetsTransferByState(view.getActivity(), "-3", null, null);
                com.microsoft.clarity.l9.EventTracker.l0().b0("划转", com.microsoft.clarity.m9.AssetAccountTrackNames.b, "币币资产", com.microsoft.clarity.m9.AssetTrackSigns.f);
            }

            @Override
            public void d(boolean isDeposit, String id, String txid) {
                // Progress entries route to the Flutter deposit or withdraw detail page depending
                // on the flag.
                if (isDeposit) {
                    jumpRecharge(id);
                } else {
                    jumpWithdraw(id, txid);
                }
            }

            @Override
            public void f() {
                Intent intent = new Intent(view.getActivity(), AssetSpotHistoryActivity.class);
                intent.putExtra("referrer_name", "现货账户页");
                intent.putExtra("KEY_FROM_MAIN_TYPE", 0);
                ABJumper.watchRecordRoute(view.getActivity(), intent, false);
                com.microsoft.clarity.l9.EventTracker.l0().S("资产首页");
                com.microsoft.clarity.l9.EventTracker.l0().t("历史订单");
            }

            @Override
            public void g() {
                Intent intent = new Intent(view.getActivity(), SpotPnlAnalysisV2Activity.class);
                view.i2(intent);
                com.microsoft.clarity.l9.EventTracker.l0().t("盈亏分析");
            }

            @Override
            public void h() {
                view.W3();
                com.microsoft.clarity.l9.EventTracker.l0().t("资产分布");
            }

            // A changeType of -2 only opens the currency picker, filled from the balances. A
            // changeType of 0 or 1 switches the valuation and broadcasts the change. Every other
            // value still records the choice and refreshes the head.
            @Override
            public void a(String iso, int changeType) {
                if (changeType != -2) {
                    if (changeType == 0 || changeType == 1) {
                        ValuationHelper.getInstance().selectValuationByIso(iso);

                        ValuationHelper.getInstance().updateExchangeRates();
                        EventBus.getDefault().post("", "asset_changed_pricing_tag");

                        com.microsoft.clarity.pk.a.z(iso);
                    }
                    com.microsoft.clarity.ma.j.c().a("sf_asset_switch_currency", iso);
                    com.microsoft.clarity.pk.a.y(iso);
                    refreshHandler();
                } else {
                    view.l(getCurrencyNames(balances));
                }
            }

            @Override
            public void i() {
                // Flips the stored hide-amount flag, then message 103 makes onHideStateChanged
                // read the new value.
                boolean isFlagSet = UserUtils.isFlagSet(view.getActivity());
                DataHelper.y(view.getActivity(), com.microsoft.clarity.f9.SharedPrefKeys.j, !isFlagSet);
                com.microsoft.clarity.pk.a.w();
                handler.sendEmptyMessage(103);
            }
        });
        // The same listener is given to the search view and to the adapter, so both report into
        // one search state.
        adapter.g(searchListener);
        view.B3(adapter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchData(q listener) {
        if (assets == null) return;
        Observable.just(assets)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(array -> computeItemTotals(array))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.B(view))
                .subscribe(obj -> notifyRefresh(listener, obj));
    }
    public static void notifyRefresh(q listener, Object ignored) throws Exception {
        listener.onRefresh();
    }

    /**
     * Creates the three fixed rows in the order head, action bar, search bar; getItem(0),
     * getItem(2) and the offset of 3 all depend on this order.
     */
    public final void initLayoutItems() {
        layoutItems = new ArrayList<>();
        CurrencyLayoutAssetsEntity item0 = new CurrencyLayoutAssetsEntity(0);
        layoutItems.add(item0);
        CurrencyLayoutAssetsEntity item1 = new CurrencyLayoutAssetsEntity(1);
        layoutItems.add(item1);

        CurrencyLayoutAssetsEntity item2 = new CurrencyLayoutAssetsEntity(2);
        layoutItems.add(item2);
    }

    @Override
    public void refreshData() {
        // Both messages are empty, so the rebuild from message 3 runs with search and stick both
        // false.
        handler.sendEmptyMessage(3);
        handler.sendEmptyMessage(0);
    }

    /**
     * 更新头部资产信息
     */
    public final void updateHeadItem() {
        // Head totals come from the preferred balance; with none, total and currency stay empty
        // but the total valuation is still formatted.
        CurrencyAssetEntity.HeadAssetEntity mainItem = getPreferredCurrency(balances);
        String totalFiat = getTotalValuation(balances);
        String total = "";
        String currency = "";
        if (mainItem != null) {
            total = mainItem.getConvertTotal();
            currency = mainItem.getCurrency();
        }
        CurrencyLayoutAssetsEntity item = adapter.getItem(0);
        item.setTotal(total);
        item.setCurrency(currency);
        item.setTotalFiat(totalFiat);
        item.setTotalFormat(LocalizedNumberFormatter.h(total, true));
        String totalFiatFormat = LocalizedNumberFormatter.h(totalFiat, true);
        item.setTotalFiatFormat(String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), totalFiatFormat));
        item.setPnlAnalyzeDTO(pnlOverview);
    }

    public void refreshHandler() {
        handler.sendEmptyMessage(0);
    }

    /**
     * Rebuilds the asset rows from the stored list settings, keeping the search state.
     */
    public void refreshAssetList() {
        // Same as the rebuild in onAssetsLoaded; is_stick is left out, so it reads as false and
        // the list is not moved.
        Message message = new Message();
        message.what = 3;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_search", searchVisible);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Another valuation currency was picked: the rows and the head are shown in it.
     */
    public void applyPopupSelection() {
        refreshAssetList();
        refreshHandler();
    }

    /**
     * Pushes the search text into row 2, then refilters the rows through message 104.
     */
    public void refreshSearchItems() {
        handler.sendEmptyMessage(2);
        handler.sendEmptyMessage(104);
    }

    public void loadAssets() {
        // Progress entries from the arguments are used only if the event bus has not already
        // supplied some.
        Bundle arguments = view.q().getArguments();
        if (arguments != null && withdrawProcessEntities == null) {
            withdrawProcessEntities = (List<AssetProgressInfoEntity>) arguments.getSerializable("KEY_PROCESS_CHILD_ENTITIES");
        }
        // The request runs on io and is retried once after a delay; sorting and formatting happen
        // before the switch to the main thread, and errors are only printed.
        model.getAssetSpot()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .map(json -> convertAssetData(json))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideLoading())
                .compose(ScreenStreamHelper.B(view))
                .doOnNext(json -> onAssetResponse(json))
                .subscribe(json -> {
                }, Throwable::printStackTrace);
    }

    private void showLoading(io.reactivex.disposables.Disposable disposable) throws Exception {
        view.Y1(LoadingType.LOADING_NULL.getTypeName());
    }

    private void hideLoading() throws Exception {
        view.h1(LoadingType.LOADING_NULL.getTypeName());
    }

    /**
     * A null overview is ignored; otherwise it is stored and the head is redrawn through message
     * 0.
     */
    public void loadPnlOverview() {
        model.getAssetPnlAnalyze()
                .compose(ScreenStreamHelper.z(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(view, new BaseJsonCallback<SpotPnlAnalysisOverviewEntityV2>() {
                    @Override
                    public void onNext(SpotPnlAnalysisOverviewEntityV2 pnlOverview) {
                        if (pnlOverview != null) {
                            CurrencyAccountAssetsPresenter.this.pnlOverview = pnlOverview;
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void a(int code, String msg) {
                        onRequestError(code, msg);
                    }
                }));
    }

    /**
     * 币币资产列表：设置隐藏或显示资产
     */
    public void onHideStateChanged() {
        // Applies the hide-amount flag to the head, then rebuilds the asset rows with the same
        // flag.
        if (view == null) return;
        hideAssets = UserUtils.isFlagSet(view.getActivity());
        layoutItems.get(0).setHide(hideAssets);
        adapter.notifyItemChanged(0);
        // Without loaded assets, the earlier assetItems are reused, and if they are null
        // applyLayoutItems does nothing.
        if (assets != null) {
            buildAssetItems(filterAssets(searchVisible));
        }
        applyLayoutItemsDefault(assetItems);
    }

    public void resumeRefresh() {
        // Posting before setupAdapter would make handleMessage use a null adapter, hence the
        // guard.
        if (adapter == null) return; // view not yet initialized
        handler.sendEmptyMessage(102);
        handler.sendEmptyMessage(103);
        refreshHandler();
    }

    /**
     * The hide-small box is checked for the user only if they never touched it and at least one
     * balance is above the threshold in hasPositiveBalance. Balances and the head update run even
     * when the asset list is null.
     */
    public final void onAssetsLoaded(@NonNull CurrencyAssetEntity assetEntity) {
        if (assetEntity.getAssets() != null) {
            assets = assetEntity.getAssets();
            boolean hideSmall = DataHelper.d(view.getActivity(), "IS_OPERATE_HIDE_SMALL_ASSETS", false);
            if (!hideSmall && hasPositiveBalance(assets)) {
                view.n().setHideSmallAssetsCheckbox(true);
            }
            // The cache gets its own copy of the list.
            SpotAssetsCache.h(new ArrayList<>(assets));
            Message message = new Message();
            message.what = 3;
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_search", searchVisible);
            message.setData(bundle);
            handler.sendMessage(message);
        }
        balances = assetEntity.getBalances();
        handler.sendEmptyMessage(0);
    }

    public final void applyLayoutItemsDefault(List<CurrencyLayoutAssetsEntity> items) {
        applyLayoutItems(items, false, false);
    }

    /**
     * Swaps the asset or empty rows after index 2 and tells the adapter only what changed. If the
     * list is empty, one type 5 row is added: without text during a search, with one localized
     * message in simple-list mode, and with another otherwise. For example, going from 5 rows to 2
     * changes rows 3 and 4 and removes 3 rows starting at position 5.
     */
    public final void applyLayoutItems(List<CurrencyLayoutAssetsEntity> items, boolean isShowSearch, boolean changed) {
        if (items == null) return;
        int oldRows = adapter.getItemCount() - 3;
        removeTransientItems();
        if (!CollectionEmptyChecks.a(items)) {
            layoutItems.addAll(3, items);
        } else {
            if (isShowSearch) {
                layoutItems.add(new CurrencyLayoutAssetsEntity(5));
            } else if (isSimpleListEnabled()) {
                CurrencyLayoutAssetsEntity emptyEntity = new CurrencyLayoutAssetsEntity(5);
                String noDataMsg = LocalizedTexts.p2();
                emptyEntity.setNoDataStr(noDataMsg);
                layoutItems.add(emptyEntity);
            } else {
                CurrencyLayoutAssetsEntity placeholderEntity = new CurrencyLayoutAssetsEntity(5);
                placeholderEntity.setNoDataStr(LocalizedTexts.d7());
                layoutItems.add(placeholderEntity);
            }
        }

        int newRows = adapter.getItemCount() - 3;
        // The rows present both before and after are redrawn in place; the difference is then
        // reported as an insert or a removal at the end.
        adapter.notifyItemRangeChanged(
                3,
                Math.min(oldRows, newRows));
        if (newRows > oldRows) {
            adapter.notifyItemRangeInserted(3 + oldRows, newRows - oldRows);
        } else if (oldRows > newRows) {
            adapter.notifyItemRangeRemoved(3 + newRows, oldRows - newRows);
        }
        if (changed) {
            view.u(2);
        }
    }


    /**
     * Removes every asset row (type 3) and empty row (type 5), leaving only the fixed rows for the
     * next splice.
     */
    public final void removeTransientItems() {
        Iterator<CurrencyLayoutAssetsEntity> iterator = layoutItems.iterator();
        while (iterator.hasNext()) {
            CurrencyLayoutAssetsEntity item = iterator.next();
            final int type = item.getViewType();
            boolean needRemove = type == 5 || type == 3;
            if (needRemove) {
                iterator.remove();
            }
        }
    }

    public final void showTakeOffTipDialog() {
        new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.V1())
                .setMessage(LocalizedTexts.U1())
                .setTextGravity(Gravity.CENTER)
                .setNegativeText(LocalizedTexts.Vk())
                .setCancelable2(true)
                .build()
                .show(((AppCompatActivity) view.getActivity()).getSupportFragmentManager(), "TakeOffTipDialog");
    }

    /**
     * Drops all pending messages so that none reaches handleMessage after the presenter is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    // ---- Countdown ----
    public void startCountdown() {
        // Any earlier interval is stopped first so only one runs. The first tick fires at once and
        // then every second: the strings are computed on a new thread, and the rows are redrawn on
        // the main thread.
        stopCountdown();
        countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.newThread())
                .doOnNext(this::onPriceTick)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .subscribe();
    }

    public void stopCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Returns the unfiltered list when hide-small, search text and simple list are all off, and
     * otherwise builds a new list. An active search with text overrides the other filters, and
     * search text with isSearch false is ignored. For example, with hide-small and simple list
     * both on, a total of 0.005 is dropped by isAboveMinimum.
     */
    public List<CurrencyItemEntity> filterAssets(boolean isSearch) {
        // 开始进行过滤操作
        List<CurrencyItemEntity> assetList = assets;
        if (assetList == null || assetList.isEmpty()) return assets;
        // The simple-list state is read and passed to the adapter on every filter pass.
        boolean hideSmall = DataHelper.c(view.getActivity(), com.microsoft.clarity.f9.SharedPrefKeys.k);
        boolean simpleList = isSimpleListEnabled();
        adapter.h(simpleList);
        if (!hideSmall && TextUtils.isEmpty(searchFilter) && !simpleList) {
            return assets;
        }
        List<CurrencyItemEntity> filtered = new ArrayList<>();
        for (CurrencyItemEntity item : assets) {
            if (item == null) continue;
            boolean matchesSearch = TextUtils.isEmpty(searchFilter) || matchesCurrency(item.getCurrencyDisplay(), searchFilter);
            boolean isVisibleSmall = !item.isHiddenSmall();
            boolean isAboveMinimum = isAboveMinimum(item);
            boolean show;
            if (isSearch && !TextUtils.isEmpty(searchFilter)) {
                // Active search overrides all display filters
                show = matchesSearch;
            } else if (hideSmall && simpleList) {
                show = isAboveMinimum && isVisibleSmall;
            } else if (hideSmall) {
                show = isVisibleSmall;
            } else if (simpleList) {
                show = isAboveMinimum;
            } else {
                show = true;
            }
            if (show) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Wraps each item in an asset row carrying the hide-amount flag, and tracks the span of rows
     * that have an open time for the countdown redraw.
     */
    public final void buildAssetItems(List<CurrencyItemEntity> filtered) {
        firstOpenTimeIndex = -1;
        openTimeCount = 0;
        assetItems = new ArrayList<>();
        hideAssets = UserUtils.isFlagSet(view.getActivity());
        if (filtered != null) {
            for (int i = 0; i < filtered.size(); i++) {
                CurrencyItemEntity item = filtered.get(i);
                CurrencyLayoutAssetsEntity layoutItem = new CurrencyLayoutAssetsEntity(3);
                layoutItem.setAssetListBean(item);
                layoutItem.setHide(hideAssets);
                assetItems.add(layoutItem);
                if (!TextUtils.isEmpty(item.getOpenTime())) {
                    if (firstOpenTimeIndex == -1) {
                        firstOpenTimeIndex = i;
                    }
                    openTimeCount = (i + 1) - firstOpenTimeIndex;
                }
            }
        }
    }

    public final boolean isSimpleListEnabled() {
        return com.microsoft.clarity.ma.j.c().getBoolean("ASSET_SIMPLE_LIST_SWITCH", false);
    }

    /**
     * Removes spaces from the display name and compares in lower case under the English locale;
     * for example, "Usd T" matches "sdt".
     */
    public final boolean matchesCurrency(@NonNull String currency, @NonNull String searchTerm) {
        String clean = currency.replace(" ", "");
        return clean.toLowerCase(Locale.ENGLISH).contains(searchTerm.toLowerCase(Locale.ENGLISH));
    }

    /**
     * A total exactly equal to 0.01 counts as above the minimum.
     */
    public final boolean isAboveMinimum(CurrencyItemEntity item) {
        return e.e(item.getTotal(), "0.01") >= 0;
    }

    /**
     * Returns true at the first total that compares strictly greater than e.b.
     */
    public final boolean hasPositiveBalance(List<CurrencyItemEntity> list) {
        for (CurrencyItemEntity item : list) {
            if (e.e(item.getTotal(), e.b) > 0) return true;
        }
        return false;
    }

    public final boolean isPinnedCurrency(CurrencyItemEntity item) {
        return PRIORITY_CURRENCIES.contains(item.getCurrencyDisplay());
    }

    /**
     * 保存图片到本地
     *
     * @param bitmap
     */
    public void saveShareImage(Context context, Bitmap bitmap) {
        // The bitmap is written to its path before permission is asked; when permission is granted
        // the path is passed on, and when it is refused an error message is shown.
        String imgPath = ShareImageHelper.e(context);
        ShareImageHelper.f(bitmap, imgPath);
        com.jess.arms.utils.PermissionUtil.c(new com.jess.arms.utils.PermissionUtil.a() {
            @Override
            public void a() {
                try {
                    ContractDisplayHelper.s(context, imgPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void b() {
                showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.r7());
            }
        }, shareHelper, errorHandler);
    }

    // ---- Withdraw / Deposit processing ----
    @Subscriber(tag = "com.evnoto.client.mvp.ui.fragment.AssetsFragment_UPDATE_WITHDRAW_IN_PROGRESS")
    public void updateWithdrawInProgress(List<AssetProgressInfoEntity> progressInfoEntities) {
        this.withdrawProcessEntities = progressInfoEntities;
        handler.sendEmptyMessage(0);
    }

    /**
     * Opens the Flutter deposit detail page, with the asset id under key "id".
     */
    public final void jumpRecharge(String assetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", assetId);
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.c("/asset/spot/rechargeDetail", params);
    }

    /**
     * Opens the Flutter withdraw detail page with the withdraw id, the txid and pageFrom 2.
     */
    public final void jumpWithdraw(String assetId, String txid) {
        Map<String, Object> params = new HashMap<>();
        params.put("withdrawId", assetId);
        params.put("pageFrom", 2);
        params.put("txid", txid);
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.c("/asset/spot/withdrawDetail", params);
    }

    /**
     * Collects the items that have an open time, in sorted order. The loop stops at the first
     * zero-balance, non-pinned item without an open time, so items after it are never collected.
     */
    public final void updateOpenTimeList(List<CurrencyItemEntity> sorted) {
        synchronized (this) {
            openTimeItems.clear();
            SpotAssetsCache.b(sorted);
            for (CurrencyItemEntity item : sorted) {
                if (!TextUtils.isEmpty(item.getOpenTime())) {
                    openTimeItems.add(item);
                } else if (e.f(item.getUsdtTotal()) == 0 && e.f(item.getTotal()) == 0 && !isPinnedCurrency(item)) {
                    break;
                }
            }
        }
        updateOpenCountdowns();
    }

    /**
     * Builds "label + time" for each future open time and colours only the time part; flag 33 is
     * Spanned.SPAN_INCLUSIVE_INCLUSIVE. For example, parts 2, 03, 04, 05 give "2 day 03:04:05",
     * and a day part of "0" leaves the day out. A past, empty or unparsable time clears the
     * string.
     */
    public final void updateOpenCountdowns() {
        synchronized (this) {
            long now = DateTimeHelper.E();
            String dayUnit = LocalizedTexts.k5();
            String openTimeLabel = LocalizedTexts.A1();
            int primaryColor = ThemeAttrResolver.a(UserUtils.getAppContext(), R.attr.primary);
            for (CurrencyItemEntity item : openTimeItems) {
                try {
                    if (TextUtils.isEmpty(item.getOpenTime())) {
                        item.setOpenTimeCountdownStr(null);
                        continue;
                    }
                    long openTimestamp = Long.parseLong(item.getOpenTime());
                    long delta = openTimestamp - now;
                    if (delta > 0) {
                        String[] parts = DateTimeHelper.k(delta);
                        String prefix = "0".equals(parts[0]) ? "" : parts[0] + " " + dayUnit + " ";
                        String timeStr = prefix + parts[1] + ":" + parts[2] + ":" + parts[3];
                        SpannableString formatted = new SpannableString(openTimeLabel + timeStr);
                        formatted.setSpan(
                                new ForegroundColorSpan(primaryColor),
                                openTimeLabel.length(),
                                openTimeLabel.length() + timeStr.length(),
                                33);
                        item.setOpenTimeCountdownStr(formatted);
                    } else {
                        item.setOpenTimeCountdownStr(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onCountdownTick(Long tick) throws Exception {
        // Redraws only the rows from the first to the last open-time row, with a payload the
        // adapter can use for a partial update.
        if (firstOpenTimeIndex >= 0 && openTimeCount >= 1) {
            // 列表前三项为头部、操作栏和搜索栏
            adapter.notifyItemRangeChanged(firstOpenTimeIndex + 3, openTimeCount, "updateNewCoinCountdown");
        }
    }

    private void onPriceTick(Long tick) throws Exception {
        updateOpenCountdowns();
    }

    // 先按币种名称排序，再按资产价值排序
    public static List<CurrencyItemEntity> sortAssets(List<CurrencyItemEntity> unsorted) {
        if (ListEmptyChecks.a(unsorted)) {
            return unsorted;
        }
        Collections.sort(unsorted, (a, b) -> compareCurrencyName(a, b));
        List<CurrencyItemEntity> sorted = SpotAssetsCache.i(unsorted);

        Collections.sort(sorted, (a, b) -> compareByValue(a, b));
        return sorted;
    }

    /**
     * Orders by USDT value, largest first, then by total, largest first. When both are equal and
     * b's total is zero, listed priority currencies come first in list order; for example, "ETH"
     * (index 2) beats an unlisted coin (treated as 4). Then items with an open time go ahead of
     * those without, and any other tie returns 0.
     */
    public static int compareByValue(CurrencyItemEntity a, CurrencyItemEntity b) {
        int result = e.e(b.getUsdtTotal(), a.getUsdtTotal());
        if (result != 0) {
            return result;
        }
        result = e.e(b.getTotal(), a.getTotal());
        if (result != 0) {
            return result;
        }
        if (e.f(b.getTotal()) == 0) {
            List<String> priorityList = PRIORITY_CURRENCIES;
            int posA = priorityList.indexOf(a.getCurrencyDisplay());
            int posB = priorityList.indexOf(b.getCurrencyDisplay());
            int rest = priorityList.size();
            if (posA >= 0 || posB >= 0) {
                return Integer.compare(posA < 0 ? rest : posA, posB < 0 ? rest : posB);
            }
        }
        if (!TextUtils.isEmpty(b.getOpenTime()) && TextUtils.isEmpty(a.getOpenTime())) {
            return 1;
        }
        if (!TextUtils.isEmpty(a.getOpenTime()) && TextUtils.isEmpty(b.getOpenTime())) {
            return -1;
        }
        return result;
    }

    /**
     * A case-insensitive name comparison; a null display name would throw.
     */
    public static int compareCurrencyName(CurrencyItemEntity a, CurrencyItemEntity b) {
        return a.getCurrencyDisplay().compareToIgnoreCase(b.getCurrencyDisplay());
    }
}
