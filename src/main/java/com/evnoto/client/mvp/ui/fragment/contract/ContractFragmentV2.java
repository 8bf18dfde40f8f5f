/*
 * Runs the futures trading screen: a fragment that ties a ContractPresenter, injected in P0, to
 * the trade form (ContractTradeContainer), to a three-page pager of positions, open orders and
 * order history, to a mini K-line and to a ContractSharedViewModel scoped to the host activity.
 * The presenter calls back through the ContractTradeViewContract methods. Each of these copies
 * presenter state into tradeContainer.getData() or into the tab view's data, then calls update
 * with a string key that names the part to redraw. User actions travel the other way: trade-form
 * callbacks, fragment-result listeners for child dialogs and LiveData observers all end in
 * presenter calls. onVisibilityChanged starts the presenter's polling and subscriptions while the
 * page is resumed and stops them on pause. The four long/short leverage fields are the source that
 * A3 pushes into the form, and limit and plan orders go through price-bound and
 * take-profit/stop-loss proximity checks before the presenter submits them.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.LifeCycleUtils;
import com.evnoto.R;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.ContractViewInflateUtil;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.RewardCenterUtil;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.contract.AssessOrDeliveryEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractBaseEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractDepthItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLeverageCacheInfoBean;
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLiquidationPriceParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractPlanEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTrackEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.DeliveryDetailDto;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.model.entity.contract.SymbolRiskTips;
import com.evnoto.client.mvp.model.entity.contract.TransactionConfirmEntity;
import com.evnoto.client.mvp.model.entity.events.OpenContractTradeEvent;
import com.evnoto.client.mvp.presenter.contract.ContractPresenter;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.activity.ShowContentDetailActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractCalculateActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractSettingActivity;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.client.mvp.ui.fragment.MarketDraggableLayoutHelper;
import com.evnoto.client.mvp.ui.widget.NetStateTipsView;
import com.evnoto.client.mvp.ui.widget.dialog.ContractPriceIllegalDialog;
import com.evnoto.client.mvp.ui.widget.dialog.MarketOrderCanceledDialog;
import com.evnoto.client.mvp.ui.widget.dialog.MarketOrderPartiallyDealDialog;
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.CancelAllPositionFailDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.BottomAdvanceAdjustLeverageDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.BottomBaseLeverageDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.BottomSimpleAdjustLeverageDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.BottomSimpleMarginBottomDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractSelectUnitBottomDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractTransactionConfirmDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractTransferBottomDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo;
import com.evnoto.client.mvp.ui.widget.dialog.topdialog.FeaturesWithFavoritesTopDialog;
import com.evnoto.client.mvvm.biz.contract.ui.ContractEntrustFragment;
import com.evnoto.client.mvvm.biz.contract.ui.ContractHistoryEntrustFragment;
import com.evnoto.client.mvvm.biz.contract.ui.ContractPositionFragment;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractHoldPositionTabView;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractPositionSortDialog;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeContainer;
import com.evnoto.client.mvvm.biz.contract.vm.ContractSharedViewModel;
import com.evnoto.client.mvvm.biz.kline.mini.MiniKLineViewController;
import com.evnoto.client.mvvm.biz.market.datacenter.market.ContractDataManager;
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum;
import com.evnoto.client.mvvm.biz.market.ui.choose.ChooseSymbolDialog;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SelectorBottomListDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.DraggableBorderLayout;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bd.ContractTradeViewContract;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.df.FuturesTradeGuide;
import com.microsoft.clarity.f9.TradeLayoutStyle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.microsoft.clarity.lm.TextBubblePopup;
import com.microsoft.clarity.lm.BubblePopup;
import com.microsoft.clarity.ma.ShareDialogHelper;
import com.microsoft.clarity.ma.KLinePreferences;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.WebLinkHelper;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import org.simple.eventbus.Subscriber;

/**
 * Implements ContractTradeViewContract so the presenter can drive this view. N2 returns false
 * here, so every branch below that tests N2 takes its second arm: the USDT last-symbol key, the
 * "U本位" tracking label and the CONTRACT_TRADE_USDT symbol-picker mode.
 */
public class ContractFragmentV2 extends BaseFragment<ContractPresenter> implements ContractTradeViewContract {
    private static final String TAG = "ContractFragmentV2";
    /**
     * Kept as fields so that b4 can rewrite their message from each new ticker while they are
     * visible; submitLimitEntrust replaces the matching one every time it rejects a price.
     */
    public ContractPriceIllegalDialog maxBidPriceDialog;
    public ContractPriceIllegalDialog minAskPriceDialog;
    /**
     * Holds whichever of the advance, simple or margin-mode leverage dialogs was shown last; l1
     * and t2 push max-leverage and liquidation-price updates into it while it is visible.
     */
    public BottomBaseLeverageDialog leverageDialog;
    /**
     * trackConfirmClick reads confirmEntity from this field, so it must already be set whenever a
     * confirm-dialog click is tracked; onConfirmOrder and z assign it before they show the dialog.
     */
    public ContractTransactionConfirmDialog transactionConfirmDialog;
    /**
     * Set once checkGuide has started the guide in response to "opened_contract_flag_key", so
     * later e2 calls fall through to the more-icon tip instead.
     */
    public boolean autoOpenHandled;
    public String displayName;
    /**
     * Created lazily by showNextShare and reused for every later share; I4 dismisses its inner
     * dialog when the cancel-all failure dialog takes over.
     */
    public ShareDialogHelper shareDialog;
    /**
     * A single instance, reused; showChooseSymbolDialog returns early while it is added, so
     * repeated taps cannot add it twice.
     */
    public ChooseSymbolDialog chooseSymbolDialog;
    public CancelAllPositionFailDialog cancelAllFailDialog;
    public TextBubblePopup riskTipsPopup;
    public SimpleConfirmDialog riskTipsConfirmDialog;
    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so it outlives this fragment's
     * view and is the same instance for any fragment of that activity that asks the same way.
     */
    public ContractSharedViewModel sharedViewModel;
    public ContractHoldPositionTabView holdPositionTab;
    public ContractTradeContainer tradeContainer;
    public AppBarLayout appBar;
    public ViewPager2 viewPager;
    /**
     * The last vertical offset reported by the app bar's offset listener. AppBarLayout reports
     * zero when fully expanded and negative values as it collapses, so checkAutoLoad compares its
     * absolute value.
     */
    public int appBarOffset;
    /**
     * Null until computeAutoLoadThreshold first runs; Integer.MAX_VALUE when
     * ContractSharedData.N1() is false, which keeps checkAutoLoad from ever firing.
     */
    public Integer autoRefreshThreshold;
    /**
     * Latch for checkAutoLoad, so one crossing of the threshold triggers only one scrollListToEnd
     * until the offset falls back below it.
     */
    public boolean refreshScheduled;
    public MiniKLineViewController miniKLine;
    /**
     * The up/down colours and tag backgrounds are resolved on the first ticker that needs them and
     * reused by b4 and g1 for every later update.
     */
    public Integer upColorCache;
    public Integer downColorCache;
    public Drawable upBackground;
    public Drawable downBackground;
    /**
     * Read in onCreate with a default of 1, replaced by the sort dialog's result, and passed with
     * positionSortDirection to ContractSharedData.g in emitSortedPositions.
     */
    public int positionSortType;
    public int positionSortDirection;
    /**
     * Set in onCreateView when the presenter held a pending symbol; on the first visible load it
     * makes the view draw the presenter's cached depth instead of requesting depth.
     */
    public boolean hasLastSymbol;
    public View actionLeftArea;
    public TextView nameView;
    public TextView changeRateView;
    public ImageView klineIcon;
    public ImageView calculateIcon;
    public ImageView moreIcon;
    public SmartRefreshLayout refreshLayout;
    public NetStateTipsView netTipsView;
    public AppCompatImageView riskTipsIcon;
    public DraggableBorderLayout dragLayout;
    public LoadingDialog loadingDialog;
    public SimpleConfirmDialog simpleDialog;
    /**
     * Index of the selected pager page: 0 positions, 1 open orders, 2 history, matching
     * ContractListAdapter.createFragment.
     */
    public int tabIndex = 0;
    /**
     * 0 restricts counts, position lists and cancels to the current symbol (see
     * isCurrentSymbolOnly); read once when the fragment is constructed, with a default of 1, and
     * rewritten by onShowOtherTradePairChanged.
     */
    public int showOtherTradePair = j.c().getInt("sf_contract_show_other_trade_pair_key", 1);
    public boolean openContractAccount = false;
    /**
     * The open type and leverage per side that A3 writes into the trade form. The leverage strings
     * start as "--" until e2, initDefaultSymbolDetail or recordLeverage fill them, and
     * showAdjustLeverageDialog refuses to open a dialog until both pass e.y.
     */
    public int longOpenPosition = 1;
    public String longLeverage = "--";
    public int shortOpenPosition = 1;
    public String shortLeverage = "--";
    /**
     * Copied into every new trade-form data item and updated by onPositionModeChanged and N4; z1
     * returns it to the contract's callers.
     */
    public int twoWayOpenOrClose = 0;
    public int limitEntrustType = 0;
    /**
     * FIFO of pending position shares. The head stays in the queue while its dialog is shown and
     * leaves only when the share dialog reports back.
     */
    public final LinkedList<FuturePositionShareInfo> shareQueue = new LinkedList<>();
    public String sourcePage = "";
    public boolean showRiskAssessmentDialog = false;
    /**
     * Cleared on the first visible call of onVisibilityChanged, so symbol initialisation, the
     * default detail and the first depth load happen only once per fragment instance.
     */
    public boolean firstVisibleLoad = true;
    /**
     * Bound to the main looper, so the delayed guide steps, the more-icon tip and page-view
     * tracking always run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending auto-dismiss for the risk-tips bubble; it is removed before a new one is posted
     * and again in onDestroyView.
     */
    private Runnable riskTipsDismissRunnable;

    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {
        com.microsoft.clarity.gb.ContractFragmentComponent.b()
                .a(appComponent)
                .c(new com.microsoft.clarity.qb.g(this))
                .b()
                .a(this);
    }

    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 采用预加载的方式
        View cacheView = ContractViewInflateUtil.takeCachedView(R.layout.fragment_contract_v2);
        if (cacheView != null) {
            return cacheView;
        } else {
            return inflater.inflate(R.layout.fragment_contract_v2, container, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope is what lets the pager's child list fragments and this fragment share
        // counts, events and refresh commands.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ContractSharedViewModel.class);
        positionSortType = j.c().getInt("sf_contract_position_sort_type", 1);
        positionSortDirection = j.c().getInt("sf_contract_position_sort_direction", 1);
        // The same instance is handed out by e0 for the duration of the fragment.
        loadingDialog = new LoadingDialog(activity);
        // The child manager carries results from dialogs this fragment shows;
        // registerSwitchSymbolListener also listens for the same key on the parent manager, so a
        // symbol switch can arrive from either side.
        getChildFragmentManager().setFragmentResultListener("switch_contract_symbol", this,
                (requestKey, result) -> onSwitchSymbolResult(requestKey, result));
        getParentFragmentManager().setFragmentResultListener("request_key", this,
                (requestKey, result) -> onRequestResult(requestKey, result));
        // Registered in onCreate with this fragment as lifecycle owner, so they are in place
        // before the view exists and stay registered across view recreation.
        registerSwitchSymbolListener();
        registerUnfinishedOrderListeners();
        registerTradeResultListeners();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the view is built; when a pending symbol exists the presenter starts on it
        // and hasLastSymbol lets the first visible load reuse cached depth.
        String pendingSymbol = presenter.getPendingSymbol();
        if (!TextUtils.isEmpty(pendingSymbol)) {
            hasLastSymbol = true;
            presenter.setInitialSymbol(pendingSymbol);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Must exist before initViews, because initViews calls s3, which calls
        // miniKLine.setSymbol.
        miniKLine = new MiniKLineViewController(rootView, true);
        initViews(rootView);
        // initListeners needs the views found by initViews and also installs the trade-form
        // callback, so the order matters.
        initListeners();
        observeSharedViewModel();
        com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractFragment.onViewCreated()");
        // Kicks off the presenter's load only after views, listeners and observers are ready to
        // receive its callbacks.
        presenter.loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        miniKLine.refresh();
        // Resume counts as the page becoming visible: polling, subscriptions and the account check
        // all start from here.
        onVisibilityChanged(true);
        // 页面恢复时 ViewPager2 可能停在滑动中间状态，这里归位
        if (viewPager.getScrollState() != 0) {
            int currentItem = viewPager.getCurrentItem();
            viewPager.setCurrentItem(currentItem, false);
            // Moves the tab indicator to the settled page with no offset, so tab and pager agree
            // after the snap.
            holdPositionTab.getTabLayout().setScrollPosition(currentItem, 0.0F, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops every presenter poller and subscription through the hidden branch of
        // onVisibilityChanged.
        onVisibilityChanged(false);
    }

    /** A tab of the main screen's pager, which gives no visibility hints: shown while resumed, as the other tabs. */
    @Override
    public boolean shouldTrackVisibility() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The icon and container may be null if the view never got that far, hence the null checks
        // before use.
        ImageView icon = riskTipsIcon;
        if (icon != null) {
            icon.removeCallbacks(riskTipsDismissRunnable);
        }
        miniKLine.stopRefresh();
        // Nulled with the view; onViewCreated builds a new controller when the view comes back,
        // and onResume only runs after that.
        miniKLine = null;
        ContractTradeContainer container = tradeContainer;
        if (container != null) {
            // Detaches the form's callback so its events stop reaching this fragment once its view
            // is gone.
            container.setTradeOperateCallback(null);
        }
    }

    @Override
    public long d() {
        return 110L;
    }

    /**
     * Looks up every view this fragment keeps, sets the drag layout's previous/next labels, wires
     * pull-to-refresh and tints the three toolbar icons with the theme's textSecondaryColor.
     */
    public final void initViews(View rootView) {
        actionLeftArea = rootView.findViewById(R.id.contract_action_left_area);
        nameView = rootView.findViewById(R.id.tv_contract_name);
        changeRateView = rootView.findViewById(R.id.tv_change_rate);
        klineIcon = rootView.findViewById(R.id.icon_k_line);
        calculateIcon = rootView.findViewById(R.id.icon_calculate);
        moreIcon = rootView.findViewById(R.id.icon_more_operate);
        refreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
        netTipsView = rootView.findViewById(R.id.netStateTipsView);
        tradeContainer = rootView.findViewById(R.id.contract_trade_container);
        appBar = rootView.findViewById(R.id.appBarLayout);
        dragLayout = rootView.findViewById(R.id.dragLayout);
        dragLayout.setPrevText(com.microsoft.clarity.t8.LocalizedTexts.Vv());
        dragLayout.setNextText(com.microsoft.clarity.t8.LocalizedTexts.Wv());
        // Pull-to-refresh reloads everything through presenter.refreshAll and tells the child
        // lists via a pullRefresh event; t() ends the refresh animation when the presenter is
        // done.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onLoginStateChanged(refreshLayout1));
        klineIcon.getDrawable().setTint(com.jess.arms.utils.ArmsUtils.q(activity, R.attr.textSecondaryColor));
        calculateIcon.getDrawable().setTint(com.jess.arms.utils.ArmsUtils.q(activity, R.attr.textSecondaryColor));
        moreIcon.getDrawable().setTint(com.jess.arms.utils.ArmsUtils.q(activity, R.attr.textSecondaryColor));
        riskTipsIcon = rootView.findViewById(R.id.iv_risk_tips);
        // Puts "--" in the name view until e2 supplies the symbol's display name.
        s3("");
        initHoldPositionTab(rootView);
    }

    /**
     * Takes the four open-order counts for the current scope, caps each at 200, and publishes them
     * both to the shared ViewModel's LiveData and to the hold-position tab data; it ends by
     * re-syncing the leverage record and redrawing leverage.
     */
    public final void updateEntrustCounts() {
        int limitCount, tpSlCount, planCount, trackCount;

        // Scope follows showOtherTradePair: value 0 counts only orders of the current symbol,
        // otherwise all symbols.
        if (isCurrentSymbolOnly()) {
            limitCount = presenter.getSymbolLimitEntrusts().size();
            tpSlCount = presenter.getSymbolTpSlEntrusts().size();
            planCount = presenter.getSymbolPlanEntrusts().size();
            trackCount = presenter.getSymbolTrackEntrusts().size();
        } else {
            limitCount = presenter.getLimitEntrusts().size();
            tpSlCount = presenter.getTpSlEntrusts().size();
            planCount = presenter.getPlanEntrusts().size();
            trackCount = presenter.getTrackEntrusts().size();
        }

        // Caps the badge count, so for example 350 open limit orders show as 200 while 12 stay at
        // 12.
        final int pageLimit = 200;
        limitCount = Math.min(limitCount, pageLimit);
        tpSlCount = Math.min(tpSlCount, pageLimit);
        planCount = Math.min(planCount, pageLimit);
        trackCount = Math.min(trackCount, pageLimit);

        // setValue is LiveData's main-thread setter, so this method must run on the UI thread.
        sharedViewModel.getLimitOrderEvent().setValue(limitCount);
        sharedViewModel.getStopOrderEvent().setValue(tpSlCount);
        sharedViewModel.getPlanStatusEvent().setValue(planCount);
        sharedViewModel.getTrackOrderEvent().setValue(trackCount);

        // The tab data object is modified and handed back through setData, which is how the tab
        // view learns about the new counts.
        final ContractTransListItem data = holdPositionTab.getData();
        data.setLimitEntrustCount(limitCount);
        data.setTpSlCount(tpSlCount);
        data.setPlanEntrustCount(planCount);
        data.setTrackEntrustCount(trackCount);
        holdPositionTab.setData(data);

        // Order counts change together with positions, so the per-side leverage is re-read from
        // ContractSharedData and redrawn here as well.
        syncLeverageRecord();
        A3();
    }

    public final boolean isCurrentSymbolOnly() {
        return showOtherTradePair == 0;
    }

    @Override
    public void s3(String text) {
        nameView.setText(TextUtils.isEmpty(text) ? "--" : text);
        miniKLine.setSymbol(getKLineTitle());
    }

    /**
     * Builds the positions/orders/history pager and its tab strip, then hands the tab view a
     * listener that turns tab actions into presenter calls, shared-ViewModel events and persisted
     * settings.
     */
    public final void initHoldPositionTab(View rootView) {
        holdPositionTab = rootView.findViewById(R.id.contract_hold_position_tab);
        viewPager = rootView.findViewById(R.id.contract_list);
        // Keeps one page on each side alive, so switching between neighbouring tabs does not
        // recreate the list fragments.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new ContractListAdapter(this));
        // autoRefresh false and smoothScroll true; the empty configure strategy leaves tab text
        // and style to ContractHoldPositionTabView.
        new TabLayoutMediator(holdPositionTab.getTabLayout(), viewPager, false, true,
                (tab, position) -> {
                }).attach();
        holdPositionTab.setHostAndListener(requireActivity(), new ContractHoldPositionTabView.TabActionListener() {
            // showOtherTradePair 1 queries history for every symbol with an empty symbol; any
            // other value limits it to the current symbol.
            public void onHistoryQuery(int type, int historyViewType, boolean showAll) {
                String symbol = presenter.getSymbol();
                String querySymbol = showOtherTradePair == 1 ? "" : symbol;
                presenter.requestHistoryList(type, historyViewType, querySymbol);
            }

            @Override
            public void onFilterToggled(boolean sortEnabled) {
                if (sortEnabled) {
                    ContractPositionSortDialog dialog = new ContractPositionSortDialog();
                    dialog.setInitialSort(positionSortType, positionSortDirection);
                    dialog.show(getChildFragmentManager(), "contract_position_sort_dialog");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("requirement_id", 384);
                    map.put("track_sign", "aAPP.b3551.c4450.exposure.b3551_c4450_popupShow");
                    com.microsoft.clarity.l9.EventTracker.l0().b("b3551_c4450_popupShow", map);
                } else {
                    new SimpleConfirmDialog.Builder()
                            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.N7())
                            .setContent(com.microsoft.clarity.t8.LocalizedTexts.fg())
                            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                            .setCancelable2(Boolean.FALSE)
                            .build()
                            .show(getChildFragmentManager(), "SimpleConfirmDialog");
                }
            }

            @Override
            public void onCanceledHiddenChanged(boolean hidden) {
                j.c().c("canceled_order_hidden_state", hidden);
                sharedViewModel.setCanceledOrderHidden(hidden);
                sharedViewModel.getHideCanceledOrders().postValue(hidden);
            }

            @Override
            public void onTabChanged(int index) {
                tabIndex = index;
                holdPositionTab.update("UPDATE_CLOSE_ALL_VIEW_VISIBILITY");
                trackTabSwitch();
                if (tabIndex == 1) {
                    sharedViewModel.postEvent(sharedViewModel.getEvents().showEntrustTab());
                }
                if (tabIndex == 2) {
                    sharedViewModel.postEvent(sharedViewModel.getEvents().showHistoryTab());
                }
                // The auto-load threshold depends on tabIndex (the order tab adds the order list's
                // height), so it is recomputed and the latch re-armed before the offset is tested
                // again.
                if (com.microsoft.clarity.na.ContractSharedData.N1()) {
                    refreshScheduled = false;
                    computeAutoLoadThreshold();
                    checkAutoLoad();
                }
                updateSortVisibility();
            }

            @Override
            public void onRecordGuideFinished() {
                appBar.setExpanded(true, false);
                mainHandler.post(() -> showMoreGuide());
            }

            @Override
            public void onShowOtherTradePairChanged(int which) {
                showOtherTradePair = which;
                j.c().d("sf_contract_show_other_trade_pair_key", which);
                sharedViewModel.setShowOtherTradePair(showOtherTradePair);
                S0();
                p2(null);
                refreshTabCounts();
                updateSortVisibility();
                sharedViewModel.getShowOtherTradePairEvent().postValue(showOtherTradePair);
            }

            private void showMoreGuide() {
                FuturesTradeGuide.c().f(getActivity(), moreIcon);
            }

            @Override
            public void closeAllPosition() {
                presenter.closeAllPositions();
            }

            public void onAssetGuideClick() {
                checkAssetAccount();
            }

            @Override
            public void onRecordClick() {
                ABJumper.INSTANCE.openContractRecord(getActivity(), null, false, "合约交易页");
            }

            @Override
            public void onCancelEntrustConfirmed(int entrustId, int count, boolean notifyWS) {
                // As for history, a value of 1 cancels across all pairs.
                presenter.cancelAllEntrusts(entrustId, count, showOtherTradePair == 1 ? "" : presenter.getSymbol());
            }
        });
    }

    /**
     * A fixed three-page adapter: position 0 is the position list, 1 the open-order list, anything
     * else the history list. FragmentStateAdapter creates each fragment on demand and may recreate
     * it later, so page state must live in the shared ViewModel rather than in fragment
     * references.
     */
    public static class ContractListAdapter extends FragmentStateAdapter {
        public ContractListAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return new ContractPositionFragment();
            }
            if (position == 1) {
                return new ContractEntrustFragment();
            }
            return new ContractHistoryEntrustFragment();
        }
    }

    /**
     * The sort icon shows only when the user is logged in, the positions tab is selected and there
     * is more than one position across all symbols; a single position hides it.
     */
    public final void updateSortVisibility() {
        if (holdPositionTab != null) {
            boolean visible = UserUtils.isLogin()
                    && tabIndex == 0
                    && presenter.getHoldPositions().size() > 1;
            holdPositionTab.updateSortIcon(visible);
        }
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // Lets the presenter set up its data, then puts the page back to its initial state through
        // resetPage.
        presenter.initData();
        resetPage();
    }

    @Override
    public String x3() {
        return "合约";
    }

    public final boolean isCancelAllFailDialogShowing() {
        // A DialogFragment's getDialog is null before it is shown and after it is torn down, so
        // both the fragment and its Dialog are checked before isShowing.
        DialogFragment dialog = cancelAllFailDialog;
        return dialog != null && dialog.getDialog() != null && cancelAllFailDialog.getDialog().isShowing();
    }

    public final void refreshLists() {
        // Redraws positions (S0) and order counts (p2 with no page state) in one call.
        S0();
        p2(null);
    }

    public final void resetTradeState() {
        // Back to the positions tab, the first position mode and the first limit order type;
        // resetPage runs this before resetTradeViews copies these fields into the new form data.
        tabIndex = 0;
        twoWayOpenOrClose = 0;
        limitEntrustType = 0;
    }

    /**
     * Installs the trade form's listener. It is called from initListeners and again from
     * resetPage, and each call replaces the previous listener with a new one.
     */
    public final void initTradeOperateCallback() {
        tradeContainer.setTradeOperateCallback(new ContractTransListAdapter.ContractTradeListener() {
            private void onRiskLimitCancel(SimpleConfirmDialog dialog) {
                dialog.dismiss();
                com.microsoft.clarity.l9.TradingEventTracker.x2().a1("b3551_c4353_popupClick",
                        "aAPP.b3551.c4353.click.b3551_c4353_popupClick", "取消", dialog.isChecked());
            }

            // A ticked box stores "sf_not_show_risk_limit_tip_again"; the symbol is added to the
            // collection from ContractSharedData.k1(), and p4 hides the form's max-volume adjust
            // tip.
            private void onRiskLimitConfirm(ContractMarketSymbolEntity symbolEntity, SimpleConfirmDialog dialog) {
                if (dialog.isChecked()) {
                    j.c().c("sf_not_show_risk_limit_tip_again", true);
                }
                com.microsoft.clarity.na.ContractSharedData.k1().add(symbolEntity.getSymbol());
                dialog.dismiss();
                p4();
                com.microsoft.clarity.l9.TradingEventTracker.x2().a1("b3551_c4353_popupClick",
                        "aAPP.b3551.c4353.click.b3551_c4353_popupClick", "确认", dialog.isChecked());
            }

            private void onUnitSelected(ContractMarketSymbolEntity symbolEntity, boolean orderByQuantity,
                                        boolean unitFlag) {
                changeContractUnit(symbolEntity, unitFlag ? 1 : 2);
                changeOrderByQuantity(symbolEntity, orderByQuantity);
            }

            private void onLimitEntrustTypeSelected(com.microsoft.clarity.ul.SelectorListItem item) {
                // The type is kept in the fragment so it survives initTradeContainer, which copies
                // it into every fresh form data item.
                limitEntrustType = item.getType();
                tradeContainer.getData().setLimitEntrustType(limitEntrustType);
                tradeContainer.update("CHANGE_LIMIT_ENTRUST_TYPE");
            }

            private void onConfirmDialogClose(View view) {
                // Dismisses only while the dialog is still attached to a FragmentManager, so a
                // close tap after the dialog is gone just gets tracked.
                if (transactionConfirmDialog.getFragmentManager() != null) {
                    transactionConfirmDialog.dismiss();
                }
                trackConfirmClick("X");
            }

            private void onConfirmDialogCancel(DialogInterface dialog) {
                trackConfirmClick("Outside");
            }

            @Override
            public void onOrderTypeInfoClick(int currentType) {
                List<com.microsoft.clarity.ul.SimpleSelectorItem> limitEntrustTypes = new ArrayList<>();
                int selectedIndex = 0;
                limitEntrustTypes.add(new com.microsoft.clarity.ul.SimpleSelectorItem(com.microsoft.clarity.t8.LocalizedTexts.vf(),
                        com.microsoft.clarity.t8.LocalizedTexts.ok(), com.microsoft.clarity.t8.LocalizedTexts.pk(), 0));
                limitEntrustTypes.add(new com.microsoft.clarity.ul.SimpleSelectorItem(com.microsoft.clarity.t8.LocalizedTexts.xf(),
                        com.microsoft.clarity.t8.LocalizedTexts.qk(), com.microsoft.clarity.t8.LocalizedTexts.rk(), 1));
                limitEntrustTypes.add(new com.microsoft.clarity.ul.SimpleSelectorItem(com.microsoft.clarity.t8.LocalizedTexts.uf(),
                        com.microsoft.clarity.t8.LocalizedTexts.mk(), com.microsoft.clarity.t8.LocalizedTexts.nk(), 2));
                // Linear search for the preselected row: currentType 2 gives index 2, while a type
                // not in the list leaves the index at -1.
                while (true) {
                    if (selectedIndex >= limitEntrustTypes.size()) {
                        selectedIndex = -1;
                        break;
                    }
                    if (limitEntrustTypes.get(selectedIndex).getType() == currentType) {
                        break;
                    }
                    selectedIndex++;
                }

                new SelectorBottomListDialog.Builder()
                        .setItems(limitEntrustTypes)
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.tk())
                        .setSelectedPosition(selectedIndex)
                        .setItemSelectListener(item -> onLimitEntrustTypeSelected(item))
                        .build()
                        .show(getChildFragmentManager(), "FutureLimitEntrustTypeSelectorDialog");
            }

            @Override
            public void onSymbolInfoClick(@NonNull ContractMarketSymbolEntity symbolEntity,
                                          @NonNull ContractTickerEntity ticker, boolean isForMarketOrder) {
                // Lets the user pick a display unit and whether orders are entered by quantity;
                // both choices are persisted per user in onUnitSelected.
                ContractSelectUnitBottomDialog dialog = ContractSelectUnitBottomDialog.newInstance(symbolEntity,
                        isForMarketOrder);
                dialog.setListener((orderByQuantity, unitFlag) -> onUnitSelected(symbolEntity, orderByQuantity,
                        unitFlag));
                dialog.show(getChildFragmentManager(), "ContractTransferBottomDialog");
            }

            // Warns about the symbol's risk limit; confirming also hides the form's max-volume
            // adjust tip, cancelling only closes the dialog, and both buttons are tracked with the
            // checkbox state.
            public void onRiskLimitTip(ContractMarketSymbolEntity symbolEntity) {
                new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.N8())
                        .setContent(com.microsoft.clarity.t8.LocalizedTexts.qb(symbolEntity.getDisplayName()))
                        .setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textPrimaryColor))
                        .setTextGravity(Gravity.START)
                        .setCheckText(com.microsoft.clarity.t8.LocalizedTexts.Ze())
                        .setCheckTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textPrimaryColor))
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                        .setNegativeTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textTitleColor))
                        .setNegativeListener(dialog -> onRiskLimitCancel(dialog))
                        .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                        .setPositiveListener(dialog -> onRiskLimitConfirm(symbolEntity, dialog))
                        .build()
                        .show(getChildFragmentManager(), "showRiskLimitTipDialog");
                com.microsoft.clarity.l9.TradingEventTracker.x2().K0("b3551_c4353_popupShow",
                        "aAPP.b3551.c4353.exposure.b3551_c4353_popupShow");
            }

            @Override
            public void onDepthClick() {
                openContractInfo(com.microsoft.clarity.f9.ExchangeWebUrls.a.b());
                com.microsoft.clarity.l9.TradingEventTracker.x2().q2();
            }

            @Override
            public void onLeverageChanged(ContractMarketSymbolEntity symbolEntity, int positionMode) {
                List<ActionSheetBottomDialog.ActionSheetItem> data = new ArrayList<>();
                data.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.Aw(),
                        Integer.valueOf(0)));
                data.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.zw(),
                        Integer.valueOf(1)));
                data.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.Cw(),
                        Integer.valueOf(2)));

                ActionSheetBottomDialog.showDialog(getChildFragmentManager(),
                        new ActionSheetBottomDialog.ActionSheetInfo(data, com.microsoft.clarity.t8.LocalizedTexts.D4(), null, null, positionMode),
                        "dialog_tag_update_depth_position_type");
            }

            @Override
            public void onShowActionSheet(ContractMarketSymbolEntity symbolEntity,
                                         List<ActionSheetBottomDialog.ActionSheetItem> gears, String defaultGear) {
                // No gears, no sheet: an empty list returns before anything is shown.
                if (ListEmptyChecks.a(gears)) {
                    return;
                }
                int defaultIndex = 0;
                int index = 0;
                // Preselects the gear whose real text equals defaultGear. If several match, the
                // last one wins; if none match, index 0 is used. For example gears "0.1", "1",
                // "10" with default "1" give index 1.
                for (ActionSheetBottomDialog.ActionSheetItem item : gears) {
                    if (item.getRealText() != null && item.getRealText().compareTo(defaultGear) == 0) {
                        defaultIndex = index;
                    }
                    index++;
                }
                ActionSheetBottomDialog.showDialog(getChildFragmentManager(),
                        new ActionSheetBottomDialog.ActionSheetInfo(gears, com.microsoft.clarity.t8.LocalizedTexts.D4(), null, null, defaultIndex),
                        "dialog_tag_position_gear_select");
            }

            public void onConfirmCountTrack(int count) {
                // N2 is false in this class, so the label is always the "U本位" one.
                final String tradePairType = ContractFragmentV2.this.N2()
                        ? "币本位合约交易" : "U本位合约交易";
                com.microsoft.clarity.l9.TradingEventTracker.x2().Y1("contract", tradePairType, com.microsoft.clarity.m9.TradeEventLabels.b(count));
            }

            @Override
            public void onCollapseClick(ContractMarketSymbolEntity symbolEntity) {
                // Only a symbol with a settle coin triggers the presenter's account check for that
                // coin.
                if (symbolEntity == null) {
                    return;
                }

                if (TextUtils.isEmpty(symbolEntity.getSettleCoin())) {
                    return;
                }

                presenter.checkSettleCoinAccount(symbolEntity.getSettleCoin());
            }

            @Override
            public void onPositionModeChanged(int twoModeOpenOrClose, int threeModeOpenOrClose) {
                // Only the two-mode value is kept in the fragment and the form; the three-mode
                // value is only passed to tracking.
                twoWayOpenOrClose = twoModeOpenOrClose;
                tradeContainer.getData().setTwoWayOpenOrClose(twoWayOpenOrClose);
                com.microsoft.clarity.na.ContractOrderFormTracker.q(twoModeOpenOrClose, threeModeOpenOrClose,
                        "amochaAPP.b2583.c2919.d2921.click.Futures_orderInfoOperation");
            }

            public void onTakeProfitTypeClick(int profitTrend) {
                // Builds trigger types 1, 2 and 3 and preselects the one equal to profitTrend,
                // falling back to index 0; the pick returns under
                // "dialog_tag_take_profit_position_type" to onProfitTrendResult.
                List<ActionSheetBottomDialog.ActionSheetItem> data = buildTriggerTypeItems();
                int defaultIndex = 0;
                for (int index = 0; index < data.size(); index++) {
                    if (data.get(index).getValue().intValue() == profitTrend) {
                        defaultIndex = index;
                        break;
                    }
                }

                ActionSheetBottomDialog.showDialog(getChildFragmentManager(),
                        new ActionSheetBottomDialog.ActionSheetInfo(data, com.microsoft.clarity.t8.LocalizedTexts.D4(), null, null, defaultIndex),
                        "dialog_tag_take_profit_position_type");
            }

            public void onStopLossTypeClick(int lossTrend) {
                // Same as the take-profit sheet, but the choice returns under
                // "dialog_tag_stop_loss_position_type" to onLossTrendResult.
                List<ActionSheetBottomDialog.ActionSheetItem> data = buildTriggerTypeItems();
                int defaultIndex = 0;
                for (int index = 0; index < data.size(); index++) {
                    if (data.get(index).getValue().intValue() == lossTrend) {
                        defaultIndex = index;
                        break;
                    }
                }

                ActionSheetBottomDialog.showDialog(getChildFragmentManager(),
                        new ActionSheetBottomDialog.ActionSheetInfo(data, com.microsoft.clarity.t8.LocalizedTexts.D4(), null, null, defaultIndex),
                        "dialog_tag_stop_loss_position_type");
            }

            @Override
            public void onQuantityTypeChanged(int offset) {
                // Scrolls the app bar to the form's requested position by setting its behaviour
                // offset to -offset; the offset listener then reports the new value to
                // updateAppBarOffset.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
                CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                // Only an AppBarLayout.Behavior can take a top/bottom offset, so any other
                // behaviour leaves the app bar where it is.
                if (behavior instanceof AppBarLayout.Behavior) {
                    ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-offset);
                }
            }

            @Override
            public void onPercentChanged(int twoModeOpenOrClose, int threeModeOpenOrClose, boolean bothIsolated) {
                // Logs the dialog request, then hands both position modes to
                // showAdjustLeverageDialog, which decides which leverage dialog to open.
                com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").e("showAlterLeverageDialog");
                showAdjustLeverageDialog(twoModeOpenOrClose, threeModeOpenOrClose, bothIsolated);
            }

            private void changeOrderByQuantity(ContractMarketSymbolEntity symbolEntity, boolean orderByQuantity) {
                // Nothing to do when the choice equals the current setting for this contract
                // direction from ContractSharedData.K1.
                if (orderByQuantity == com.microsoft.clarity.na.ContractSharedData.K1(symbolEntity.isReverseContract())) {
                    return;
                }

                // The key is prefixed with the user's digital id, so each account keeps its own
                // choice; with no user the bare key is used.
                UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
                String digitalId;
                if (userInfo != null) {
                    digitalId = userInfo.getDigitalId();
                } else {
                    digitalId = "";
                }

                // Reverse and forward contracts keep separate settings under separate keys.
                if (symbolEntity.isReverseContract()) {
                    com.jess.arms.utils.DataHelper.y(getContext(),
                            digitalId + "SP_REVERSE_CONTRACT_ORDER_BY_QUANTITY", orderByQuantity);
                } else {
                    com.jess.arms.utils.DataHelper.y(getContext(),
                            digitalId + "SP_FORWARD_CONTRACT_ORDER_BY_QUANTITY", orderByQuantity);
                }

                tradeContainer.getData().setOrderByQuantity(orderByQuantity);
                tradeContainer.update("CHANGE_CONTRACT_ORDER_TYPE");
            }

            private void changeContractUnit(ContractMarketSymbolEntity symbolEntity, int contractUnit) {
                // Unchanged units return early, so a re-pick of the same unit neither writes nor
                // redraws.
                if (contractUnit == com.microsoft.clarity.na.ContractSharedData.s0(symbolEntity.isReverseContract())) {
                    return;
                }

                UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
                String digitalId;
                if (userInfo != null) {
                    digitalId = userInfo.getDigitalId();
                } else {
                    digitalId = "";
                }

                if (symbolEntity.isReverseContract()) {
                    com.jess.arms.utils.DataHelper.z(getContext(),
                            digitalId + "SP_REVERSE_CONTRACT_UNIT", contractUnit);
                } else {
                    com.jess.arms.utils.DataHelper.z(getContext(),
                            digitalId + "SP_FORWARD_CONTRACT_UNIT", contractUnit);
                }

                tradeContainer.getData().setContractUnit(contractUnit);
                tradeContainer.update("CHANGE_CONTRACT_UNIT");
                // Position values depend on the unit, so the position list is re-sorted and
                // re-published without closing a percent loader, and child views hear of the
                // change through the unit event.
                x4(false);
                sharedViewModel.getContractUnitEvent().setValue(contractUnit);
            }

            @Override
            public void onConfirmOrder(ContractLimitEntrustParamsEntity entrustParams,
                                                 TransactionConfirmEntity transactionEntity,
                                                 ContractTickerEntity ticker) {
                // Shows the order confirmation for a limit order. Confirming runs
                // submitLimitEntrust again, so the price-bound and take-profit/stop-loss checks
                // still apply; "not remind" stores orderConfirmAgain = "0" through the presenter.
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").e("showTransactionConfirmDialog");
                boolean isLockPopup = e.e(transactionEntity.getQuantityVol(), transactionEntity.getMaxVol()) <= 0;
                transactionConfirmDialog = ContractTransactionConfirmDialog.newInstance(transactionEntity, isLockPopup);
                transactionConfirmDialog.setCancelListener(dialog -> onConfirmDialogCancel(dialog));
                transactionConfirmDialog.setCloseClickListener(view -> onConfirmDialogClose(view));
                transactionConfirmDialog.setConfirmListener(new ContractTransactionConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitLimitEntrust(entrustParams, ticker);
                        trackConfirmClick("Confirm");
                    }

                    @Override
                    public void onNotRemind() {
                        presenter.saveSetting("orderConfirmAgain", "0");
                    }
                });
                transactionConfirmDialog.show(getChildFragmentManager(), "transactionConfirmDialog");
                trackConfirmShow();
            }

            public void onGuideActionArea() {
                showActionAreaGuide();
            }

            public void onTrackEvent() {
                com.microsoft.clarity.l9.TradingEventTracker.x2().h2();
            }

            @Override
            public void onRiskClick() {
                presenter.requestRiskLimitInfo();
            }

            @Override
            public void onFundingRateClick(FundingRateEntity fundingRate) {
                showFundingRateDialog(fundingRate);
            }

            @Override
            public void onOrderModeClick() {
                openTransfer("交易页-开平仓区域划转");
            }

            public void onAccountQuery() {
                presenter.requestAccountConfig();
            }

            public void onGuidePosition() {
                showPositionGuideStep();
            }

            @Override
            public void onPlanOrderSubmit(ContractPlanEntrustParamsEntity planParams) {
                checkProfitLossPrice(planParams, null);
            }

            @Override
            public void onLiquidationPriceParamsSubmit(ContractLiquidationPriceParamsEntity params) {
                presenter.calculateLiquidationPrice(params);
            }

            @Override
            public void onSubmitClick() {
                showOpenContractAccountDialog();
            }

            @Override
            public void onLimitOrderSubmit(ContractLimitEntrustParamsEntity entrustParams, ContractTickerEntity ticker) {
                submitLimitEntrust(entrustParams, ticker);
            }

            @Override
            public void onTrackOrderSubmit(ContractTrackEntrustParamsEntity entrustParams) {
                presenter.submitTrackEntrust(entrustParams);
            }

            @Override
            public void onOpenPositionClick() {
                onRiskLimitTip(presenter.getSymbolEntity());
            }

            @Override
            public void onCloseAllClick() {
                holdPositionTab.showCloseAllDialog();
            }

            @Override
            public void onLoginClick() {
                e4();
            }

            @Override
            public void onFundingClick(ContractMarketSymbolEntity symbolEntity) {
                showFundingRateDialog(presenter.getFundingRate());
            }

            @Override
            public void onBuyClick() {
            }

            @Override
            public void onTabChanged(int currentItem) {
            }

            @Override
            public void onOrderTypeChanged(int type) {
            }

            @Override
            public void onSideChanged(int position) {
            }

            @Override
            public void onTimeInForceChanged(int timeInForce) {
            }
        });
    }

    /**
     * When ContractSharedData.E1() is false the share waits in the local queue and dialog;
     * otherwise the presenter takes it.
     */
    private void onSharePosition(FuturePositionShareInfo shareInfo) {
        if (!com.microsoft.clarity.na.ContractSharedData.E1()) {
            enqueueShare(shareInfo);
        } else {
            presenter.sharePosition(shareInfo);
        }
    }

    /**
     * Shows a dialog only when this share is the queue's only item; later shares wait. For example
     * three shares arriving together make a queue of three, of which only the first is displayed.
     */
    public final void enqueueShare(FuturePositionShareInfo shareInfo) {
        shareQueue.offer(shareInfo);
        if (shareQueue.size() == 1) {
            showNextShare();
        }
    }

    /**
     * Peeks rather than polls, so the head stays queued until the dialog reports back. Success
     * clears the whole queue and passes the current time to ShareDialogHelper.g, so shares still
     * waiting are dropped; failure removes only this share and shows the next one.
     */
    public final void showNextShare() {
        if (shareQueue.isEmpty()) {
            return;
        }
        FuturePositionShareInfo shareInfo = shareQueue.peek();
        if (shareDialog == null) {
            shareDialog = new ShareDialogHelper((BaseActivity) getActivity());
        }
        shareDialog.k(shareInfo, new ShareDialogHelper.c() {
            @Override
            public void b(boolean isShareSuccess) {
                if (isShareSuccess) {
                    shareQueue.clear();
                    ShareDialogHelper.g(System.currentTimeMillis());
                } else {
                    shareQueue.remove(shareInfo);
                    showNextShare();
                }
            }

            @Override
            public boolean c() {
                // While the page is visible and the cancel-all failure dialog is not showing, this
                // returns false; otherwise the queue is cleared and true is returned.
                if (pageVisible && !isCancelAllFailDialogShowing()) {
                    return false;
                }

                shareQueue.clear();
                return true;
            }

            @Override
            public void a(String content, String pic) {
                presenter.onShareResult(content, pic);
            }
        });
    }

    /**
     * 止盈/止损价与参考价过于接近时弹出确认框，否则直接提交委托
     */
    public final void checkProfitLossPrice(ContractBaseEntrustParamsEntity paramsEntity, ContractTickerEntity ticker) {
        // Picks a take-profit base price and a stop-loss base price for the order type, tests the
        // take-profit price against a band around its base and then the stop-loss price against
        // its own, and either shows the warning dialog for the first one that trips or submits the
        // order.
        com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").e("packageEntrustParameter");

        boolean isPlanEntrust = paramsEntity instanceof ContractPlanEntrustParamsEntity;
        String profitBasePrice = "";
        String lossBasePrice;
        String targetProfitPrice;
        String stopLossPrice;
        // Plan orders measure both prices against the order price, or against the trigger price
        // when no order price is set.
        if (isPlanEntrust) {
            ContractPlanEntrustParamsEntity planParamsEntity = (ContractPlanEntrustParamsEntity) paramsEntity;

            profitBasePrice = planParamsEntity.getPrice();
            lossBasePrice = planParamsEntity.getPrice();
            if (TextUtils.isEmpty(planParamsEntity.getPrice())) {
                profitBasePrice = planParamsEntity.getTriggerPrice();
                lossBasePrice = planParamsEntity.getTriggerPrice();
            }

            targetProfitPrice = planParamsEntity.getTakeProfitPrice();
            stopLossPrice = planParamsEntity.getStopLossPrice();
        } else if (paramsEntity instanceof ContractLimitEntrustParamsEntity) {
            ContractLimitEntrustParamsEntity limitParamsEntity = (ContractLimitEntrustParamsEntity) paramsEntity;
            targetProfitPrice = limitParamsEntity.getTakeProfitPrice();
            stopLossPrice = limitParamsEntity.getStopLossPrice();

            // Market orders have no price of their own, so the base comes from the ticker chosen
            // by the trend setting; a market limit order therefore needs a non-null ticker.
            if (limitParamsEntity.isMarketPriceEntrust()) {
                int profitTrend;
                // A missing trend counts as 1; a trend string that is not an integer makes
                // parseInt throw NumberFormatException.
                if (limitParamsEntity.getProfitTrend() == null) {
                    profitTrend = 1;
                } else {
                    profitTrend = Integer.parseInt(limitParamsEntity.getProfitTrend());
                }
                // Trend 2 uses the fair price and 3 the index price. Anything else uses the best
                // ask for side 1 and the best bid otherwise, and falls back to the last price when
                // that quote is empty.
                switch (profitTrend) {
                    case 2:
                        profitBasePrice = ticker.getFairPrice();
                        break;
                    case 3:
                        profitBasePrice = ticker.getIndexPrice();
                        break;
                    default:
                        if (paramsEntity.getSide() == 1) {
                            profitBasePrice = ticker.getAsk1();
                        } else {
                            profitBasePrice = ticker.getBid1();
                        }

                        if (TextUtils.isEmpty(profitBasePrice)) {
                            profitBasePrice = ticker.getLastPrice();
                        }
                        break;
                }

                int lossTrend;
                if (limitParamsEntity.getLossTrend() == null) {
                    lossTrend = 1;
                } else {
                    lossTrend = Integer.parseInt(limitParamsEntity.getLossTrend());
                }
                switch (lossTrend) {
                    case 2:
                        lossBasePrice = ticker.getFairPrice();
                        break;
                    case 3:
                        lossBasePrice = ticker.getIndexPrice();
                        break;
                    default:
                        if (paramsEntity.getSide() == 1) {
                            lossBasePrice = ticker.getAsk1();
                        } else {
                            lossBasePrice = ticker.getBid1();
                        }

                        if (TextUtils.isEmpty(lossBasePrice)) {
                            lossBasePrice = ticker.getLastPrice();
                        }
                        break;
                }
            } else {
                // Plain limit orders compare both prices against their own order price.
                profitBasePrice = limitParamsEntity.getPrice();
                lossBasePrice = limitParamsEntity.getPrice();
            }
        } else {
            // Other entity types leave every price empty, so neither check trips and the order
            // goes to submitEntrust, which ignores types it does not know.
            lossBasePrice = "";
            targetProfitPrice = "";
            stopLossPrice = "";
        }

        // 参考价上下浮动 0.3% 的区间
        String profitRange = e.D(profitBasePrice, String.valueOf(0.003F));
        String profitLowerLimit = e.T(profitBasePrice, profitRange);
        String profitUpperLimit = e.b(profitBasePrice, profitRange);
        // The take-profit check runs first. When it trips, the stop-loss check below never runs,
        // and confirming the warning submits the order directly, so a stop-loss near its base goes
        // through unchecked in that case.
        if (!TextHelper.J(targetProfitPrice) && e.e(targetProfitPrice, profitLowerLimit) > 0
                && e.e(targetProfitPrice, profitUpperLimit) < 0) {
            if (isPlanEntrust) {
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION")
                        .a("计划委托止盈价(%1$s)太接近最新成交价(%2$s)", targetProfitPrice, profitBasePrice);
            } else if (paramsEntity instanceof ContractLimitEntrustParamsEntity) {
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION")
                        .a("限价委托止盈价(%1$s)太接近最新成交价(%2$s)", targetProfitPrice, profitBasePrice);
            }
            showPriceIllogicalDialog(paramsEntity, true);
            return;
        }

        String lossRange = e.D(lossBasePrice, String.valueOf(0.003F));
        String lossLowerLimit = e.T(lossBasePrice, lossRange);
        String lossUpperLimit = e.b(lossBasePrice, lossRange);
        if (!TextHelper.J(stopLossPrice) && e.e(stopLossPrice, lossLowerLimit) > 0
                && e.e(stopLossPrice, lossUpperLimit) < 0) {
            if (isPlanEntrust) {
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION")
                        .a("计划委托止损价(%1$s)太接近最新成交价(%2$s)", stopLossPrice, lossBasePrice);
            } else if (paramsEntity instanceof ContractLimitEntrustParamsEntity) {
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION")
                        .a("限价委托损价(%1$s)太接近最新成交价(%2$s)", stopLossPrice, lossBasePrice);
            }
            showPriceIllogicalDialog(paramsEntity, false);
            return;
        }
        // Reached only when neither warning fired.
        submitEntrust(paramsEntity);
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void G3() {
        resetTradeViews();
        tradeContainer.getData().setNeedResetInputPrice(true);
        tradeContainer.update("RESET_UI");
        holdPositionTab.update("RESET_UI");
        refreshLists();
        sharedViewModel.getShowOtherTradePairEvent().postValue(showOtherTradePair);
    }

    public void resetTradeViews() {
        // initTradeContainer replaces the form's data object, so ticker, depth and symbol detail
        // are gone from the form until the next presenter callback pushes them again.
        initTradeContainer();
        updateTabCounts();
    }

    private void onDepthPositionTypeResult(String requestKey, Bundle bundle) {
        // Stores a newly picked order-book mode in the app component's extras under
        // "tags_contract_depth_position_type", redraws the form and reloads depth; a pick equal to
        // the current mode is only tracked.
        ActionSheetBottomDialog.ActionSheetItem clickItem = bundle.getParcelable("result_key_click_item");
        if (clickItem != null && clickItem.getValue() != null) {
            int defaultValue = bundle.getInt("result_key_default_vale");
            int clickValue = clickItem.getValue();
            if (defaultValue != clickValue) {
                BaseApplication.d().getAppComponent().extras().put("tags_contract_depth_position_type", clickValue);
                tradeContainer.update("DEPTH_POSITION_TYPE_CHANGED");
                // 重新请求深度数据
                presenter.reloadDepth();
            }
            // Tracks the pick as "买卖盘" for 0, "只看买盘" for 1 and "只看卖盘" for anything else.
            com.microsoft.clarity.n9.ContractTradeTracker.G("盘口展示类型",
                    clickValue == 0 ? "买卖盘" :
                            (clickValue == 1 ? "只看买盘" : "只看卖盘"));
        }
    }

    private void onDepthGearResult(String requestKey, Bundle bundle) {
        ActionSheetBottomDialog.ActionSheetItem clickItem = bundle.getParcelable("result_key_click_item");
        int defaultValue = bundle.getInt("result_key_default_vale");
        // Acts only on a real change of depth gear. The choice is stored per symbol under
        // "tags_contract_depth_position_value" plus the symbol, then the depth stream is stopped
        // and restarted for the symbol mapped by ContractSharedData.h1. It reads the form's symbol
        // detail, so that must already be set.
        if (clickItem != null && clickItem.getValue() != null && defaultValue != clickItem.getValue().intValue()) {
            String symbol = tradeContainer.getData().getContractSymbolDetailEntity().getSymbol();
            j.c().a("tags_contract_depth_position_value" + symbol, clickItem.getRealText());
            tradeContainer.update("DEPTH_POSITION_GEAR_VALUE_CHANGED");

            String precision = clickItem.getText();
            presenter.stopDepth();
            // 重新请求深度数据
            String depthSymbol = com.microsoft.clarity.na.ContractSharedData.h1(symbol);
            presenter.startDepth(depthSymbol);
            com.microsoft.clarity.n9.ContractTradeTracker.G("盘口合并深度", precision);
        }
    }

    /**
     * Error callbacks from the leverage and transfer dialogs; all four hand the code and message
     * to the presenter unchanged.
     */
    private void onAdvanceLeverageResult(int code, String message) {
        presenter.handleActionResult(code, message);
    }

    private void onSimpleLeverageResult(int code, String message) {
        presenter.handleActionResult(code, message);
    }

    private void onMarginLeverageResult(int code, String message) {
        presenter.handleActionResult(code, message);
    }

    private void onTransferResult(int code, String message) {
        presenter.handleActionResult(code, message);
    }

    private void showGuideStepThree() {
        tradeContainer.update("CONTRACT_GUIDE_STEP_THREE");
    }

    /**
     * Writes one log line naming the order kind (plan or limit), the price (take-profit or
     * stop-loss) and the button pressed; other entity types log nothing.
     */
    public final void logPriceWarningAction(ContractBaseEntrustParamsEntity paramsEntity, boolean isTakeProfitPrice,
                                            String actionText) {
        if (paramsEntity instanceof ContractPlanEntrustParamsEntity) {
            if (isTakeProfitPrice) {
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").a("计划委托止盈价触发警告弹窗，(%1$s)按钮点击", actionText);
            } else {
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").a("计划委托止损触发警告弹窗，(%1$s)按钮点击", actionText);
            }
            return;
        }
        if (paramsEntity instanceof ContractLimitEntrustParamsEntity) {
            if (isTakeProfitPrice) {
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").a("限价委托止盈价触发警告弹窗，(%1$s)按钮点击", actionText);
            } else {
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").a("限价委托止损触发警告弹窗，(%1$s)按钮点击", actionText);
            }
        }
    }

    @Override
    public void i4(int visibility) {
        AssessOrDeliveryEntity assessOrDeliveryEntity = tradeContainer.getData().getAssessOrDeliveryEntity();
        if (assessOrDeliveryEntity == null) {
            assessOrDeliveryEntity = new AssessOrDeliveryEntity();
        }

        assessOrDeliveryEntity.setVisibility(visibility);
        tradeContainer.getData().setAssessOrDeliveryEntity(assessOrDeliveryEntity);
        tradeContainer.update("UPDATE_COUNTDOWN_VIEW_VISIBILITY");
    }

    /**
     * Shows the just-confirmed leverage at once by zeroing one side's open type in the form, while
     * the fields keep their values. Side 1 zeroes the long side when ContractSharedData.F1() is
     * false or both sides are isolated, otherwise the short side; side 2 zeroes the short side;
     * other sides change nothing.
     */
    public void applyPendingLeverage(int side, boolean bothIsolated) {
        int tempLongOpenPosition = longOpenPosition;
        int tempShortOpenPosition = shortOpenPosition;
        switch (side) {
            case 1:
                if (!com.microsoft.clarity.na.ContractSharedData.F1() || bothIsolated) {
                    tempLongOpenPosition = 0;
                } else {
                    tempShortOpenPosition = 0;
                }
                break;
            case 2:
                tempShortOpenPosition = 0;
                break;
        }
        tradeContainer.getData().setLongOpenPosition(tempLongOpenPosition);
        tradeContainer.getData().setLongLeverage(longLeverage);
        tradeContainer.getData().setShortOpenPosition(tempShortOpenPosition);
        tradeContainer.getData().setShortLeverage(shortLeverage);
        tradeContainer.update("UPDATE_LEVERAGE_INFO");

        // 延迟 3s 还原杠杆展示
        LifeCycleUtils.g(new Runnable() {
            @Override
            public void run() {
                A3();
            }
        }, 3000L);
    }

    /**
     * Opens the two-sided leverage dialog with both sides' open types and leverages. parseInt
     * would throw on the initial "--", so this is only reached through showAdjustLeverageDialog
     * after e.y has accepted both strings.
     */
    public final void showAdvanceLeverageDialog(int twoModeOpenOrClose, int threeModeOpenOrClose,
                                                ContractMarketSymbolDetailEntity contractSymbolDetailEntity) {
        leverageDialog = new BottomAdvanceAdjustLeverageDialog(
                shortOpenPosition, Integer.parseInt(shortLeverage),
                longOpenPosition, Integer.parseInt(longLeverage),
                twoModeOpenOrClose, threeModeOpenOrClose,
                presenter.getLeverageConfig(), contractSymbolDetailEntity);
        // The confirm listener captures this symbol detail, so a confirm applies to the symbol the
        // dialog was opened for.
        leverageDialog.setConfirmListener(new LeverageConfirmListener(contractSymbolDetailEntity));
        leverageDialog.setErrorListener((code, message) -> onAdvanceLeverageResult(code, message));
        leverageDialog.show(getChildFragmentManager(), BottomAdvanceAdjustLeverageDialog.class.getCanonicalName());
    }

    private void emitSortedPositions(List<ContractHoldPositionEntity> list,
                                     ObservableEmitter<List<ContractHoldPositionEntity>> emitter) throws Exception {
        emitter.onNext(com.microsoft.clarity.na.ContractSharedData.g(list, positionSortType, positionSortDirection));
    }

    /**
     * Runs on the main thread, where setValue is allowed. It posts 4 to the tab-switch event, then
     * the converted positions paired with the loader flag.
     */
    private void onPositionsSorted(boolean needClosePercentLoading, List<ContractHoldPositionEntity> list)
            throws Exception {
        sharedViewModel.getTabSwitchEvent().setValue(4);
        sharedViewModel.getHoldPositionsEvent().setValue(
                new Pair<>(com.evnoto.client.mvvm.biz.contract.ContractHelper.toHoldPositionBos(list), needClosePercentLoading));
    }

    public void openGuide() {
        String title = com.microsoft.clarity.t8.LocalizedTexts.hf();
        String url = com.microsoft.clarity.f9.ExchangeWebUrls.j();
        WebActivity.startSimple(getActivity(), title, url);
    }

    /**
     * The request keys equal the tags these dialogs are shown with on the child manager, so each
     * pick returns to its handler; registering in onCreate keeps them across view recreation.
     */
    public final void registerTradeResultListeners() {
        getChildFragmentManager().setFragmentResultListener("dialog_tag_update_depth_position_type",
                this, (requestKey, bundle) -> onDepthPositionTypeResult(requestKey, bundle));
        getChildFragmentManager().setFragmentResultListener("dialog_tag_position_gear_select", this,
                (requestKey, bundle) -> onDepthGearResult(requestKey, bundle));
        getChildFragmentManager().setFragmentResultListener("contract_position_sort_dialog", this,
                (requestKey, bundle) -> onPositionSortResult(requestKey, bundle));
        getChildFragmentManager().setFragmentResultListener("dialog_tag_take_profit_position_type",
                this, (requestKey, bundle) -> onProfitTrendResult(requestKey, bundle));
        getChildFragmentManager().setFragmentResultListener("dialog_tag_stop_loss_position_type",
                this, (requestKey, bundle) -> onLossTrendResult(requestKey, bundle));
    }

    private void onPositionSortResult(String requestKey, Bundle bundle) {
        // An unchanged sort returns early, so no write and no re-sort happen.
        int sortType = bundle.getInt("type");
        int sortDirection = bundle.getInt("direction");

        if (positionSortType == sortType &&
                positionSortDirection == sortDirection) {
            return;
        }
        positionSortType = sortType;
        positionSortDirection = sortDirection;

        // Stored under the same keys that onCreate reads with a default of 1, so the order
        // survives restarts.
        j.c().d("sf_contract_position_sort_type", sortType);
        j.c().d("sf_contract_position_sort_direction", sortDirection);

        updateSortVisibility();
        // Re-sorts and re-publishes the positions, also signalling the close-percent loading flag.
        x4(true);
    }

    private void onProfitTrendResult(String requestKey, Bundle bundle) {
        ActionSheetBottomDialog.ActionSheetItem clickItem = bundle.getParcelable("result_key_click_item");
        // Only a real change of trigger type updates the form; the value is one of the 1, 2 or 3
        // from buildTriggerTypeItems.
        if (clickItem != null && clickItem.getValue() != null
                && tradeContainer.getData().getProfitTrend() != clickItem.getValue().intValue()) {
            tradeContainer.getData().setProfitTrend(clickItem.getValue());
            tradeContainer.update("UPDATE_TAKE_PROFIT_PRICE_TYPE");
        }
    }

    private void onLossTrendResult(String requestKey, Bundle bundle) {
        ActionSheetBottomDialog.ActionSheetItem clickItem = bundle.getParcelable("result_key_click_item");
        if (clickItem != null && clickItem.getValue() != null
                && tradeContainer.getData().getLossTrend() != clickItem.getValue().intValue()) {
            tradeContainer.getData().setLossTrend(clickItem.getValue());
            tradeContainer.update("UPDATE_STOP_LOSS_PRICE_TYPE");
        }
    }

    public final void showPositionGuideStep() {
        // Pushes the app bar up by half its height, so the tab strip is in view for guide step
        // four; for example a 600 px app bar gets offset -300.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-appBar.getHeight() / 2);
        }
        holdPositionTab.update("CONTRACT_GUIDE_STEP_FOUR");
    }

    public final void startGuideIfNeeded() {
        // No guide runs when the list from ContractSharedData.o0() is empty.
        if (com.microsoft.clarity.na.ContractSharedData.o0().isEmpty()) {
            return;
        }
        startGuide();
    }

    private void showGuideStepOne() {
        tradeContainer.update("CONTRACT_GUIDE_STEP_ONE");
    }

    public final void showActionAreaGuide() {
        // Step three of the guide follows when the action-area guide step finishes.
        FuturesTradeGuide.c().j(getActivity(), actionLeftArea, () -> showGuideStepThree());
    }

    public void showFundingRateDialog(FundingRateEntity fundingRate) {
        // Shows the next settlement time and the formatted rate. A rate that passes the first test
        // against e.b adds the long-side text, one that passes the second adds the short-side
        // text, and when neither passes the content is the title alone. fundingRate must not be
        // null.
        String time = DateTimeHelper.t(fundingRate.getNextSettleTime());
        String fundingRateValue = TextHelper.n(e.U(e.a(fundingRate.getFundingRate())));
        String title = com.microsoft.clarity.t8.LocalizedTexts.G9(time);
        String longContent = com.microsoft.clarity.t8.LocalizedTexts.lc(fundingRateValue);
        String shortContent = com.microsoft.clarity.t8.LocalizedTexts.kc(fundingRateValue);

        StringBuilder content = new StringBuilder();
        content.append(title);
        String rate = fundingRate.getFundingRate();
        String zero = e.b;
        if (e.e(rate, zero) > 0) {
            content.append(longContent);
        } else if (e.e(fundingRate.getFundingRate(), zero) < 0) {
            content.append(shortContent);
        }

        new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.u9())
                .setContent(content.toString())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6())
                .build()
                .show(getChildFragmentManager(), "showFundingRateDialog");
    }

    /**
     * Waits two seconds after a login for the tutorial before checking whether a guide can start.
     */
    private void onLoginForTutorial() {
        mainHandler.postDelayed(() -> startGuideIfNeeded(), 2000L);
    }

    private void scheduleGuideStepOne() {
        mainHandler.postDelayed(() -> showGuideStepOne(), 100L);
    }

    /**
     * 计算列表自动加载的滚动阈值
     */
    public final void computeAutoLoadThreshold() {
        if (!com.microsoft.clarity.na.ContractSharedData.N1()) {
            autoRefreshThreshold = Integer.MAX_VALUE;
            return;
        }
        int parentHeight = ((View) appBar.getParent()).getHeight();
        // The K-line only takes list space when it sits at the bottom; in any other position it
        // counts as zero.
        int klineHeight = "bottom".equals(miniKLine.getCurrentPosition()) ? miniKLine.getVisibleHeight() : 0;
        int tabHeight = holdPositionTab.getHeight();
        int headerHeight = tabIndex == 1 ? tabHeight + sharedViewModel.getEntrustListHeight() : tabHeight;
        // abs keeps the threshold non-negative when the parts add up to more than the parent.
        autoRefreshThreshold = Math.abs(parentHeight - appBar.getHeight() - klineHeight - headerHeight);
        autoRefreshThreshold = Math.min(autoRefreshThreshold, tradeContainer.getHeight());
    }

    /**
     * Fires scrollListToEnd once each time the absolute offset reaches the threshold and re-arms
     * when it falls below. With a threshold of 200, offsets -150, -210, -260, -100 fire only at
     * -210 and reset at -100.
     */
    public final void checkAutoLoad() {
        if (autoRefreshThreshold == null) {
            // Computed lazily the first time, in case no tab change or K-line change has run yet.
            computeAutoLoadThreshold();
        }

        if (Math.abs(appBarOffset) >= autoRefreshThreshold) {
            if (!refreshScheduled) {
                refreshScheduled = true;
                scrollListToEnd();
            }
        } else {
            refreshScheduled = false;
        }
    }

    /**
     * Connects the name, K-line, calculator and more buttons, the trade form, K-line expansion and
     * app bar offset changes; it needs the views from initViews.
     */
    @SuppressLint("CheckResult")
    public final void initListeners() {
        registerFeatureResultListener();
        nameView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                showChooseSymbolDialog();
            }
        });
        klineIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                openKLine();
                trackMenuClick("K-Line");
            }
        });
        calculateIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                openCalculator();
            }
        });
        moreIcon.setOnClickListener(new ClickListenerAdapter() {
            // Opens the feature menu and tracks it with a page id that depends on whether the
            // current symbol is a reverse contract; no symbol entity means no tracking.
            @Override
            public void a(View view) {
                showFeaturesDialog();
                ContractMarketSymbolEntity entity = presenter.getSymbolEntity();
                if (entity != null) {
                    com.microsoft.clarity.n9.ContractTradeTracker.L(entity.isReverseContract()
                                    ? "amochaAPP.b2829.c2845.d2846.pageview.General_popupShow"
                                    : "amochaAPP.b2833.c2848.d2849.pageview.General_popupShow",
                            "41", "Future0030", "合约_顶部菜单", "合约交易页",
                            "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment");
                }
            }
        });
        initTradeOperateCallback();
        miniKLine.setExpandListener(visible -> onKLineVisibilityChanged(visible));
        // Every offset change passes through updateAppBarOffset, which drops repeats before
        // checkAutoLoad runs.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    // miniKLine 可见性变化后重新计算阈值
    private void onKLineVisibilityChanged(boolean visible) {
        mainHandler.post(() -> computeAutoLoadThreshold());
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        updateAppBarOffset(verticalOffset);
    }

    public final void updateAppBarOffset(int offset) {
        // AppBarLayout can report the same offset many times; repeats are dropped so checkAutoLoad
        // only runs on real movement.
        if (this.appBarOffset == offset) {
            return;
        }
        this.appBarOffset = offset;
        checkAutoLoad();
    }

    public final void scrollListToEnd() {
        // Posts a scroll request to the child list for the selected tab, and only when
        // ContractSharedData.N1() holds.
        if (!com.microsoft.clarity.na.ContractSharedData.N1()) {
            return;
        }

        // 0 是当前持仓，其余是委托
        if (tabIndex == 0) {
            sharedViewModel.postEvent(sharedViewModel.getEvents().scrollPositionList());
        } else {
            sharedViewModel.postEvent(sharedViewModel.getEvents().scrollEntrustList());
        }
    }

    public final void showChooseSymbolDialog() {
        // With N2 false the picker always opens in CONTRACT_TRADE_USDT mode, seeded with the
        // current symbol.
        if (chooseSymbolDialog == null) {
            chooseSymbolDialog = new ChooseSymbolDialog();
        }
        if (chooseSymbolDialog.isAdded()) {
            return;
        }
        chooseSymbolDialog.showSymbolDialog(N2() ? ChooseSymbolEnum.CONTRACT_TRADE_COIN : ChooseSymbolEnum.CONTRACT_TRADE_USDT,
                presenter.getSymbol(), getChildFragmentManager());
    }

    /**
     * Routes the feature menu's result: a non-empty favourites change refreshes favourites and
     * stops there; otherwise the clicked item id, or -1 when absent, selects the action, and
     * unknown ids do nothing.
     */
    public final void registerFeatureResultListener() {
        getChildFragmentManager().setFragmentResultListener("FeaturesWithFavoritesTopDialog", this,
                new FragmentResultListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        if (!"FeaturesWithFavoritesTopDialog".equals(requestKey)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(result.getString("result_key_change_favorites"))) {
                            onFavoritesChanged();
                            return;
                        }

                        switch (result.getInt("result_key_feature_clicked", -1)) {
                            case R.id.feature_copy_trade: {
                                String title = com.microsoft.clarity.t8.LocalizedTexts.sb();
                                String url = WebLinkHelper.d(com.microsoft.clarity.f9.ExchangeWebUrls.k());
                                WebActivity.startSimple(getActivity(), title, url);
                                com.microsoft.clarity.l9.TradingEventTracker.x2().r2(328,
                                        "aAPP.b3551.c3568.click.b3551_c3568_copyTradeClick",
                                        "b3551_c3568_copyTradeClick");
                                break;
                            }
                            case R.id.feature_detail:
                                openContractInfo(com.microsoft.clarity.f9.ExchangeWebUrls.a.a());
                                trackMenuClick("合约详情");
                                break;
                            case R.id.feature_fee:
                                trackMenuClick("手续费");
                                openFeeInfo();
                                break;
                            case R.id.feature_guide:
                                openGuide();
                                trackMenuClick("操作指南");
                                break;
                            case R.id.feature_reward:
                                RewardCenterUtil.openRewardCenter(activity, true);
                                break;
                            case R.id.feature_settings:
                                // Passes "futures_features_item" to KLinePreferences.y before the
                                // settings screen opens.
                                KLinePreferences.y("futures_features_item");
                                openSettings();
                                trackMenuClick("设置");
                                break;
                            case R.id.feature_transfer:
                                openTransfer("交易页-顶部划转菜单");
                                trackMenuClick("划转");
                                com.microsoft.clarity.l9.TradingEventTracker.x2().R1("交易页-顶部划转菜单", presenter.getSymbol());
                                break;
                            case R.id.feature_tutorial:
                                startTutorial();
                                trackMenuClick("新手引导");
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public final String getKLineTitle() {
        // Built from the name view's current text, so s3 and e2 set the text before they use this.
        return TextHelper.k(nameView.getText().toString(), com.microsoft.clarity.t8.LocalizedTexts.Lf());
    }

    public final void trackMenuClick(String content) {
        com.microsoft.clarity.n9.ContractTradeTracker.o(content);
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    @Override
    public void X0() {
        DialogFragment dialog = simpleDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the open-contract-account prompt only while the page is visible. A previous instance
     * still attached is removed first with commitAllowingStateLoss, so this also works after state
     * has been saved. Confirm asks the presenter to open the account; the neutral link stores
     * "opened_contract_flag_key" as true, which checkGuide later turns into a one-time guide
     * start, and opens the rules screen.
     */
    public void showOpenContractAccountDialog() {
        if (!pageVisible) {
            return;
        }
        Fragment previousDialog = simpleDialog;
        if (previousDialog != null && previousDialog.isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(simpleDialog)
                    .commitAllowingStateLoss();
        }
        simpleDialog = new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.ti())
                .setContent(com.microsoft.clarity.t8.LocalizedTexts.Wg())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                .setCheckText(com.microsoft.clarity.t8.LocalizedTexts.yc())
                .setPositiveListener(dialog -> onOpenAccountConfirm(dialog))
                .setOuterUrlText(com.microsoft.clarity.t8.LocalizedTexts.kh())
                .setNeutralListener(dialog -> onOpenRuleClick(dialog))
                .build();
        simpleDialog.show(getChildFragmentManager(), "showOpenContractAccountDialog");
    }

    @Override
    public void V3() {
        presenter.refreshPositionViews();
    }

    public final void trackTabSwitch() {
        String fromTab = "当前持仓";
        String toTab = "当前委托";
        if (tabIndex == 0) {
            toTab = "当前持仓";
            fromTab = "当前委托";
        }
        com.microsoft.clarity.n9.ContractTradeTracker.p(fromTab, toTab);
    }

    private void onLoginStateChanged(RefreshLayout refreshLayout) {
        // Pull-to-refresh: reloads presenter data and tells the child lists to refresh too.
        presenter.refreshAll();
        sharedViewModel.postEvent(sharedViewModel.getEvents().pullRefresh());
    }

    /**
     * Starts or stops everything the page needs while shown. The form's trading switch follows
     * visibility even before the presenter exists; the rest needs the presenter.
     */
    public void onVisibilityChanged(boolean visible) {
        tradeContainer.setTradeEnabled(visible);
        if (presenter == null) {
            return;
        }
        presenter.setPageVisible(visible);
        if (visible) {
            // Each visible pass re-checks the contract account; a closed account brings up the
            // open-account dialog through onOpenAccountResult.
            UserUtils.checkContractAccount(getActivity(), this, false, opened -> onOpenAccountResult(opened));
            String symbol;
            if (N2()) {
                // N2 is false here, so the USDT key is used; c0 writes the same key when the
                // presenter switches symbols.
                symbol = com.jess.arms.utils.DataHelper.q(getContext(), "LAST_COIN_FUTURE_SYMBOL", "");
            } else {
                symbol = com.jess.arms.utils.DataHelper.q(getContext(), "LAST_USDT_CONTRACT_SYMBOL", "");
            }
            presenter.setLastSymbol(symbol);
            sharedViewModel.setSymbol(symbol);

            // Only the first visible pass sets up the symbol, a default detail, depth and the drag
            // layout; later passes only ask the form to fill in the last price.
            if (firstVisibleLoad) {
                firstVisibleLoad = false;
                presenter.initSymbol();
                if (!TextUtils.isEmpty(presenter.getSymbol())) {
                    initDefaultSymbolDetail();
                    // With a symbol carried in from onCreateView, the presenter's cached depth is
                    // drawn at once when there is any; otherwise depth is requested.
                    if (hasLastSymbol) {
                        ContractPresenter.DepthCache depth = presenter.getCachedDepth();
                        if (depth != null) {
                            J3(depth.getAsks(), depth.getBids());
                        }
                    } else {
                        presenter.requestDepth();
                    }
                    tradeContainer.update("DEPTH_POSITION_GEAR_VALUE_CHANGED");

                    // Draws the ticker at once when ContractSharedData already holds one for this
                    // symbol.
                    if (com.microsoft.clarity.na.ContractSharedData.n1(presenter.getSymbol()) != null) {
                        b4();
                    }
                    initDragLayout();
                }
            } else {
                tradeContainer.update("AUTO_FILL_LAST_PRICE");
            }
            com.microsoft.clarity.h9.BreadcrumbTrail.a("ContractPresenter.onFragmentVisibilityChange()");

            presenter.requestSymbolList(false);
            presenter.startSymbolPolling();
            presenter.startTickerPolling();
            presenter.startDeliveryPolling();
            presenter.startMaxVolPolling();
            presenter.startFundingRatePolling();
            presenter.startNoticePolling();
            miniKLine.resumeChart();

            // With the risk icon shown, risk tips are re-requested only when their confirm dialog
            // is not on screen; with the icon gone they are always requested.
            if (riskTipsIcon.getVisibility() != View.GONE) {
                Fragment dialog = riskTipsConfirmDialog;
                if (dialog == null || !dialog.isVisible()) {
                    presenter.requestRiskTips();
                }
            } else {
                presenter.requestRiskTips();
            }
        } else {
            // Stops every poller and socket subscription the presenter runs for this page, depth
            // included, and pauses the K-line chart.
            X0();
            presenter.stopSymbolListRequest();
            presenter.stopTickerPolling();
            presenter.stopDeliveryPolling();
            presenter.stopMaxVolPolling();
            presenter.stopFundingRatePolling();
            presenter.stopNoticePolling();
            presenter.stopPositionPolling();
            presenter.stopEntrustPolling();
            presenter.stopPlanEntrustPolling();
            presenter.stopTrackEntrustPolling();
            presenter.stopTpSlPolling();
            presenter.stopSymbolPolling();
            presenter.stopAssetPolling();
            presenter.stopLeveragePolling();
            presenter.stopRiskTipsPolling();
            presenter.stopHistoryPolling();
            presenter.stopLiquidationPolling();
            presenter.stopPositionModePolling();
            presenter.stopTickerSubscription();
            presenter.stopFundingRateSubscription();
            presenter.stopDealSubscription();
            presenter.stopIndexSubscription();
            presenter.stopFairPriceSubscription();
            presenter.stopDepth();
            presenter.stopPositionPriceSubscription();
            miniKLine.pauseChart();
        }
        // Runs in either case two seconds later; trackPageView only reports when the page is
        // visible at that time.
        mainHandler.postDelayed(() -> trackPageView(), 2000L);
    }

    /**
     * Reports the current symbol, the source page, ContractSharedData.v1() and whether any
     * position is held.
     */
    public final void trackPageView() {
        if (pageVisible) {
            boolean hasHoldPosition = com.microsoft.clarity.na.ContractSharedData.F0().size() > 0;
            com.microsoft.clarity.n9.ContractTradeTracker.U(presenter.getSymbol(), sourcePage, com.microsoft.clarity.na.ContractSharedData.v1(),
                    hasHoldPosition);
        }
    }

    /**
     * Listeners for the confirmation dialog shown by z: an outside tap is tracked as "Outside";
     * the close button dismisses while the dialog is still attached and is tracked as "X".
     */
    private void onTransactionConfirmCancel(DialogInterface dialog) {
        trackConfirmClick("Outside");
    }

    private void onTransactionConfirmClose(View view) {
        if (transactionConfirmDialog.getFragmentManager() != null) {
            transactionConfirmDialog.dismiss();
        }
        trackConfirmClick("X");
    }

    public final void openFeeInfo() {
        ABJumper.INSTANCE.openFeeRate(getContext());
    }

    public final void startTutorial() {
        // Logged-in users go straight to the guide check; others log in first and the check
        // follows two seconds after.
        if (UserUtils.isLogin()) {
            startGuideIfNeeded();
        } else {
            LoginNavigator.getInstance().loginWithCallback(activity, () -> onLoginForTutorial());
        }
    }

    private void startCoinTransfer(String coin) {
        ABJumper.openAssetsTransferByState(getActivity(), "3", coin, null);
    }

    public void openSettings() {
        startActivity(new Intent(getContext(), ContractSettingActivity.class));
    }

    public void openKLine() {
        Intent intent = ContractKLineActivity.createIntent(activity, presenter.getSymbol(), "合约");
        // Started through the activity with request code 100, so the result goes to the activity
        // rather than this fragment.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public boolean D2() {
        return true;
    }

    public void openCalculator() {
        Intent intent = new Intent(getContext(), ContractCalculateActivity.class);
        intent.putExtra("instrument_id", presenter.getSymbol());
        startActivity(intent);
    }

    @Override
    public void e4() {
        LoginNavigator.getInstance().launchLogin(getActivity(), "com.evnoto.client.app.utils.SignIn.login_again");
    }

    @Override
    public void B1(AssessOrDeliveryEntity assessOrDeliveryEntity) {
        assessOrDeliveryEntity.setVisibility(View.VISIBLE);
        tradeContainer.getData().setAssessOrDeliveryEntity(assessOrDeliveryEntity);
        tradeContainer.update("UPDATE_COUNTDOWN_VIEW");
    }

    /**
     * Re-sorts the positions in scope and publishes them to the child list. An empty or null list
     * returns without publishing, so the list keeps what it had.
     */
    @SuppressLint("CheckResult")
    @Override
    public void x4(boolean needClosePercentLoading) {
        List<ContractHoldPositionEntity> list;
        if (isCurrentSymbolOnly()) {
            list = presenter.getSymbolHoldPositions();
        } else {
            list = presenter.getHoldPositions();
        }
        if (ListEmptyChecks.a(list)) {
            return;
        }
        // 子线程排序后回到主线程刷新列表
        Observable.<List<ContractHoldPositionEntity>>create(emitter -> emitSortedPositions(list, emitter))
                .compose(ScreenStreamHelper.C(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(sortedPositions -> onPositionsSorted(needClosePercentLoading, sortedPositions));
    }

    /**
     * Listens on the parent manager for the same key that onCreate also listens for on the child
     * manager; this side ignores a missing event or an empty symbol.
     */
    public void registerSwitchSymbolListener() {
        getParentFragmentManager()
                .setFragmentResultListener("switch_contract_symbol", this,
                        (requestKey, bundle) -> onSwitchSymbolFromBundle(requestKey, bundle));
    }

    /**
     * Both the canceled and the partially-filled market-order dialogs report their close here
     * under their own request keys.
     */
    public void registerUnfinishedOrderListeners() {
        getChildFragmentManager()
                .setFragmentResultListener("CANCEL_REQUEST_KEY", this,
                        ((requestKey, result) -> onUnfinishedCancelResult(requestKey, result)));
        getChildFragmentManager()
                .setFragmentResultListener("PARTIALLY_REQUEST_KEY", this,
                        ((requestKey, result) -> onUnfinishedPartialResult(requestKey, result)));
    }

    @Override
    public void D0(String coin) {
        if (!pageVisible) {
            return;
        }
        new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.p6())
                .setContent(com.microsoft.clarity.t8.LocalizedTexts.sl())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Y7())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                .setPositiveListener(dialog -> onInsufficientConfirm(coin, dialog))
                .setNegativeListener(DialogFragment::dismiss)
                .setCancelable2(Boolean.TRUE)
                .build()
                .show(getChildFragmentManager(), "FutureInsufficientBalanceDialog");
    }

    private void onInsufficientConfirm(String coin, SimpleConfirmDialog dialog) {
        transferCoin(coin);
        dialog.dismiss();
    }

    private void onUnfinishedCancelResult(String requestKey, Bundle result) {
        // A checked "not remind" box stores unfinishedMarketOrderTips = "0" through the presenter;
        // dismiss type 2 is tracked as "我已知晓" and any other type as "关闭".
        int dismissType = result.getInt("KEY_DISMISS_TYPE");
        boolean isNotRemind = result.getBoolean("KEY_NOT_REMIND");
        if (isNotRemind) {
            presenter.saveSetting("unfinishedMarketOrderTips", "0");
        }
        String content = dismissType == 2 ? "我已知晓" : "关闭";
        com.microsoft.clarity.l9.TradingEventTracker.x2().a1("b3551_c4383_popupClick",
                "aAPP.b3551.c4383.click.b3551_c4383_popupClick", content, isNotRemind);
    }

    private void onUnfinishedPartialResult(String requestKey, Bundle result) {
        int dismissType = result.getInt("KEY_DISMISS_TYPE");
        boolean isNotRemind = result.getBoolean("KEY_NOT_REMIND");
        if (isNotRemind) {
            presenter.saveSetting("unfinishedMarketOrderTips", "0");
        }

        String content;
        // For a partly filled market order, dismiss type 2 also asks the presenter to continue the
        // order.
        if (dismissType == 2) {
            presenter.continueMarketOrder();
            content = "继续下单";
        } else {
            content = "关闭";
        }
        com.microsoft.clarity.l9.TradingEventTracker.x2().a1("b3551_c4382_popupClick",
                "aAPP.b3551.c4382.click.b3551_c4382_popupClick", content, isNotRemind);
    }

    /**
     * Full reset of the page: fields, form data, child lists, an expanded app bar and scroll
     * position, a new form listener and fresh lists. resetTradeState runs first because
     * resetTradeViews copies those fields into the new data.
     */
    public void resetPage() {
        resetTradeState();
        resetTradeViews();
        sharedViewModel.postEvent(sharedViewModel.getEvents().resetPage());
        appBar.setExpanded(true, false);
        sharedViewModel.postEvent(sharedViewModel.getEvents().resetScroll());
        initTradeOperateCallback();
        refreshLists();
    }

    @Override
    public void s2(MarketOrderPartiallyDealDialog.OrderData data) {
        if (!pageVisible) {
            return;
        }
        MarketOrderPartiallyDealDialog.create(data)
                .show(getChildFragmentManager(), "MarketOrderPartiallyDealDialog");
        com.microsoft.clarity.l9.TradingEventTracker.x2().K0("b3551_c4382_popupShow",
                "aAPP.b3551.c4382.exposure.b3551_c4382_popupShow");
    }

    private void onSwitchSymbolFromBundle(String requestKey, Bundle bundle) {
        // Only an event with a non-empty symbol switches; the drag layout is rebuilt for the new
        // symbol.
        OpenContractTradeEvent data = (OpenContractTradeEvent) bundle.getSerializable("extra_name_contract_trade_event");
        if (data != null && !TextUtils.isEmpty(data.getSymbol())) {
            presenter.switchSymbol(data);
            initDragLayout();
        }
    }

    private void onSwitchSymbolResult(String requestKey, Bundle result) {
        // A missing key yields "", which is still wrapped in an event and passed to the presenter.
        String symbol = result.getString("update_symbol_result_key", "");
        OpenContractTradeEvent event = new OpenContractTradeEvent(symbol);
        presenter.switchSymbol(event);
        initDragLayout();
    }

    private void onRequestResult(String requestKey, Bundle result) {
        // Opens the contract info page for the given tab only after a positive click that carries
        // a tab type.
        if ("clicked_positive".equals(result.getString("clicked_key"))) {
            String tabType = result.getString("tab_type_key");
            if (!TextUtils.isEmpty(tabType)) {
                openContractInfo(tabType);
            }
        }
    }

    @Override
    public void C4() {
        ContractHoldPositionTabView tabView = holdPositionTab;
        if (tabView != null) {
            tabView.update("RESET_UI");
        }
    }

    /**
     * Redraws the positions in scope: updates the form, resubscribes position prices for the
     * symbols ContractSharedData.l0 returns, updates the tab count and then either publishes
     * sorted positions or, with none, posts a tab-switch code of 3, 2 or 1 depending on
     * ContractSharedData.N1() and M1(). It ends by re-syncing leverage and sort visibility.
     */
    @Override
    public void S0() {
        tradeContainer.update("UPDATE_POSITION");
        sharedViewModel.postEvent(sharedViewModel.getEvents().listUpdated());

        List<ContractHoldPositionEntity> list;
        if (isCurrentSymbolOnly()) {
            list = presenter.getSymbolHoldPositions();
        } else {
            list = presenter.getHoldPositions();
        }
        // The old price subscription is stopped before the new symbol list is subscribed, so only
        // one set is active.
        presenter.stopPositionPriceSubscription();

        List<String> symbols = com.microsoft.clarity.na.ContractSharedData.l0(presenter.getSymbol());
        presenter.startPositionPriceSubscription(symbols);
        final ContractTransListItem data = holdPositionTab.getData();
        data.setHoldPositionCount(list.size());
        holdPositionTab.setData(data);

        if (!ListEmptyChecks.a(list)) {
            x4(false);
        } else if (com.microsoft.clarity.na.ContractSharedData.N1()) {
            sharedViewModel.getTabSwitchEvent().setValue(3);
        } else if (com.microsoft.clarity.na.ContractSharedData.M1()) {
            sharedViewModel.getTabSwitchEvent().setValue(2);
        } else {
            sharedViewModel.getTabSwitchEvent().setValue(1);
        }

        sharedViewModel.postEvent(sharedViewModel.getEvents().positionListRefreshed());
        syncLeverageRecord();
        A3();
        updateSortVisibility();
    }

    private void onRiskTipsChecked(boolean isCheck) {
        // A checked box stores the current time for the current symbol with the presenter; an
        // unchecked box stores nothing.
        if (isCheck) {
            presenter.saveRiskTipsDismissTime(presenter.getSymbol(), System.currentTimeMillis());
        }
    }

    /**
     * Asks whether to submit despite a take-profit or stop-loss price close to its base. It is
     * added to the activity's fragment manager with commitAllowingStateLoss; confirming submits at
     * once, with no further checks.
     */
    public final void showPriceIllogicalDialog(ContractBaseEntrustParamsEntity paramsEntity, boolean isTakeProfitPrice) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        final ContractPriceIllegalDialog dialog = new ContractPriceIllegalDialog();
        dialog.setMessage(com.microsoft.clarity.t8.LocalizedTexts.pg());
        dialog.setListener(new ContractPriceIllegalDialog.PriceIllegalListener() {
            @Override
            public void onCancel() {
                logPriceWarningAction(paramsEntity, isTakeProfitPrice, "取消");
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                logPriceWarningAction(paramsEntity, isTakeProfitPrice, "确认");
                dialog.dismiss();
                submitEntrust(paramsEntity);
            }
        });
        transaction.add(dialog, "StopLossPriceTakeProfitPriceIllogicalDialog");
        transaction.commitAllowingStateLoss();
    }

    public final void submitEntrust(ContractBaseEntrustParamsEntity paramsEntity) {
        // Only plan and limit parameters are submitted; any other subtype is dropped here.
        if (paramsEntity instanceof ContractPlanEntrustParamsEntity) {
            ContractPlanEntrustParamsEntity entity = (ContractPlanEntrustParamsEntity) paramsEntity;
            presenter.submitPlanEntrust(entity);
        } else if (paramsEntity instanceof ContractLimitEntrustParamsEntity) {
            ContractLimitEntrustParamsEntity entity = (ContractLimitEntrustParamsEntity) paramsEntity;
            presenter.submitLimitEntrust(entity);
        }
    }

    @Override
    public void p2(Integer needClosePercentLoading) {
        updateEntrustCounts();
        sharedViewModel.getPageState().setValue(needClosePercentLoading);

        if (needClosePercentLoading != null && needClosePercentLoading.intValue() == 0) {
            presenter.stopPositionPriceSubscription();
            List<String> symbols = com.microsoft.clarity.na.ContractSharedData.l0(presenter.getSymbol());
            presenter.startPositionPriceSubscription(symbols);
        }
    }

    @Override
    public void l1(String contractSymbol) {
        sharedViewModel.getLeverageOverEvent().setValue(contractSymbol);

        presenter.refreshPositionViews();
        if (presenter.getSymbol().equals(contractSymbol)) {
            Fragment dialog = leverageDialog;
            if (dialog != null && dialog.isVisible()) {
                leverageDialog.onLeverageChanged(presenter.getSymbolDetail().getMaxLeverage());
            }
            syncLeverageRecord();
            A3();
        }
    }

    @Override
    public void N4(int type) {
        twoWayOpenOrClose = type;
    }

    @Override
    public void Z2() {
    }

    @Override
    public void e2(ContractMarketSymbolDetailEntity contractSymbolDetailEntity) {
        if (contractSymbolDetailEntity == null) {
            return;
        }

        displayName = contractSymbolDetailEntity.getDisplayName();
        nameView.setText(contractSymbolDetailEntity.getDisplayName());
        miniKLine.setSymbol(getKLineTitle());

        tradeContainer.getData().setContractSymbolDetailEntity(contractSymbolDetailEntity);
        int contractUnit = com.microsoft.clarity.na.ContractSharedData.s0(contractSymbolDetailEntity.isReverseContract());
        tradeContainer.getData().setContractUnit(contractUnit);
        boolean orderByQuantity = com.microsoft.clarity.na.ContractSharedData.K1(contractSymbolDetailEntity.isReverseContract());
        tradeContainer.getData().setOrderByQuantity(orderByQuantity);
        tradeContainer.getData().setTwoWayOpenOrClose(twoWayOpenOrClose);
        tradeContainer.getData().setLimitEntrustType(limitEntrustType);
        tradeContainer.update("UPDATE_CONTRACT_DETAIL");
        // 默认加载多头 和 空头杠杆信息
        ContractHoldPositionEntity defaultHoldPositionLongSide = com.microsoft.clarity.na.ContractSharedData.E0(contractSymbolDetailEntity.getSymbol(), true);
        ContractHoldPositionEntity defaultHoldPositionShortSide = com.microsoft.clarity.na.ContractSharedData.E0(contractSymbolDetailEntity.getSymbol(), false);
        // The detail's defaults fill each side first; an existing position on that side from
        // ContractSharedData.E0 overrides both its open type and its leverage.
        longOpenPosition = contractSymbolDetailEntity.getDefaultLongOpenPosition();
        longLeverage = "" + contractSymbolDetailEntity.getDefaultLongLeverage();
        shortOpenPosition = contractSymbolDetailEntity.getDefaultShortOpenPosition();
        shortLeverage = "" + contractSymbolDetailEntity.getDefaultShortLeverage();
        if (defaultHoldPositionLongSide != null) {
            longOpenPosition = defaultHoldPositionLongSide.getOpenType();
            longLeverage = defaultHoldPositionLongSide.getLeverage();
        }
        if (defaultHoldPositionShortSide != null) {
            shortOpenPosition = defaultHoldPositionShortSide.getOpenType();
            shortLeverage = defaultHoldPositionShortSide.getLeverage();
        }

        A3();
        // checkGuide runs after each detail, but only the first pass with the opened-account flag
        // starts the guide.
        checkGuide();
    }

    @Override
    public void A3() {
        com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").e("updateLeverageInfo");
        tradeContainer.getData().setLongOpenPosition(longOpenPosition);
        tradeContainer.getData().setLongLeverage(longLeverage);
        tradeContainer.getData().setShortOpenPosition(shortOpenPosition);
        tradeContainer.getData().setShortLeverage(shortLeverage);
        tradeContainer.update("UPDATE_LEVERAGE_INFO");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void b4() {
        sharedViewModel.postEvent(sharedViewModel.getEvents().tickerUpdated());
        Fragment confirmDialog = transactionConfirmDialog;
        if (confirmDialog != null && confirmDialog.isVisible()) {
            transactionConfirmDialog.refreshPrice();
        }
        Fragment maxBidDialog = maxBidPriceDialog;
        // A visible max-bid dialog gets its message rebuilt from the latest ticker, so the offered
        // replacement text follows the market; its confirm button still uses the price captured
        // when it opened.
        if (maxBidDialog != null && maxBidDialog.isVisible() && maxBidPriceDialog.getMarketSymbol() != null) {
            ContractMarketSymbolEntity symbolEntity = maxBidPriceDialog.getMarketSymbol();
            ContractTickerEntity ticker = com.microsoft.clarity.na.ContractSharedData.n1(symbolEntity.getSymbol());
            if (ticker != null) {
                String maxBidPrice = formatMaxBidPrice(symbolEntity, ticker.getMaxBidPrice());
                maxBidPriceDialog.showMessage(com.microsoft.clarity.t8.LocalizedTexts.hr(maxBidPrice));
            }
        }
        Fragment minAskDialog = minAskPriceDialog;
        if (minAskDialog != null && minAskDialog.isVisible() && minAskPriceDialog.getMarketSymbol() != null) {
            ContractMarketSymbolEntity symbolEntity = minAskPriceDialog.getMarketSymbol();
            ContractTickerEntity ticker = com.microsoft.clarity.na.ContractSharedData.n1(symbolEntity.getSymbol());
            if (ticker != null) {
                String minAskPrice = formatMinAskPrice(symbolEntity, ticker.getMinAskPrice());
                minAskPriceDialog.showMessage(com.microsoft.clarity.t8.LocalizedTexts.ir(minAskPrice));
            }
        }

        a1();
        f4();
        ContractTickerEntity ticker = presenter.getTicker();

        if (ticker != null) {
            int color;
            Drawable drawable;
            // RiseFallRateFormatter.c picks the up or down colour and background for the
            // change-rate tag; each is resolved once and cached.
            if (RiseFallRateFormatter.c(ticker.getRiseFallRate())) {
                if (upColorCache == null) {
                    upColorCache = com.jess.arms.utils.ArmsUtils.q(activity, R.attr.upColor);
                }
                if (upBackground == null) {
                    upBackground = ContextCompat.getDrawable(requireContext(), R.drawable.shape_up_down_tag_up_bg_radius_2dp);
                }
                color = upColorCache;
                drawable = upBackground;
            } else {
                if (downColorCache == null) {
                    downColorCache = com.jess.arms.utils.ArmsUtils.q(activity, R.attr.downColor);
                }
                if (downBackground == null) {
                    downBackground = ContextCompat.getDrawable(requireContext(), R.drawable.shape_up_down_tag_down_bg_radius_2dp);
                }
                color = downColorCache;
                drawable = downBackground;
            }

            String riseFallRate = RiseFallRateFormatter.a(ticker.getRiseFallRate());
            changeRateView.setText(riseFallRate);
            changeRateView.setTextColor(color);
            changeRateView.setBackground(drawable);
        } else {
            changeRateView.setText("--");
        }

        tradeContainer.getData().setTickerEntity(ticker);
        ContractMarketSymbolDetailEntity contractData = presenter.getSymbolDetail();
        if (contractData == null) {
            tradeContainer.update("UPDATE_MARKET_PRICE");
            return;
        }
        FundingRateEntity fundingRate = presenter.getFundingRate();
        if (fundingRate != null) {
            tradeContainer.getData().setFundingRateEntity(fundingRate);
        }
        tradeContainer.getData().setContractSymbolDetailEntity(contractData);
        tradeContainer.update("UPDATE_TICKER");
    }

    public final String formatMaxBidPrice(ContractMarketSymbolEntity symbolEntity, String maxBidPrice) {
        // A null symbol entity gives "--"; otherwise the price is passed through e.h and e.D with
        // the symbol's price unit.
        return symbolEntity == null ? "--"
                : e.D(symbolEntity.getPriceUnit(), e.h(maxBidPrice, symbolEntity.getPriceUnit(), 0));
    }

    public final String formatMinAskPrice(@Nullable ContractMarketSymbolEntity symbolEntity, String minAskPrice) {
        // Like formatMaxBidPrice, with an extra e.b step using e.c before the final e.D.
        return symbolEntity == null ? "--"
                : e.D(symbolEntity.getPriceUnit(), e.b(e.h(minAskPrice, symbolEntity.getPriceUnit(), 0), e.c));
    }

    @Override
    public void D() {
        FundingRateEntity fundingRate = presenter.getFundingRate();
        if (fundingRate != null) {
            tradeContainer.getData().setFundingRateEntity(fundingRate);
            tradeContainer.update("UPDATE_FUNDING_RATE");
        }
    }

    public final void initDefaultSymbolDetail() {
        // The symbol's entry of the instruments list stands in until symbol-info answers.
        ContractMarketSymbolEntity listed = presenter.getSymbolEntity();
        // The listed entity is copied into the detail type by a Gson round trip, which carries
        // over fields whose JSON names match; with no listed entity the detail starts blank, and
        // either way it gets the current symbol.
        ContractMarketSymbolDetailEntity contractDetail = listed == null ? new ContractMarketSymbolDetailEntity()
                : new Gson().fromJson(new Gson().toJson(listed), ContractMarketSymbolDetailEntity.class);
        contractDetail.setSymbol(presenter.getSymbol());
        presenter.setSymbolDetail(contractDetail);
        // 默认加载多头 和 空头杠杆信息
        ContractHoldPositionEntity defaultHoldPositionLongSide = com.microsoft.clarity.na.ContractSharedData.E0(contractDetail.getSymbol(), true);
        ContractHoldPositionEntity defaultHoldPositionShortSide = com.microsoft.clarity.na.ContractSharedData.E0(contractDetail.getSymbol(), false);
        // Same defaulting as e2: detail defaults first, then any existing position per side wins.
        longOpenPosition = contractDetail.getDefaultLongOpenPosition();
        longLeverage = "" + contractDetail.getDefaultLongLeverage();
        shortOpenPosition = contractDetail.getDefaultShortOpenPosition();
        shortLeverage = "" + contractDetail.getDefaultShortLeverage();
        if (defaultHoldPositionLongSide != null) {
            longOpenPosition = defaultHoldPositionLongSide.getOpenType();
            longLeverage = defaultHoldPositionLongSide.getLeverage();
        }
        if (defaultHoldPositionShortSide != null) {
            shortOpenPosition = defaultHoldPositionShortSide.getOpenType();
            shortLeverage = defaultHoldPositionShortSide.getLeverage();
        }
        A3();
    }

    /**
     * Starts the guide once after the account-opening link set "opened_contract_flag_key", then
     * clears the flag; otherwise schedules the more-icon tip after 200 ms. Nothing happens when
     * ContractSharedData.o0() is empty.
     */
    public final void checkGuide() {
        if (com.microsoft.clarity.na.ContractSharedData.o0().isEmpty()) {
            return;
        }
        boolean openedContract = com.jess.arms.utils.DataHelper.d(activity, "opened_contract_flag_key", false);
        if (!autoOpenHandled && openedContract) {
            startGuide();
            autoOpenHandled = true;
            com.jess.arms.utils.DataHelper.y(activity, "opened_contract_flag_key", false);
        } else {
            mainHandler.postDelayed(() -> showMoreIconTip(), 200L);
        }
    }

    private void showMoreIconTip() {
        // Shows the tip only while the fragment is resumed and KLinePreferences.q(true) holds, and
        // only when the tip and the trade guide both report false from their checks.
        if (KLinePreferences.q(true) && isResumed()) {
            com.microsoft.clarity.li.TradeMoreIconTip tipHelper = com.microsoft.clarity.li.TradeMoreIconTip.a_4;
            if (!tipHelper.b() && !FuturesTradeGuide.c().d()) {
                tipHelper.c(requireActivity(), moreIcon);
            }
        }
    }

    /**
     * Runs only while the page is visible: shows the sign-up guide check, resets scrolling and
     * expands the app bar, then step one follows 100 ms after the next main-loop turn.
     */
    public final void startGuide() {
        if (!pageVisible) {
            return;
        }
        sharedViewModel.postEvent(sharedViewModel.getCommand().getCheckPositionGuideSignUpShow());
        sharedViewModel.postEvent(sharedViewModel.getEvents().resetScroll());
        appBar.setExpanded(true, false);
        mainHandler.post(() -> scheduleGuideStepOne());
    }

    @Override
    public void g1() {
        changeRateView.setText("--");
        if (upColorCache == null) {
            upColorCache = com.jess.arms.utils.ArmsUtils.q(activity, R.attr.upColor);
        }
        if (upBackground == null) {
            upBackground = ContextCompat.getDrawable(requireContext(), R.drawable.shape_up_down_tag_up_bg_radius_2dp);
        }

        changeRateView.setTextColor(upColorCache.intValue());
        changeRateView.setBackground(upBackground);
    }

    @Override
    public boolean t3() {
        return true;
    }

    @Override
    public boolean r4() {
        return false;
    }

    @Override
    public void J() {
        presenter.refreshPositionViews();
    }

    @Override
    public void J2() {
        presenter.refreshPositionViews();
    }

    @Override
    public void x(ContractHoldPositionEntity contractHoldPositionEntity) {
        sharedViewModel.getHoldPositionLiveData().setValue(contractHoldPositionEntity);
    }

    @Override
    public void V4() {
        tradeContainer.update("UPDATE_LEVERAGE_MODE");
    }

    /**
     * Applies a new liquidation price and margin ratio to the first position with the same id, in
     * the presenter's full position list rather than the symbol-filtered one; the entity is
     * changed in place and only a match refreshes the views and the open leverage dialog.
     */
    @Override
    public void t2(LiquidatePriceEntity liquidatePriceEntity) {
        List<ContractHoldPositionEntity> positions = presenter.getHoldPositions();
        if (ListEmptyChecks.a(positions)) {
            return;
        }

        int matchedIndex = -1;
        for (int index = 0, size = positions.size(); index < size; index++) {
            final ContractHoldPositionEntity position = positions.get(index);
            if (liquidatePriceEntity.getPositionId().equals(position.getPositionId())) {
                matchedIndex = index;
                position.setMarginRatio(liquidatePriceEntity.getMarginRatio());
                position.setLiquidatePrice(liquidatePriceEntity.getLiquidatePrice());
                break;
            }
        }

        if (matchedIndex != -1) {
            presenter.refreshPositionViews();
            Fragment dialog = leverageDialog;
            if (dialog != null && dialog.isVisible()) {
                leverageDialog.onLiquidatePriceUpdate(liquidatePriceEntity);
            }
        }
    }

    @Override
    public void B4(LiquidatePriceEntity liquidatePriceEntity) {
        sharedViewModel.getLiquidatePriceLiveData().setValue(liquidatePriceEntity);
    }

    @Override
    public void U3(LiquidatePriceEntity liquidatePriceEntity) {
        sharedViewModel.getLiquidatePriceEvent().setValue(liquidatePriceEntity);
    }

    @Override
    public void g2(String longPrice, String shortPrice) {
        tradeContainer.getData().setBuyLiquidationPrice(longPrice);
        tradeContainer.getData().setSellLiquidationPrice(shortPrice);
        tradeContainer.update("UPDATE_LIQUIDATION_PRICE");
    }

    @Override
    public void M4() {
        UserUtils.checkContractAccount(getActivity(), this, false, verified -> onAccountVerified(verified));
    }

    private void onAccountVerified(Boolean verified) {
        if (verified && !TextUtils.isEmpty(GlobalConfiguration.getToken(getContext()))) {
            presenter.requestHoldPositions(false);
            presenter.requestLimitEntrusts(false);
            presenter.requestPlanEntrusts(false);
            presenter.requestTpSlEntrusts(false);
            presenter.requestTrackEntrusts(false);
            presenter.requestHistoryEntrusts(false);
            presenter.requestAssets();
            presenter.requestLeverageInfo(presenter.getSymbol());
            presenter.requestPositionMode();
            presenter.requestUserConfig();
        }
    }

    /**
     * A closed account brings up the open-account prompt; either way the result is stored and
     * copied into the form's data by Z1.
     */
    private void onOpenAccountResult(Boolean opened) {
        if (!opened) {
            showOpenContractAccountDialog();
        }
        openContractAccount = opened;
        Z1(opened);
    }

    public void refreshTabCounts() {
        updateTabCounts();
    }

    @Override
    public void Q0(boolean needShowCloseAllView) {
        holdPositionTab.getData().setShowCloseAllView(needShowCloseAllView);
        holdPositionTab.update("UPDATE_CLOSE_ALL_VIEW_VISIBILITY");
    }

    @Override
    public void T() {
        ContractAssetsEntity entity = presenter.getAssets();
        tradeContainer.getData().setAssetEntity(entity);
        tradeContainer.update("UPDATE_ASSET_INFO");
        refreshLists();
    }

    @Override
    public void f4() {
        sharedViewModel.postEvent(sharedViewModel.getEvents().fundingRateUpdated());
    }

    /**
     * Chooses a leverage dialog. Invalid leverage strings, a missing symbol detail or a suspended
     * symbol stop it with a log or message; when ContractSharedData.F1() is false the two-sided
     * advance dialog opens; a three-mode value of 1 opens the margin-mode dialog; anything else
     * opens the simple dialog. The margin and simple dialogs get only the long side's open type
     * and leverage.
     */
    public void showAdjustLeverageDialog(int twoModeOpenOrClose, int threeModeOpenOrClose, boolean bothIsolated) {
        com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").e("showAdjustLeverageDialog");
        // Both strings must pass e.y before any dialog runs parseInt on them.
        boolean invalidLeverage = !(e.y(longLeverage) && e.y(shortLeverage));
        if (invalidLeverage) {
            com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").a("杠杆数据不合法，Long(%1$s)，Short(%2$s)",
                    !e.y(longLeverage), !e.y(shortLeverage));
            return;
        }

        ContractMarketSymbolDetailEntity contractSymbolDetailEntity = presenter.getSymbolDetail();
        if (contractSymbolDetailEntity == null) {
            com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").e("获取交易对信息失败");
            B0(com.microsoft.clarity.t8.LocalizedTexts.Lc());
            return;
        }
        if (contractSymbolDetailEntity.isSuspend()) {
            com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").e("交易对已停牌");
            B0(com.microsoft.clarity.t8.LocalizedTexts.Th());
            return;
        }
        if (!com.microsoft.clarity.na.ContractSharedData.F1()) {
            showAdvanceLeverageDialog(twoModeOpenOrClose, threeModeOpenOrClose, contractSymbolDetailEntity);
            com.microsoft.clarity.n9.ContractTradeTracker.L("amochaAPP.b2833.c3360.d3362.pageview.General_popupShow",
                    "167",
                    "Future0042",
                    "设置杠杆倍数（高级模式）",
                    x3(),
                    ""
            );
            return;
        }

        if (threeModeOpenOrClose == 1) {
            showMarginModeDialog(twoModeOpenOrClose,
                    longOpenPosition,
                    longLeverage,
                    threeModeOpenOrClose,
                    contractSymbolDetailEntity);
            com.microsoft.clarity.n9.ContractTradeTracker.L("amochaAPP.b2833.c3357.d3358.pageview.General_popupShow",
                    "167",
                    "Future0035",
                    "保证金模式",
                    x3(),
                    ""
            );
            return;
        }
        showSimpleLeverageDialog(twoModeOpenOrClose,
                longOpenPosition,
                longLeverage,
                threeModeOpenOrClose,
                contractSymbolDetailEntity);
        trackSimpleLeveragePopup("双向持仓");
    }

    /**
     * Refreshes every count in the tab data and re-selects tabIndex, so a reset can move the pager
     * back to the positions tab.
     */
    public final void updateTabCounts() {
        final ContractTransListItem data = holdPositionTab.getData();
        fillTransListCounts(data);
        holdPositionTab.setData(data);
        holdPositionTab.selectTab(tabIndex);
    }

    public final ContractTransListItem fillTransListCounts(ContractTransListItem data) {
        // Counts positions and the four order lists in the scope set by showOtherTradePair, writes
        // them into data and returns the same object.
        int positionCount, tpSlCount, limitCount, planCount, trackCount;
        if (isCurrentSymbolOnly()) {
            positionCount = presenter.getSymbolHoldPositions().size();
            tpSlCount = presenter.getSymbolTpSlEntrusts().size();
            limitCount = presenter.getSymbolLimitEntrusts().size();
            planCount = presenter.getSymbolPlanEntrusts().size();
            trackCount = presenter.getSymbolTrackEntrusts().size();
        } else {
            positionCount = presenter.getHoldPositions().size();
            tpSlCount = presenter.getTpSlEntrusts().size();
            limitCount = presenter.getLimitEntrusts().size();
            planCount = presenter.getPlanEntrusts().size();
            trackCount = presenter.getTrackEntrusts().size();
        }

        data.setHoldPositionCount(positionCount);
        data.setTpSlCount(tpSlCount);
        data.setLimitEntrustCount(limitCount);
        data.setPlanEntrustCount(planCount);
        data.setTrackEntrustCount(trackCount);
        return data;
    }

    public final void trackConfirmClick(String action) {
        // Requires transactionConfirmDialog to be set, since its confirmEntity goes into the
        // event.
        com.microsoft.clarity.n9.ContractTradeTracker.B("Future0023", "合约_下单确认", "合约交易页", action,
                transactionConfirmDialog.confirmEntity);
    }

    public final void trackConfirmShow() {
        com.microsoft.clarity.n9.ContractTradeTracker.K("Future0023", "合约_下单确认", "合约交易页",
                "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment");
    }

    public final void trackRiskTipsShow() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("requirement_id", "267");
        map.put("track_sign", "aAPP.b3551.c4380.exposure.b3551_c4380_ContractTransactionPageRiskPromptPopup");
        com.microsoft.clarity.l9.EventTracker.l0().b("b3551_c4380_ContractTransactionPageRiskPromptPopup", map);
    }

    public final void trackSimpleLeveragePopup(String positionMode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("requirement_id", 326);
        map.put("track_sign", "aAPP.b3551.c3567.pageview.General_popupShow");
        map.put("popup_id", "Future0043");
        map.put("popup_name", "设置杠杆倍数（简单模式）");
        map.put("page_name", "合约");
        map.put("position_mode", positionMode);
        com.microsoft.clarity.l9.EventTracker.l0().b("General_popupShow", map);
    }

    /**
     * Tracks whether "don't show again" was ticked; a null dialog counts as not ticked.
     */
    public final void trackRiskTipsNotRemind(SimpleConfirmDialog dialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("requirement_id", "267");
        map.put("is_notshowagain", dialog != null && dialog.isChecked());
        map.put("track_sign",
                "aAPP.b3551.c4380.click.b3551_c4380_ContractTransactionPageRiskPromptPopupNoLongerPromptsButtonClick");
        com.microsoft.clarity.l9.EventTracker.l0()
                .b("b3551_c4380_ContractTransactionPageRiskPromptPopupNoLongerPromptsButtonClick", map);
    }

    /**
     * Checks a limit order's price against the ticker's bounds before the proximity check. A price
     * out of bounds opens a dialog that, on confirm, replaces the order price with the formatted
     * bound and continues with checkProfitLossPrice; the bound check is not repeated. Market
     * orders skip straight to the proximity check.
     */
    public void submitLimitEntrust(ContractLimitEntrustParamsEntity limitParamsEntity, ContractTickerEntity ticker) {
        com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").e("submitEntrust");
        if (!limitParamsEntity.isMarketPriceEntrust()) {
            int side = limitParamsEntity.getSide();
            if (side != 1 && side != 2) {
                // 卖出委托价格小于最小可卖出价格
                if (e.e(limitParamsEntity.getPrice(), ticker.getMinAskPrice()) < 0) {
                    com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").a("限价委托卖出，委托价格(%1$s)小于最小可卖出价格(%2$s)",
                            limitParamsEntity.getPrice(), ticker.getMinAskPrice());
                    ContractMarketSymbolEntity symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(ticker.getSymbol());
                    String minAskPrice = formatMinAskPrice(symbolEntity, ticker.getMinAskPrice());

                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    // The new dialog replaces the field before it is shown, so b4 refreshes this
                    // instance's message while it is visible.
                    minAskPriceDialog = new ContractPriceIllegalDialog();
                    minAskPriceDialog.setMarketSymbol(symbolEntity);
                    minAskPriceDialog.setMessage(com.microsoft.clarity.t8.LocalizedTexts.ir(minAskPrice));
                    minAskPriceDialog.setListener(new ContractPriceIllegalDialog.PriceIllegalListener() {
                        @Override
                        public void onCancel() {
                            com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").e("委托价格不合理确认弹窗，取消按钮点击");
                            minAskPriceDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION")
                                    .a("委托价格不合理确认弹窗，确认按钮触发点击，委托价格替换为最小可卖出价格(%s)", minAskPrice);
                            minAskPriceDialog.dismiss();
                            // The price is written into the same parameter object the caller
                            // passed, so the submitted order carries the bound price.
                            limitParamsEntity.setPrice(minAskPrice);
                            checkProfitLossPrice(limitParamsEntity, ticker);
                        }
                    });
                    transaction.add(minAskPriceDialog, "MinAskPriceIllegalDialog");
                    transaction.commitAllowingStateLoss();
                    return;
                }
            } else if (e.e(limitParamsEntity.getPrice(), ticker.getMaxBidPrice()) > 0) {
                // 买入委托价格大于最大可买入价格
                com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").a("限价委托买入，委托价格(%1$s)大于最大可买入价格(%2$s)",
                        limitParamsEntity.getPrice(), ticker.getMaxBidPrice());
                ContractMarketSymbolEntity symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(ticker.getSymbol());
                String maxBidPrice = formatMaxBidPrice(symbolEntity, ticker.getMaxBidPrice());

                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                maxBidPriceDialog = new ContractPriceIllegalDialog();
                maxBidPriceDialog.setMarketSymbol(symbolEntity);
                maxBidPriceDialog.setMessage(com.microsoft.clarity.t8.LocalizedTexts.hr(maxBidPrice));
                maxBidPriceDialog.setListener(new ContractPriceIllegalDialog.PriceIllegalListener() {
                    @Override
                    public void onCancel() {
                        com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").e("委托价格不合理确认弹窗，取消按钮点击");
                        maxBidPriceDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION")
                                .a("委托价格不合理确认弹窗，确认按钮触发点击，委托价格替换为最大可买入价格(%s)", maxBidPrice);
                        maxBidPriceDialog.dismiss();
                        limitParamsEntity.setPrice(maxBidPrice);
                        checkProfitLossPrice(limitParamsEntity, ticker);
                    }
                });
                transaction.add(maxBidPriceDialog, "MaxBidPriceIllegalDialog");
                transaction.commitAllowingStateLoss();
                return;
            }
        }

        checkProfitLossPrice(limitParamsEntity, ticker);
    }

    @Override
    public void c0(String contractSymbol) {
        if (N2()) {
            com.jess.arms.utils.DataHelper.C(getContext(), "LAST_COIN_FUTURE_SYMBOL", contractSymbol);
        } else {
            com.jess.arms.utils.DataHelper.C(getContext(), "LAST_USDT_CONTRACT_SYMBOL", contractSymbol);
        }
        tradeContainer.getData().setSymbol(presenter.getSymbol());
        updateKLineSymbol();
        mainHandler.postDelayed(() -> trackPageView(), 2000L);
        sharedViewModel.setSymbol(contractSymbol);
    }

    @Override
    public void z(ContractLimitEntrustParamsEntity entrustParams, TransactionConfirmEntity transactionEntity,
                  ContractTickerEntity ticker) {
        com.microsoft.clarity.ql.f.o("FUTURE_TRANSACTION").e("showTransactionConfirmDialog");
        transactionConfirmDialog = ContractTransactionConfirmDialog.newInstance(transactionEntity, false);
        transactionConfirmDialog.setCancelListener(dialog -> onTransactionConfirmCancel(dialog));
        transactionConfirmDialog.setCloseClickListener(view -> onTransactionConfirmClose(view));
        transactionConfirmDialog.setConfirmListener(new ContractTransactionConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                submitLimitEntrust(entrustParams, ticker);
                trackConfirmClick("Confirm");
            }

            @Override
            public void onNotRemind() {
                presenter.saveSetting("orderConfirmAgain", "0");
            }
        });
        transactionConfirmDialog.show(getChildFragmentManager(), "transactionConfirmDialog");
        trackConfirmShow();
    }

    public void updateKLineSymbol() {
        miniKLine.setSymbolId(presenter.getSymbol());
    }

    /**
     * Handles a confirmed leverage change for the symbol detail captured when its dialog opened. A
     * logged-out user's confirm only writes the log line; otherwise the form shows the new value
     * through applyPendingLeverage and the presenter is asked to adjust.
     */
    public class LeverageConfirmListener implements BottomBaseLeverageDialog.LeverageConfirmListener {
        public ContractMarketSymbolDetailEntity contractSymbolDetailEntity;

        public LeverageConfirmListener(ContractMarketSymbolDetailEntity contractSymbolDetailEntity) {
            this.contractSymbolDetailEntity = contractSymbolDetailEntity;
        }

        @Override
        public void onConfirm(int side, int openType, int leverage, boolean bothIsolated,
                              Map<String, Object> trackMap) {
            com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE")
                    .a("LeverageType(%1$s)，PositionType(%2$s),Leverage(%3$s)", side, openType, leverage);
            if (UserUtils.isLogin()) {
                com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").e("用户已登陆");
                applyPendingLeverage(side, bothIsolated);
                String positionId = getPositionId(side);
                presenter.adjustLeverage(positionId, openType, leverage,
                        contractSymbolDetailEntity.getSymbol(), side, bothIsolated, trackMap, "", false);
            }
        }

        @Nullable
        public final String getPositionId(int side) {
            // When ContractSharedData.F1() holds, no position id is sent; otherwise side 1 uses
            // the long position, side 2 the short one, and a missing position or other side gives
            // "".
            if (com.microsoft.clarity.na.ContractSharedData.F1()) {
                return "";
            }
            ContractHoldPositionEntity longSide = com.microsoft.clarity.na.ContractSharedData.E0(
                    contractSymbolDetailEntity.getSymbol(), true);
            ContractHoldPositionEntity shortSide = com.microsoft.clarity.na.ContractSharedData.E0(
                    contractSymbolDetailEntity.getSymbol(), false);
            ContractHoldPositionEntity entity;
            switch (side) {
                case 1:
                    entity = longSide;
                    break;
                case 2:
                    entity = shortSide;
                    break;
                default:
                    entity = null;
            }
            return entity != null ? entity.getPositionId() : "";
        }
    }

    /**
     * Copies the leverage that ContractSharedData.s1 reports for each side into the fields, the
     * detail and the stored record, through recordLeverage. A side is recorded only when both its
     * values are positive, with b() passed as openType and a() as leverage. Nothing happens
     * without a symbol detail.
     */
    public final void syncLeverageRecord() {
        ContractMarketSymbolDetailEntity entity = presenter.getSymbolDetail();
        if (entity == null) {
            return;
        }

        com.microsoft.clarity.qh.ContractSideLeverage longSideInfo = com.microsoft.clarity.na.ContractSharedData.s1(entity.getSymbol(), true);
        com.microsoft.clarity.qh.ContractSideLeverage shortSideInfo = com.microsoft.clarity.na.ContractSharedData.s1(entity.getSymbol(), false);
        if (longSideInfo.a() > 0 && longSideInfo.b() > 0) {
            recordLeverage(entity, 1, longSideInfo.b(), longSideInfo.a());
        }

        if (shortSideInfo.a() > 0 && shortSideInfo.b() > 0) {
            recordLeverage(entity, 2, shortSideInfo.b(), shortSideInfo.a());
        }
    }

    /**
     * Read-modify-write of the JSON map stored under "CONTRACT_LEVERAGE_RECORD", keyed by symbol
     * plus side digit. For example symbol "XYZ", side 2, open type 1, leverage 20 stores an entry
     * at "XYZ2" and sets shortOpenPosition 1 and shortLeverage "20"; a side other than 1 or 2
     * updates no field and rewrites the map unchanged.
     */
    public final void recordLeverage(ContractMarketSymbolDetailEntity entity, int side, int openType, int leverage) {
        com.microsoft.clarity.ql.f.o("FUTURE_ALTER_LEVERAGE").e("recordLeverage");
        String leverageInfo = com.jess.arms.utils.DataHelper.p(getContext(), "CONTRACT_LEVERAGE_RECORD");
        Gson gson = new Gson();
        Map<String, ContractLeverageCacheInfoBean> leverageInfoMap;
        // Unparseable stored JSON is caught and the map starts over; Gson also returns null for
        // null input, which the next check replaces with an empty map.
        try {
            leverageInfoMap = gson.fromJson(leverageInfo,
                    new TypeToken<HashMap<String, ContractLeverageCacheInfoBean>>() {
                    }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
            leverageInfoMap = null;
        }
        if (leverageInfoMap == null) {
            leverageInfoMap = new HashMap<>();
        }

        ContractLeverageCacheInfoBean leverageCacheInfoBean = new ContractLeverageCacheInfoBean();
        leverageCacheInfoBean.setOpenPosition(openType);
        leverageCacheInfoBean.setLeverage(leverage);

        switch (side) {
            case 1:
                longOpenPosition = openType;
                longLeverage = String.valueOf(leverage);
                entity.setDefaultLongOpenPosition(openType);
                entity.setDefaultLongLeverage(leverage);
                leverageInfoMap.put(entity.getSymbol() + "1", leverageCacheInfoBean);
                break;
            case 2:
                shortOpenPosition = openType;
                shortLeverage = String.valueOf(leverage);
                entity.setDefaultShortOpenPosition(openType);
                entity.setDefaultShortLeverage(leverage);
                leverageInfoMap.put(entity.getSymbol() + "2", leverageCacheInfoBean);
                break;
        }
        String leverageInfoJson = gson.toJson(leverageInfoMap);
        com.jess.arms.utils.DataHelper.C(getContext(), "CONTRACT_LEVERAGE_RECORD", leverageInfoJson);
    }

    @Override
    public void S1(boolean visible) {
        FeaturesWithFavoritesTopDialog dialog = (FeaturesWithFavoritesTopDialog) getChildFragmentManager()
                .findFragmentByTag("FeaturesWithFavoritesTopDialog");
        if (dialog != null) {
            dialog.updateFavoriteState(visible);
        }
    }

    /**
     * Values 1, 2 and 3 are the trend codes checkProfitLossPrice reads: 2 the fair price, 3 the
     * index price and 1 the best quote.
     */
    public final List<ActionSheetBottomDialog.ActionSheetItem> buildTriggerTypeItems() {
        List<ActionSheetBottomDialog.ActionSheetItem> data = new ArrayList<>();
        data.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.di(), Integer.valueOf(1)));
        data.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.ei(), Integer.valueOf(2)));
        data.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.ci(), Integer.valueOf(3)));
        return data;
    }

    /**
     * Opens the margin-mode dialog for one side's open type and leverage; parseInt needs a numeric
     * leverage, which showAdjustLeverageDialog has ensured.
     */
    public final void showMarginModeDialog(int twoModeOpenOrClose, int openPosition, String leverage,
                                           int threeModeOpenOrClose,
                                           ContractMarketSymbolDetailEntity contractSymbolDetailEntity) {
        leverageDialog = BottomSimpleMarginBottomDialog.newInstance(openPosition,
                Integer.parseInt(leverage), twoModeOpenOrClose, threeModeOpenOrClose,
                presenter.getLeverageConfig(), contractSymbolDetailEntity);
        leverageDialog.setConfirmListener(new LeverageConfirmListener(contractSymbolDetailEntity));
        leverageDialog.setErrorListener((code, message) -> onMarginLeverageResult(code, message));
        leverageDialog.show(getChildFragmentManager(), BottomSimpleMarginBottomDialog.class.getCanonicalName());
    }

    /**
     * Opens the simple leverage dialog; confirm and error go to the same handlers as the other
     * leverage dialogs.
     */
    public final void showSimpleLeverageDialog(int twoModeOpenOrClose, int openPosition, String leverage,
                                               int threeModeOpenOrClose,
                                               ContractMarketSymbolDetailEntity contractSymbolDetailEntity) {
        leverageDialog = new BottomSimpleAdjustLeverageDialog(
                openPosition, Integer.parseInt(leverage),
                twoModeOpenOrClose, threeModeOpenOrClose, presenter.getLeverageConfig(),
                contractSymbolDetailEntity);
        leverageDialog.setConfirmListener(new LeverageConfirmListener(contractSymbolDetailEntity));
        leverageDialog.setErrorListener((code, message) -> onSimpleLeverageResult(code, message));
        leverageDialog.show(getChildFragmentManager(), BottomSimpleAdjustLeverageDialog.class.getCanonicalName());
    }

    @Override
    public void w1() {
        tradeContainer.update("CLEAR_INPUT_INFO");
    }

    @Override
    public void l0(Object data) {
    }

    @Override
    public void a4(FuturePositionShareInfo shareInfo) {
        enqueueShare(shareInfo);
    }

    public final void initDragLayout() {
        // Builds a new helper on each call with the market data from ContractDataManager and the
        // current symbol; picking a symbol in the drag layout switches to it through
        // onDragSwitchSymbol.
        new MarketDraggableLayoutHelper(ContractDataManager.Companion.getInstance().m(false, ""),
                presenter.getSymbol(), dragLayout).setOnSymbolSelectedListener(symbol -> onDragSwitchSymbol(symbol));
    }

    private Unit onDragSwitchSymbol(String symbol) {
        OpenContractTradeEvent event = new OpenContractTradeEvent(symbol);
        presenter.switchSymbol(event);
        // Returning null satisfies the Kotlin function type that expects Unit.
        return null;
    }

    /**
     * Every observer uses the view's lifecycle owner, so all of them are removed with the view and
     * registered again in the next onViewCreated.
     */
    public void observeSharedViewModel() {
        sharedViewModel.getCommand().getPositionRefreshTime().observe(getViewLifecycleOwner(),
                time -> onRefreshPositionsEvent(time));
        sharedViewModel.getCommand().getEntrustRefreshTime().observe(getViewLifecycleOwner(),
                time -> onRefreshEntrustsEvent(time));
        // The order list's refresh after a cancel and after an edit (ContractEntrustFragment's names).
        sharedViewModel.getCommand().getDepositRefreshEvent().observe(getViewLifecycleOwner(),
                time -> onRefreshEntrustsEvent(time));
        sharedViewModel.getCommand().getWithdrawRefreshEvent().observe(getViewLifecycleOwner(),
                time -> onRefreshEntrustsEvent(time));
        sharedViewModel.getDepositClickEvent().observe(getViewLifecycleOwner(), time -> onOpenAssetEvent(time));
        // Symbol messages from child views go through H0, the same path as the presenter's symbol
        // changes.
        sharedViewModel.getMessageEvent().observe(getViewLifecycleOwner(), this::H0);
        sharedViewModel.getShareInfoEvent().observe(getViewLifecycleOwner(), info -> onSharePosition(info));
        sharedViewModel.getLimitEntrustParams().observe(getViewLifecycleOwner(), pair -> onSubmitEntrust(pair));
        sharedViewModel.getTransferRequest().observe(getViewLifecycleOwner(), source -> onTransferRequest(source));
        sharedViewModel.getNoAssetTransferRequest().observe(getViewLifecycleOwner(),
                source -> onNoAssetTransferRequest(source));
        sharedViewModel.getSymbolEvent().observe(getViewLifecycleOwner(), symbol -> onSettleCoinRequest(symbol));
    }

    private void onRefreshPositionsEvent(Long time) {
        if (presenter != null) {
            presenter.refreshPositionList();
        }
    }

    private void onRefreshEntrustsEvent(Long time) {
        if (presenter != null) {
            presenter.refreshEntrustList();
        }
    }

    private void onOpenAssetEvent(Long time) {
        checkAssetAccount();
    }

    private void onSubmitEntrust(Pair pair) {
        // The pair holds the limit parameters first and the ticker second; the casts fail if a
        // producer posts other types.
        submitLimitEntrust((ContractLimitEntrustParamsEntity) pair.getFirst(), (ContractTickerEntity) pair.getSecond());
    }

    private void onTransferRequest(String source) {
        // Transfers the current symbol's settle coin; without a symbol entity or settle coin the
        // request is dropped.
        ContractMarketSymbolEntity entity = presenter.getSymbolEntity();
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.getSettleCoin())) {
            return;
        }
        transferCoin(entity.getSettleCoin());
    }

    private void onNoAssetTransferRequest(String source) {
        openTransfer("交易页-无资产引导");
    }

    private void onSettleCoinRequest(String symbol) {
        // Looks the symbol up in ContractSharedData and has the presenter check the account for
        // its settle coin; unknown symbols or an empty coin do nothing.
        ContractMarketSymbolEntity entity = com.microsoft.clarity.na.ContractSharedData.p0(symbol);
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(entity.getSettleCoin())) {
            return;
        }
        presenter.checkSettleCoinAccount(entity.getSettleCoin());
    }

    public void openTransfer(String sourceId) {
        // Ensures login, then opens the asset transfer page with account type "3" and the current
        // settle coin, which is null when no symbol entity exists.
        LoginNavigator.getInstance().loginWithCallback(getContext(), () -> openTransferPage(sourceId));
    }

    private void openTransferPage(String sourceId) {
        ContractMarketSymbolEntity entity = presenter.getSymbolEntity();
        String settleCoin = entity != null ? entity.getSettleCoin() : null;
        ABJumper.openAssetsTransferByState(activity, "3", settleCoin, sourceId);
    }

    public void transferCoin(String coin) {
        LoginNavigator.getInstance().loginWithCallback(getContext(), () -> startCoinTransfer(coin));
    }

    /**
     * A logged-in user goes to the asset entry only if the contract account is open, otherwise to
     * the open-account prompt; a logged-out user is sent to login with an empty callback, so
     * nothing follows the login.
     */
    public void checkAssetAccount() {
        if (UserUtils.isLogin()) {
            UserUtils.checkContractAccount(getActivity(), this, true, opened -> onAssetAccountChecked(opened));
        } else {
            LoginNavigator.getInstance().loginWithCallback(activity, () -> {
            });
        }
    }

    private void onAssetAccountChecked(Boolean opened) {
        if (opened) {
            ABJumper.INSTANCE.openAssetEntry(getContext(), null, false, "合约交易页");
        } else {
            showOpenContractAccountDialog();
        }
    }

    private void onOpenAccountConfirm(SimpleConfirmDialog dialog) {
        presenter.openContractAccount();
    }

    private void onOpenRuleClick(SimpleConfirmDialog dialog) {
        com.jess.arms.utils.DataHelper.y(activity, "opened_contract_flag_key", true);
        Intent intent = new Intent(getActivity(), ShowContentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_RULE_TYPE", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onRiskTipsConfirm(SimpleConfirmDialog dialog) {
        // Dismisses the dialog if present and tracks the checkbox; the dismiss time itself was
        // stored by onRiskTipsChecked.
        if (dialog != null) {
            dialog.dismiss();
        }
        trackRiskTipsNotRemind(dialog);
    }

    @Override
    public void H0(String symbol) {
        if (!TextHelper.J(symbol) && !symbol.equals(presenter.getSymbol())) {
            ContractMarketSymbolEntity entity = com.microsoft.clarity.na.ContractSharedData.p0(symbol);
            if (entity == null) {
                return;
            }
            presenter.changeSymbol(entity.getSymbol(), entity.getDisplayName());
        }
    }

    @Override
    public void H4(SymbolRiskTips riskTips) {
        if (riskTips.isShowRiskTipsPopup()) {
            riskTipsIcon.setVisibility(View.VISIBLE);
            riskTipsIcon.setOnClickListener(new ClickListenerAdapter() {
                private void dismissPopup() {
                    if (riskTipsPopup != null) {
                        riskTipsPopup.k();
                    }
                }

                @Override
                public void a(View view) {
                    riskTipsPopup = new TextBubblePopup.b().o(getActivity()).p(riskTipsIcon).w(1).F(riskTips.getTips()).q();
                    riskTipsPopup.t();
                    if (riskTips.isAutoDismiss()) {
                        riskTipsIcon.removeCallbacks(riskTipsDismissRunnable);
                        riskTipsDismissRunnable = () -> dismissPopup();
                        riskTipsIcon.postDelayed(riskTipsDismissRunnable, 3000L);
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("track_sign",
                            "aAPP.b3605.c3614.click.b3605_c3614_ContractTransactionPageRiskPromptBubbleClick");
                    map.put("requirement_id", "261");
                    com.microsoft.clarity.l9.EventTracker.l0().b("b3605_c3614_ContractTransactionPageRiskPromptBubbleClick", map);
                }
            });
        }
        if (!presenter.shouldShowRiskTips(presenter.getSymbol())) {
            return;
        }
        if (isResumed() && riskTips.isShowRiskTipsDialog()) {
            riskTipsConfirmDialog = new SimpleConfirmDialog.Builder()
                    .setTitle(com.microsoft.clarity.t8.LocalizedTexts.cw())
                    .setContent(riskTips.getTips())
                    .setTextGravity(Gravity.START)
                    .setCheckListener(checked -> onRiskTipsChecked(checked))
                    .setCheckText(com.microsoft.clarity.t8.LocalizedTexts.Tg())
                    .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.i6())
                    .setPositiveListener(dialog -> onRiskTipsConfirm(dialog))
                    .build();
            riskTipsConfirmDialog.show(getChildFragmentManager(), "RiskTipsConfirmDialog");
            if (riskTipsConfirmDialog.getDialog() != null) {
                riskTipsConfirmDialog.getDialog().getWindow().setType(1);
            }
            trackRiskTipsShow();
        }
    }

    @Override
    public void I2() {
        if (presenter.getSymbolDetail() == null) {
            return;
        }
        syncLeverageRecord();
        A3();
    }

    @Override
    public void I4() {
        if (isCancelAllFailDialogShowing()) {
            return;
        }
        ShareDialogHelper currentShareDialog = shareDialog;
        if (currentShareDialog != null && currentShareDialog.d() != null && shareDialog.d().getDialog() != null
                && shareDialog.d().getDialog().isShowing()) {
            shareQueue.clear();
            shareDialog.d().dismiss();
        }
        if (cancelAllFailDialog == null) {
            cancelAllFailDialog = new CancelAllPositionFailDialog();
            cancelAllFailDialog.setContent(com.microsoft.clarity.t8.LocalizedTexts.kb());
        }
        cancelAllFailDialog.show(getParentFragmentManager(), "cancelAllPositionFailDialog");
    }

    @Override
    public void J1() {
        ContractMarketSymbolDetailEntity entity = presenter.getSymbolDetail();
        if (entity == null) {
            return;
        }
        tradeContainer.getData().setContractSymbolDetailEntity(entity);
        tradeContainer.update("DEPTH_POSITION_GEAR_VALUE_CHANGED");
    }

    @Override
    public void J3(List<ContractDepthItemEntity> asks, List<ContractDepthItemEntity> bids) {
        tradeContainer.getData().setAsks(asks);
        tradeContainer.getData().setBids(bids);
        tradeContainer.update("UPDATE_DEPTH");
    }

    @Override
    public void K1(DeliveryDetailDto dto) {
        if (dto == null) {
            return;
        }
        String time = DateTimeHelper.t(dto.getDeliveryTime());
        String symbol = dto.getSymbol();
        ContractMarketSymbolEntity entity = com.microsoft.clarity.na.ContractSharedData.p0(dto.getSymbol());
        String name = entity != null ? entity.getDisplayNameWithType() : symbol;
        String content = dto.getTips().replace("{time}", time).replace("{name}", name)
                .replace("{type}", ContractDisplayHelper.e(dto.getDeliveryPriceType()));
        new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.st())
                .setContent(content)
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.d9())
                .build()
                .show(getChildFragmentManager(), "DeliveryCountdownDetailDialog");
    }

    @Override
    public void N0(String symbol, String orderId, int reasonCode) {
        if (!pageVisible) {
            return;
        }
        String content = com.microsoft.clarity.t8.LocalizedTexts.lf(orderId, symbol);
        String reason = com.microsoft.clarity.na.ContractSharedData.b1().get(reasonCode);
        MarketOrderCanceledDialog.newInstance(content, TextUtils.isEmpty(reason) ? "--" : reason)
                .show(getChildFragmentManager(), "MarketOrderCanceledDialog");
        com.microsoft.clarity.l9.TradingEventTracker.x2().K0("b3551_c4383_popupShow", "aAPP.b3551.c4383.exposure.b3551_c4383_popupShow");
    }

    @Override
    public void O2(int side, int openType, int leverage) {
        ContractMarketSymbolDetailEntity entity = presenter.getSymbolDetail();
        if (entity == null) {
            return;
        }
        recordLeverage(entity, side, openType, leverage);
    }

    @Override
    public void P2() {
        tradeContainer.update("UPDATE_ENTRUST");
        sharedViewModel.postEvent(sharedViewModel.getEvents().listUpdated());
    }

    public final void showFeaturesDialog() {
        // Spaces in the display name become slashes, for example "ABC USDT" shows as "ABC/USDT";
        // with no symbol entity the menu shows "--".
        ContractMarketSymbolEntity entity = presenter.getSymbolEntity();
        String name = entity != null ? entity.getDisplayName().replace(" ", "/") : "--";
        FeaturesWithFavoritesTopDialog.showFeaturesDialog(getChildFragmentManager(), com.microsoft.clarity.t8.LocalizedTexts.Yj(),
                buildFeatureItems(), name, presenter.isFavorite());
    }

    public final ArrayList<FeaturesWithFavoritesTopDialog.FeatureItem> buildFeatureItems() {
        ArrayList<FeaturesWithFavoritesTopDialog.FeatureItem> list = new ArrayList<>();
        list.add(new FeaturesWithFavoritesTopDialog.FeatureItem(R.id.feature_transfer,
                com.microsoft.clarity.t8.LocalizedTexts.Hw(), R.drawable.ic_vector_feature_transfer_30dp));
        list.add(new FeaturesWithFavoritesTopDialog.FeatureItem(R.id.feature_settings,
                com.microsoft.clarity.t8.LocalizedTexts.I7(), R.drawable.ic_vector_feature_settings_30dp));
        list.add(new FeaturesWithFavoritesTopDialog.FeatureItem(R.id.feature_guide,
                com.microsoft.clarity.t8.LocalizedTexts.H9(), R.drawable.ic_vector_feature_guide_30dp));
        list.add(new FeaturesWithFavoritesTopDialog.FeatureItem(R.id.feature_detail,
                com.microsoft.clarity.t8.LocalizedTexts.Kc(), R.drawable.ic_vector_feature_info_30dp));
        list.add(new FeaturesWithFavoritesTopDialog.FeatureItem(R.id.feature_fee,
                com.microsoft.clarity.t8.LocalizedTexts.F5(), R.drawable.ic_vector_feature_fee_30dp,
                AppConfigUtil.getCommonConfig().isEnableZeroMakerFee() ? com.microsoft.clarity.t8.LocalizedTexts.Ui() : null));
        list.add(new FeaturesWithFavoritesTopDialog.FeatureItem(R.id.feature_tutorial,
                com.microsoft.clarity.t8.LocalizedTexts.We(), R.drawable.ic_vector_feature_contract_tutorial_30dp));
        // The reward item is added only when the reward centre is visible and the app config does
        // not hide rewards; N2 is false here, so that condition always passes.
        if (RewardCenterUtil.getRewardVisibility() == View.VISIBLE && !N2()
                && !com.microsoft.clarity.u8.AppConfigManager.q(getActivity()).p().isHideReward()) {
            list.add(new FeaturesWithFavoritesTopDialog.FeatureItem(R.id.feature_reward,
                    com.microsoft.clarity.t8.LocalizedTexts.Qs(), R.drawable.ic_reward_center_in_pop));
        }
        return list;
    }

    @Subscriber(tag = "logout_event_tag")
    public void logout(String s) {
        resetPage();
        com.microsoft.clarity.na.ContractSharedData.g2("1");
        com.microsoft.clarity.na.ContractSharedData.h2("0");
        com.microsoft.clarity.na.ContractSharedData.d2(2);
        Q0(false);
        e2(presenter.getSymbolDetail());
        V4();
        u2();
    }

    /** A login: the order lists work out their state again (no sign-up guide), as when they load. */
    @Subscriber(tag = "login_event_tag")
    public void login(String s) {
        p2(null);
    }

    @Override
    public void n4(String account, int type) {
        if (TextUtils.isEmpty(presenter.getSymbol())) {
            return;
        }
        ContractMarketSymbolEntity entity = presenter.getSymbolEntity();
        if (entity == null) {
            return;
        }
        // A transfer dialog already shown blocks another one.
        if (getChildFragmentManager().findFragmentByTag("ContractTransferBottomDialog") != null) {
            return;
        }
        if (!pageVisible) {
            return;
        }
        ContractTransferBottomDialog dialog = ContractTransferBottomDialog.newInstance(account, entity.getSettleCoin(), type);
        dialog.setCallback((code, message) -> onTransferResult(code, message));
        dialog.show(getChildFragmentManager(), "ContractTransferBottomDialog");
    }

    public final void openContractInfo(String tabType) {
        // Opens the contract info web page with the symbol and "swap" for reverse contracts or
        // "linear_swap" otherwise; a blank or unknown symbol opens nothing.
        String symbol = presenter.getSymbol();
        if (!TextHelper.J(symbol)) {
            ContractMarketSymbolEntity entity = com.microsoft.clarity.na.ContractSharedData.p0(symbol);
            if (entity == null) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("symbol", symbol);
            map.put("type", entity.isReverseContract() ? "swap" : "linear_swap");
            String title = com.microsoft.clarity.t8.LocalizedTexts.Kc();
            String url = WebLinkHelper.d(tabType);
            WebActivity.start(getActivity(), title, url, map);
        }
    }

    @Override
    public void t() {
        SmartRefreshLayout layout = refreshLayout;
        if (layout != null) {
            layout.finishRefresh();
        }
    }

    @Subscriber(tag = "CONTRACT_TRADE_VIEW_LAYOUT_CHANGED")
    public void tradeViewTypeChange(String s) {
        int tradeViewType = com.jess.arms.utils.DataHelper.i(getContext(), "SF_CONTRACT_TRADE_VIEW_TYPE", TradeLayoutStyle.a());
        tradeContainer.getData().setTradeViewType(tradeViewType);
        tradeContainer.update("UPDATE_TRADE_VIEW_SIDE");
    }

    @Override
    public void u2() {
        riskTipsIcon.setVisibility(View.GONE);
        BubblePopup popup = riskTipsPopup;
        if (popup != null && popup.n()) {
            riskTipsPopup.k();
        }
        Fragment dialog = riskTipsConfirmDialog;
        if (dialog != null && dialog.isVisible()) {
            riskTipsConfirmDialog.dismiss();
        }
    }

    @Override
    public void w2(String content, int gravity) {
        if (!pageVisible) {
            return;
        }
        new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Ls())
                .setCancelable2(Boolean.TRUE)
                .setContent(content)
                .setTextGravity(gravity)
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Js())
                .build()
                .show(getChildFragmentManager(), "showReverseFailedDialog");
    }

    /**
     * Builds a fresh form data item from the persisted layout style, the position mode, the
     * account state, the limit type and the current symbol, and replaces the form's data with it.
     */
    public final void initTradeContainer() {
        ContractTransListItem item = new ContractTransListItem(0);
        item.setTradeViewType(com.jess.arms.utils.DataHelper.i(getContext(), "SF_CONTRACT_TRADE_VIEW_TYPE", TradeLayoutStyle.a()));
        item.setTwoWayOpenOrClose(twoWayOpenOrClose);
        item.setOpenContractAccount(openContractAccount);
        item.setLimitEntrustType(limitEntrustType);
        item.setSymbol(presenter.getSymbol());
        tradeContainer.setData(item);
    }

    @Override
    public boolean N2() {
        return false;
    }

    public void setSourcePage(String source) {
        sourcePage = source;
    }

    @Override
    public void E4() {
        tradeContainer.update("UPDATE_RISK_LIMIT_MAX_VOL_INFO");
    }

    @Override
    public void Z1(boolean opened) {
        tradeContainer.getData().setOpenContractAccount(opened);
    }

    public void onFavoritesChanged() {
        presenter.refreshFavorites();
    }

    @Override
    public void a1() {
        presenter.refreshPositionViews();
    }

    @Override
    public View getRootView() {
        return getView();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void j() {
        miniKLine.refresh();
    }

    @Override
    public com.microsoft.clarity.zi.MaintenanceTipConfig k() {
        return new com.microsoft.clarity.zi.MaintenanceTipConfig().i(getResources().getDimensionPixelSize(R.dimen.dp_40));
    }

    @Override
    public void p4() {
        tradeContainer.update("HIDE_RISK_LIMIT_MAX_VOL_ADJUST_TIP");
    }

    @Override
    public int z1() {
        return twoWayOpenOrClose;
    }
}
