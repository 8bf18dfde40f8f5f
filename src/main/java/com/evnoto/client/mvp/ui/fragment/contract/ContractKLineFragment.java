/*
 * Shows a contract K-line page for one instrument, either as a portrait RecyclerView driven by
 * ContractKLineAdapter or as a landscape KChartDrawView; the landscape_k_line argument fixes which
 * one in onCreate. onCreate reads the arguments and builds a KLineDataManager around
 * dataLoaderListener. onStart asks the presenter for the symbol entity, and its callback
 * onSymbolEntityLoaded subscribes tickers and the order book, loads orders and asks the loader for
 * candles. The loader reports back through MY_CLASS, which sends each candle list to whichever
 * chart view isLandscape selects. Symbol switches, dialog results and settings arrive as fragment
 * results. onStop and onSymbolSwitched undo the subscriptions before anything is requested again.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.TimeQuantum;
import com.evnoto.R;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.api.ContractKLineDataSource;
import com.evnoto.client.mvp.model.entity.QuoteChangeItem;
import com.evnoto.client.mvp.model.entity.contract.ContractKLineItem;
import com.evnoto.client.mvp.model.entity.contract.ContractKLinePriceEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvp.presenter.contract.ContractKLinePresenter;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineLandscapeActivity;
import com.evnoto.client.mvp.ui.activity.market.IndicatorsListActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KChartSettingActivity;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.client.mvp.ui.widget.chart.KChartDrawView;
import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopup;
import com.evnoto.client.mvvm.biz.kline.details.KLineParentFragment;
import com.evnoto.client.mvvm.biz.kline.futures.FuturesKLineViewModel;
import com.evnoto.client.mvvm.biz.kline.horizontal.HorizontalChartActivity;
import com.evnoto.client.mvvm.biz.kline.model.OrderBookModel;
import com.evnoto.client.mvvm.biz.kline.settings.KLineSettingsDialog;
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager;
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum;
import com.evnoto.client.mvvm.biz.market.ui.choose.ChooseSymbolDialog;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.ba.KLineChartEventListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bd.ContractKLineViewContract;
import com.microsoft.clarity.gb.ContractKLineComponent;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.lm.TextBubblePopup;
import com.microsoft.clarity.ma.KLinePreferences;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.KLineDataManager;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.SpotTradeHelper;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.qb.d;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The overridden methods such as Q1, R, d3, F1, A0 and s1 implement ContractKLineViewContract.
 * Most view-touching methods branch on isLandscape, because only one of kLineAdapter and
 * landscapeDrawView is ever created.
 */
public class ContractKLineFragment extends BaseFragment<ContractKLinePresenter>
        implements ContractKLineViewContract {

    // ==================== Adapter 相关 ====================
    public ContractKLineAdapter kLineAdapter;
    /**
     * Read from the instrument_id argument in onCreate and replaced in onSymbolSwitched. It keys
     * every subscription, data load, tracker call and cached lookup in this class.
     */
    @Nullable
    public String instrumentId;
    /**
     * Set only in onSymbolEntityLoaded. R2 treats a non-null value as "loaded", and that gates the
     * candle reloads triggered by settings, price-type and interval changes.
     */
    public ContractMarketSymbolEntity symbolEntity;
    /**
     * Filled by updateSymbolHeader from ContractDisplayHelper.c and returned by getSymbolTitle.
     */
    public String symbolTitle; // 标题头
    /**
     * In portrait this is the parent fragment's title view, from getParentSymbolView. In landscape
     * it comes from the price header that initLandscapeView inflates.
     */
    public TextView symbolNameView;
    /**
     * Created lazily by showSymbolChooser and then reused. j4 reads its Dialog to tell whether the
     * chooser is currently showing.
     */
    public ChooseSymbolDialog chooseSymbolDialog;
    public KLineDataManager dataLoader;
    /**
     * Passed on unchanged to the landscape intents, the theme-change restart intent and
     * notifySymbolChanged.
     */
    public String prePage;
    public AppCompatImageView riskTipsView;
    /**
     * Holds the most recent risk-tip bubble. Each click on the icon replaces it, and k2 or the
     * 3-second auto-dismiss closes whichever bubble it holds at that moment.
     */
    public TextBubblePopup tipsPopup;
    /**
     * Together with unfavoritesMenuItem, taken from the parent toolbar in portrait only. A0 keeps
     * exactly one of the two visible.
     */
    public MenuItem favoritesMenuItem;
    public MenuItem unfavoritesMenuItem;
    /**
     * Portrait-only; these buttons stay null in landscape, which is why R returns before touching
     * them there.
     */
    public Button mainBottomButton;
    public Button secondaryBottomButton;
    public LinearLayout openCloseBtnLayout;
    public LoadingDialog loadingDialog;
    public View fragmentRootView;
    /**
     * Read from EXTRA_OPEN_DRAW_TOOLS and handed to landscapeDrawView.setOpenDraw.
     */
    public boolean openDrawTools = false;
    /**
     * Obtained from ViewModelProvider(requireActivity()), so every fragment of the same activity
     * that asks for FuturesKLineViewModel gets this same instance.
     */
    public FuturesKLineViewModel viewModel;
    /**
     * Last value passed to R, exposed by isBottomButtonShown.
     */
    public boolean bottomButtonsVisible;
    /**
     * Fixed once in onCreate. It picks the layout in y2 and the branch taken in most of the chart
     * and view methods.
     */
    public boolean isLandscape = false;
    /**
     * True while the RecyclerView is dragging or settling. d3 discards trade items while it is
     * set.
     */
    public boolean isScrolling = false;
    /**
     * Main-looper handler for the delayed guide-popup and risk-tip tasks. onDestroyView removes
     * everything queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ==================== 横屏视图引用 ====================
    public TextView priceView;
    public TextView fiatPriceView;
    public TextView upDownView;
    public TextView curTimeView;
    /**
     * Landscape chart. It is null in portrait, where kLineAdapter draws the chart instead.
     */
    public KChartDrawView landscapeDrawView;

    // ==================== 定时器 ====================
    public io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Pending drawings load from loadDrawDataAsync. It is disposed before a new load starts, so an
     * older result cannot overwrite a newer one.
     */
    public io.reactivex.disposables.Disposable drawDataDisposable;

    /**
     * 读取页面参数，注册结果监听并初始化数据源。
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so order-book state survives this
        // fragment's view being recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(FuturesKLineViewModel.class);

        // 获取 instrument_id
        if (getArguments() != null) {
            // The arguments' keys match the extras openLandscapeChart puts on its intent. A bundle
            // without instrument_id leaves instrumentId null while the page carries on.
            instrumentId = getArguments().getString("instrument_id");
            prePage = getArguments().getString("EXTRA_PRE_PAGE");
            openDrawTools = getArguments().getBoolean("EXTRA_OPEN_DRAW_TOOLS", false);
            isLandscape = getArguments().getBoolean("landscape_k_line", false);
        } else if (instrumentId == null) {
            requireActivity().finish();
            return;
        }

        // When the interval stored for this instrument equals the one-second period,
        // AppSessionState.d().j() runs before anything subscribes. onSymbolSwitched and the
        // interval callbacks repeat this same check.
        if (TimeQuantum.SECOND1.getInterval().equals(getPeriodInterval())) {
            AppSessionState.d().j();
        }

        // Passes the instrument id to ContractSharedData. onSymbolSwitched makes the same call
        // with the new id.
        com.microsoft.clarity.na.ContractSharedData.J0().j(instrumentId);

        // 监听合约切换事件（从父 Fragment 传播过来）
        getParentFragmentManager().setFragmentResultListener("switch_contract_symbol",
                this, this::onSymbolSwitched);

        // 监听切换币种对话框关闭
        getChildFragmentManager().setFragmentResultListener("switch_symbol_dialog_dismiss", this,
                (requestKey, bundle) -> onSwitchDialogDismissed(requestKey, bundle));

        // 初始化数据源
        dataLoader = new KLineDataManager(new ContractKLineDataSource(), dataLoaderListener);

        // Registered here, not in onViewCreated, so the settings and price-type results delivered
        // through the child fragment manager reach this fragment for as long as it is alive.
        registerFragmentListeners();
    }

    /**
     * 根据横竖屏加载布局。
     */
    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the chosen layout is inflated, so the views of the other orientation are never
        // looked up.
        if (isLandscape) {
            return inflater.inflate(R.layout.fragment_k_line_landscape, container, false);
        }
        return inflater.inflate(R.layout.fragment_contract_k_line, container, false);
    }

    /**
     * 保存根视图，创建加载框并监听盘口数据。
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The root view is kept because w, which builds the orientation-specific views, receives
        // only the Bundle.
        super.onViewCreated(view, savedInstanceState);
        fragmentRootView = view;

        // Built from the host activity and handed out through e0.
        loadingDialog = new LoadingDialog(activity);

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. Each
        // OrderBookModel is forwarded to the presenter untouched.
        viewModel.getOrderBookLiveData().observe(getViewLifecycleOwner(), new Observer<OrderBookModel>() {
            @Override
            public void onChanged(OrderBookModel orderBookModel) {
                presenter.onOrderBookChanged(orderBookModel);
            }
        });
    }

    // 横屏与竖屏分别初始化视图
    @Override
    public void w(Bundle savedInstanceState) {
        // Landscape also starts the clock shown in curTimeView. Portrait has no such clock.
        if (isLandscape) {
            initLandscapeView(fragmentRootView);
            startPriceTimer();
        } else {
            initPortraitView(fragmentRootView);
        }
    }

    @Override
    public boolean D2() {
        return true;
    }

    /**
     * 加载合约信息与绘图数据。
     */
    @Override
    public void onStart() {
        // Every start refreshes through the presenter, re-requests the symbol entity and reloads
        // the drawings, so a return from the background re-runs the subscription chain in
        // onSymbolEntityLoaded.
        super.onStart();
        presenter.startRefresh();
        requestSymbolEntity();
        loadDrawDataAsync();

        // The cached entity from ContractSharedData is read here, not the field, because the field
        // may not be filled yet. When the cache has nothing, the page-view event is skipped.
        var symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(instrumentId);
        if (symbolEntity == null) return;

        // Reverse contracts are reported as "coin-M" and all others as "USDT-M".
        String symbolType = symbolEntity.isReverseContract() ? "coin-M" : "USDT-M";
        String marginMode = KLinePeriodSettings.m();
        // The two indicator lists are concatenated and joined with commas. For example, ["x"] and
        // ["y","z"] become "x,y,z".
        List<String> tags = new ArrayList<>();
        tags.addAll(com.microsoft.clarity.if_.KLineIndicatorSettings.j().c());
        tags.addAll(com.microsoft.clarity.if_.KLineIndicatorSettings.j().b());
        com.microsoft.clarity.l9.TradingEventTracker.x2().A0(instrumentId, symbolType, marginMode, prePage, String.join(",", tags));
    }

    /**
     * 停止数据加载与订阅。
     */
    @Override
    public void onStop() {
        // Undoes what onSymbolEntityLoaded set up: the loader is stopped, then the ticker and
        // order-book subscriptions are dropped.
        super.onStop();
        if (dataLoader != null) {
            dataLoader.y();
        }
        onPageStop();
        presenter.unsubscribeTicker(instrumentId);
        viewModel.unsubscribeOrderBook();
        // The ticker list is subscribed only while the chooser dialog shows (see
        // onSymbolEntityLoaded), so it is dropped only under the same condition.
        if (j4()) {
            presenter.unsubscribeTickers();
        }

        // Read into a local first; the draw view exists only in landscape, so portrait skips the
        // release.
        KChartDrawView chartView = this.landscapeDrawView;
        if (chartView != null) {
            chartView.release();
        }
    }

    /**
     * 释放数据源。
     */
    @Override
    public void onDestroy() {
        // Counterpart of the KLineDataManager creation in onCreate. The null check covers the path
        // where onCreate finished the activity before creating it.
        super.onDestroy();
        if (dataLoader != null) {
            dataLoader.r();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending guide-popup show and hide tasks and the risk tip auto-dismiss
        // before the views they touch are gone.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Builds ContractKLineComponent from the app component and an object constructed around this
     * fragment, then hands this fragment to the finished component.
     */
    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {
        ContractKLineComponent.b()
                .a(appComponent)
                .c(new d(this))
                .b()
                .a(this);
    }

    /**
     * True once onSymbolEntityLoaded has stored an entity. Callers use it to avoid reloading
     * candles for a symbol that has not loaded yet.
     */
    @Override
    public boolean R2() {
        return this.symbolEntity != null;
    }

    @Override
    public boolean Y3() {
        return isResumed();
    }

    /**
     * This page label is also passed to the trackers in the interval, e and c callbacks.
     */
    @Override
    public String x3() {
        return "\u5408\u7ea6K\u7ebf";
    }

    /**
     * Callback given to presenter.loadSymbolInfo by requestSymbolEntity. The entity is stored
     * first, so R2 and getBaseCoin see it, and then the header is refreshed. After that it
     * subscribes to tickers and the order book and requests positions, orders, config, settings,
     * quote changes and risk tips, and finally refreshes the favourite menu.
     */
    private void onSymbolEntityLoaded(ContractMarketSymbolEntity symbolEntity) throws Exception {
        this.symbolEntity = symbolEntity;
        updateSymbolHeader();
        // The ticker list is subscribed only while the symbol chooser is open, matching the
        // unsubscribe in onStop and onSwitchDialogDismissed.
        if (j4()) {
            presenter.subscribeTickers();
        }
        presenter.subscribeTicker(instrumentId);
        presenter.requestContractInfo(instrumentId, false);
        viewModel.subscribeOrderBook(instrumentId);
        presenter.loadHoldPositions();
        presenter.loadLimitEntrusts();
        presenter.loadPlanOrders();
        presenter.loadStopOrders();
        presenter.requestSymbolConfig(instrumentId);
        presenter.requestUserSettings();
        presenter.requestQuoteChanges(instrumentId);
        presenter.loadRiskTips();
        A0();

        // Portrait resets the adapter's interval and chart before asking the loader for candles.
        // The loader is not called when the adapter does not exist yet.
        if (!isLandscape) {
            if (kLineAdapter != null) {
                kLineAdapter.setInterval(getPeriodInterval());
                kLineAdapter.refreshChart();
                dataLoader.v(instrumentId, getPeriodInterval());
            }
        }
        // Landscape has no adapter to reset, so it only asks the loader for candles.
        if (isLandscape) {
            dataLoader.v(instrumentId, getPeriodInterval());
        }
        // Started on every load. onSymbolSwitched stops it before the next symbol's load starts it
        // again.
        presenter.startAssetTimer();

        // Publishes the base coin twice: to the parent as the "symbol_changed" fragment result,
        // and as the entity itself on EventBus under the "symbolChanged" tag.
        if (this.symbolEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("symbol_changed_currency", this.symbolEntity.getBaseCoin());
            getParentFragmentManager().setFragmentResult("symbol_changed", bundle);

            EventBus.getDefault().post(this.symbolEntity, "symbolChanged");
        }
    }

    /**
     * Landscape writes into the header TextViews. Portrait hands the price entity to the adapter
     * and sends the current price to the parent.
     */
    @Override
    public void Q1(ContractKLineItem contractKLineItem) {
        if (isLandscape) {
            ContractKLinePriceEntity prizeEntity = contractKLineItem.getPriceEntity();
            // The color is resolved from the upColor or downColor theme attribute, depending on
            // isUp, and is applied to both the price and the change text.
            @ColorInt int textColor = com.jess.arms.utils.ArmsUtils.q(activity,
                    prizeEntity.isUp() ? R.attr.upColor : R.attr.downColor);

            String curPrice = prizeEntity.getCurPrice();
            String curPriceCny = prizeEntity.getCurPriceCny();
            String upsAndDowns = prizeEntity.getUpsAndDowns();

            // Each field falls back to "--" when its string is empty. For example, an empty
            // curPriceCny shows "--" instead of running the approximate-value format.
            String displayPrice = "--";
            if (!TextUtils.isEmpty(curPrice)) {
                displayPrice = LocalizedNumberFormatter.d(curPrice, true);
            }
            String displayFiat = "--";
            if (!TextUtils.isEmpty(curPriceCny)) {
                // The fiat value is slotted into the approximate-suffix format pattern that
                // ValuationHelper supplies.
                displayFiat = String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), curPriceCny);
            }
            String displayUpDown = "--";
            if (!TextUtils.isEmpty(upsAndDowns)) {
                displayUpDown = upsAndDowns;
            }

            priceView.setText(displayPrice);
            priceView.setTextColor(textColor);
            fiatPriceView.setText(displayFiat);
            upDownView.setText(displayUpDown);
            upDownView.setTextColor(textColor);
        } else {
            // The price entity and the instrument id go to the adapter, and getCurPrice goes to
            // the parent through notifyCurrencyPrice.
            kLineAdapter.updatePriceEntity(contractKLineItem.getPriceEntity(), instrumentId);
            notifyCurrencyPrice(contractKLineItem.getPriceEntity().getCurPrice());
        }
    }

    /**
     * The secondary spot button is shown only when show is true, while the main button and its
     * layout are always made visible. The state is also forwarded to the parent. The landscape
     * chart has no bottom buttons, so there only the state is kept.
     */
    @Override
    public void R(boolean show) {
        this.bottomButtonsVisible = show;
        if (isLandscape) return;
        if (show) {
            secondaryBottomButton.setVisibility(View.VISIBLE);
            secondaryBottomButton.setText(com.microsoft.clarity.t8.LocalizedTexts.It());
            // The listener is set again on every show and cleared on hide, so a hidden button
            // keeps no click handler.
            secondaryBottomButton.setOnClickListener(this::onBottomSecondaryClick);
        } else {
            secondaryBottomButton.setVisibility(View.GONE);
            secondaryBottomButton.setOnClickListener(null);
        }

        mainBottomButton.setVisibility(View.VISIBLE);
        mainBottomButton.setText(com.microsoft.clarity.t8.LocalizedTexts.Z9());
        mainBottomButton.setOnClickListener(this::onBottomMainClick);

        openCloseBtnLayout.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putBoolean("updateBottomButtonStateEvent", show);
        getParentFragmentManager().setFragmentResult("updateBottomButtonStateEvent", bundle);
    }

    @Override
    public void d3(ContractKLineItem contractKLineItem) {
        // Trade items that arrive during a scroll are not buffered; they never reach the adapter.
        if (isScrolling) return;
        kLineAdapter.addTradeItem(contractKLineItem);
    }

    @Override
    public void F1(SymbolRiskTips symbolRiskTips) {
        // The icon is shown only when the tips ask for a popup and a risk icon exists.
        // riskTipsView is filled only in portrait, so landscape skips this. Hiding happens in k2,
        // not here.
        if (symbolRiskTips.isShowRiskTipsPopup() && riskTipsView != null) {
            riskTipsView.setVisibility(View.VISIBLE);
            riskTipsView.setOnClickListener(new ClickListenerAdapter() {
                @Override
                public void a(View v) {
                    // Each click builds a fresh bubble anchored on the icon with the tip text, and
                    // replaces any earlier one held in tipsPopup.
                    tipsPopup = new TextBubblePopup.b()
                            .o(getActivity())
                            .p(riskTipsView)
                            .w(1)
                            .F(symbolRiskTips.getTips())
                            .q();
                    tipsPopup.t();
                    // The 3000 ms dismissal closes whatever tipsPopup holds when it fires, which
                    // may be a newer bubble if the icon was clicked again in the meantime.
                    if (symbolRiskTips.isAutoDismiss()) {
                        // The auto-dismiss is posted on mainHandler, and onDestroyView clears
                        // callbacks on that same handler.
                        mainHandler.postDelayed(this::dismissTips, 3000L);
                    }

                    // Every click on the risk icon is reported with a fixed track sign and
                    // requirement id.
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("track_sign", "aAPP.b3598.c3604.click.b3598_c3604_ContractK_linePageRiskPromptBubbleClick");
                    maps.put("requirement_id", "261");
                    com.microsoft.clarity.l9.EventTracker.l0().b("b3598_c3604_ContractK_linePageRiskPromptBubbleClick", maps);
                }

                // Reads the outer tipsPopup field at run time, so the null check protects a bubble
                // that k2 or a click replaced.
                private void dismissTips() {
                    if (tipsPopup != null) {
                        tipsPopup.k();
                    }
                }


            });
        }

    }

    // ==================== 页面跳转 ====================

    public void openContractKLine() {
        // Opens the contract trade screen on tab 0 and tags the page event with the contract
        // label.
        openMarketDetail(0);
        trackPageEvent("\u5408\u7ea6");
    }

    public void openSpotKLine() {
        // Returns without navigating when there is no instrument. Otherwise it opens the spot
        // screen with the value MergedMarketDataManager.u returns for this contract id.
        if (instrumentId == null) return;
        openSpotMarket(0, MergedMarketDataManager.Companion.getInstance().u(instrumentId));
        trackPageEvent("\u73b0\u8d27");
    }

    public final void openLandscapeChart(boolean shouldOpenDrawOptions) {
        // KLinePreferences.m() chooses HorizontalChartActivity. Otherwise the intent targets
        // ContractKLineLandscapeActivity and carries the same keys that onCreate reads, with
        // landscape_k_line set to true. Either way trackChartView records the event.
        if (KLinePreferences.m()) {
            Intent intent = HorizontalChartActivity.createIntent(
                    requireActivity(),
                    instrumentId,
                    true,
                    shouldOpenDrawOptions
            );
            intent.putExtra("EXTRA_PRE_PAGE", prePage);
            i2(intent);
        } else {
            Intent intent = new Intent(activity, ContractKLineLandscapeActivity.class);
            intent.putExtra("instrument_id", instrumentId);
            intent.putExtra("EXTRA_PRE_PAGE", prePage);
            intent.putExtra("landscape_k_line", true);
            intent.putExtra("EXTRA_OPEN_DRAW_TOOLS", shouldOpenDrawOptions);
            activity.startActivity(intent);
        }
        trackChartView();
    }

    /**
     * Null until onSymbolEntityLoaded has run.
     */
    @Nullable
    public String getBaseCoin() {
        if (symbolEntity == null) {
            return null;
        }
        return symbolEntity.getBaseCoin();
    }

    /**
     * Both the favourite and the unfavourite item call presenter.favorite. Returning false reports
     * the click as not consumed.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_favorites || item.getItemId() == R.id.menu_unfavorites) {
            // 收藏或取消收藏合约
            presenter.favorite();
        }
        return false;
    }

    /**
     * 更新收藏菜单状态
     */
    @Override
    public void A0() {
        if (!isLandscape) {
            boolean isFavorite = presenter.isFavorite();
            favoritesMenuItem.setVisible(isFavorite);
            unfavoritesMenuItem.setVisible(!isFavorite);
        }
    }

    /**
     * Any earlier clock is disposed first, so repeated calls never leave two clocks running. The
     * interval fires immediately and then every 1000 ms on the main thread, composed with
     * ScreenStreamHelper.C(this).
     */
    public final void startPriceTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(this))
                .subscribe(this::updateTimeText);
    }

    /**
     * The tick count is ignored; each tick formats the current wall-clock time.
     */
    private void updateTimeText(Long aLong) throws Exception {
        curTimeView.setText(DateTimeHelper.n(System.currentTimeMillis()));
    }

    /**
     * A static field on SpotTradeHelper is set before the intent is built, so it holds this page's
     * label when the spot screen opens.
     */
    public final void openSpotMarket(int spotKline, String instrumentId) {
        SpotTradeHelper.a_4 = "\u73b0\u8d27K\u7ebf";
        Intent intent = MainActivity.createTradeIntentShort(
                getActivity(),
                AppConfig.CurrencyTradeType.NORMAL.getType(),
                spotKline,
                instrumentId
        );
        i2(intent);
    }

    public final void openMarketDetail(int marketDetailTabId) {
        i2(MainActivity.createContractTradeIntent(getActivity(), marketDetailTabId, instrumentId, "\u5408\u7ea6K\u7ebf"));
    }

    /**
     * Rebuilt on every loader callback that applies a config. The scales come from the cached
     * entity, or default to price 2 and quantity 8 when the cache has none. For example, a first
     * load before the cache fills gets scales 2 and 8.
     */
    public final KChartConfig buildChartConfig() {
        String defaultKLineInterval = KLinePeriodSettings.q(true, instrumentId);
        int priceScale;
        int quantityScale;
        var symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(instrumentId);
        if (symbolEntity != null) {
            priceScale = symbolEntity.getPriceScale();
            quantityScale = symbolEntity.getQuantityScale();
        } else {
            priceScale = 2;
            quantityScale = 8;
        }
        return KLinePreferences.e(instrumentId, priceScale, quantityScale, defaultKLineInterval, true);
    }

    /**
     * Same interval lookup that buildChartConfig uses, read fresh on each call.
     */
    public final String getPeriodInterval() {
        return KLinePeriodSettings.q(true, instrumentId);
    }

    /**
     * Both dialogs are shown through getChildFragmentManager (KLineSettingsDialog in the d
     * callback, the action sheet in onTabMoreClicked), so the listeners are registered on that
     * same manager.
     */
    public final void registerFragmentListeners() {
        // 设置监听
        getChildFragmentManager().setFragmentResultListener("settingsDialogEvent", this,
                (requestKey, bundle) -> {
                    onSettingsChanged(requestKey, bundle);
                });

        getChildFragmentManager().setFragmentResultListener("DIALOG_SELECT_PRICE_TYPE", this,
                (requestKey, bundle) -> {
                    onPriceTypeSelected(requestKey, bundle);
                });
    }

    /**
     * A cancel is tracked as "Cancel" and changes nothing. A missing item or value returns without
     * tracking. Otherwise the value is stored, and once the symbol has loaded the ticker is
     * resubscribed and candles are reloaded.
     */
    private void onPriceTypeSelected(String requestKey, Bundle bundle) {
        ActionSheetBottomDialog.ActionSheetItem item = bundle.getParcelable("result_key_click_item");
        int duration = bundle.getInt("result_key_exposure_duration");
        boolean canceled = bundle.getBoolean("result_key_action_clicked", false);
        if (canceled) {
            com.microsoft.clarity.n9.ContractTradeTracker.I("Future0031", "\u5408\u7ea6_\u9009\u62e9K\u7ebf\u4ef7\u683c\u7c7b\u578b",
                    "\u5408\u7ea6K\u7ebf", getClass().getName(), "Cancel", duration);
            return;
        }
        if (item == null || item.getValue() == null) {
            return;
        }
        AppSessionState.d().n(item.getValue());
        if (R2()) {
            com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractKLineFragment.onClickPriceSwitch()");
            presenter.subscribeTicker(instrumentId);
            dataLoader.v(instrumentId, getPeriodInterval());
        }

        String label = "";
        // The values 0, 1 and 2 are the ones onTabMoreClicked puts on its three items. For
        // example, picking value 1 tracks "Fair_Price". Any other value is still tracked, with an
        // empty label.
        switch (item.getValue()) {
            case 0:
                label = "Last_Price";
                break;
            case 1:
                label = "Fair_Price";
                break;
            case 2:
                label = "Index_Price";
                break;
            default:
                label = "";
        }
        com.microsoft.clarity.n9.ContractTradeTracker.I("Future0031", "\u5408\u7ea6_\u9009\u62e9K\u7ebf\u4ef7\u683c\u7c7b\u578b",
                "\u5408\u7ea6K\u7ebf", getClass().getName(), label, duration);
    }

    /**
     * settingsType must be present, because a Java switch on a null String throws
     * NullPointerException. Apart from the reload and navigation cases, each case toggles one
     * overlay on kLineAdapter, which exists only in portrait.
     */
    private void onSettingsChanged(String requestKey, Bundle bundle) {
        String settingsType = bundle.getString("settingsType");
        boolean isChecked = bundle.getBoolean("checkboxValue", false);

        switch (settingsType) {
            // Reloads candles only after the symbol has loaded, the same guard as the price-type
            // change.
            case "opening_price_changed":
                if (R2()) {
                    dataLoader.v(instrumentId, getPeriodInterval());
                }
                break;
            case "countdown_checkbox_changed":
                kLineAdapter.setCountdownVisible(isChecked);
                break;
            case "futures_open_order_checkbox_changed":
                kLineAdapter.setOpenOrderVisible(isChecked);
                break;
            case "futures_history_order_checkbox_changed":
                kLineAdapter.setHistoryOrderVisible(isChecked);
                break;
            case "futures_position_order_checkbox_changed":
                kLineAdapter.setPositionOrderVisible(isChecked);
                break;
            case "futures_trigger_order_checkbox_changed":
                kLineAdapter.setPlanOrderVisible(isChecked);
                break;
            case "futures_stop_limit_order_checkbox_changed":
                kLineAdapter.setStopLimitVisible(isChecked);
                break;
            case "futures_est_liquidation_checkbox_changed":
                kLineAdapter.setEstLiqVisible(isChecked);
                break;
            case "futures_liquidation_order_checkbox_changed":
                kLineAdapter.setLiquidationVisible(isChecked);
                break;
            // The activity is restarted without animation: finish, zero transitions, then the
            // new-task intent for the same instrument and previous page.
            case "theme_changed":
                Intent intent = ContractKLineActivity.newIntentNewTask(activity, instrumentId, prePage);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                break;
            case "jump_popup_tip":
                // Request code 101 is the one onActivityResult checks before re-reading the
                // selector style.
                Intent intent1 = new Intent(activity, KChartSettingActivity.class);

                activity.startActivityForResult(intent1, 101);
                break;
            case "jump_indicators":
                startActivity(IndicatorsListActivity.newIntent(activity, "\u5408\u7ea6"));
                break;
            // Opens the landscape chart with the drawing tools requested.
            case "jump_drawing":
                openLandscapeChart(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void l0(Object exception) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the chart settings screen returns, the selector style is re-read from storage
        // (default "POPUP") and applied to the adapter, whatever the result code.
        if (requestCode == 101) {
            String style = com.jess.arms.utils.DataHelper.q(activity, "SF_KCHART_SELECTOR_STYLE", "POPUP");
            kLineAdapter.setSelectorStyle(style);
        }
    }


    /**
     * Refreshes the favourite menu items whenever an event with this tag is delivered.
     */
    @Subscriber(tag = "tag_favorite_data_changed")
    public void onFavoriteDataChanged(String data) {
        A0();
    }

    /**
     * On logout the risk icon and any open tip bubble are hidden.
     */
    @Subscriber(tag = "logout_event_tag")
    public void logout(String data) {
        k2();
    }

    private void onSymbolViewClick(View view) {
        if (view.getId() == R.id.tv_symbol) {
            showSymbolChooser();
        }
    }

    // K线数据加载回调
    private class MY_CLASS implements KLineDataManager.i {
        @Override
        public void a(List<KLineEntity> result) {
            // The list is drawn first. When CollectionEmptyChecks.a(result) is false, its last
            // entity is passed to the presenter as the close-price source.
            updateChartData(result);
            if (CollectionEmptyChecks.a(result)) {
                return;
            }
            if (presenter != null) {
                presenter.onClosePriceChanged(result.get(result.size() - 1));
            }
        }

        @Override
        public void b(boolean isLandscapeOperation) {
            // A true flag shows the chart's loading state. A false flag applies a freshly built
            // config with an empty list.
            if (isLandscapeOperation) {
                showChartLoading();
            } else {
                applyChartConfig(buildChartConfig(), new ArrayList<>());
            }
        }

        @Override
        public void c(boolean isLandscapeOperation, boolean b, List<KLineEntity> result) {
            // A true flag passes b and the list straight through. A false flag rebuilds the
            // config, loads the list and reports its last entity exactly as a does.
            if (isLandscapeOperation) {
                updateChartDataWithFlag(b, result);
            } else {
                KChartConfig chartConfig = buildChartConfig();
                applyChartConfig(chartConfig, result);
                if (CollectionEmptyChecks.a(result)) {
                    return;
                }
                if (presenter != null) {
                    presenter.onClosePriceChanged(result.get(result.size() - 1));
                }
            }
        }

        @Override
        public void d() {
            // 刷新
            refreshChart();
        }
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when onCreate passes
     * it to KLineDataManager.
     */
    public final KLineDataManager.i dataLoaderListener = new MY_CLASS();

    // ==================== 工具方法 ====================

    public boolean isBottomButtonShown() {
        return bottomButtonsVisible;
    }

    /**
     * Empty hook that onStop calls after stopping the loader.
     */
    public void onPageStop() {
    }

    /**
     * Reads the presenter's field directly, so it reflects the presenter's latest price entity, or
     * null if there is none.
     */
    public ContractKLinePriceEntity getLatestPriceEntity() {
        return presenter.priceEntity;
    }

    public String getSymbolTitle() {
        return symbolTitle;
    }

    @Nullable
    public String getInstrumentId() {
        return instrumentId;
    }

    @Nullable
    public ContractMarketSymbolEntity getSymbolEntity() {
        return symbolEntity;
    }

    /**
     * The title and the displayed name come from two separate ContractDisplayHelper calls.
     * requestLayout lets the header re-measure for the new text width.
     */
    public final void updateSymbolHeader() {
        ContractMarketSymbolEntity marketSymbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(instrumentId);
        symbolTitle = com.microsoft.clarity.na.ContractDisplayHelper.c(instrumentId);
        symbolNameView.setText(com.microsoft.clarity.na.ContractDisplayHelper.d(instrumentId));
        symbolNameView.requestLayout();
    }

    /**
     * Toolbar navigation and the landscape close icon both finish the activity through Z2.
     */
    private void onNavigationClick(View view) {
        Z2();
    }

    private void onCloseClick(View view) {
        Z2();
    }

    /**
     * 刷新k线视图
     */
    public void refreshChart() {
        // Landscape re-attaches the chart data to the draw view. Portrait asks the adapter to
        // redraw.
        if (isLandscape) {
            landscapeDrawView.attachChartData();
        } else {
            kLineAdapter.refreshChart();
        }
    }

    /**
     * The loading indicator is routed to whichever chart view exists in the current orientation.
     */
    public final void showChartLoading() {
        if (isLandscape) {
            landscapeDrawView.setChartActive(true);
        } else {
            kLineAdapter.showChartLoading();
        }
    }

    /**
     * Replaces the whole data set in whichever chart view is active.
     */
    public final void updateChartData(List<KLineEntity> result) {
        if (isLandscape) {
            landscapeDrawView.setChartData(result);
        } else {
            kLineAdapter.loadChartData(result);
        }
    }

    /**
     * b and the list are forwarded unchanged; in landscape they go to updateDrawings.
     */
    public final void updateChartDataWithFlag(boolean b, List<KLineEntity> result) {
        if (isLandscape) {
            landscapeDrawView.updateDrawings(b, result);
        } else {
            kLineAdapter.updateChartData(b, result);
        }
    }

    /**
     * Both branches load the data before applying the config.
     */
    public final void applyChartConfig(KChartConfig chartConfig, List<KLineEntity> result) {
        if (isLandscape) {
            landscapeDrawView.setChartData(result);
            landscapeDrawView.setKChartConfig(chartConfig);
        } else {
            kLineAdapter.loadChartData(result);
            kLineAdapter.applyChartConfig(chartConfig);
        }
    }

    /**
     * The toolbar, title and risk icon come from a KLineParentFragment parent, while the bottom
     * buttons and the list come from this fragment's own layout.
     */
    @SuppressLint("CheckResult")
    public final void initPortraitView(View contentView) {
        Toolbar toolbar = setupToolbar();
        favoritesMenuItem = toolbar.getMenu().findItem(R.id.menu_favorites);
        unfavoritesMenuItem = toolbar.getMenu().findItem(R.id.menu_unfavorites);

        symbolNameView = getParentSymbolView();
        riskTipsView = getParentIconView();
        mainBottomButton = contentView.findViewById(R.id.btn_bottom_main);
        secondaryBottomButton = contentView.findViewById(R.id.btn_bottom_secondary);
        openCloseBtnLayout = contentView.findViewById(R.id.open_close_btn_view);

        symbolNameView.setOnClickListener(this::onSymbolViewClick);

        // 设置 RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the frequent price and trade updates redraw rows in place instead
        // of animating each change.
        recyclerView.setItemAnimator(null);
        // The adapter is given the presenter's item list itself, so rows appear through the
        // presenter's changes to that list plus adapter refreshes.
        List<ContractKLineItem> data = presenter.getKlineItems();

        kLineAdapter = new ContractKLineAdapter(
                activity,
                data,
                getPeriodInterval(),
                klineItemListener
        );
        kLineAdapter.setTabListener(adapterListener);
        kLineAdapter.setMarketType(instrumentId);

        recyclerView.setAdapter(kLineAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView reports idle as 0 and dragging or settling as higher values, so any
                // non-idle state counts as scrolling.
                if (newState > 0) {
                    isScrolling = true;
                } else {
                    isScrolling = false;
                }
            }
        });
        View parentChartView = getParentChartView();
        if (parentChartView != null) {
            // Posted so the parent's action bar and the adapter have been laid out and report real
            // heights.
            recyclerView.post(() -> updateChartHeight(parentChartView));
        }

        // The initial state hides the spot button and shows the main button.
        R(false);

        presenter.requestFavoriteState(instrumentId);
    }

    /**
     * The chart height is ArmsUtils.g minus the header height, the adapter's total height,
     * ArmsUtils.p and 70 converted by ArmsUtils.c. For example, 2000 - 150 - 900 - 60 - 210 = 680.
     * The value is stored and applied only when it differs from the stored K_LINE_VIEW_HEIGHT, and
     * it is skipped while the adapter reports zero height.
     */
    private void updateChartHeight(View contentHeightView) {
        int headerHeight = contentHeightView.getHeight();
        int footerHeight = kLineAdapter.getTotalHeight();
        if (footerHeight > 0) {
            float criteria = 70.0F;
            int viewHeight = (int) ((float) com.jess.arms.utils.ArmsUtils.g(activity) - headerHeight - footerHeight
                    - com.jess.arms.utils.ArmsUtils.p(activity) - com.jess.arms.utils.ArmsUtils.c(activity, criteria));
            if (com.jess.arms.utils.DataHelper.h(activity, "K_LINE_VIEW_HEIGHT") != viewHeight) {
                com.jess.arms.utils.DataHelper.z(activity, "K_LINE_VIEW_HEIGHT", viewHeight);
                kLineAdapter.setChartHeight(viewHeight);
            }
        }
    }

    public final void initLandscapeView(View contentView) {
        // Inflated with no parent because the draw view itself takes it in through addPriceView.
        View customView = LayoutInflater.from(contentView.getContext())
                .inflate(R.layout.layout_kchart_price_info_item_landscape, null);

        symbolNameView = (TextView) customView.findViewById(R.id.tv_symbol);
        priceView = (TextView) customView.findViewById(R.id.tv_price);
        fiatPriceView = (TextView) customView.findViewById(R.id.tv_price_fiat_value);
        upDownView = (TextView) customView.findViewById(R.id.tv_up_down);
        curTimeView = (TextView) customView.findViewById(R.id.tv_cur_time);
        ImageView closeView = (ImageView) customView.findViewById(R.id.iv_close);

        closeView.setOnClickListener(this::onCloseClick);

        landscapeDrawView = fragmentRootView.findViewById(R.id.chart_draw_view);
        landscapeDrawView.addPriceView(customView);
        landscapeDrawView.setFragmentManager(getChildFragmentManager());
        // Bound as a CONTRACT chart for this instrument. The draw view reads its own drawings,
        // which is why loadDrawDataOf skips landscape.
        landscapeDrawView.bindData(instrumentId, KChartDrawView.KChartDrawViewType.CONTRACT, null);
        landscapeDrawView.setOpenDraw(openDrawTools);

        landscapeDrawView.setKChartDrawOnClickListener(new KChartDrawView.KChartDrawViewListener() {
            @Override
            public void onDrawSelectorShow() {
                // 通知跳转到竖屏页面
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_jump_to_portrait_activity", true);
                getParentFragmentManager().setFragmentResult("jump_to_portrait_activity", bundle);
                ABJumper.INSTANCE.openContractRecord(getContext(), 1, true, "K\u7ebf\u9875");
            }

            @Override
            public void onIntervalSelected(String interval) {
                // 选择 1S K线
                if (TimeQuantum.SECOND1.getInterval().equals(interval)) {
                    AppSessionState.d().j();
                    com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractKLineFragment.initLandscapeView().onTabChange(" + interval + ")");
                    presenter.subscribeTicker(instrumentId);
                }
                dataLoader.n(interval);
            }

            @Override
            public void onLoadMore(long earliestTime) {
                // The earliest loaded timestamp asks the loader for older candles, as g does in
                // portrait.
                dataLoader.w(earliestTime);
            }

            @Override
            public void onDrawClose() {
                // Closing the drawing tools leads into the share flow, which depends on the
                // permission check.
                showShareOptions();
            }
        });
    }

    /**
     * Runs on every start and every symbol switch. The previous read is disposed first; the store
     * is read on the io scheduler and the result is delivered on the main thread. Errors are only
     * logged.
     */
    public final void loadDrawDataAsync() {
        timber.log.Timber.tag(logTag).d("getDrawData... symbol = " + instrumentId);
        if (drawDataDisposable != null) {
            drawDataDisposable.dispose();
        }

        drawDataDisposable = Observable.fromCallable(this::loadDrawData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(this))
                .subscribe(this::loadDrawDataOf, throwable -> timber.log.Timber.tag(logTag).e(throwable));
    }

    /**
     * instrumentId is read on the io thread when the callable runs, together with the current user
     * id and the "contract" group.
     */
    private List loadDrawData() throws Exception {
        return com.microsoft.clarity.o3.KLineDrawnLinesStore.b(UserUtils.getUserId(), "contract", instrumentId);
    }

    private void loadDrawDataOf(List result) throws Exception {
        // landscapeDrawView reads its drawings itself (KChartDrawView.bindData)
        if (!isLandscape) kLineAdapter.setDrawings(result);
    }

    /**
     * Returns null when the parent is not a KLineParentFragment or has no toolbar. Listeners are
     * attached only when one exists.
     */
    @Nullable
    public final KcexToolbar setupToolbar() {
        KcexToolbar toolbar = getParentToolbar();

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
            toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
        }
        return toolbar;
    }

    /**
     * The order book is resubscribed to the view model's current symbol id, not to instrumentId.
     */
    @Override
    public void p3() {
        dataLoader.B();
        viewModel.subscribeOrderBook(viewModel.getCurrentSymbolId());
    }

    /**
     * Rebinds every adapter row. Does nothing when there is no adapter.
     */
    public void refreshQuote() {
        if (kLineAdapter != null) {
            kLineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取k线视图父容器view
     * */
    @Nullable
    public View getParentChartView() {
        // Returns the parent's action bar only when the parent is a KLineParentFragment and that
        // bar is non-null; otherwise null, in which case initPortraitView skips the height fit.
        if (getParentFragment() instanceof KLineParentFragment) {
            if (((KLineParentFragment) getParentFragment()).getRlActionBar() != null) {
                return ((KLineParentFragment) getParentFragment()).getRlActionBar();
            }
        }
        return null;
    }

    /**
     * 获取k线头部view
     */
    @Nullable
    public final KcexToolbar getParentToolbar() {
        // Same parent lookup as getParentChartView, for the parent's toolbar.
        if (getParentFragment() instanceof KLineParentFragment) {
            if (((KLineParentFragment) getParentFragment()).getToolbar() != null) {
                return ((KLineParentFragment) getParentFragment()).getToolbar();
            }
        }
        return null;
    }

    /**
     * 获取k线头部标题
     */
    @Nullable
    public final TextView getParentSymbolView() {
        // Same parent lookup, returning the parent's title TextView.
        if (getParentFragment() instanceof KLineParentFragment) {
            if (((KLineParentFragment) getParentFragment()).getTextView() != null) {
                return ((KLineParentFragment) getParentFragment()).getTextView();
            }
        }
        return null;
    }

    /**
     * 获取k线头部图标
     */
    @Nullable
    public AppCompatImageView getParentIconView() {
        // Same parent lookup, returning the parent's risk-tip icon.
        if (getParentFragment() instanceof KLineParentFragment) {
            if (((KLineParentFragment) getParentFragment()).getIvRiskTip() != null) {
                return ((KLineParentFragment) getParentFragment()).getIvRiskTip();
            }
        }
        return null;
    }

    @Override
    public void Y() {
        // Only a resumed page re-requests the symbol entity, which re-runs the whole subscription
        // chain in onSymbolEntityLoaded.
        if (isResumed()) {
            timber.log.Timber.tag(logTag).d("onOpenSocket_loadData");
            requestSymbolEntity();
        }
    }

    private void onBottomMainClick(View view) {
        // The main bottom button leads to the contract trade screen.
        openContractKLine();
    }

    private void onBottomSecondaryClick(View view) {
        // 副按钮是去现货币对
        openSpotKLine();

    }

    /**
     * Reports the contract label, the instrument, the current interval, a period setting and the
     * indicator set as text.
     */
    public final void trackChartView() {
        com.microsoft.clarity.l9.TradingEventTracker.x2().X1("\u5408\u7ea6", instrumentId, getPeriodInterval(), KLinePeriodSettings.n(KLinePeriodSettings.l()), com.microsoft.clarity.if_.KLineIndicatorSettings.j().m().toString());
    }

    public final ContractKLineAdapter.TabListener adapterListener = new ContractKLineAdapter.TabListener() {
        // Given to the confirm dialog as its report listener. The tracker receives the button name
        // before the action.
        private void reportFairPriceTip(int action, String buttonName) {
            com.microsoft.clarity.n9.ContractTradeTracker.I(
                    "Future0002",
                    "\u5408\u7ea6_\u5408\u7406\u4ef7\u6982\u8ff0",
                    "\u5408\u7ea6K\u7ebf",
                    getClass().getName(),
                    buttonName,
                    action
            );
        }

        @Override
        public void onSpanClicked() {
            // A single-button confirm dialog on the child fragment manager; its report listener
            // goes to reportFairPriceTip, and the click itself is tracked separately.
            BaseCenterDialog dialog = new SimpleConfirmDialog.Builder()
                    .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Xj())
                    .setContent(com.microsoft.clarity.t8.LocalizedTexts.Ob())
                    .setConfirmText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
                    .setSingleButton(true)
                    .build();
            dialog.setReportListener(this::reportFairPriceTip);
            dialog.show(getChildFragmentManager(), "showFairPriceTipsDialog");

            com.microsoft.clarity.n9.ContractTradeTracker.o("K\u7ebf\u9875\u5408\u7406\u4ef7");
            com.microsoft.clarity.n9.ContractTradeTracker.K("Future0002", "\u5408\u7ea6_\u5408\u7406\u4ef7\u6982\u8ff0",
                    "\u5408\u7ea6K\u7ebf", getClass().getName());

        }

        @Override
        public void onTabMoreClicked() {
            // 显示选择K线价格类型的弹窗
            ArrayList<ActionSheetBottomDialog.ActionSheetItem> items = new ArrayList<>();
            // The three price types carry the values 0, 1 and 2 that onPriceTypeSelected switches
            // on. The sheet opens with AppSessionState's current choice selected.
            items.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.u6(), Integer.valueOf(0)));
            items.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.Xj(), Integer.valueOf(1)));
            items.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.Hc(), Integer.valueOf(2)));

            ActionSheetBottomDialog.ActionSheetInfo sheetInfo = new ActionSheetBottomDialog.ActionSheetInfo(items,
                    com.microsoft.clarity.t8.LocalizedTexts.D4(), AppSessionState.d().c());

            // The request key must stay "DIALOG_SELECT_PRICE_TYPE", because
            // registerFragmentListeners listens on exactly that key.
            ActionSheetBottomDialog.showDialog(getChildFragmentManager(), sheetInfo, "DIALOG_SELECT_PRICE_TYPE");

            com.microsoft.clarity.n9.ContractTradeTracker.K("Future0031", "\u5408\u7ea6_\u9009\u62e9K\u7ebf\u4ef7\u683c\u7c7b\u578b",
                    "\u5408\u7ea6K\u7ebf", getClass().getName());
        }

    };

    public KLineChartEventListener klineItemListener = new KLineChartEventListener() {

        @Override
        public void b(View v) {
            // The guide is shown only when KLinePreferences.p() is true. The stored flag is
            // written before the 200 ms delay.
            if (!KLinePreferences.p()) {
                return;
            }
            // K线引导提示
            j.c().c("sf_boolean_k_line_guide_tips_popup", true);
            // Posted on mainHandler so that onDestroyView cancels it if the view goes away first.
            mainHandler.postDelayed(() -> {
                showKLineGuide(v);
            }, 200L);
        }

        private void showKLineGuide(View v) {
            // The delayed task checks for a live activity before building the bubble on
            // requireActivity.
            if (getActivity() == null) {
                return;
            }

            TextBubblePopup popup = new TextBubblePopup.b()
                    .o(requireActivity())
                    .p(v)
                    .w(1)
                    .F(com.microsoft.clarity.t8.LocalizedTexts.hm())
                    .q();
            popup.t();

            // The bubble is hidden 2000 ms after showing, through the same handler.
            mainHandler.postDelayed(() -> hidePopup(popup), 2000L);
        }

        public static void hidePopup(TextBubblePopup popup) {
            popup.k();
        }

        @Override
        public void g(long timestamp) {
            // The adapter's timestamp asks the loader for older candles.
            dataLoader.w(timestamp);
        }

        @Override
        public void h(String newInterval) {
            // The one-second period triggers the session call, and a ticker resubscribe once the
            // symbol has loaded.
            if (TimeQuantum.SECOND1.getInterval().equals(newInterval)) {
                AppSessionState.d().j();
                if (R2()) {
                    com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractKLineFragment.onKTabSelected()");
                    presenter.subscribeTicker(instrumentId);
                }
            }
            // The new interval is saved and given to the adapter, even before the symbol has
            // loaded. The loader switches only after the symbol has loaded.
            KLinePeriodSettings.y(newInterval);
            kLineAdapter.setInterval(newInterval);
            if (R2()) {
                dataLoader.n(newInterval);
            }
            com.microsoft.clarity.n9.ContractTradeTracker.M(
                    instrumentId,
                    newInterval,
                    x3()
            );
        }

        @Override
        public void d() {
            // Shown on the child manager so that its "settingsDialogEvent" results reach
            // onSettingsChanged.
            KLineSettingsDialog settingsDialog = KLineSettingsDialog.create(instrumentId, true, true);
            settingsDialog.show(getChildFragmentManager(), "KLineSettingsDialog");

        }

        @Override
        public void i() {
            openLandscapeChart(false);
        }

        @Override
        public void f(int action) {
            // Action 0 also clears the view model's order book before the presenter switches tabs.
            if (action == 0) {
                viewModel.resetOrderBook();
            }
            presenter.changeBottomTab(action);
        }

        @Override
        public void a() {
            ABJumper.INSTANCE.openContractRecord(getActivity(), 1, false, "K\u7ebf\u9875");
        }

        // e and c send the same tracker call with the interval and the enable flag.
        @Override
        public void e(String interval, boolean enable) {
            com.microsoft.clarity.l9.TradingEventTracker.x2().k2("\u5408\u7ea6", interval, x3(), enable);
        }

        @Override
        public void c(String interval, boolean enable) {
            com.microsoft.clarity.l9.TradingEventTracker.x2().k2("\u5408\u7ea6", interval, x3(), enable);
        }
    };

    private void onSwitchDialogDismissed(String requestKey, Bundle bundle) {
        // Closing the chooser drops the ticker-list subscription that existed only while it was
        // open.
        presenter.unsubscribeTickers();
    }

    private void onSymbolSwitched(String requestKey, Bundle bundle) {
        // A missing key yields "", and the switch is ignored when there is no current instrument
        // or the id is unchanged.
        String newSymbol = bundle.getString("update_symbol_result_key", "");
        if (TextUtils.isEmpty(instrumentId)) {
            return;
        }
        if (newSymbol.equals(instrumentId)) {
            return;
        }

        // Teardown runs while instrumentId still holds the old id, so the old symbol's ticker,
        // order book, loader and asset timer are released.
        presenter.unsubscribeTicker(instrumentId);
        viewModel.unsubscribeOrderBook();
        dataLoader.y();

        presenter.stopAssetTimer();
        viewModel.resetOrderBook();
        // 更新新symbol
        instrumentId = newSymbol;
        // The parent is told about the new id before the adapter is rebound.
        notifySymbolChanged();
        // The one-second check is repeated because the stored interval is looked up per
        // instrument.
        if (TimeQuantum.SECOND1.getInterval().equals(getPeriodInterval())) {
            AppSessionState.d().j();
        }

        // The adapter is re-pointed at the new instrument and its interval, and its bind state and
        // chart are reset before new data arrives.
        kLineAdapter.setMarketType(instrumentId);
        kLineAdapter.setInterval(getPeriodInterval());
        kLineAdapter.resetBindState();
        kLineAdapter.refreshChart();

        com.microsoft.clarity.na.ContractSharedData.J0().j(instrumentId);

        // Hides the old symbol's risk tip, then re-requests the entity, whose callback
        // resubscribes everything for the new id.
        k2();
        requestSymbolEntity();
        loadDrawDataAsync();
        presenter.requestFavoriteState(instrumentId);

        // The coin is looked up in SpotMarketDataCenter and sent to the parent only when it is
        // non-empty.
        String coin = SpotMarketDataCenter.N().I(instrumentId);
        if (!TextUtils.isEmpty(coin)) {
            Bundle data = new Bundle();
            data.putString("symbol_changed_currency", coin);
            getParentFragmentManager().setFragmentResult("symbol_changed", data);
        }
    }

    public final void requestSymbolEntity() {
        // onSymbolEntityLoaded is passed as the callback, so every symbol load ends by subscribing
        // for the current instrumentId.
        presenter.loadSymbolInfo(instrumentId, this::onSymbolEntityLoaded);
    }

    public final void showSymbolChooser() {
        if (getActivity() == null) return;

        // A single dialog instance is reused; the isAdded check stops a second show while it is
        // already attached.
        if (chooseSymbolDialog == null) {
            chooseSymbolDialog = new ChooseSymbolDialog();
        }

        if (chooseSymbolDialog.isAdded()) return;

        // The chooser type depends on MarketDataCenter.e().p(instrumentId), and the dialog is
        // shown on the parent's fragment manager.
        ChooseSymbolEnum symbolType = com.microsoft.clarity.dj.MarketDataCenter.e().p(instrumentId)
                ? ChooseSymbolEnum.CONTRACT_KINE_COIN : ChooseSymbolEnum.CONTRACT_KINE_USDT;
        chooseSymbolDialog.showSymbolDialog(symbolType, instrumentId, getParentFragmentManager());
    }

    @Override
    public void s1(List<QuoteChangeItem> data) {
        // Ignored in landscape, where there is no adapter.
        if (kLineAdapter != null) {
            kLineAdapter.updateQuoteChanges(data);
        }
    }

    @Override
    public boolean j4() {
        // True only in portrait while the chooser dialog exists and is showing. onStop and
        // onSymbolEntityLoaded use it to decide about the ticker list.
        DialogFragment chooseSymbolDialog = this.chooseSymbolDialog;
        if (chooseSymbolDialog == null) return false;
        Dialog dialog = chooseSymbolDialog.getDialog();
        if (dialog == null) return false;
        return !isLandscape && dialog.isShowing();
    }

    @Override
    public void k2() {
        // Hides the risk icon, and closes the tip bubble when tipsPopup.n() is true.
        if (riskTipsView != null) {
            riskTipsView.setVisibility(View.GONE);
        }
        if (tipsPopup != null && tipsPopup.n()) {
            tipsPopup.k();
        }
    }

    public final void notifySymbolChanged() {
        // Sends the new id and the previous page to the parent under
        // "FuturesKLineFragmentSymbolEvent".
        Bundle bundle = new Bundle();
        bundle.putString("instrument_id", instrumentId);
        bundle.putString("EXTRA_PRE_PAGE", prePage);
        getParentFragmentManager().setFragmentResult("FuturesKLineFragmentSymbolEvent", bundle);
    }

    public final void notifyCurrencyPrice(String price) {
        // The same string serves as both the request key and the bundle key.
        Bundle bundle = new Bundle();
        bundle.putString("updateCurrencyDetailsEventPrice", price);
        getParentFragmentManager().setFragmentResult("updateCurrencyDetailsEventPrice", bundle);
    }

    public final void trackPageEvent(String tabSelected) {
        com.microsoft.clarity.l9.TradingEventTracker.x2().E1("\u5408\u7ea6", tabSelected);
    }

    /**
     * Starts the intent from this fragment; openLandscapeChart uses it on one path.
     */
    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public View getRootView() {
        return getView();
    }

    @Override
    public LoadingDialog e0() {
        return loadingDialog;
    }

    public void shareChartImage(Bitmap bitmap) {
        // Previews the bitmap; the image the user then chooses is saved through the presenter.
        ShareImagePreviewPopup shareImagePreviewPopup = new ShareImagePreviewPopup();
        shareImagePreviewPopup.setPreviewBitmap(bitmap);
        shareImagePreviewPopup.setShareListener(this::onShareImageChosen);
        shareImagePreviewPopup.show(getChildFragmentManager(), "shareImagePreview");
    }

    private void onShareImageChosen(Bitmap contentBitmap) {
        presenter.saveScreenshot(getContext(), contentBitmap);
    }

    @Override
    public void Z2() {
        activity.finish();
    }

    /**
     * Returns a fragment with no arguments. onCreate on such a fragment closes the activity unless
     * arguments are set before it is created.
     */
    public static ContractKLineFragment newInstance() {
        return new ContractKLineFragment();
    }

    public final void captureAndShare() {
        // Captures with ShareImageHelper.g, wraps the result with ShareImageHelper.c, then opens
        // the share preview.
        Bitmap bitmap = ShareImageHelper.g(activity);
        Bitmap shareBitmap = ShareImageHelper.c(activity, bitmap, false);
        shareChartImage(shareBitmap);
    }

    public final void showShareOptions() {
        // The callback's a captures and shares; b shows the LocalizedTexts.r7 message through B0.
        // PermissionUtil.c receives it together with an RxPermissions instance and the value
        // ArmsUtils.x(...).h() returns.
        com.jess.arms.utils.PermissionUtil.a shareCallback = new com.jess.arms.utils.PermissionUtil.a() {
            @Override
            public void a() {
                captureAndShare();
            }

            @Override
            public void b() {
                ContractKLineFragment.this.B0(com.microsoft.clarity.t8.LocalizedTexts.r7());
            }
        };


        com.jess.arms.utils.PermissionUtil.c(shareCallback, new com.tbruyelle.rxpermissions2.RxPermissions(activity),
                com.jess.arms.utils.ArmsUtils.x(getContext()).h());
    }
}
