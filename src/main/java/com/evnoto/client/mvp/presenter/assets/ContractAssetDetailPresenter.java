/*
 * Builds and maintains the row list for a contract-asset detail screen: two fixed header rows,
 * followed by either market rows or a single placeholder row. initAssetDetail creates the header
 * rows and the adapter, hands the adapter to the view, records the currency from the view's M()
 * entity, then requests held positions and asset info. Held positions feed showBonusItems for USDT
 * or filterHoldPositions otherwise, and both paths end in updateItems, which replaces the trailing
 * rows and notifies the adapter. Asset info only edits header row 0 to show or hide the bonus
 * hint.
 */
package com.evnoto.client.mvp.presenter.assets;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetsDetailLayoutEntity;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.adapter.asset.ContractAssetsDetailItemAdapter;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ad.ContractAssetDetailModelContract;
import com.microsoft.clarity.ad.ContractAssetDetailViewContract;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.SingleValueListener;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.jess.arms.utils.ArmsUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ContractAssetDetailPresenter extends BasePresenter<ContractAssetDetailModelContract, ContractAssetDetailViewContract> {
    /**
     * Set by the constructor and set to null again in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public ContractAssetDetailPresenter(ContractAssetDetailModelContract model, ContractAssetDetailViewContract rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Used only when currency is USDT. The positions go to ContractSharedData.n, and the result of
     * H(positions, currency) becomes market rows with no empty-list fallback here.
     */
    private void showBonusItems(List<ContractHoldPositionEntity> positions) {
        com.microsoft.clarity.na.ContractSharedData.n(positions);
        List<MarketItemEntity> result = SpotMarketDataCenter.N().H(positions, currency);
        addMarketItems(result);
    }

    /**
     * open starts true and becomes false as soon as any held position's symbol resolves to a
     * market symbol settled in this screen's currency. That flag and the currency select the
     * market list. An empty or null result shows the single placeholder row instead of market
     * rows.
     */
    private void filterHoldPositions(List<ContractHoldPositionEntity> positions) {
        boolean open = true;
        List<MarketItemEntity> result;
        for (ContractHoldPositionEntity entity :
                positions) {
            ContractMarketSymbolEntity s = com.microsoft.clarity.na.ContractSharedData.p0(entity.getSymbol());
            if (s != null && s.getSettleCoin().equals(currency)) {
                open = false;
                break;
            }
        }
        result = SpotMarketDataCenter.N().b0(mView.M().getCurrency(), open);
        if (ListEmptyChecks.a(result)) {
            showEmptyState();
        } else {
            addMarketItems(result);
        }
    }


    /**
     * Observable.just(1) with observeOn(mainThread) runs updateItems on a later main-thread turn,
     * so a retry posted from updateItems does not run inside the current layout pass.
     */
    private void scheduleUpdate(List<ContractAssetsDetailLayoutEntity> items, boolean open) {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            updateItems(items, open);
        });
    }

    /**
     * Asks for asset info on the screen currency with the LOADING_NULL type. A null response is
     * ignored and leaves the header unchanged.
     */
    public void loadAssetInfo() {
        model.getAssetInfo(currency).compose(ScreenStreamHelper.v(mView, LoadingType.LOADING_NULL.getTypeName())).subscribe(new ApiResultObserver(mView, new BaseJsonCallback<ContractAssetsEntity>() {
            @Override
            public void onNext(ContractAssetsEntity contractAssetsEntity) {
                if (contractAssetsEntity == null) return;
                long expireTime = contractAssetsEntity.getBonusExpireTime();
                boolean showBonus = isBonusActive(expireTime);
                String date = DateTimeHelper.t(expireTime);
                updateBonusHeader(showBonus, date);
            }

            @Override
            public void a(int code, String message) {
                onRequestError(code, message);
            }
        }));
    }

    /**
     * Adds the application's getSessionTime() to the device clock before comparing. For example,
     * clock 1000, session time 50 and expiry 1100 give 1050 < 1100, which is true; an expiry of
     * 1050 or less gives false.
     */
    public final boolean isBonusActive(long expireTime) {
        long current = System.currentTimeMillis() + MyApplication.getApplicationInstance().getSessionTime();
        boolean showBonus = current < expireTime;
        return showBonus;
    }

    /**
     * Row 0 is always the overview header from createHeaderItems, because removeTransientItems
     * never deletes types 0 or 1. The adapter must already exist, which initAssetDetail guarantees
     * by creating it before loadAssetInfo is called.
     */
    public final void updateBonusHeader(boolean showBonus, String date) {
        ContractAssetsDetailLayoutEntity layoutHeader = adapter.getItem(0);
        if (layoutHeader == null) return;
        layoutHeader.setBonusPopHint(com.microsoft.clarity.t8.LocalizedTexts.v1() + date);
        layoutHeader.setBonusVisible(showBonus);
        adapter.notifyItemChanged(0);
    }

    /**
     * When visible, the message is the localized text, a newline, then the date, with the date
     * coloured by the theme's textSecondaryColor. The span starts at the first place the date text
     * occurs in the message. When not visible, only the localized text is returned.
     */
    @NonNull
    public final CharSequence buildBonusHint(boolean visible, String date) {
        String content = "";
        if (visible) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.q(mView.getActivity(), R.attr.textSecondaryColor));
            String m = com.microsoft.clarity.t8.LocalizedTexts.E1();
            content = m + "\n" + date;
            SpannableString spannableString = new SpannableString(content);
            int start = content.indexOf(date);
            int length = date.length();
            spannableString.setSpan(colorSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        content = com.microsoft.clarity.t8.LocalizedTexts.E1();
        return content;

    }

    /**
     * Shows a loading dialog. On success the list goes straight to the listener; on failure only
     * onRequestError runs, so no market or placeholder rows are added.
     */
    public void loadHoldPositions(SingleValueListener<List<ContractHoldPositionEntity>> listener) {
        model.getHoldPosition().compose(ScreenStreamHelper.v(mView, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new ApiResultObserver(mView, new BaseJsonCallback<List<ContractHoldPositionEntity>>() {
                    @Override
                    public void a(int code, String message) {
                        onRequestError(code, message);
                    }

                    @Override
                    public void onNext(List<ContractHoldPositionEntity> positions) {
                        listener.a(positions);
                    }
                }));
    }

    public void jumpToTrade() {
        // If the view has no contract entity, null currency and coin id are passed on.
        ContractItemEntity contractItemEntity = mView.M();
        String merchantCurrency = null;
        String merchantCoinId = null;
        if (contractItemEntity != null) {
            merchantCurrency = contractItemEntity.getCurrency();
            merchantCoinId = contractItemEntity.getCoinId();
        }
        ABJumper.openAssetsTransferByCoin(mView.getActivity(), "3", merchantCurrency, merchantCoinId, null);
    }

    /**
     * Created in initAssetDetail over layoutItems; updateBonusHeader and updateItems need it to be
     * non-null.
     */
    public ContractAssetsDetailItemAdapter adapter;
    /**
     * Rebuilt by createHeaderItems: indexes 0 and 1 are the fixed header rows, and every later row
     * has type 2, 3 or 4.
     */
    public List<ContractAssetsDetailLayoutEntity> layoutItems;
    /**
     * Set in initAssetDetail from the view's entity. It is read by showBonusItems,
     * filterHoldPositions and loadAssetInfo, so it must be set before either request is made.
     */
    public String currency;

    public void initAssetDetail() {
        // Header rows must exist before the adapter is built over layoutItems, and the adapter
        // must exist before any response tries to update rows.
        createHeaderItems();
        adapter = new ContractAssetsDetailItemAdapter(layoutItems);
        adapter.setListener(new ContractAssetsDetailItemAdapter.ContractActionListener() {
            @Override
            public void onItemClick(MarketItemEntity entity) {
                // Opens the contract trade screen for the tapped market row's symbol through the
                // view's i2.
                Intent intent = MainActivity.createContractTradeIntent(mView.getActivity(), 0, entity.getSymbol(), "资产合约-合约详情页面");
                mView.i2(intent);
                String eventName = TextHelper.e("去交易-", entity.getCurrency());
                com.microsoft.clarity.l9.EventTracker.l0().e0("合约账户", eventName);
            }

            @Override
            public void onBonusHintClick(boolean visible, String date) {
                CharSequence message = buildBonusHint(visible, date);
                new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Wj())
                        .setMessage(message)
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
                        .setCancelable2(true)
                        .build()
                        .show(((FragmentActivity) mView.getActivity()).getSupportFragmentManager(), "BonusIntroDialog");
            }

            @Override
            public void onWalletHintClick() {
                new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Xr())
                        .setMessage(com.microsoft.clarity.t8.LocalizedTexts.D1())
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
                        .setCancelable2(true)
                        .build()
                        .show(((FragmentActivity) mView.getActivity()).getSupportFragmentManager(), "WalletBalanceIntroDialog");
            }
        });
        mView.n3(adapter);
        // Without a contract entity the screen keeps just the two header rows and makes no
        // requests.
        if (mView.M() == null) return;
        currency = mView.M().getCurrency();
        // USDT and other currencies take different paths to build the market rows.
        if ("USDT".equals(currency)) {
            loadHoldPositions(this::showBonusItems);
        } else {
            loadHoldPositions(this::filterHoldPositions);
        }
        loadAssetInfo();
    }

    /**
     * Replaces any earlier layoutItems list with a new one, so it is meant to run once, before the
     * adapter is created.
     */
    public final List<ContractAssetsDetailLayoutEntity> createHeaderItems() {
        layoutItems = new ArrayList<>();
        //合约概览
        ContractAssetsDetailLayoutEntity header = new ContractAssetsDetailLayoutEntity(0);
        header.setContractItemEntity(mView.M());
        layoutItems.add(header);
        //交易对标题
        ContractAssetsDetailLayoutEntity title = new ContractAssetsDetailLayoutEntity(1);
        title.setTradeTitleDesc(com.microsoft.clarity.t8.LocalizedTexts.V5());
        layoutItems.add(title);
        return layoutItems;
    }

    /**
     * synchronized serialises calls on this presenter. Removal is notified before insertion so
     * that adapter positions stay consistent with layoutItems at each step.
     */
    public final synchronized void updateItems(@NonNull List<ContractAssetsDetailLayoutEntity> items, boolean showBonus) {
        // A deferred call goes through postDelayed, then scheduleUpdate, then back into this
        // method, and can defer again if layout is still running.
        if (mView.b().isComputingLayout()) {
            // The list is in the middle of a layout pass; retry shortly on the main thread
            mView.b().postDelayed(() -> scheduleUpdate(items, showBonus), 100);
        } else {

            // Assumes the transient rows form one block at the tail, after the two headers. For
            // example, 2 headers and 5 market rows give oldSize 7, and after removal the size is
            // 2, so removal is notified from position 2 with count 5.
            int oldSize = layoutItems.size();
            removeTransientItems();
            adapter.notifyItemRangeRemoved(layoutItems.size(), oldSize - layoutItems.size());
            // An empty list becomes one placeholder row: type 4 when showBonus is true, otherwise
            // type 3. For example, addMarketItems with no market items reaches this branch with
            // false and adds a type 3 row.
            if (items.size() == 0) {
                ContractAssetsDetailLayoutEntity emptyItem;
                if (showBonus) {
                    emptyItem = new ContractAssetsDetailLayoutEntity(4);
                } else {
                    emptyItem = new ContractAssetsDetailLayoutEntity(3);
                }
                layoutItems.add(emptyItem);
                // The appended range is notified as inserted; removed rows were notified above.
                adapter.notifyItemRangeInserted(layoutItems.size() - 1, 1);
            } else {
                layoutItems.addAll(items);
                adapter.notifyItemRangeInserted(layoutItems.size() - items.size(), items.size());
            }


        }
    }

    /**
     * Wraps each market item in a type 2 row, in list order, and always passes false to
     * updateItems.
     */
    public final void addMarketItems(List<MarketItemEntity> marketItems) {
        List<ContractAssetsDetailLayoutEntity> items = new ArrayList<>();
        //行情列表
        for (int i = 0; i < marketItems.size(); i++) {
            MarketItemEntity item = marketItems.get(i);
            ContractAssetsDetailLayoutEntity entity = new ContractAssetsDetailLayoutEntity(2);
            entity.setTradeItem(item);
            items.add(entity);

        }
        updateItems(items, false);
    }

    /**
     * Removes through the iterator so that the list can be changed during the loop without a
     * ConcurrentModificationException. Only rows of types 2, 3 and 4 are dropped.
     */
    public final void removeTransientItems() {
        Iterator<ContractAssetsDetailLayoutEntity> iterator = layoutItems.iterator();
        while (iterator.hasNext()) {
            ContractAssetsDetailLayoutEntity item = iterator.next();
            if (item.getViewType() == 3 || item.getViewType() == 2 || item.getViewType() == 4) iterator.remove();
        }
    }

    /**
     * The list holds one type 3 row, so updateItems takes its non-empty branch and inserts that
     * row as a normal item.
     */
    public final void showEmptyState() {
        List<ContractAssetsDetailLayoutEntity> items = new ArrayList<>();
        ContractAssetsDetailLayoutEntity emptyItem = new ContractAssetsDetailLayoutEntity(3);
        items.add(emptyItem);
        updateItems(items, false);
    }

    @Override
    public void onDestroy() {
        // Clears every pending callback on that handler, including the delayed retries posted by
        // updateItems, before the view is released. A null handler is skipped.
        Handler handler = mView.b().getHandler();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
