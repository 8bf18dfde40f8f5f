/*
 * Drives the home tab. It loads the asset overview, the 24-hour asset trend, today's PnL and the
 * recommended spot symbols, and posts each result to HomeRepository; it also handles notices,
 * agent dialog statuses, order counts, the rank pager and the camera permission. attach is the
 * refresh entry: it stores the RefreshRequestTracker, then starts the four data loads with
 * showLoading true. For each of those requests, withLoadingFinish hands the request's tag to the
 * tracker when the request ends. Notices are fetched once, then fetched again as many times as the
 * response's wait amount asks, and all results are gathered into one list for the view.
 */
package com.evnoto.client.mvp.presenter.maintab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseApplication;
import com.evnoto.appconfig.data.HomeRankOrderInfo;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.contract.GreenhornActivityNotices;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity;
import com.evnoto.client.mvp.model.entity.home.AssetTrendDto;
import com.evnoto.client.mvp.model.entity.home.HomeSpotItemDto;
import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto;
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto;
import com.evnoto.client.mvp.model.entity.home.UserAgentDialogDto;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.client.mvp.ui.fragment.home.HomeViewModel;
import com.evnoto.client.mvvm.repo.HomeRepository;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.BaseJsonEnvelopeCallback;
import com.microsoft.clarity.ed.HomePageModelContract;
import com.microsoft.clarity.ed.HomePageViewContract;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.RefreshRequestTracker;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.q5;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.jess.arms.utils.PermissionUtil;
import com.microsoft.clarity.pe.HomeRankPagerAdapter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

public class HomePagePresenter extends BasePresenter<HomePageModelContract, HomePageViewContract> implements HomeViewModel.RefreshPresenter{
    public com.jess.arms.integration.AppManager homeService;
    public RxErrorHandler errorHandler;
    /**
     * Created by initRankOrderTab and read by selectRankTab; null until initRankOrderTab runs.
     */
    public HomeRankPagerAdapter rankPagerAdapter;
    public Application application;
    public com.jess.arms.http.imageloader.ImageLoader appData;
    public com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;

    public HomePagePresenter(HomePageModelContract model, HomePageViewContract rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader appData, com.jess.arms.integration.AppManager service) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appData = appData;
        this.homeService = service;
        // Built from view.getActivity() here, so the view must already return an activity when the
        // presenter is created; requestCameraPermission uses it.
        permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(view.getActivity());
    }

    public void onHomeLoaded() {
    }

    public void loadOrderCount() {
        model.getOrderCount(q5.a(getClass(), "")).compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName())).subscribe(new com.microsoft.clarity.f9.AssetRequestObserver<>(view, new BaseJsonCallback<OrderCountEntity>() {
            @SuppressLint("CheckResult")
            @Override
            public void onNext(final OrderCountEntity orderCountEntity) {
                // A null count returns without posting the update event.
                if (orderCountEntity == null) return;
                ((BaseApplication) application).getAppComponent().l().put("SPOT_ORDER_ENTITY", orderCountEntity);
                ((BaseApplication) application).getAppComponent().l().put("ORDER_NEW_MESSAGE_SPOT_TAG", orderCountEntity.getTotleCount());
                // Posted only after both values are put, so receivers reading SPOT_ORDER_ENTITY or
                // ORDER_NEW_MESSAGE_SPOT_TAG see the new count.
                EventBus.getDefault().post("", "com.evnoto.client.mvp.ui.fragment.account.OrderChildFragment_ORDER_UPDATE_TAG");
            }

            @Override
            public void a(int errorCode, String errorMsg) {
                // The same event is posted on failure, so listeners on the order update tag react
                // to errors too.
                EventBus.getDefault().post("", "com.evnoto.client.mvp.ui.fragment.account.OrderChildFragment_ORDER_UPDATE_TAG");
            }
        }));
    }

    /**
     * 加载消息
     */
    public void loadNotices() {
        // No request is made for a logged-out user.
        if (!UserUtils.isLoggedIn()) return;
        model.fetchNotices()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ScreenStreamHelper.B(view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultObserver(view, new BaseJsonEnvelopeCallback<GreenhornActivityNotices>() {
                    @Override
                    public void b(@Nullable GreenhornActivityNotices data, @NonNull BaseJson<GreenhornActivityNotices> json) {
                        // Only the envelope is passed on, because handleNotices reads both the
                        // data and the wait amount from it.
                        handleNotices(json);
                    }

                    @Override
                    public void a(int errorCode, String errorMsg) {

                    }
                }));
    }

    public static GreenhornActivityNotices extractNotices(BaseJson<GreenhornActivityNotices> text) throws Exception {
        // Returns the data only when the code equals CODE_MAIN_OK and data is present, otherwise
        // null. Inside an RxJava 2 map, a null result becomes an error.
        return (text.getCode() == BaseJson.CODE_MAIN_OK && text.getData() != null) ? text.getData() : null;
    }

    public static ObservableSource<GreenhornActivityNotices> fetchNoticesWithFallback(Observable<BaseJson<GreenhornActivityNotices>> f) throws Exception {
        // Any error, from the request or from a null mapping, becomes an empty stream. One bad
        // response therefore drops only its own entry and never fails the combined list.
        return f.map(t -> extractNotices(t)).onErrorResumeNext(throwable -> {
            return Observable.empty();
        });
    }

    public static boolean hasNotices(GreenhornActivityNotices notices) throws Exception {
        return notices != null;
    }

    public final void handleNotices(@Nullable BaseJson<GreenhornActivityNotices> text) {
        // Stops when there is no envelope or no data, so no extra fetches are made.
        if (text == null) return;

        GreenhornActivityNotices notices = text.getData();
        if (notices == null) return;

        List<Observable<BaseJson<GreenhornActivityNotices>>> iterable = new ArrayList<>();
        iterable.add(Observable.just(text));
        // A null wait amount counts as 0. For example, a wait amount of 2 builds three sources:
        // the response already received plus two new fetchNotices calls. The view then gets up to
        // three entries. The received response is checked against CODE_MAIN_OK again, so its data
        // is dropped if the code differs.
        int count = notices.getWaitAmount() == null ? 0 : notices.getWaitAmount();
        for (int i = 0; i < count; i++) {
            iterable.add(model.fetchNotices());
        }

        // flatMap subscribes to all sources together, so the list follows emission order, which
        // can differ from build order. toList emits once after every source ends, and
        // showActivityTasks receives that single list, which may be empty.
        Observable.fromIterable(iterable).flatMap(f -> fetchNoticesWithFallback(f))
                .filter(notice -> hasNotices(notice)).toList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ScreenStreamHelper.B(view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showActivityTasks);
    }

    /**
     * Mapping and storing run on an io thread, not the main thread. Errors, including those thrown
     * by toSpotList, are only printed.
     */
    public void loadRecommendSpots(boolean showLoading) {
        Observable<BaseJson<HomeSpotRecommendListDto>> api = model.getHomeRecommendSpotList("recommend", true);
        withLoadingFinish(api, showLoading, "refresh_api_key_station_letter_latest")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ScreenStreamHelper.w(view, LoadingType.LOADING_NULL.getTypeName()))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(text -> toSpotList(text))
                .subscribe(list -> saveRecommendList(list), throwable -> throwable.printStackTrace());
    }

    public static List<HomeSymbolsListItemVo> toSpotList(BaseJson<HomeSpotRecommendListDto> text) throws Exception {
        // Throws only when both checks fail: a response with isSuccess false but code CODE_MAIN_OK
        // still goes on. Missing data also throws, so the loop below always has an envelope
        // payload.
        if (!text.isSuccess() && text.getCode() != BaseJson.CODE_MAIN_OK)
            throw new Exception(text.getMsg());
        if (text.getData() == null) throw new Exception("AppNoviceEvent empty data");

        List<HomeSpotItemDto> dtoList = text.getData().getRecommend();
        List<HomeSymbolsListItemVo> list = new ArrayList<>();
        // Each DTO becomes one view item, in the same order.
        for (HomeSpotItemDto dto : dtoList) {
            list.add(new HomeSymbolsListItemVo(dto));
        }

        return list;
    }

    public static void saveRecommendList(List<HomeSymbolsListItemVo> data) throws Exception {
        // Nothing is stored when ListEmptyChecks.a holds for the list; otherwise the same list
        // goes to SpotMarketDataCenter and to the repository's recommend symbols.
        if (ListEmptyChecks.a(data)) return;
        SpotMarketDataCenter.N().q(data);
        HomeRepository.getInstance().getRecommendSymbols().postValue(data);
    }

    public void initRankOrderTab() {
        // Built only once; later calls keep the first adapter even if the config changes. The view
        // is cast to Fragment, so this presenter needs a Fragment view.
        if (rankPagerAdapter == null) {
            List<HomeRankOrderInfo> list = AppConfigUtil.getCommonConfig().getHomeRankOrderConfig();
            rankPagerAdapter = new HomeRankPagerAdapter(list, (Fragment) view);
            view.setupPager(rankPagerAdapter);
        }
    }

    public void loadUserAgentDialogs() {
        if (!UserUtils.isLoggedIn()) return;
        // Each status query stamps the same key it asked with onto the returned data, so entries
        // in the combined list can be told apart by key as well as by position.
        Observable<BaseJson<UserAgentDialogDto>> superAgent = model.getUserAgentDialogStatus("seen_super_agent_pop_up")
                .map(s -> markSuperAgentPopupSeen(s));
        Observable<BaseJson<UserAgentDialogDto>> rebate = model.getUserAgentDialogStatus("seen_rebate_pop_up_today")
                .map(s -> markRebatePopupSeen(s));
        Observable<BaseJson<UserAgentDialogDto>> monthly = model.getUserAgentDialogStatus("seen_monthly_data_pop_up")
                .map(s -> markMonthlyDataPopupSeen(s));

        // zip emits once, after all three respond, in the order super agent, rebate, monthly. If
        // any one fails, nothing reaches the view and only the error is printed.
        Observable.zip(superAgent, rebate, monthly, (d1, d2, d3) -> combineDialogStatus(d1, d2, d3))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(ScreenStreamHelper.w(view, LoadingType.LOADING_NULL.getTypeName()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onUserAgentDialogs, throwable -> throwable.printStackTrace());
    }

    public static BaseJson<UserAgentDialogDto> markSuperAgentPopupSeen(BaseJson<UserAgentDialogDto> text) throws Exception {
        // A null envelope or null data passes through unchanged, so the combined list may hold
        // entries with no key set.
        if (text != null && text.getData() != null) {
            text.getData().setKey("seen_super_agent_pop_up");
        }
        return text;
    }

    public static BaseJson<UserAgentDialogDto> markRebatePopupSeen(BaseJson<UserAgentDialogDto> text) throws Exception {
        if (text != null && text.getData() != null) {
            text.getData().setKey("seen_rebate_pop_up_today");
        }
        return text;
    }

    public static BaseJson<UserAgentDialogDto> markMonthlyDataPopupSeen(BaseJson<UserAgentDialogDto> text) throws Exception {
        if (text != null && text.getData() != null) {
            text.getData().setKey("seen_monthly_data_pop_up");
        }
        return text;
    }

    public static List<BaseJson<UserAgentDialogDto>> combineDialogStatus(BaseJson<UserAgentDialogDto> s, BaseJson<UserAgentDialogDto> r, BaseJson<UserAgentDialogDto> m) throws Exception {
        // Arrays.asList returns a fixed-size list, so entries cannot be added to it or removed
        // from it.
        return Arrays.asList(s, r, m);
    }

    public void selectRankTab(int page) {
        try {
            // Sets the user-visible hint to true only for index page and false for every other
            // tab. It then casts what rankPagerAdapter.a(page) returns to BaseFragment and calls
            // l0(null). A null adapter, before initRankOrderTab has run, or a value of another
            // type ends in the catch, which only prints.
            for (int i = 0; i < rankPagerAdapter.getItemCount(); i++) {
                Fragment fragment = rankPagerAdapter.a(i);
                if (fragment != null) {
                    fragment.setUserVisibleHint(page == i);
                }
            }

            ((BaseFragment) rankPagerAdapter.a(page)).l0(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attach(@NonNull RefreshRequestTracker context) {
        // Stored before the loads start, because each request's doFinally reads homeViewHolder
        // when the request ends.
        homeViewHolder = context;
        context.f();

        loadAssetOverview(true);
        loadAssetTrend(true);
        loadTotalPnl(true);
        loadRecommendSpots(true);
    }

    /**
     * 我的资产
     */
    public final void loadAssetOverview(boolean showLoading) {
        withLoadingFinish(model.getAssetOverview(), showLoading, "refresh_api_key_asset_overview")
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.AssetRequestObserver<>(view, new BaseJsonCallback<List<OverviewInfoEntity>>() {
                    @Override
                    public void onNext(List<OverviewInfoEntity> overviewInfoEntities) {
                        // Posted only when ListEmptyChecks.a does not hold for the list; otherwise
                        // the repository keeps its previous value.
                        if (!ListEmptyChecks.a(overviewInfoEntities)) {
                            HomeRepository.getInstance().getOverviewInfo().postValue(overviewInfoEntities);
                        }
                    }

                    @Override
                    public void a(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 资产走势图
     */
    public final void loadAssetTrend(boolean showLoading) {
        // Asks for the BEFORE_24H snapshot. A null list is not posted, but an empty list is.
        withLoadingFinish(model.getAssetSnapshotByHours("BEFORE_24H"), showLoading, "refresh_api_asset_trend")
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.AssetRequestObserver<>(view, new BaseJsonCallback<List<AssetTrendDto>>() {
                    @Override
                    public void a(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onNext(List<AssetTrendDto> assetTrendDtos) {
                        if (assetTrendDtos != null) {
                            HomeRepository.getInstance().getAssetTrend().postValue(assetTrendDtos);
                        }
                    }
                }));
    }

    /**
     * 今日盈亏
     */
    public final void loadTotalPnl(boolean showLoading) {
        withLoadingFinish(model.getTodayTotalPNL(), showLoading, "refresh_api_total_pnl")
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new com.microsoft.clarity.f9.AssetRequestObserver<>(view, new BaseJsonCallback<TotalPnlDto>() {
                    @Override
                    public void a(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onNext(TotalPnlDto totalPnlDto) {
                        // A null PnL keeps the repository's previous value.
                        if (totalPnlDto != null) {
                            HomeRepository.getInstance().getTotalPnl().postValue(totalPnlDto);
                        }
                    }
                }));
    }

    @NonNull
    @Override
    public List<String> getSymbols() {
        // Returns a new list of the three asset request tags on each call; the tag used by
        // loadRecommendSpots is not among them.
        ArrayList<String> subList = new ArrayList<>();
        subList.add("refresh_api_key_asset_overview");
        subList.add("refresh_api_asset_trend");
        subList.add("refresh_api_total_pnl");
        return subList;
    }

    @Override
    public void onDestroy() {
        // permissionHelper and rankPagerAdapter are not cleared here.
        super.onDestroy();
        this.errorHandler = null;
        this.homeService = null;
        this.appData = null;
        this.application = null;
    }

    /**
     * Set by attach; while it is null, hideLoadingFor does nothing.
     */
    public RefreshRequestTracker homeViewHolder;

    private void hideLoadingFor(String tag) throws Exception {
        if (homeViewHolder != null) {
            homeViewHolder.d(tag);
        }
    }

    public final <T> Observable<T> withLoadingFinish(Observable<T> observable, boolean showLoading, @NonNull String tagName) {
        if (showLoading) {
            // doFinally runs once on completion, error or disposal, so the tag reaches the tracker
            // however the request ends. With showLoading false the observable is returned
            // unchanged and the tracker never receives this tag.
            return observable.doFinally(() -> hideLoadingFor(tagName));
        } else {
            return observable;
        }
    }

    public boolean hasLoaded = false;

    public void requestCameraPermission() {
        // The callback's a() opens scan login and its b() shows a localized error through
        // showErrorMessage. PermissionUtil.i receives it together with permissionHelper,
        // errorHandler and the CAMERA permission.
        PermissionUtil.i(new PermissionUtil.a() {
            @Override
            public void a() {
                view.startScanLogin();


            }

            @Override
            public void b() {
                showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.p7());

            }
        }, permissionHelper, errorHandler, Manifest.permission.CAMERA);

    }
}
