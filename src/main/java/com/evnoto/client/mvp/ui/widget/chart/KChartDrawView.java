/*
 * Hosts a landscape K-line chart with period tabs, indicator selectors, a drawing toolbar, a
 * drawing guide and edit tools for a single drawing. It sends each control's events to the chart's
 * drawing component and to stored settings. bindData must run before the view is used: it sets the
 * symbol and view type, builds the tabs, applies order-display settings and starts loading saved
 * drawings on an I/O thread. The drawing component reports its current drawings through a callback
 * that refills drawingBeans, and saveDrawings writes a copy of that list for the module and symbol
 * on an I/O thread. Preference and tracking calls branch on KChartDrawViewType: CONTRACT, SPOT,
 * and every other value is treated as global index.
 */
package com.evnoto.client.mvp.ui.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.ChartPoint;
import com.github.jalvitra.klinechart.entity.DrawType;
import com.github.jalvitra.klinechart.entity.DrawingBean;
import com.github.jalvitra.klinechart.entity.KChartConfig;
import com.github.jalvitra.klinechart.entity.KLineSelectorEntity;
import com.github.jalvitra.klinechart.entity.TimeQuantum;
import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.widget.SubChartSelectView;
import com.evnoto.client.mvvm.biz.kline.view.MainChartSelectView;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.github.jalvitra.klinechart.draw.CustomDrawChart;
import com.github.jalvitra.klinechart.adapter.KLineChartAdapter;
import com.github.jalvitra.klinechart.OrderDataHelper;
import com.microsoft.clarity.ma.KLinePreferences;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.o3.KLineDrawnLinesStore;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import com.microsoft.clarity.uh.GlobalIndexKLineSettings;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

public class KChartDrawView extends ConstraintLayout {

    private FrameLayout priceContainer;
    private TabLayout tabLayout;
    private KLineChartView chartView;

    private MainChartSelectView mainSelectView;
    private SubChartSelectView subSelectView;
    private ImageView openDrawingIcon;
    private LinearLayout indicatorLayout;
    private DrawToolbar drawToolbar;
    private DrawGuid drawGuid;
    private DrawPointTools pointTools;
    private String symbol;
    /**
     * Holds the period string of the selected tab; initTabs sets it first and each tab selection
     * replaces it.
     */
    private String interval;
    private FragmentManager fragmentManager;

    private KLineChartAdapter chartAdapter;
    /**
     * The pending load of saved drawings; getDrawData disposes it before a reload, and stop
     * disposes it.
     */
    private Disposable drawDataTask;
    /**
     * True only after appendDrawings has run for the current load; stop saves only when it is
     * true.
     */
    private boolean drawDataLoaded;
    private Disposable saveTask;
    private KChartDrawViewType viewType;
    /**
     * A Vector, whose methods are each synchronized; it holds the drawings last loaded from
     * storage or reported by the chart, and saveDrawings copies it before writing.
     */
    private final List<DrawingBean> drawingBeans = new Vector<>();
    /**
     * Period strings in tab order, filled in the same loop as the tabs, so a tab's position
     * indexes its interval here.
     */
    private final List<String> intervals = new ArrayList<>();
    private KChartDrawViewListener clickListener;

    public KChartDrawView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so every construction path goes through initView.
        this(context, attrs, 0);
    }

    public KChartDrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true the layout is inflated into this view and root is this view, so
        // the lookups below search the inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_kchart_draw_view, this, true);
        priceContainer = root.findViewById(R.id.price_container);
        tabLayout = root.findViewById(R.id.tab_layout);
        chartView = root.findViewById(R.id.kLineChartViewLandscape);
        mainSelectView = root.findViewById(R.id.main_view);
        subSelectView = root.findViewById(R.id.sec_view);
        openDrawingIcon = root.findViewById(R.id.iv_open_drawing);
        indicatorLayout = root.findViewById(R.id.indicator_selector_layout);
        drawToolbar = root.findViewById(R.id.draw_tool_bar);
        drawGuid = root.findViewById(R.id.draw_guid);
        pointTools = root.findViewById(R.id.draw_point_tools);
        // The guide stays hidden until a drawing tool is chosen or the chart asks for it.
        drawGuid.setVisibility(GONE);
        // Both calls run from the constructor, before bindData, so viewType, symbol and
        // fragmentManager are still null here; the listeners read them only when events fire
        // later.
        initListeners();
        initChartView();
    }

    private void initListeners() {
        // 设置主图
        mainSelectView.setCheckedNames(com.microsoft.clarity.if_.KLineIndicatorSettings.j().c());
        mainSelectView.setOnChangeListener(this::onChartSettingChanged);
        // 设置副图
        subSelectView.setOnChangeListener(this::onIndicatorChanged);

        // 开启画线
        openDrawingIcon.setOnClickListener(this::onOpenDrawClick);

        // 工具栏
        drawToolbar.setToolbarClickListener(new DrawToolbar.ToolbarCallback() {
            @Override
            public void onCleanRequested() {
                // Shown with fragmentManager, so setFragmentManager must have been called before
                // cleaning is requested; the positive button leads to confirmDelete.
                new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
                        .setTextGravity(Gravity.CENTER)
                        .setMessage(com.microsoft.clarity.t8.LocalizedTexts.W2())
                        .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                        .setPositiveListener(KChartDrawView.this::confirmDelete)
                        .build()
                        .show(fragmentManager, "showDeleteDrawLinesDialog");
            }

            @Override
            public void onVisibilityChanged(boolean showDraw) {
                // Hiding drawings also hides the edit tools and the guide; showing drawings leaves
                // both as they are.
                if (!showDraw) {
                    pointTools.setVisibility(GONE);
                    drawGuid.setVisibility(GONE);
                }
                // Stores the choice for the current view type first, then passes the same flag to
                // the drawing component twice, through n and y.
                syncShowDraw(showDraw);
                chartView.getCustomDrawChart().n(showDraw);
                chartView.getCustomDrawChart().y(showDraw);
            }

            @Override
            public void onExitRequested() {
                // Reverses openDrawMode: the indicator row comes back, the toolbar is hidden with
                // its icons reset, and B(false) replaces B(true) on the drawing component.
                indicatorLayout.setVisibility(VISIBLE);
                drawToolbar.setVisibility(GONE);
                drawToolbar.resetIcons();
                chartView.getCustomDrawChart().B(false);
                drawGuid.setVisibility(GONE);
                pointTools.setVisibility(GONE);
            }

            @Override
            public void onDrawTypeSelected(DrawType drawType) {
                // Picking a tool also forces drawings visible in three places: the toolbar, the
                // chart and the stored setting.
                chartView.getCustomDrawChart().x(drawType);
                drawGuid.setVisibility(VISIBLE);
                drawGuid.setDrawType(drawType);
                drawToolbar.setShowDraw(true);
                chartView.getCustomDrawChart().y(true);
                syncShowDraw(true);
                // Tracked only for CONTRACT and SPOT; the boolean tells the tracker which of the
                // two it is.
                if (viewType == KChartDrawViewType.CONTRACT || viewType == KChartDrawViewType.SPOT) {
                    com.microsoft.clarity.n9.ContractTradeTracker.R(drawType, viewType == KChartDrawViewType.CONTRACT);
                }
            }

            @Override
            public void onContinuousChanged(boolean isContinuousDraw) {
                // The toast text depends on whether continuous drawing was just turned on or off.
                com.microsoft.clarity.rm.AppToast.o(isContinuousDraw ? com.microsoft.clarity.t8.LocalizedTexts.t3() : com.microsoft.clarity.t8.LocalizedTexts.V2());
                pointTools.setContinuousDraw(isContinuousDraw);
                chartView.getCustomDrawChart().s(isContinuousDraw);
            }

            @Override
            public void onShareRequested() {
                if (clickListener != null) {
                    clickListener.onDrawClose();
                }
            }
        });

        // 线型编辑工具
        pointTools.setPointToolsClickListener(new DrawPointTools.PointToolsListener() {
            @Override
            public void onDelete() {
                chartView.getCustomDrawChart().f();
                pointTools.setVisibility(GONE);
            }

            @Override
            public void onLineStyleChanged(ChartPoint.LineStyle selectedLineStyle) {
                // The style, color, width and lock callbacks each pass their value straight to the
                // drawing component.
                chartView.getCustomDrawChart().w(selectedLineStyle);
            }

            @Override
            public void onColorChanged(String color) {
                chartView.getCustomDrawChart().u(color);
            }

            @Override
            public void onLineWidthChanged(float width) {
                chartView.getCustomDrawChart().v(width);
            }

            @Override
            public void onLockChanged(boolean isMagnetic) {
                chartView.getCustomDrawChart().t(isMagnetic);
            }
        });

        // 画线管理器回调
        chartView.getCustomDrawChart().A(new CustomDrawChart.a() {
            @Override
            public void a(int id) {
                drawGuid.setProgress(id);
            }

            @Override
            public void b() {
                com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.qj());
            }

            @Override
            public void c(List<DrawingBean> beans) {
                // Replaces the whole list with what the chart reports, so drawingBeans follows the
                // chart's drawings and saveDrawings writes that set.
                timber.log.Timber.tag("KChartDrawView").d("beans size:" + beans.size());
                drawingBeans.clear();
                drawingBeans.addAll(beans);
            }

            @Override
            public void d(boolean show, DrawingBean bean) {
                // The edit tools are shown only together with a bean to edit; hiding them leaves
                // the last bean in place.
                pointTools.setVisibility(show ? VISIBLE : GONE);
                if (show) {
                    pointTools.setDrawingBean(bean);
                }
            }

            @Override
            public void e() {
                com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.r3());
            }

            @Override
            public void f() {
                drawGuid.setVisibility(VISIBLE);
                pointTools.setVisibility(VISIBLE);
            }

            @Override
            public void g(boolean open, DrawType drawType, boolean isClick) {
                // Opening switches the guide to the given type; closing hides the guide and resets
                // the toolbar icons.
                if (open) {
                    drawGuid.setDrawType(drawType);
                } else {
                    drawGuid.setVisibility(GONE);
                    drawToolbar.resetIcons();
                }

                // Tracking runs only when isClick is false.
                if (!isClick) {
                    com.microsoft.clarity.n9.ContractTradeTracker.S(symbol, drawType, getTrackKLineTradeType(), open);
                }
            }
        });

        chartView.setSelectorListener(new KLineChartView.a() {
            @Override
            public void a() {
                if (clickListener != null) {
                    clickListener.onDrawSelectorShow();
                }
            }

            @Override
            public void b() {
            }

            @Override
            public void c(boolean isShow) {
                // Contract and spot use different trackers; for global index nothing is tracked.
                if (viewType == KChartDrawViewType.CONTRACT || viewType == KChartDrawViewType.SPOT) {
                    if (viewType == KChartDrawViewType.CONTRACT) {
                        com.microsoft.clarity.n9.ContractTradeTracker.Q(isShow);
                    } else {
                        com.microsoft.clarity.n9.SpotTradeTracker.f(isShow);
                    }
                }
            }

            @Override
            public void d(KLineSelectorEntity entity) {

            }
        });
    }

    /**
     * The list is cleared before saving, so the stored drawings for this symbol become an empty
     * list without waiting for a chart callback.
     */
    private void confirmDelete(SimpleConfirmDialog dialog) {
        dialog.dismiss();
        chartView.getCustomDrawChart().e();
        pointTools.setVisibility(GONE);
        drawGuid.setVisibility(GONE);
        drawingBeans.clear();
        saveDrawings();
    }

    private void initChartView() {
        chartAdapter = new KLineChartAdapter();
        chartView.setAdapter(chartAdapter);
        // The selector style is read from preferences with "POPUP" as the default; a stored
        // "TOP_POPUP" is mapped to "POPUP", and any other value is passed on as it is.
        String viewStyle = com.jess.arms.utils.DataHelper.q(getContext(), "SF_KCHART_SELECTOR_STYLE", "POPUP");
        if ("TOP_POPUP".equals(viewStyle)) {
            viewStyle = "POPUP";
        }

        chartView.setKChartSelectorStyle(viewStyle);
        // The chart asks for older candles with a timestamp, which goes to the listener as
        // onLoadMore.
        chartView.setLoadMoreListener(this::loadMore);
    }

    /**
     * Tabs and intervals are appended, not replaced, so each call adds a further set of tabs.
     */
    private void initTabs() {
        TimeQuantum[] quantums;
        boolean hideSec = false;
        boolean isContract = viewType == KChartDrawViewType.CONTRACT;
        if (viewType == KChartDrawViewType.CONTRACT || viewType == KChartDrawViewType.SPOT) {
            // CONTRACT and SPOT take the periods, the saved interval and the hideSec flag from
            // KLinePeriodSettings for the symbol; global index uses its own settings.
            hideSec = KLinePeriodSettings.w(isContract, symbol);
            quantums = TimeQuantum.values();
            interval = KLinePeriodSettings.q(isContract, symbol);
        } else {
            quantums = GlobalIndexKLineSettings.i();
            interval = GlobalIndexKLineSettings.g();
        }

        for (TimeQuantum quantum: quantums) {
            // SECOND1 gets a tab only when hideSec is true. With hideSec false, SECOND1 is
            // skipped, so the first tab goes to the next period and index 0 of intervals holds
            // that period.
            if (!hideSec && TimeQuantum.SECOND1.getInterval().equals(quantum.getInterval())) {
                continue;
            }

            String value = KLinePeriodSettings.f(quantum.getInterval());
            tabLayout.addTab(tabLayout.newTab().setText(value));
            intervals.add(quantum.getInterval());
        }

        // If the saved interval has no tab, indexOf gives -1, getTabAt returns null and no tab is
        // selected here.
        int selectIndex = intervals.indexOf(interval);
        TabLayout.Tab tab = tabLayout.getTabAt(selectIndex);
        if (tab != null) {
            tab.select();
        }

        // The listener is added after the first selection, so neither the automatic selection of
        // the first tab nor tab.select() above triggers it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Calls h() on the drawing component and resets the toolbar icons before the new
                // interval takes effect.
                chartView.getCustomDrawChart().h();
                drawToolbar.resetIcons();
                KChartDrawView.this.interval = intervals.get(tab.getPosition());
                if (viewType == KChartDrawViewType.SPOT || viewType == KChartDrawViewType.CONTRACT) {
                    // SPOT and CONTRACT store the period through KLinePeriodSettings, and global
                    // index stores it in its own settings.
                    KLinePeriodSettings.y(KChartDrawView.this.interval);
                } else {
                    GlobalIndexKLineSettings.o(KChartDrawView.this.interval);
                }
                if (clickListener != null) {
                    clickListener.onIntervalSelected(KChartDrawView.this.interval);
                }

                // Edit tools and guide are hidden after the listener has been told, then a page
                // view is tracked with the new interval.
                pointTools.setVisibility(GONE);
                drawGuid.setVisibility(GONE);
                trackPageView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void loadMore(long timeStamp) {
        if (clickListener != null) {
            clickListener.onLoadMore(timeStamp);
        }
    }

    /**
     * Returns "contract" or "global_index" directly; for SPOT it returns "spot" only when
     * SpotMarketDataCenter knows the symbol and "" otherwise, so an unknown spot pair is tracked
     * with an empty type.
     */
    private String getTrackKLineTradeType() {
        String type;
        if (viewType == KChartDrawViewType.CONTRACT) {
            type = "contract";
        } else if (viewType == KChartDrawViewType.SPOT) {
            if (SpotMarketDataCenter.N().U(symbol) == null) {
                return "";
            }
            type = "spot";
        } else {
            type = "global_index";
        }

        return type;
    }

    private void trackPageView() {
        com.microsoft.clarity.n9.ContractTradeTracker.N(getTrackKLineTradeType(), symbol, interval, getSensorsPageName());
    }

    private void onOpenDrawClick(View v) {
        openDrawMode();
    }

    /**
     * Hides the indicator row and shows the toolbar with its visibility icon refreshed;
     * onExitRequested undoes each step.
     */
    private void openDrawMode() {
        indicatorLayout.setVisibility(GONE);
        drawToolbar.setVisibility(VISIBLE);
        drawToolbar.refreshVisibilityIcon();
        chartView.getCustomDrawChart().B(true);
    }

    private void onChartSettingChanged(String key, boolean value) {
        // Stores the changed main-chart flag first, then passes the full checked set to the chart,
        // so the chart receives every selected name and not only the changed one.
        com.microsoft.clarity.if_.KLineIndicatorSettings.j().v(key, value);
        chartView.B(com.microsoft.clarity.if_.KLineIndicatorSettings.j().c());
        trackKLineTradeModeShowHide(key, value);
    }

    private void onIndicatorChanged(String key, boolean value) {
        // Sub-chart changes store nothing here; ContractDisplayHelper.a receives the chart, and
        // the change is then tracked.
        com.microsoft.clarity.na.ContractDisplayHelper.a(chartView);
        trackKLineTradeModeShowHide(key, value);
    }

    private void trackKLineTradeModeShowHide(String key, boolean value) {
        com.microsoft.clarity.l9.TradingEventTracker.x2().k2(getTrackKLineTradeType(), key, getSensorsPageName(), value);
    }

    private String getSensorsPageName() {
        String pageName;
        // The page name passed to tracking depends on the view type, with global index as the
        // fallback.
        if (viewType == KChartDrawViewType.CONTRACT) {
            pageName = "合约横屏K线";
        } else if (viewType == KChartDrawViewType.SPOT) {
            pageName = "横屏K线";
        } else {
            pageName = "全球指数横屏K线";
        }

        return pageName;
    }

    /**
     * Gives the storage key part used with the symbol when drawings are loaded and saved; unlike
     * the tracking type it never depends on whether SpotMarketDataCenter knows the symbol.
     */
    private String getModuleName() {
        String module;
        if (viewType == KChartDrawViewType.CONTRACT) {
            module = "contract";
        } else if (viewType == KChartDrawViewType.SPOT) {
            module = "spot";
        } else {
            module = "global_index";
        }

        return module;
    }

    private void syncShowDraw(boolean show) {
        // CONTRACT and SPOT share KLinePreferences.x, told apart by the first argument; global
        // index uses its own setting.
        if (viewType == KChartDrawViewType.CONTRACT) {
            KLinePreferences.x(true, show);
        } else if (viewType == KChartDrawViewType.SPOT) {
            KLinePreferences.x(false, show);
        } else {
            GlobalIndexKLineSettings.m(show);
        }
    }

    /**
     * 添加价格显示
     */
    public void addPriceView(View priceView) {
        // Index 0 places the view before any existing children, and a FrameLayout draws those
        // later children over it.
        priceContainer.addView(priceView, 0);
    }

    /**
     * 刷新K线图
     */
    public void refreshChart() {
        chartView.invalidate();
    }

    /**
     * 设置K线图数据
     */
    public void setChartData(List<com.github.jalvitra.klinechart.entity.KLineEntity> list) {
        chartAdapter.k(list);
    }

    public void attachChartData() {
        // ContractDisplayHelper.t is given both the adapter and the chart.
        com.microsoft.clarity.na.ContractDisplayHelper.t(chartAdapter, chartView);
    }

    /** The candles arrived (true): the chart leaves its loading state; false shows it again. */
    public void setDataReady(boolean ready) {
        if (ready) {
            // L1 and I1 are called on the chart for ready and not ready.
            chartView.L1();
        } else {
            chartView.I1();
        }
    }

    /** Loading the candles failed: the chart leaves its loading state. */
    public void onLoadError() {
        chartView.L1();
    }

    /**
     * The screen stopped: the drawings are stored (those it loaded and the user's changes), or, while
     * they are still loading, the load is dropped and the stored ones stay as they are.
     */
    public void stop() {
        // Disposing the load keeps appendDrawings from running later. A save happens only if the
        // load had finished and bindData had set a symbol, so stopping during a load leaves the
        // stored drawings unchanged.
        boolean loaded = drawDataLoaded;
        if (drawDataTask != null) {
            drawDataTask.dispose();
            drawDataTask = null;
        }
        if (loaded && symbol != null) {
            saveDrawings();
        }
    }

    /** The screen is done with the chart: running tasks end and the chart lets go of its data. */
    public void release() {
        // stop runs first, so drawings are saved before the chart releases its data.
        stop();
        chartView.release();
    }

    public void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    public void setChartActive(boolean show) {
        // Calls M1 on the chart for true and O1 for false.
        if (show) {
            chartView.M1();
        } else {
            chartView.O1();
        }
    }

    /**
     * 设置K线图配置
     */
    public void setKChartConfig(KChartConfig config) {
        chartView.setKChatConfig(config);
        // Calls the same M1 as setChartActive(true) once the config is applied.
        chartView.M1();
    }

    /**
     * 是否开启画线模式
     */
    public void setOpenDraw(boolean showDraw) {
        // False does nothing here; draw mode is left only through the toolbar's exit request.
        if (showDraw) {
            openDrawMode();
        }
    }

    /**
     * 画线监听器
     */
    public void setKChartDrawOnClickListener(KChartDrawViewListener listener) {
        this.clickListener = listener;
    }

    /**
     * 加载画线数据
     */
    private void getDrawData() {
        // Clearing the list and the flag first means a stop during this load saves nothing.
        // Disposing the previous load keeps its result from landing after this one, for example
        // when bindData runs twice in quick succession.
        drawingBeans.clear();
        drawDataLoaded = false;
        if (drawDataTask != null) {
            drawDataTask.dispose();
        }

        drawDataTask = Observable.fromCallable(new Callable<List<DrawingBean>>() {
                    @Override
                    public List<DrawingBean> call() throws Exception {
                        // Runs on an I/O thread, reading the drawings stored under the module name
                        // and the symbol.
                        return KLineDrawnLinesStore.b(UserUtils.getAppContext(), getModuleName(), symbol);
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::appendDrawings);
    }

    /**
     * 画线数据加载完毕，标记到K线图表上
     */
    private void appendDrawings(List<DrawingBean> beans) throws Exception {
        // Runs on the main thread after the load. The list was cleared when the load started, so
        // this fills it with the stored drawings before the chart's z receives them.
        drawingBeans.addAll(beans);
        drawDataLoaded = true;
        chartView.getCustomDrawChart().z(beans);
    }

    /**
     * 保存画线数据
     */
    public void saveDrawings() {
        // Disposing the earlier save drops its subscription, so only the latest save logs
        // completion.
        if (saveTask != null) {
            saveTask.dispose();
        }

        final List<DrawingBean> snapshot = new ArrayList<>(drawingBeans);
        saveTask = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
                        // A copy taken on the calling thread is written on the background thread,
                        // so later changes to the list do not affect it.
                        KLineDrawnLinesStore.g(UserUtils.getAppContext(), getModuleName(), symbol, snapshot);
                        // The empty string is emitted only so the success log runs on the main
                        // thread.
                        emitter.onNext("");
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> timber.log.Timber.tag("KChartDrawView").d("saveDrawingBeans successful"));
    }

    /**
     * 走势数据更新
     */
    public void updateDrawings(boolean showDraw, List<com.github.jalvitra.klinechart.entity.KLineEntity> beans) {
        // Sets the candles first, then calls M1 or O1 through setChartActive according to
        // showDraw.
        setChartData(beans);
        setChartActive(showDraw);
    }

    /**
     * 更新订单配置
     */
    private void applyOrderSettings(OrderDataHelper helper) {
        // For CONTRACT the order helper comes from ContractSharedData and each order flag is read
        // with its own default: open, position, history, liquidation, estimated liquidation and
        // plan orders default to true, stop-limit orders to false. For SPOT only open and history
        // orders are set, both defaulting to false. The countdown timer defaults to false for
        // both, and global index sets only the drawing flag.
        boolean isDrawEnable = false;
        if (viewType == KChartDrawViewType.CONTRACT) {
            chartView.setOrderDataHelper(com.microsoft.clarity.na.ContractSharedData.J0());
            chartView.setShowOpenOrder(com.jess.arms.utils.DataHelper.d(UserUtils.getAppContext(), "SF_K_LINE_OPEN_ORDER", true));
            chartView.setShowPositionOrder(com.jess.arms.utils.DataHelper.d(UserUtils.getAppContext(), "SF_K_LINE_POSITION_ORDER", true));
            chartView.setShowHistoryOrder(com.jess.arms.utils.DataHelper.d(UserUtils.getAppContext(), "SF_K_LINE_HISTORY_ORDER", true));
            chartView.setShowLiquidationOrder(j.c().getBoolean("SF_K_LINE_LIQUIDATION_ORDER", true));
            chartView.setShowEstLiq(j.c().getBoolean("SF_K_LINE_EST_LIQUIDATION", true));
            chartView.setShowStopLimitOrder(com.jess.arms.utils.DataHelper.d(UserUtils.getAppContext(), "SF_K_LINE_STOP_LIMIT_ORDER", false));
            chartView.setShowPlanOrder(com.jess.arms.utils.DataHelper.d(UserUtils.getAppContext(), "SF_K_LINE_PLAN_ORDER", true));
            isDrawEnable = KLinePreferences.u();
            chartView.setShowCountdownTimer(j.c().getBoolean("SF_K_LINE_COUNTDOWN_TIMER", false));
        } else if (viewType == KChartDrawViewType.SPOT) {
            // For SPOT the caller's helper, which bindData allows to be null, is passed to the
            // chart as it is.
            chartView.setOrderDataHelper(helper);
            chartView.setShowOpenOrder(com.jess.arms.utils.DataHelper.d(UserUtils.getAppContext(), "SF_K_LINE_SPOT_OPEN_ORDER", false));
            chartView.setShowHistoryOrder(com.jess.arms.utils.DataHelper.d(UserUtils.getAppContext(), "SF_K_LINE_SPOT_HISTORY_ORDER", false));
            isDrawEnable = KLinePreferences.v();
            chartView.setShowCountdownTimer(j.c().getBoolean("SF_K_LINE_COUNTDOWN_TIMER", false));
        } else {
            isDrawEnable = GlobalIndexKLineSettings.k();
        }

        // The toolbar's show-drawings state starts from the stored setting for the current view
        // type.
        drawToolbar.setShowDraw(isDrawEnable);
    }

    public void bindData(String pairName, KChartDrawViewType type, @Nullable OrderDataHelper helper) {
        // symbol and viewType must be set first, because initTabs, applyOrderSettings and
        // getDrawData all read them; the drawing load starts last.
        this.symbol = pairName;
        this.viewType = type;
        initTabs();
        applyOrderSettings(helper);
        getDrawData();
    }

    /**
     * Branches test only CONTRACT and SPOT, so GLOBAL_INDEX falls through to the else branch in
     * each of them.
     */
    public enum KChartDrawViewType {
        SPOT,
        CONTRACT,
        GLOBAL_INDEX
    }

    /**
     * Every call site checks clickListener for null, so without a listener these events are
     * dropped.
     */
    public interface KChartDrawViewListener {

        /**
         * K 线图选择器回调
         */
        void onDrawSelectorShow();

        /**
         * 时间周期点击事件
         */
        void onIntervalSelected(String timeInterval);

        /**
         * 加载更多数据
         */
        void onLoadMore(long earliestTimeStamp);

        /**
         * 画线工具栏回调
         */
        void onDrawClose();
    }
}
