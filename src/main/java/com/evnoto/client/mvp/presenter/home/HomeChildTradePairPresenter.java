/*
 * Loads one home-screen ranking tab, chosen by the category string, and pushes the result to the
 * view and to shared stores. The call order matters: setCategory must come first, because attach
 * returns at once while the category is empty. After that, attach stores the tracker, calls its f
 * and runs loadByType. Each loader wraps a model observable with bindRefreshState, a loading
 * transformer and a doFinally that hides loading. Results go to ContractCache, the HomeRepository
 * live data or MarketManager before reaching the view. Only the "increase_rank" tab asks for the
 * tracker's d call on completion, and getSymbols reports a tag for that tab alone. Two comparators
 * order list items.
 */
package com.evnoto.client.mvp.presenter.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.entity.home.HomeHotFutureDto;
import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto;
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.fragment.home.HomeViewModel;
import com.evnoto.client.mvvm.repo.HomeRepository;
import com.microsoft.clarity.contract.ContractCache;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.Observable;
import com.microsoft.clarity.util.ListUtils;
import com.microsoft.clarity.utils.MarketManager;
import com.microsoft.clarity.util.RxTransformers;
import com.microsoft.clarity.util.StringUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomeChildTradePairPresenter extends BasePresenter<com.microsoft.clarity.cd.HomeChildTradePairModelContract, com.microsoft.clarity.cd.HomeChildTradePairViewContract> implements HomeViewModel.RefreshPresenter {

    /**
     * These four injected references are set in the constructor and cleared in onDestroy, so they
     * are null after destruction.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mDataCache;
    public AppManager mAppConfig;
    /**
     * Assigned only in attach, so it stays null for any load started through loadByType before
     * attach.
     */
    public com.microsoft.clarity.ma.RefreshRequestTracker mCurrencyAdapter;
    /**
     * Drives loadByType and getRefreshTag; while it is null or empty, attach neither stores the
     * tracker nor loads anything.
     */
    public String category;

    public HomeChildTradePairPresenter(com.microsoft.clarity.cd.HomeChildTradePairModelContract model, com.microsoft.clarity.cd.HomeChildTradePairViewContract rootView, RxErrorHandler handler, Application application, ImageLoader dataCache, AppManager appConfig) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mDataCache = dataCache;
        mAppConfig = appConfig;
    }

    /**
     * Runs from the doFinally that bindRefreshState adds; the null check covers loads that finish
     * before attach has stored a tracker.
     */
    private void refreshAdapter(String tag) throws Exception {
        if (mCurrencyAdapter != null) {
            mCurrencyAdapter.d(tag);
        }
    }

    /**
     * 获取热门合约
     */
    public void loadHotContracts(boolean resetScroll) {
        Map<String, Object> params = new RequestMap();
        // The row limit comes from the common app config rather than a fixed number.
        params.put("limit", AppConfigUtil.getCommonConfig().getHomeRankingFuturesLimit());
        bindRefreshState(mModel.getHomeHotFutureList(params), resetScroll, getRefreshTag())
                .compose(RxTransformers.applyLoading(mView, LoadingType.LOADING_NULL.getTypeName()))
                .doFinally(this::finishHotContractsLoading)
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mView, new com.microsoft.clarity.ba.BaseJsonCallback<List<HomeHotFutureDto>>() {
                    @Override
                    public void onNext(List<HomeHotFutureDto> list) {
                        // An empty or null list returns early, so ContractCache and the live data
                        // keep their previous hot symbols.
                        if (ListUtils.isEmpty(list)) return;
                        List<HomeSymbolsListItemVo> entities = new ArrayList<>();
                        int count = 0;
                        for (HomeHotFutureDto item : list) {
                            // Keeps only items whose quote coin equals their settle coin, in
                            // server order, and stops at 10. Example: of 15 items where 12 match,
                            // the first 10 matching ones are kept.
                            if (item.getQuoteCoin().equals(item.getSettleCoin())) {
                                entities.add(new HomeSymbolsListItemVo(item));
                                // The pre-increment makes the loop break right after the 10th kept
                                // item is added.
                                if (10 == ++count) break;
                            }
                        }
                        // The same list instance goes to the contract cache and to the repository
                        // live data; postValue allows delivery from any thread.
                        ContractCache.updateHotSymbols(entities);
                        HomeRepository.getInstance().getHotSymbols().postValue(entities);
                    }

                    @Override
                    public void a(int code, String msg) {
                        com.microsoft.clarity.ql.f.o(TAG).b("getMarketUpRank onFail : " + msg);
                    }
                }));
    }

    /**
     * 24 小时成交额排行榜
     */
    public void load24hAmountRank(boolean resetScroll) {
        // Asks for the "turnover" list with the flag set to true; loadByType passes false for
        // resetScroll, so no tracker callback follows.
        bindRefreshState(mModel.getHomeRecommendSpotList("turnover", true), resetScroll, getRefreshTag())
                .compose(RxTransformers.applyLoading(mView, LoadingType.LOADING_NULL.getTypeName()))
                .doFinally(this::finish24hAmountLoading)
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mView, new com.microsoft.clarity.ba.BaseJsonCallback<HomeSpotRecommendListDto>() {
                    @Override
                    public void onNext(HomeSpotRecommendListDto resultDto) {
                        // The whole response is stored in MarketManager, and the view receives the
                        // manager's getter result rather than the raw list.
                        if (ListUtils.isEmpty(resultDto.getTurnover())) return;
                        MarketManager.getInstance().setTurnoverRank(resultDto);
                        mView.onSymbolsLoaded(MarketManager.getInstance().getTurnoverRank());
                    }

                    @Override
                    public void a(int code, String msg) {
                        com.microsoft.clarity.ql.f.o(TAG).b("getMarketUpRank onFail : " + msg);
                    }
                }));
    }

    /**
     * 涨幅榜
     */
    public void loadIncreaseRank(boolean resetScroll) {
        // Same pattern with the "up" key; this is the only loader that loadByType calls with
        // resetScroll true.
        bindRefreshState(mModel.getHomeRecommendSpotList("up", true), resetScroll, getRefreshTag())
                .compose(RxTransformers.applyLoading(mView, LoadingType.LOADING_NULL.getTypeName()))
                .doFinally(this::finishIncreaseRankLoading)
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mView, new com.microsoft.clarity.ba.BaseJsonCallback<HomeSpotRecommendListDto>() {
                    @Override
                    public void onNext(HomeSpotRecommendListDto resultDto) {
                        if (ListUtils.isEmpty(resultDto.getUpRanking())) return;
                        MarketManager.getInstance().setUpRank(resultDto);
                        mView.onSymbolsLoaded(MarketManager.getInstance().getUpRank());
                    }

                    @Override
                    public void a(int code, String msg) {
                        com.microsoft.clarity.ql.f.o(TAG).b("getMarketUpRank onFail : " + msg);
                    }
                }));
    }

    /**
     * 新币上架
     */
    public void loadNewCoins(boolean resetScroll) {
        // Same pattern with the "new" key, also without the tracker callback from loadByType.
        bindRefreshState(mModel.getHomeRecommendSpotList("new", true), resetScroll, getRefreshTag())
                .compose(RxTransformers.applyLoading(mView, LoadingType.LOADING_NULL.getTypeName()))
                .doFinally(this::finishNewCoinsLoading)
                .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mView, new com.microsoft.clarity.ba.BaseJsonCallback<HomeSpotRecommendListDto>() {
                    @Override
                    public void onNext(HomeSpotRecommendListDto resultDto) {
                        if (ListUtils.isEmpty(resultDto.getNewX())) return;
                        MarketManager.getInstance().setNewCoins(resultDto);
                        mView.onSymbolsLoaded(MarketManager.getInstance().getNewCoins());
                    }

                    @Override
                    public void a(int code, String msg) {
                        com.microsoft.clarity.ql.f.o(TAG).b("getMarketUpRank onFail : " + msg);
                    }
                }));
    }

    @Override
    public void attach(@NonNull com.microsoft.clarity.ma.RefreshRequestTracker adapter) {
        // Returning here also skips storing the tracker, so a later attach after setCategory is
        // still needed to load.
        if (StringUtils.isEmpty(category)) return;
        mCurrencyAdapter = adapter;
        adapter.f();
        // 加载数据
        loadByType(category);
    }


    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 加载所需数据
     */
    public void loadByType(String category) {
        // Categories other than the four cases fall to default and start no request.
        switch (category) {
            case "hot_contract":
                loadHotContracts(false);
                break;
            case "24h_amount":
                load24hAmountRank(false);
                break;
            case "increase_rank":
                loadIncreaseRank(true);
                break;
            case "new_coins":
                loadNewCoins(false);
                break;
            default:
        }
    }

    /**
     * 每个tab单独的刷新标识
     */
    public final String getRefreshTag() {
        // Each tab gets its own tag: the fixed "refresh_tag" prefix joined to the category, for
        // example "refresh_tag" and "_" and "new_coins".
        return StringUtils.concat("refresh_tag", "_", category);
    }

    /**
     * 构建单独的刷新策略
     */
    public final <T> Observable<T> bindRefreshState(Observable<T> source, boolean resetScroll, @NonNull String refreshTag) {
        // With resetScroll true, refreshAdapter(refreshTag) is appended as a doFinally, so it runs
        // on completion, on error or on disposal. With false the source is returned untouched.
        if (resetScroll) {
            return source.doFinally(() -> refreshAdapter(refreshTag));
        }
        return source;
    }

    /**
     * All four finish methods only hide loading; as doFinally actions, they run whether or not the
     * request succeeded.
     */
    private void finishHotContractsLoading() throws Exception {
        mView.hideLoading();
    }

    private void finish24hAmountLoading() throws Exception {
        mView.hideLoading();
    }

    private void finishIncreaseRankLoading() throws Exception {
        mView.hideLoading();
    }

    private void finishNewCoinsLoading() throws Exception {
        mView.hideLoading();
    }

    @Override
    @NonNull
    public List<String> getSymbols() {
        // 需要保存的刷新tag
        List<String> refreshTags = new ArrayList<>();
        // Matches loadByType, where only "increase_rank" passes resetScroll true. Other tabs get
        // an empty list, never null.
        if ("increase_rank".equals(category)) {
            refreshTags.add(getRefreshTag());
        }
        return refreshTags;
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
     * 空安全的排序规则：
     * 1 null元素排在非null元素之后，getR()为null的也排在后面。
     * 2 其余按照getR()降序排列。
     */
    public static class NullSafeRankComparator implements Comparator<HomeSymbolsListItemVo> {
        /**
         * Nulls are ordered after non-nulls at both the item level and the r level. Example: with
         * r values 5 and 3, o2.getR().compareTo(o1.getR()) compares 3 with 5, gives a negative
         * result, and puts the 5 first.
         */
        @Override
        public int compare(HomeSymbolsListItemVo o1, HomeSymbolsListItemVo o2) {
            // 1. 首先检查对象本身是否为null
            if (o1 == null && o2 == null) return 0;
            if (o2 == null) return -1; // null值排在后面
            if (o1 == null) return 1; // null值排在后面

            // 2. 检查r字段
            if (o1.getR() == null && o2.getR() == null) return 0;
            if (o2.getR() == null) return -1; // null值排在后面
            if (o1.getR() == null) return 1; // null值排在后面

            // 3. 按照r降序排列
            return o2.getR().compareTo(o1.getR());
        }
    }

    /**
     * 倒计时优先的排序规则：
     * 1 它首先处理了null值，确保null元素排在非null元素之后。
     * 2 当两个元素都是倒计时项时，它们会按照fot字段升序排列。
     * 3 当只有一个元素有倒计时时，有倒计时的排在前面。
     * 4 当都没有倒计时时，按照getR()降序排列。
     */
    public static class CountDownFirstComparator implements Comparator<HomeSymbolsListItemVo> {
        /**
         * Example: two countdown items with fot 100 and 200 order 100 first, and Long.compare
         * gives that sign without any subtraction. A countdown item always precedes a
         * non-countdown item.
         */
        @Override
        public int compare(HomeSymbolsListItemVo o1, HomeSymbolsListItemVo o2) {
            // 1. 首先检查对象本身是否为null
            if (o1 == null && o2 == null) return 0;
            if (o2 == null) return -1; // null值排在后面
            if (o1 == null) return 1; // null值排在后面

            // 2. 检查倒计时状态
            if (o1.isCountDownItem() && o2.isCountDownItem()) {
                // 两个都有倒计时，按fot升序排列
                return Long.compare(o1.getFot(), o2.getFot());
            }

            if (o1.isCountDownItem()) {
                return -1; // 有倒计时的排在前面
            }

            if (o2.isCountDownItem()) {
                return 1; // 有倒计时的排在前面
            }

            // 3. 都没有倒计时，按r降序排列
            return new NullSafeRankComparator().compare(o1, o2);
        }


    }
}
