/*
 * Shows the spot candlestick chart for one trading pair, either as a portrait RecyclerView of four
 * sections driven by SpotKLineAdapter or as a landscape KChartDrawView, chosen once by the
 * isHorizontal argument that readArguments reads in onCreate. Symbol fields come from the fragment
 * arguments or from a symbol switch. n1 then resets the adapter and the presenter and reloads
 * everything for the new pair. KLineDataManager delivers candles through dataCallback, which
 * routes them to whichever chart view exists. The presenter calls back through the
 * KLineViewContract methods, while onStart and onStop subscribe and unsubscribe the live feeds.
 * Sharing goes startShare, then a permission request, then a chart capture or a full-screen
 * screenshot shown in a preview popup.
 */
package com.evnoto.client.mvp.ui.fragment.transaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.evnoto.R;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.analyze.dto.KLineFastTradeClickDto;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.websocket.entity.WsTradeInfoEntity;
import com.evnoto.client.mvp.model.api.SpotKLineDataSource;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.transaction.KLineItem;
import com.evnoto.client.mvp.model.entity.transaction.PriceEntity;
import com.evnoto.client.mvp.presenter.transaction.KLinePresenter;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.market.IndicatorsListActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KChartSettingActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineLandscapeActivity;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.client.mvp.ui.widget.chart.KChartDrawView;
import com.evnoto.client.mvp.ui.widget.dialog.CoinContractAddressDialog;
import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopup;
import com.evnoto.client.mvp.ui.widget.klinechart.model.ShareModel;
import com.evnoto.client.mvvm.biz.kline.details.KLineParentFragment;
import com.evnoto.client.mvvm.biz.kline.entity.CoinContractAddressDto;
import com.evnoto.client.mvvm.biz.kline.horizontal.HorizontalChartActivity;
import com.evnoto.client.mvvm.biz.kline.settings.KLineSettingsDialog;
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum;
import com.evnoto.client.mvvm.biz.market.ui.choose.ChooseSymbolDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.gd.KLineViewContract;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.le.SpotKLineAdapter;
import com.microsoft.clarity.lm.TextBubblePopup;
import com.microsoft.clarity.m9.KLineTabEventLabels;
import com.microsoft.clarity.ma.KLinePreferences;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.KLineDataManager;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.TimeZoneSettings;
import com.microsoft.clarity.ma.ClipboardHelper;
import com.microsoft.clarity.ma.SpotTradeHelper;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.ma.ShareImageHelper;
import io.reactivex.Observable;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the view side of KLineViewContract. Most callbacks branch on isHorizontal because
 * views of only one orientation are ever built, and the fields of the other orientation stay null.
 */
public class KLineFragment extends BaseFragment<KLinePresenter> implements KLineViewContract {

    /**
     * Created only in initPortraitView. getVisibleSections reads its visible range in portrait
     * mode.
     */
    public ChartLayoutManager layoutManager;
    /**
     * Set true in onStart and false in onStop, so it tracks the started state. B() returns it, and
     * the socket-open handler only resubscribes while it is true.
     */
    public boolean isResumed = true;
    /**
     * Assigned only in initPortraitView, so it stays null in landscape. That is why several
     * callers check it before use.
     */
    public SpotKLineAdapter klineAdapter;
    /**
     * Always built as "coin_market" with String.format("%s_%s"). For example, coin "BTC" and
     * market "USDT" give "BTC_USDT". When there are no arguments, both parts are empty and the key
     * is "_".
     */
    public String symbolKey;
    public String coinName;
    public String market;
    public View contentView;
    public LoadingDialog loadingDialog;
    /**
     * Mirrors the isContract flag last passed to P1.
     */
    public boolean bottomButtonsEnabled;
    /**
     * Trade pair id received in P1. openContractKLine passes it on when the contract button is
     * tapped.
     */
    public String contractSymbol;
    /**
     * Read from EXTRA_OPEN_DRAW_TOOLS. It is applied to chartDrawView only in landscape.
     */
    public boolean openDrawTools;
    public String prePage;
    /**
     * Defaults to 2 when the PriceMinNumber argument is missing. It is replaced by the entity's
     * scale on a symbol switch.
     */
    public int priceScale;
    /**
     * Defaults to 2 when QuantityMinNumber is missing, in the same way as priceScale.
     */
    public int quantityScale;
    /**
     * Updated only in the portrait branch of O0. It is sent as-is with the fast trade click event.
     */
    public String upsAndDowns;

    /**
     * Set by b2 in portrait mode. The settings dialog receives its negation.
     */
    public boolean isLoggedIn;

    /**
     * The st tag view is shown only when this equals 1. setSymbol leaves it unchanged when no
     * market entity is found.
     */
    public int stLabelSwitch;
    /**
     * Display text looked up from SpotMarketDataCenter. While it is empty, the contract button
     * does nothing.
     */
    public String symbolDisplay;
    public ImageView stTagView;
    /**
     * Clock subscription. startClock disposes any previous one before creating a new one.
     */
    public io.reactivex.disposables.Disposable timeDisposable;

    public boolean isBottomButtonsEnabled() {
        return bottomButtonsEnabled;
    }

    /**
     * Pending load of saved drawings. requestDrawData disposes the previous load first, so only
     * the latest result reaches the adapter.
     */
    public io.reactivex.disposables.Disposable drawDisposable;

    /**
     * Posts the delayed guide tip tasks. onDestroyView clears every pending task on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // view captured when sharing the chart
    public View chartView;
    // 1 = share the chart capture, otherwise share the whole screen
    public int chartDisplayMode;
    //分享
    public ShareModel shareModel;

    /**
     * Read from arguments in readArguments during onCreate. Nothing shown reassigns it afterwards.
     * It decides which layout y2 inflates and which view set w() builds.
     */
    public boolean isHorizontal = false;
    //--- 横屏的view
    public KChartDrawView chartDrawView;
    /**
     * In landscape this comes from the inflated price header. In portrait it is the parent
     * fragment's title view.
     */
    public TextView symbolView;
    public TextView priceView;
    public TextView fiatPriceView;
    public TextView upDownView;
    public TextView curTimeView;

    /**
     * Portrait toolbar menu items. Q keeps exactly one of favoriteItem and unfavoriteItem visible.
     */
    public MenuItem favoriteItem;
    public MenuItem unfavoriteItem;
    /**
     * mainButton, secondaryButton and bottomBar are looked up only in initPortraitView. P1
     * configures them.
     */
    public Button mainButton;

    public Button secondaryButton;

    public LinearLayout bottomBar;

    /**
     * Passed to KLineDataManager in onCreate. Every branch writes to the chart view of the current
     * orientation.
     */
    public final KLineDataManager.i dataCallback = new KLineDataManager.i() {
        @Override
        public void a(List<KLineEntity> data) {
            // Replaces the chart data without a new config. Then, guarded by the presenter null
            // check and the CollectionEmptyChecks call, it hands the last entity (index size - 1)
            // to the presenter as the close price.
            setKLines(data);
            if (!CollectionEmptyChecks.a(data) && presenter != null) {
                presenter.updateClosePrice(data.get(data.size() - 1));
            }
        }

        @Override
        public void b(boolean haveRealData) {
            // True marks the chart as ready. False resets it with a freshly built config and an
            // empty list.
            if (haveRealData) {
                notifyDataReady();
            } else {
                setKLinesWithConfig(buildChartConfig(), new ArrayList<>());
            }
        }

        @Override
        public void c(boolean isLoadMore, boolean isReverse, List<KLineEntity> data) {
            // Load-more results are merged through updateKLines, with isReverse passed as the
            // first argument. A full result replaces the data and config, then reports the last
            // entity's close price, the same way as a().
            if (isLoadMore) {
                updateKLines(isReverse, data);
            } else {
                setKLinesWithConfig(buildChartConfig(), data);
                if (!CollectionEmptyChecks.a(data) && presenter != null) {
                    presenter.updateClosePrice(data.get(data.size() - 1));
                }
            }
        }

        @Override
        public void d() {
            // Routes load failures to onKLineLoadError for the current orientation.
            onKLineLoadError();
        }
    };

    /**
     * Registered on the adapter in initPortraitView, so it only fires in portrait.
     */
    public final SpotKLineAdapter.i adapterCallback = new SpotKLineAdapter.i() {

        @Override
        public void c(ShareModel data, View shareView) {
            // Stores the share model and view that shareChart needs. Mode 1 then selects the chart
            // capture path.
            shareModel = data;
            chartView = shareView;
            startShare(1);
        }

        @Override
        public void a(String menuKey) {
            if (presenter != null) {
                presenter.setCurrentTab(menuKey);
            }
        }

        @Override
        public void e(String displaySymbol, List<CoinContractAddressDto> addressList) {
            // Lists the coin's contract addresses. Tapping an address copies it through
            // ClipboardHelper.
            CoinContractAddressDialog addressDialog = new CoinContractAddressDialog();
            addressDialog.setCoinName(displaySymbol);
            addressDialog.setContractAddressList(addressList);
            addressDialog.setOnAddressClickListener(v -> copyToClipboard(v));
            addressDialog.show(getChildFragmentManager(), "showContractAddressList");
        }

        @Override
        public void b() {//点击资金流向
            // Shows an information-only confirm dialog that the user can cancel.
            new SimpleConfirmDialog.Builder()
                    .setTitle(LocalizedTexts.Xl())
                    .setContent(LocalizedTexts.Zl())
                    .setCancelable2(true)
                    .setConfirmText(LocalizedTexts.t6())
                    .build()
                    .show(getChildFragmentManager(), "FundFlowAnalysisDescriptionDialog");
        }

        @Override
        public void d(int selectedIndex) {
            // Converts the zero-based tab index into a one-based business type: index 0 gives 1
            // and index 2 gives 3.
            int businessType = selectedIndex + 1;
            presenter.loadFundFlow(symbolKey, businessType, true);
        }

        private void copyToClipboard(String value) {
            ClipboardHelper.a(getContext(), value);
        }
    };

    /**
     * Toolbar menu handler. It returns false in every case, which reports the click as not
     * consumed.
     */
    private boolean handleFavoriteMenu(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_favorites) { //取消收藏
            presenter.removeFavorite(symbolKey);
        } else if (id == R.id.menu_unfavorites) { //添加收藏
            presenter.addFavorite(symbolKey);
        }
        return false;
    }

    /**
     * Handles results that KLineSettingsDialog posts under "settingsDialogEvent". "settingsType"
     * picks the action, and "checkboxValue" defaults to false.
     */
    private void handleSettingsEvent(String requestKey, Bundle result) {
        String type = result.getString("settingsType");
        boolean isChecked = result.getBoolean("checkboxValue", false);

        switch (type) {
            case "theme_changed": {
                // Restarts KLineActivity with the same symbol extras. The no-animation flag and
                // overridePendingTransition(0, 0) keep the restart from animating.
                Intent intent = new Intent(activity, KLineActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                putSymbolExtras(intent);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                break;
            }
            case "spot_open_order_checkbox_changed":
                // The three checkbox cases forward the new value to the portrait adapter.
                klineAdapter.h0(isChecked);
                break;
            case "spot_history_order_checkbox_changed":
                klineAdapter.g0(isChecked);
                break;
            case "countdown_checkbox_changed":
                klineAdapter.k0(isChecked);
                break;
            case "opening_price_changed":
                // Reloads the chart for the current symbol and chart key.
                dataManager.v(symbolKey, getChartKey());
                break;
            case "dialog_dismiss":
                // Called on the orders manager when the settings dialog closes.
                chartManager.D();
                chartManager.E();
                break;
            case "jump_indicators":
                startActivity(IndicatorsListActivity.newIntent(activity, getPageCategory()));
                break;
            case "jump_popup_tip":
                // Request code 101 is matched in onActivityResult, which reapplies the selector
                // style.
                activity.startActivityForResult(new Intent(activity, KChartSettingActivity.class), 101);
                break;
            case "jump_drawing":
                // Opens the full-screen chart with drawing tools on.
                openFullScreen(true);
                break;
            default:
                break;
        }
    }

    /**
     * Registered on the parent fragment manager for "switch_contract_symbol". The result key
     * defaults to "". A switch happens only when the entity exists and its symbol differs from the
     * current one; selecting the same pair again does nothing.
     */
    private void handleSymbolSwitch(String requestKey, Bundle result) {
        String symbolKey = result.getString("update_symbol_result_key", "");
        MarketSymbolEntity entity = SpotMarketDataCenter.N().U(symbolKey);
        if (entity != null && (!this.symbolKey.equals(entity.getSymbol()))) {
            // n1 reloads everything for the new pair. The currency is then announced to the parent
            // through a fragment result and on EventBus under "symbolChanged".
            n1(entity);
            Bundle bundle = new Bundle();
            bundle.putString("symbol_changed_currency", entity.getCurrency());
            getParentFragmentManager().setFragmentResult("symbol_changed", bundle);
            EventBus.getDefault().post(entity.getCurrency(), "symbolChanged");
        }
    }

    /**
     * Created on first use and reused afterwards.
     */
    public ChooseSymbolDialog symbolDialog;

    /**
     * Builds the section labels sent with share analytics. Positions 0, 1 and 3 and above map to
     * labels, position 2 adds none, and the loop stops after the first bottom label. For example,
     * a visible range of 1 to 4 gives "[K线, 底部信息]". Landscape always reports the first two labels.
     */
    public final String getVisibleSections() {
        List<String> vList = new ArrayList<>();
        if (isHorizontal) {
            vList.add("顶部");
            vList.add("K线");
        } else {
            int startPosition = layoutManager.findFirstVisibleItemPosition();
            int endPosition = layoutManager.findLastVisibleItemPosition();
            for (int i = startPosition; i <= endPosition; i++) {
                if (i == 0) {
                    vList.add("顶部");
                } else if (i == 1) {
                    vList.add("K线");
                } else if (i >= 3) {
                    vList.add("底部信息");
                    break;
                }
            }
        }
        return vList.toString();
    }

    /**
     * Tapping the contract button does nothing until a display name is known.
     */
    private void onContractClick(View view) {
        if (TextUtils.isEmpty(symbolDisplay)) {
            return;
        }
        openContractKLine();
    }

    /**
     * Created in onCreate. onStart calls I, onStop calls J and onDestroy calls q on it.
     */
    public com.microsoft.clarity.sa.SpotKLineOrdersManager chartManager;
    /**
     * Created in onCreate with a spot data source and dataCallback. onDestroy calls r on it.
     */
    public KLineDataManager dataManager;

    /**
     * Registered with the orders manager in onCreate. It redraws whichever chart exists.
     */
    private void refreshChart() {
        if (isHorizontal) {
            if (chartDrawView != null) {
                chartDrawView.refreshChart();
            }
        } else {
            if (klineAdapter != null) {
                klineAdapter.V();
            }
        }
    }

    @Override
    public boolean D2() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.microsoft.clarity.ql.f.o(logTag).h("fragment onCreate");

        readArguments();
        chartManager = new com.microsoft.clarity.sa.SpotKLineOrdersManager();
        dataManager = new KLineDataManager(new SpotKLineDataSource(), dataCallback);
        // The symbol switch listener is tied to this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("switch_contract_symbol", this, this::handleSymbolSwitch);
        // 注册设置监听
        registerSettingsListener();

        chartManager.H(this::refreshChart);
    }

    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isHorizontal) {
            return inflater.inflate(R.layout.fragment_k_line_landscape, container, false);
        }
        return inflater.inflate(R.layout.fragment_k_line, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view;
        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        isResumed = true;
        if (!isHorizontal) {
            if (klineAdapter != null) {
                String opName = getChartKey();
                klineAdapter.m0(opName);
                klineAdapter.S();
                dataManager.v(symbolKey, opName);
            }
        }
        if (!isHorizontal) {
            presenter.subscribeSocket();
            requestDrawData();
        }
        presenter.subscribeTicker();
        presenter.subscribeDeals();
        chartManager.I();
        trackSymbolView();
    }

    /**
     * Sends the symbol view analytics event only in portrait.
     */
    public final void trackSymbolView() {
        if (isHorizontal) {
            return;
        }
        com.microsoft.clarity.l9.EventTracker.l0().h(
                symbolKey, prePage, KLinePeriodSettings.m(), com.microsoft.clarity.fj.MarketDataShortcuts.d(symbolKey, true), false
        );
    }

    /**
     * Loads saved drawings on the io scheduler and delivers them to the adapter on the main
     * thread. Errors are only logged. A new request first disposes the pending one.
     */
    public final void requestDrawData() {
        timber.log.Timber.tag(logTag).d("getDrawData... symbol = " + symbolKey);
        if (drawDisposable != null) {
            drawDisposable.dispose();
        }
        drawDisposable = Observable.fromCallable(() -> loadDrawData())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(this))
                .subscribe(this::onDrawDataLoaded, throwable -> timber.log.Timber.tag(logTag).e(throwable));
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;
        presenter.unsubscribeSocket();
        dataManager.y();
        if (chartDrawView != null) {
            chartDrawView.stop();
        }
        chartManager.J();
    }

    @Override
    public boolean B() {
        return isResumed;
    }

    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {
        com.microsoft.clarity.lb.KLineFragmentComponent
                .b()
                .a(appComponent)
                .c(new com.microsoft.clarity.vb.a(this))
                .b()
                .a(this);
    }

    @Override
    public void j() {
        dataManager.B();
    }

    @Override
    public void onDestroy() {
        chartManager.q();
        dataManager.r();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void w(Bundle savedInstanceState) {
        com.microsoft.clarity.ql.f.o(logTag).h("initAll");
        if (isHorizontal) {
            initLandscapeView(contentView);
            startClock();
        } else {
            initPortraitView(contentView);
        }
    }

    @Override
    public String x3() {
        return "现货K线";
    }

    @Override
    public String m1() {
        return x3();
    }

    @Override
    public LoadingDialog e0() {
        return loadingDialog;
    }

    @Override
    public View getRootView() {
        return getView();
    }

    @Nullable
    public final KcexToolbar setupToolbar() {
        KcexToolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
            toolbar.setOnMenuItemClickListener(menuItem -> handleFavoriteMenu(menuItem));
        }
        return toolbar;
    }

    @Nullable
    public final TextView getSymbolTitleView() {
        if (getParentFragment() instanceof KLineParentFragment) {
            KLineParentFragment p = (KLineParentFragment) getParentFragment();
            if (p.getTextView() != null) {
                return p.getTextView();
            }
        }
        return null;
    }

    @Nullable
    public final ImageView getStTagView() {
        if (getParentFragment() instanceof KLineParentFragment) {
            KLineParentFragment p = (KLineParentFragment) getParentFragment();
            if (p.getIvStTag() != null) {
                return p.getIvStTag();
            }
        }
        return null;
    }

    @Nullable
    public final KcexToolbar getToolbar() {
        if (getParentFragment() instanceof KLineParentFragment) {
            KLineParentFragment p = (KLineParentFragment) getParentFragment();
            if (p.getToolbar() != null) {
                return p.getToolbar();
            }
        }
        return null;
    }

    @Override
    public void Z2() {
        getActivity().finish();
    }

    @Override
    public void i2(Intent intent) {
        getActivity().startActivity(intent);
    }

    /**
     * Inflates the price header without a parent and hands it to chartDrawView. It then binds the
     * symbol and the orders manager's data, wires the chart callbacks and starts loading. The
     * presenter setup order matches the portrait path and n1.
     */
    public final void initLandscapeView(View v) {
        View priceInfoItemView = LayoutInflater.from(v.getContext()).inflate(R.layout.layout_kchart_price_info_item_landscape, null);
        symbolView = priceInfoItemView.findViewById(R.id.tv_symbol);
        priceView = priceInfoItemView.findViewById(R.id.tv_price);
        fiatPriceView = priceInfoItemView.findViewById(R.id.tv_price_fiat_value);
        upDownView = priceInfoItemView.findViewById(R.id.tv_up_down);
        curTimeView = priceInfoItemView.findViewById(R.id.tv_cur_time);
        ImageView closeView = priceInfoItemView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(v3 -> onCloseClick(v3));
        chartDrawView = v.findViewById(R.id.chart_draw_view);
        chartDrawView.addPriceView(priceInfoItemView);
        chartDrawView.setFragmentManager(getChildFragmentManager());
        chartDrawView.bindData(symbolKey, KChartDrawView.KChartDrawViewType.SPOT, chartManager.s());
        chartDrawView.setOpenDraw(openDrawTools);
        chartDrawView.setKChartDrawOnClickListener(new KChartDrawView.KChartDrawViewListener() {
            @Override
            public void onDrawSelectorShow() {
                // 打开交易页面
                Bundle bundle = new Bundle();
                // The parent receives the jump flag before the trade screen opens.
                bundle.putBoolean("is_jump_to_portrait_activity", true);
                getParentFragmentManager().setFragmentResult("jump_to_portrait_activity", bundle);
                ABJumper.INSTANCE.openSpotTrade(symbolKey, 1, true, "K线页");
            }

            @Override
            public void onLoadMore(long size) {
                // Forwards the load-more size requested by the chart to the data manager.
                dataManager.w(size);
            }

            @Override
            public void onDrawClose() {
                // Mode 0 selects the whole-screen screenshot path in shareScreenshot.
                startShare(0);
            }

            @Override
            public void onIntervalSelected(String period) {
                // Forwards the selected period to the data manager.
                dataManager.n(period);
            }
        });
        symbolDisplay = SpotMarketDataCenter.N().X(symbolKey);
        symbolView.setText(symbolDisplay);
        presenter.setPrecision(quantityScale, priceScale);
        dataManager.v(symbolKey, getChartKey());
        presenter.setSymbol(symbolKey, market);
        presenter.reset();
        presenter.loadSymbolInfo();
        chartManager.C(symbolKey);
    }

    private void onCloseClick(View v) {
        Z2();
    }

    private void onNavigationClick(View v) {
        Z2();
    }

    /**
     * KLinePreferences.m() chooses between HorizontalChartActivity and KLineLandscapeActivity. The
     * first takes the drawing flag through createIntent, the second through an extra, and both
     * carry the symbol extras.
     */
    public void openFullScreen(boolean fromToolsDraw) {
        Intent intent;
        if (KLinePreferences.m()) {
            intent = HorizontalChartActivity.createIntent(requireActivity(), symbolKey, false, fromToolsDraw);
            putSymbolExtras(intent);
            i2(intent);
        } else {
            intent = new Intent(getActivity(), KLineLandscapeActivity.class);
            intent.putExtra("EXTRA_OPEN_DRAW_TOOLS", fromToolsDraw);
            putSymbolExtras(intent);
            i2(intent);
        }
        trackFullScreen();
    }

    /**
     * Does nothing without an activity. It also does nothing while the reused dialog is already
     * added, which avoids showing it twice.
     */
    public final void showSymbolDialog() {
        if (getActivity() == null) {
            return;
        }
        if (symbolDialog == null) {
            symbolDialog = new ChooseSymbolDialog();
        }
        if (symbolDialog.isAdded()) {
            return;
        }
        symbolDialog.showSymbolDialog(ChooseSymbolEnum.SPOT_KLINE, getParentFragmentManager());
    }

    /**
     * Uses the same keys that readArguments reads, so the started screen can rebuild the same
     * pair.
     */
    public final void putSymbolExtras(Intent intent) {
        intent.putExtra("VcoinNameEn", coinName);
        intent.putExtra("MarketName", market);
        intent.putExtra("PriceMinNumber", priceScale);
        intent.putExtra("QuantityMinNumber", quantityScale);
        intent.putExtra("EXTRA_PRE_PAGE", prePage);
    }

    /**
     * Needs the view and model stored by adapterCallback.c, and stops when either is missing or
     * the fragment is detached. The chart's drawing cache is enabled only for the capture and
     * copied into the share template.
     */
    public final void shareChart() {
        if (chartView == null || shareModel == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        View kChartCapture = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_kline_trading_chart_share, null);
        TextView tvSymbol = kChartCapture.findViewById(R.id.tv_symbol);
        TextView tvTitle = kChartCapture.findViewById(R.id.tv_title);
        TextView tvPeriod = kChartCapture.findViewById(R.id.tv_period);
        AppCompatImageView ivShareContent = kChartCapture.findViewById(R.id.iv_share_content);
        tvSymbol.setText(SpotMarketDataCenter.N().X(symbolKey));
        tvTitle.setText(shareModel.getTitle());
        tvPeriod.setText(shareModel.getDisplayPeriod());
        chartView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(chartView.getDrawingCache());
        chartView.setDrawingCacheEnabled(false);
        ivShareContent.setImageBitmap(bitmap);

        // Scales the template to the window width and keeps its aspect ratio. For example, a
        // 360x640 template on a 1080-wide window gets a height of 640 * 1080 / 360 = 1920.
        // Multiplying before dividing keeps integer precision.
        int parentWidth = requireActivity().getWindow().getDecorView().getWidth();
        // A spec of 0 is UNSPECIFIED with size 0, so the template measures at its natural size.
        kChartCapture.measure(0, 0);
        int measuredWidth = kChartCapture.getMeasuredWidth();
        int height = kChartCapture.getMeasuredHeight() * parentWidth / measuredWidth;
        Bitmap bitmap1 = com.microsoft.clarity.wo.AppPictureHelper.l(kChartCapture, parentWidth, height, View.MeasureSpec.EXACTLY, 0);
        Bitmap waterMarkCanvas = ShareImageHelper.c(requireActivity(), bitmap1, true);
        // The preview hands the bitmap the user shares to the presenter for saving.
        ShareImagePreviewPopup shipPopup = new ShareImagePreviewPopup();
        shipPopup.setPreviewBitmap(waterMarkCanvas);
        shipPopup.setShareListener(shareBitmap -> {
            saveChartShareImage(shareBitmap);
        });
        shipPopup.show(getChildFragmentManager(), "shareImagePreview");
    }

    private void saveChartShareImage(Bitmap shareBitmap) {
        presenter.saveShareImage(getContext(), shareBitmap);
    }

    /**
     * Runs once permission is granted, either from the permission helper or from
     * onRequestPermissionsResult.
     */
    public final void shareScreenshot() {
        if (chartDisplayMode == 1) {
            shareChart();
        } else {
            shareScreen();
        }
    }

    public final void jumpToContract(String symbol) {
        i2(MainActivity.createContractIntent(getActivity(), 0, symbol, "现货K线"));
    }

    // refreshes the landscape clock every second
    public final void startClock() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        timeDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(this))
                .subscribe(this::updateCurrentTime);
    }

    public final void trackShareDialog() {
        // The KLinePeriodSettings value, when non-empty, goes to the front of the indicator list.
        // Landscape sends an empty tab label because it has no tabs.
        List<String> tagList = com.microsoft.clarity.if_.KLineIndicatorSettings.j().m();
        String userId = KLinePeriodSettings.n(KLinePeriodSettings.l());
        if (!TextUtils.isEmpty(userId)) {
            tagList.add(0, userId);
        }

        String shareInfo = isHorizontal ? "" : KLineTabEventLabels.a(presenter.getCurrentTab());

        com.microsoft.clarity.l9.TradingEventTracker.x2().E0(false, "Spot0005", "现货_分享内容弹窗", x3(),
                getVisibleSections(), KLinePeriodSettings.m(), tagList.toString(), shareInfo);
    }

    /**
     * buildChartConfig computes this same key with KLinePeriodSettings.q(false, symbolKey).
     */
    public final String getChartKey() {
        return KLinePeriodSettings.q(false, symbolKey);
    }

    /**
     * Config for a full chart reset, built from the current price and quantity scales.
     */
    public final KChartConfig buildChartConfig() {
        String userKey = KLinePeriodSettings.q(false, symbolKey);
        return KLinePreferences.d(priceScale, quantityScale, userKey, true, com.microsoft.clarity.if_.KLineIndicatorSettings.j());
    }

    /**
     * The mode is stored before the permission request because the grant callbacks read it later.
     */
    public final void startShare(int displayMode) {
        chartDisplayMode = displayMode;
        requestSharePermission();
    }

    /**
     * On grant, the share continues. On denial, a localized text is passed to B0.
     */
    public final void requestSharePermission() {
        com.jess.arms.utils.PermissionUtil.c(new com.jess.arms.utils.PermissionUtil.a() {
            @Override
            public void a() {
                shareScreenshot();
            }

            @Override
            public void b() {
                KLineFragment.this.B0(LocalizedTexts.r7());
            }
        }, new com.tbruyelle.rxpermissions2.RxPermissions(activity), com.jess.arms.utils.ArmsUtils.x(getContext()).h());
    }

    /**
     * Unlike shareChart, this path sets popup arguments and sends the share dialog analytics
     * through showSharePreview.
     */
    public final void shareScreen() {
        Bitmap screenShotBitmap = ShareImageHelper.g(activity);
        Bitmap waterMarkCanvas = ShareImageHelper.c(activity, screenShotBitmap, false);
        showSharePreview(waterMarkCanvas);
    }

    @Override
    public void E1(String[] permissions) {
        if (!isHorizontal) {
            klineAdapter.p0(permissions);
        }
    }

    public final void trackFullScreen() {
        com.microsoft.clarity.l9.TradingEventTracker.x2().X1(getPageCategory(), symbolKey, getChartKey(), KLinePeriodSettings.n(KLinePeriodSettings.l()), com.microsoft.clarity.if_.KLineIndicatorSettings.j().m().toString());
    }

    /**
     * The popup arguments carry "spot_kline", the page name and this class name. Analytics are
     * sent after the popup is shown.
     */
    public void showSharePreview(Bitmap bitmap) {
        Bundle bundle = ShareImagePreviewPopup.createArguments("spot_kline", x3(), getClass().getName());
        ShareImagePreviewPopup shipPopup = new ShareImagePreviewPopup();
        shipPopup.setArguments(bundle);
        shipPopup.setPreviewBitmap(bitmap);
        shipPopup.setShareListener(p_bitmap -> {
            saveScreenShareImage(p_bitmap);
        });
        shipPopup.show(getChildFragmentManager(), "shareImagePreview");
        trackShareDialog();
    }

    private void saveScreenShareImage(Bitmap shareBitmap) {
        presenter.saveShareImage(getContext(), shareBitmap);
    }

    @Override
    public void b2(boolean isLoggedIn, String coinName, String contractName, boolean isPriceChanged) {
        if (!isHorizontal) {
            this.isLoggedIn = isLoggedIn;
            klineAdapter.o0(isLoggedIn, coinName, contractName);
            if (isPriceChanged) {
                dataManager.v(symbolKey, getChartKey());
            }
        }
    }

    /**
     * The entrance switches to futures only when contractName equals the CONTRACT type. The
     * duration stays "24H" unless TimeZoneSettings.d() is not 1.
     */
    public final void trackFastTradeClick(final String contractName, final String symbol) {
        String entrance = "Spot_clickToETF";
        if (AppConfig.CurrencyTradeType.CONTRACT.getType().equals(contractName)) {
            entrance = "Spot_clickToFutures";
        }
        String klineDuration = "24H";
        if (TimeZoneSettings.d() != 1) {
            klineDuration = TimeZoneSettings.e();
        }
        KLineFastTradeClickDto analyzeParams = new KLineFastTradeClickDto(entrance, KLinePeriodSettings.m(),
                klineDuration, upsAndDowns, symbolKey, true, true, "", x3());
        com.microsoft.clarity.l9.TradingEventTracker.x2().Y0(analyzeParams);
    }

    @Override
    public void P1(boolean isContract, String tradePairId) {
        this.contractSymbol = tradePairId;
        this.bottomButtonsEnabled = isContract;
        if (isContract) {
            mainButton.setVisibility(View.VISIBLE);
            mainButton.setText(LocalizedTexts.Z9());
            mainButton.setOnClickListener(v -> onContractClick(v));
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(LocalizedTexts.It());
            secondaryButton.setOnClickListener(v -> onSecondaryClick(v));
        } else {
            secondaryButton.setVisibility(View.GONE);
            mainButton.setVisibility(View.VISIBLE);
            mainButton.setText(LocalizedTexts.It());
            mainButton.setOnClickListener(v -> onMainClick(v));
        }
        bottomBar.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putBoolean("updateBottomButtonStateEvent", isContract);
        // Tells the parent which button layout is active.
        getParentFragmentManager().setFragmentResult("updateBottomButtonStateEvent", bundle);
    }

    @Override
    public void T4(String coinName, List<CoinContractAddressDto> addressList) {
        klineAdapter.R(coinName, addressList);
    }

    @Override
    public void n1(MarketSymbolEntity data) {
        coinName = data.getCurrency();
        market = data.getMarket();
        priceScale = data.getPriceScale();
        quantityScale = data.getQuantityScale();
        symbolKey = String.format("%s_%s", coinName, market);
        notifySymbolChanged();
        stLabelSwitch = data.getStLabelSwitch();
        stTagView.setVisibility(stLabelSwitch == 1 ? View.VISIBLE : View.GONE);
        symbolDisplay = SpotMarketDataCenter.N().X(String.format("%s_%s", coinName, market));
        symbolView.setText(symbolDisplay);
        symbolView.requestLayout();
        Q(com.microsoft.clarity.fj.MarketDataShortcuts.d(symbolKey, true) ? 1 : 0);
        klineAdapter.c0(symbolKey);
        klineAdapter.s0(priceScale, quantityScale);
        klineAdapter.Z();
        klineAdapter.b0();
        klineAdapter.Y();
        presenter.cancelPolling();
        presenter.clearOrders();
        presenter.unsubscribeSocket();
        presenter.clearDepth();
        presenter.updateSymbol(symbolKey);
        presenter.setPrecision(quantityScale, priceScale);
        presenter.setSymbol(symbolKey, market);
        presenter.reset();
        presenter.subscribeSocket();
        presenter.loadJumpSymbol();
        presenter.loadContractAddress();
        presenter.loadSymbolInfo();
        presenter.subscribeTicker();
        presenter.subscribeDeals();
        requestDrawData();
        dataManager.v(symbolKey, getChartKey());
        chartManager.C(symbolKey);
    }

    @Override
    public void w3(boolean isVisible) {
        if (klineAdapter != null) {
            klineAdapter.Q(isVisible);
        }
    }

    @Override
    public void Q(int favState) {
        if (!isHorizontal) {
            boolean added = favState == 1;
            favoriteItem.setVisible(added);
            unfavoriteItem.setVisible(!added);
        }
    }

    @Subscriber(tag = "tag_favorite_data_changed")
    public void onFavoriteDataChanged(String tag) {
        Q(com.microsoft.clarity.fj.MarketDataShortcuts.d(symbolKey, true) ? 1 : 0);
    }

    @Subscriber(tag = "WebSocketIOController_Socket_onOpen")
    public void subSocketConnect(String unusedTag) {
        if (isResumed) {
            presenter.unsubscribeSocket();
            presenter.subscribeSocket();
            dataManager.v(symbolKey, getChartKey());
            presenter.subscribeTicker();
            presenter.subscribeDeals();
        }
    }

    /**
     * Uses the same keys as putSymbolExtras, so the parent gets what it needs to rebuild this
     * pair.
     */
    public final void notifySymbolChanged() {
        Bundle bundle = new Bundle();
        bundle.putString("VcoinNameEn", coinName);
        bundle.putString("MarketName", market);
        bundle.putInt("PriceMinNumber", priceScale);
        bundle.putInt("QuantityMinNumber", quantityScale);
        bundle.putString("EXTRA_PRE_PAGE", prePage);
        getParentFragmentManager().setFragmentResult("KLineFragmentSymbolEvent", bundle);
    }

    /**
     * Listens on the child fragment manager because KLineSettingsDialog is shown there in
     * chartEventListener.d.
     */
    public final void registerSettingsListener() {
        getChildFragmentManager().setFragmentResultListener("settingsDialogEvent", this, this::handleSettingsEvent);
    }

    /**
     * Runs on the io scheduler from requestDrawData. The store is keyed by user id, "spot" and the
     * symbol key.
     */
    private List loadDrawData() throws Exception {
        return com.microsoft.clarity.o3.KLineDrawnLinesStore.b(UserUtils.getUid(), "spot", symbolKey);
    }

    /**
     * Category label for analytics and the indicators screen.
     */
    public final String getPageCategory() {
        return "现货";
    }

    /**
     * Marks whichever chart exists as having real data.
     */
    public final void notifyDataReady() {
        if (isHorizontal) {
            chartDrawView.setDataReady(true);
        } else {
            klineAdapter.a0(true);
        }
    }

    /**
     * Vertical layout manager for the portrait sections.
     */
    public class ChartLayoutManager extends LinearLayoutManager {

        public ChartLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * setupToolbar must return a toolbar here, because its menu is read at once. The four items 0
     * to 3 give the adapter one row per section, matching the positions getVisibleSections labels.
     */
    public final void initPortraitView(View v) {
        Toolbar toolbar = setupToolbar();
        favoriteItem = toolbar.getMenu().findItem(R.id.menu_favorites);
        unfavoriteItem = toolbar.getMenu().findItem(R.id.menu_unfavorites);
        symbolView = getSymbolTitleView();
        stTagView = getStTagView();
        bottomBar = v.findViewById(R.id.ll_bottom_bar);
        mainButton = v.findViewById(R.id.btn_bottom_main);
        secondaryButton = v.findViewById(R.id.btn_bottom_secondary);
        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);

        layoutManager = new ChartLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A null animator turns off item change animations for the section rows.
        recyclerView.setItemAnimator(null);

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout pass, so the adapter call runs only once.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                klineAdapter.i0(true, 34);
            }
        });

        List<KLineItem> data = new ArrayList<>();
        data.add(new KLineItem(0));
        data.add(new KLineItem(1));
        data.add(new KLineItem(2));
        data.add(new KLineItem(3));
        klineAdapter = new SpotKLineAdapter(activity, KLinePeriodSettings.m(), chartEventListener, chartManager.s());
        klineAdapter.F(data);
        recyclerView.setAdapter(klineAdapter);
        klineAdapter.l0(adapterCallback);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView reports 0 for idle and higher values for dragging or settling. The
                // presenter is suspended during any scroll and resumed when idle.
                if (newState > 0) {
                    presenter.setSuspended(true);
                } else {
                    presenter.setSuspended(false);
                }
            }
        });
        AbstractClickListener clickListener = new AbstractClickListener() {
            @Override
            public void b(View v) {
                int viewId = v.getId();
                if (viewId == R.id.tv_symbol) {
                    // Tapping the symbol opens the symbol picker, and tapping the st tag shows the
                    // currency hint.
                    showSymbolDialog();
                } else if (viewId == R.id.tv_st_tag) {
                    showCurrencyHint(symbolDisplay);
                }
            }
        };
        symbolView.setOnClickListener(clickListener);
        stTagView.setOnClickListener(clickListener);
        stTagView.setVisibility(stLabelSwitch == 1 ? View.VISIBLE : View.GONE);
        symbolDisplay = SpotMarketDataCenter.N().X(String.format("%s_%s", coinName, market));
        symbolView.setText(symbolDisplay);
        klineAdapter.c0(symbolKey);
        klineAdapter.s0(priceScale, quantityScale);
        presenter.setPrecision(quantityScale, priceScale);
        presenter.setSymbol(symbolKey, market);
        presenter.reset();
        presenter.loadJumpSymbol();
        presenter.loadContractAddress();
        Q(com.microsoft.clarity.fj.MarketDataShortcuts.d(symbolKey, true) ? 1 : 0);
        chartManager.C(symbolKey);
        // Sets the default spot-only button layout until the presenter reports a contract pair.
        P1(false, "");
    }

    public final void readArguments() {
        String updatedIndex;
        String symbolDis;
        int priceAccuracy;
        int volAccuracy;
        Bundle arguments = getArguments();
        // Without arguments, both names are empty, both scales are 2, and prePage and isHorizontal
        // keep their current values.
        if (arguments != null) {
            updatedIndex = arguments.getString("VcoinNameEn");
            symbolDis = arguments.getString("MarketName");
            priceAccuracy = arguments.getInt("PriceMinNumber", 2);
            volAccuracy = arguments.getInt("QuantityMinNumber", 2);
            prePage = arguments.getString("EXTRA_PRE_PAGE");
            openDrawTools = arguments.getBoolean("EXTRA_OPEN_DRAW_TOOLS", false);
            isHorizontal = arguments.getBoolean("isHorizontal", false);
        } else {
            updatedIndex = "";
            symbolDis = "";
            volAccuracy = 2;
            priceAccuracy = 2;
        }
        // prePage is passed back in as the last argument, so setSymbol reassigns it unchanged.
        setSymbol(updatedIndex, symbolDis, priceAccuracy, volAccuracy, prePage);
    }

    /**
     * The first parameter is the coin name and the last is the previous page. The st label is
     * refreshed only when SpotMarketDataCenter knows the pair.
     */
    public void setSymbol(String upIndex, String market, int priceAccuracy, int volAccuracy, String updatedIndex1) {
        coinName = upIndex;
        this.market = market;
        priceScale = priceAccuracy;
        prePage = updatedIndex1;
        symbolKey = String.format("%s_%s", upIndex, market);
        quantityScale = volAccuracy;
        MarketSymbolEntity stData = SpotMarketDataCenter.N().U(symbolKey);
        if (stData != null) {
            stLabelSwitch = stData.getStLabelSwitch();
        }
    }

    /**
     * Opens the contract screen for the stored pair id, then sends the fast trade event.
     */
    public void openContractKLine() {
        jumpToContract(contractSymbol);
        trackFastTradeClick(AppConfig.CurrencyTradeType.CONTRACT.getType(), contractSymbol);
    }

    private void onSecondaryClick(View v) {
        openSpotTrade();
    }

    /**
     * Tab 0 of the normal trade type. Both spot buttons end up here.
     */
    public void openSpotTrade() {
        openTrade(0, symbolKey);
        trackBottomClick("现货");
    }

    private void onMainClick(View v) {
        openSpotTrade();
    }

    public final void trackBottomClick(String category) {
        com.microsoft.clarity.l9.TradingEventTracker.x2().E1(getPageCategory(), category);
    }

    /**
     * Sets a static SpotTradeHelper field to the page name before starting MainActivity.
     */
    public final void openTrade(int tabType, String symbol) {
        SpotTradeHelper.a_4 = "现货K线";
        i2(MainActivity.createTradeIntent(getActivity(), AppConfig.CurrencyTradeType.NORMAL.getType(), tabType, symbol));
    }

    /**
     * Confirm dialog whose text is built from the display name. Confirming dismisses it.
     */
    public final void showCurrencyHint(String hintValue) {
        String hint = LocalizedTexts.Ju(hintValue);
        new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.Zw())
                .setContent(hint)
                .setConfirmText(LocalizedTexts.i6())
                .setOnConfirmListener(dialog -> dismissDialog(dialog))
                .build()
                .show(getChildFragmentManager(), "showCurrencyDialogHint");
    }

    public static void dismissDialog(SimpleConfirmDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void b1(WsTradeInfoEntity.Deal deal) {
        dataManager.F(deal);
    }

    public String getCoinName() {
        return coinName;
    }

    public void resetAdapter() {
        if (klineAdapter != null) {
            klineAdapter.U();
        }
    }

    @Override
    public void l0(Object message) {
    }

    /**
     * The tick count is unused. Each tick shows the current wall-clock time.
     */
    private void updateCurrentTime(Long i) throws Exception {
        curTimeView.setText(DateTimeHelper.n(System.currentTimeMillis()));
    }

    /**
     * Sets data before config in both orientations, used for full resets.
     */
    public final void setKLinesWithConfig(KChartConfig config, List<KLineEntity> data) {
        if (isHorizontal) {
            chartDrawView.setChartData(data);
            chartDrawView.setKChartConfig(config);
        } else {
            klineAdapter.X(data);
            klineAdapter.e0(config);
        }
    }

    public final void trackPeriodChange(String action) {
        // Sends the period change with the "spot" type and the page name.
        com.microsoft.clarity.n9.ContractTradeTracker.N("spot", symbolKey, action, x3());
    }

    public PriceEntity getPriceEntity() {
        return presenter.getPriceEntity();
    }

    @Override
    public void r3(String price) {
        Bundle bundle = new Bundle();
        bundle.putString("updateCurrencyDetailsEventPrice", price);
        getParentFragmentManager().setFragmentResult("updateCurrencyDetailsEventPrice", bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            String style = com.jess.arms.utils.DataHelper.q(activity, "SF_KCHART_SELECTOR_STYLE", "POPUP");
            if (klineAdapter != null) {
                klineAdapter.f0(style);
            }
        }
    }

    public String getSymbolDisplay() {
        return symbolDisplay;
    }

    public String getSymbol() {
        return symbolKey;
    }

    @Override
    public void H1() {
        chartManager.E();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareScreenshot();
            } else {
                B0(LocalizedTexts.r7());
            }
        }
    }

    /**
     * Replaces the data but keeps the current config.
     */
    public final void setKLines(List<KLineEntity> data) {
        if (isHorizontal) {
            chartDrawView.setChartData(data);
        } else {
            klineAdapter.X(data);
        }
    }

    /**
     * Both the landscape and portrait paths receive the flag first and then the entities.
     */
    public final void updateKLines(boolean isReal, List<KLineEntity> data) {
        if (isHorizontal) {
            chartDrawView.updateDrawings(isReal, data);
        } else {
            klineAdapter.j0(isReal, data);
        }
    }

    /**
     * Runs on the main thread after requestDrawData.
     */
    private void onDrawDataLoaded(List data) throws Exception {
        klineAdapter.d0(data);
    }

    @Override
    public void O0(KLineItem data) {
        if (isHorizontal) {
            PriceEntity priceEntity = data.getPriceEntity();
            int colorRes = com.jess.arms.utils.ArmsUtils.q(activity, R.attr.textSecondaryColor);
            String price = priceEntity.getCurPrice();
            String upsAndDowns = priceEntity.getUpsAndDowns();
            String percent = "--";
            String fiat = "--";
            if (!TextUtils.isEmpty(price)) {
                fiat = LocalizedNumberFormatter.d(price, true);
            }
            if (!TextUtils.isEmpty(upsAndDowns)) {
                double value = TextHelper.R(upsAndDowns);
                percent = LocalizedNumberFormatter.a(com.microsoft.clarity.bn.e.D(upsAndDowns, "100"));
                if (value > 0) {//涨
                    colorRes = com.jess.arms.utils.ArmsUtils.q(activity, R.attr.upColor);
                    percent = TextHelper.e("+", PercentSignFormatter.a(percent));
                } else {//跌
                    colorRes = com.jess.arms.utils.ArmsUtils.q(activity, R.attr.downColor);
                    percent = PercentSignFormatter.a(percent);
                }
            }
            priceView.setText(fiat);
            priceView.setTextColor(colorRes);
            fiatPriceView.setText(priceEntity.getDisplayFiat());
            upDownView.setText(percent);
            upDownView.setTextColor(colorRes);
        } else {
            // Stores the change that trackFastTradeClick later reports.
            upsAndDowns = data.getPriceEntity().getUpsAndDowns();
            if (klineAdapter != null) {
                klineAdapter.T(data.getPriceEntity());
            }
        }
    }

    @Override
    public void X3(List<KLineItem> items) {
        if (klineAdapter != null) {
            klineAdapter.W(items);
        }
    }

    /**
     * Shows the load error on whichever chart exists.
     */
    public void onKLineLoadError() {
        if (isHorizontal) {
            chartDrawView.onLoadError();
        } else {
            klineAdapter.n0();
        }
    }

    /**
     * Passed to the adapter constructor in initPortraitView, so it only fires in portrait.
     */
    public com.microsoft.clarity.ba.KLineChartEventListener chartEventListener = new com.microsoft.clarity.ba.KLineChartEventListener() {
        @Override
        public void c(String indicatorValue, boolean isSub) {
            // c and e send the same analytics call with different values.
            com.microsoft.clarity.l9.TradingEventTracker.x2().k2(getPageCategory(), indicatorValue, x3(), isSub);
        }

        @Override
        public void e(String actionValue, boolean isSub) {
            com.microsoft.clarity.l9.TradingEventTracker.x2().k2(getPageCategory(), actionValue, x3(), isSub);
        }

        @Override
        public void a() {
            // Portrait opens spot trade with false as the third argument, where landscape passes
            // true.
            ABJumper.INSTANCE.openSpotTrade(symbolKey, 1, false, "K线页");
        }

        @Override
        public void i() {
            // Opens full screen without drawing tools.
            openFullScreen(false);
        }

        @Override
        public void d() {
            // The last argument is true when the user is not logged in.
            KLineSettingsDialog.create(symbolKey, false, !isLoggedIn).show(getChildFragmentManager(), "KLineSettingsDialog");
        }

        @Override
        public void b(View view) {
            // Shows the guide only when KLinePreferences.p() is true. The call with the guide key
            // and true runs before the tip is scheduled 200 ms later.
            if (!KLinePreferences.p()) {
                return;
            }
            j.c().c("sf_boolean_k_line_guide_tips_popup", true);

            mainHandler.postDelayed(() -> {
                showGuideTip(view);
            }, 200L);
        }

        @Override
        public void f(int value) {
        }

        // Does nothing once detached. A second task on mainHandler acts on the popup 2000 ms
        // later, and onDestroyView removes both delayed tasks.
        private void showGuideTip(View anchor) {
            if (getActivity() == null) {
                return;
            }
            TextBubblePopup popup = new TextBubblePopup.b()
                    .o(requireActivity())
                    .p(anchor)
                    .w(1)
                    .F(LocalizedTexts.hm())
                    .q();
            popup.t();

            mainHandler.postDelayed(() -> {
                popup.k();
            }, 2000L);
        }

        @Override
        public void h(String period) {
            KLinePeriodSettings.y(period);
            klineAdapter.m0(period);
            dataManager.n(period);
            trackPeriodChange(period);
        }

        @Override
        public void g(long size) {
            dataManager.w(size);
        }
    };

}
