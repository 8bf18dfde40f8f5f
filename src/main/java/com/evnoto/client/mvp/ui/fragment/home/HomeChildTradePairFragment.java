/*
 * Shows one home-screen ranking tab of trading pairs, chosen by the fragment_type argument, one of
 * the type keys handled in getTypeName. Lists reach the adapter through onSymbolsLoaded. It copies
 * the list, sorts it on a computation thread, inserts header and divider rows and hands the result
 * to the adapter, which replaces the skeleton placeholder on first load. Data comes from the
 * presenter, the shared HomeViewModel, EventBus events and a local market cache. A main-thread
 * handler re-requests data ten seconds after scheduleNextRefresh while the tab is resumed, and row
 * taps are tracked and then routed to a K-line, spot trade or trade page according to the tab
 * type.
 */
package com.evnoto.client.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.FragmentHomeChildTradePairBinding;
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;
import com.evnoto.client.mvp.presenter.home.HomeChildTradePairPresenter;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.adapter.home.HomeStarCoinListAdapter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager;
import com.evnoto.client.mvvm.biz.market.datacenter.market.SpotDataManager;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.ba.QuickAdapterItemClickListener;
import com.microsoft.clarity.cd.HomeChildTradePairViewContract;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.SpotTradeHelper;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.nb.d;
import com.jess.arms.utils.ArmsUtils;
import io.reactivex.Observable;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zi.MaintenanceTipConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeChildTradePairFragment extends
        BaseMvpBindingFragmentV2<HomeChildTradePairPresenter, FragmentHomeChildTradePairBinding> implements
        HomeChildTradePairViewContract {
    /**
     * Set from the fragment_type argument in onCreate, and drives every type switch below. A
     * switch on a null String throws, so build the fragment with newInstance.
     */
    public String fragmentType;

    /**
     * The handler and refreshRunnable form the polling loop. scheduleNextRefresh removes any
     * pending run before posting a new one, so at most one refresh is queued at a time.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshRunnable = () -> requestData();
    public HomeStarCoinListAdapter starCoinListAdapter;
    /**
     * Starts empty and is given to the adapter in setupAdapter. Later lists arrive through
     * setNewData, not through this field.
     */
    public List<HomeSymbolsListItemVo> symbolList = new ArrayList<>();
    /**
     * Read by onTransactionTypeSelected and reset to null by clearSelectedItem when the action
     * sheet is dismissed.
     */
    public HomeSymbolsListItemVo selectedItem = null;
    /**
     * Fetched in onViewCreated at activity scope, so every home tab shares one instance; onResume
     * writes this tab's type into it.
     */
    public HomeViewModel homeViewModel;//主页面状态共享
    public LoadingDialog loadingDialog;

    /**
     * Returns the localized label for one of the five known tab types. Any other value gives an
     * empty string.
     */
    public static String getTypeName(String type) {
        switch (type) {
            case "increase_rank":
                return LocalizedTexts.Ku();
            case "user_collection":
                return LocalizedTexts.D5();
            case "new_coins":
                return LocalizedTexts.Tk();
            case "hot_contract":
                return LocalizedTexts.kw();
            case "24h_amount":
                return LocalizedTexts.Pk();
            default:
                return "";
        }
    }

    /**
     * The type is stored under "fragment_type", the key onCreate reads back. This keeps the type
     * across fragment re-creation.
     */
    public static HomeChildTradePairFragment newInstance(String fragmentType) {
        HomeChildTradePairFragment fragment = new HomeChildTradePairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_type", fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void P0(com.jess.arms.di.component.AppComponent activityComponent) {
        com.microsoft.clarity.hb.HomeChildTradePairComponent
                .b()
                .a(activityComponent)
                .c(new d(getActivity()))
                .d(new com.microsoft.clarity.rb.a(this))
                .b()
                .a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marking this tab as current comes first, because the loading observer in onViewCreated
        // refreshes only the tab whose type matches the view model's currency.
        homeViewModel.setCurrency(fragmentType);
        requestData();
    }

    @SuppressLint("CheckResult")
    public final void loadListAsync(List<HomeSymbolsListItemVo> rawList) {
        // Copy the list first: the sort in sortAndInsertHeaders works in place, so the caller's
        // list stays untouched even while work runs on another thread.
        List<HomeSymbolsListItemVo> snapshot = new ArrayList<>(rawList);
        // Sorting and header insertion run on the computation scheduler. The result comes back on
        // the main thread, where updateAdapterData touches the RecyclerView.
        Observable.fromCallable(() -> snapshot)
                .map(this::sortAndInsertHeaders)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.C(this))
                .subscribe(this::updateAdapterData);
    }

    /**
     * Each sorting tab reacts to one bit of the event flag: increase_rank to 2, new_coins to 4,
     * 24h_amount to 8. Example: a flag of 6 refreshes increase_rank (6&2=2) and new_coins (6&4=4)
     * but not 24h_amount (6&8=0). Every other type always gets false.
     */
    public final boolean shouldRefreshOn(int actionFlag) {
        return ("increase_rank".equals(fragmentType) && (actionFlag & (1 << 1)) == (1 << 1))
                || ("new_coins".equals(fragmentType) && (actionFlag & (1 << 2)) == (1 << 2))
                || ("24h_amount".equals(fragmentType) && (actionFlag & (1 << 3)) == (1 << 3));
    }

    private void updateAdapterData(List<HomeSymbolsListItemVo> finalList){
        // On the first delivery the RecyclerView still holds the skeleton adapter installed in
        // w(), so the real adapter is swapped in after its data is set. Later deliveries only
        // replace the data.
        if (getBinding().recyclerView.getAdapter() instanceof com.microsoft.clarity.nm.SkeletonListAdapter) {
            starCoinListAdapter.setNewData(finalList);
            getBinding().recyclerView.setAdapter(starCoinListAdapter);
        } else {
            starCoinListAdapter.setNewData(finalList);
        }
    }

    public final void setupAdapter() {
        starCoinListAdapter = new HomeStarCoinListAdapter(symbolList, fragmentType);
        starCoinListAdapter.setOnItemClickListener(new QuickAdapterItemClickListener() {
            @Override
            public void b(BaseQuickAdapter adapter, View view, int position) {
                if (isFragmentReady()) {
                    return;
                }
                // Header (view type 0) and divider (view type 2) rows, and null items, are not
                // tappable. The rank reported for tracking is 1-based, hence position + 1.
                HomeSymbolsListItemVo clickedItem = (HomeSymbolsListItemVo) adapter.getItem(position);
                if (clickedItem == null || clickedItem.getViewType() == 0 ||
                        clickedItem.getViewType() == 2) {
                    return;
                }
                reportItemClick(clickedItem, position + 1);
                // 根据类型决定处理逻辑
                switch (fragmentType) {
                    case "hot_contract":
                        // 合约类型：直接打开K线
                        openKline(clickedItem.getSymbol());
                        break;

                    // Gainer rows go through openSpotTrade, which decides between the K-line and
                    // the spot trade screen.
                    case "increase_rank":
                        openSpotTrade(clickedItem);
                        break;

                    // All other tabs, such as new_coins, 24h_amount and user_collection, open
                    // through UserUtils.openKLineFromHome.
                    default:
                        openTradePage(clickedItem);
                }
            }
        });
        // When a row countdown fires, the list is rebuilt from the local cache rather than
        // requested again.
        starCoinListAdapter.setCountdownListener(() -> {
            refreshLocalData();
        });
    }

    public final void openKline(String realSymbol) {
        // Builds a contract trade intent for the symbol and launches it through i2, which calls
        // startActivity.
        Intent intent = MainActivity.createContractTradeIntent(getActivity(), 0, realSymbol, "现货K线");
        i2(intent);
    }

    public final void openSpotTrade(HomeSymbolsListItemVo clickedItem) {
        // A null symbol is treated as an empty string, so the lookups below never receive null.
        String symbol  = clickedItem.getSymbol()!=null?clickedItem.getSymbol():"";
        String realSymbol = SpotDataManager.Companion.getInstance().g(symbol);
        // When s() returns true for the mapped symbol, the K-line opens with the original symbol,
        // not the mapped one.
        if(MergedMarketDataManager.Companion.getInstance().s(realSymbol)){
            openKline(symbol);
        }else{
            // Otherwise the static SpotTradeHelper.a_4 is set to the same label openKline uses,
            // and a NORMAL trade intent is started for the original symbol.
            SpotTradeHelper.a_4 = "现货K线";
            Intent intent = MainActivity.createTradeIntentShort(getActivity(), AppConfig.CurrencyTradeType.NORMAL.getType(), 0, symbol);
            i2(intent);
        }
    }

    /**
     * Sends one tracking event per tap, with the 1-based rank passed in by the click handler.
     */
    public final void reportItemClick(HomeSymbolsListItemVo clickedItem, int position) {
        String sourcePosition;

        switch (fragmentType) {
            case "hot_contract":
                sourcePosition = LocalizedTexts.kw();
                break;
            case "increase_rank":
                sourcePosition = TextHelper.e(LocalizedTexts.Ku(),"_",fragmentType);
                break;
            case "24h_amount":
                sourcePosition = LocalizedTexts.Pk();
                break;
            case "new_coins":
                sourcePosition = LocalizedTexts.Tk();
                break;
            // Types not listed above, such as user_collection, return here and send no event.
            default:
                return;
        }
        // isContract is false when the symbol is null; otherwise it comes from
        // MarketDataShortcuts.d.
        boolean isContract = clickedItem.getSymbol()!=null? com.microsoft.clarity.fj.MarketDataShortcuts.d(clickedItem.getSymbol(),!isHotContractType(fragmentType)):false;
        // Null getC() or getR() values are sent as empty strings; others are sent through
        // toPlainString.
        com.microsoft.clarity.l9.EventTracker.l0().L0("首页", sourcePosition, clickedItem.getSymbol(),"首页", position, "",
                isContract, clickedItem.getC()!=null?clickedItem.getC().toPlainString():"",clickedItem.getR()!=null?clickedItem.getR().toPlainString():"");
    }

    public final void openTradePage(HomeSymbolsListItemVo clickedItem) {
        UserUtils.openKLineFromHome(getActivity(), clickedItem, "首页");
    }

    /**
     * Sorts the list, then inserts a divider item (view type 2) after the leading
     * items of item type 1 and a header item (view type 0) at the top when such items exist.
     */
    private List<HomeSymbolsListItemVo> sortAndInsertHeaders(List<HomeSymbolsListItemVo> list){
        // Example: after sorting, item types [1,1,3] give headerPos 2. A divider goes in at index
        // 2 and a header at index 0, giving [header,1,1,divider,3]. With no leading type-1 item,
        // only a divider goes in at index 0. With all items of type 1, only the header is added.
        // An empty list is returned empty.
        List<HomeSymbolsListItemVo> result = new ArrayList<>();
        Comparator<HomeSymbolsListItemVo> comparator = getSortComparator();
        // Sorts the list passed in, which is the snapshot copy made in loadListAsync. Sorting
        // happens before the count below, so the comparator decides which items lead.
        if(comparator!=null)Collections.sort(list, comparator);
        result.addAll(list);
        int headerPos= 0;
        for(HomeSymbolsListItemVo item : list){
            if(item.getItemType()==1)
                headerPos++;
            else{
                break;
            }
        }
        // A divider is added only if some item is not of type 1 and the list holds no divider yet.
        if(headerPos<list.size()){
            boolean found = false;
            for(HomeSymbolsListItemVo item: result){
                if(item.getViewType()==2){
                    found = true;
                    break;
                }
            }
            if(!found)result.add(headerPos,new HomeSymbolsListItemVo(2));
        }
        // A header is added only when at least one leading item is of type 1.
        if(headerPos!=0){
            result.add(0,new HomeSymbolsListItemVo(0));
        }
        return result;
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // The presenter's category is set here, before onResume calls requestData. Ten skeleton
        // rows are shown until the first list arrives and updateAdapterData replaces them.
        presenter.setCategory(fragmentType);
        com.microsoft.clarity.nm.SkeletonListAdapter skeletonAdapter = new com.microsoft.clarity.nm.SkeletonListAdapter(
                R.layout.item_skeleton_home_rank, 10);
        getBinding().recyclerView.setAdapter(skeletonAdapter);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(
                getActivity());
        ArmsUtils.b(getBinding().recyclerView, layoutManager);
    }

    @Nullable
    public final Comparator<HomeSymbolsListItemVo> getSortComparator() {
        // Tabs without a comparator keep the order the list arrived in.
        return switch (fragmentType) {
            case "increase_rank" -> new HomeChildTradePairPresenter.NullSafeRankComparator();
            case "new_coins" -> new HomeChildTradePairPresenter.CountDownFirstComparator();
            default -> null;
        };
    }
    @Override
    public boolean shouldTrackVisibility() {
        return false;
    }

    @Override
    public long d() {
        return 104L;
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    @Override
    public void i2(@NonNull Intent intent) {
        // Every navigation in this fragment goes through this method.
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so events can arrive while the tab is
        // paused. The handlers below check isNotResumed where that matters.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            fragmentType = getArguments().getString("fragment_type");
        }
        // ActionSheetBottomDialog 注册生命周期感知监听器（仅 increase_rank 标签页使用）
        if ("increase_rank".equals(fragmentType)) {
            // Only the increase_rank tab listens for the action-sheet choice, and for its dismiss
            // key, which resets selectedItem. Both listeners are tied to this fragment's
            // lifecycle.
            getChildFragmentManager().setFragmentResultListener(
                    "DIALOG_TRANSACTION_TYPE_SELECT", this,
                    this::onTransactionTypeSelected);
            getChildFragmentManager().setFragmentResultListener(
                    ActionSheetBottomDialog.dismissKeyFor("DIALOG_TRANSACTION_TYPE_SELECT"), this,
                    this::clearSelectedItem);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses requireActivity() so the view model outlives this view and is shared with the
        // sibling tabs.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Refreshes only when the emitted value is true and this tab is the one onResume last
        // marked as current.
        homeViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(),dismissing->{
            if(!dismissing)return;
            else if(!homeViewModel.getCurrency().equals(fragmentType))return;
            else homeViewModel.refreshData(presenter);
        });
        setupAdapter();
        // Only the hot contract tab observes the shared symbol list; the other tabs fill from the
        // presenter and the spot cache.
        if (isHotContractType(fragmentType)) { // 热门合约也是订阅观察者监听list的变化
            homeViewModel.getSymbolsLiveData().observe(getViewLifecycleOwner(), this::onSymbolsLoaded);
        }
    }

    private void onTransactionTypeSelected(@NonNull String requestKey, @NonNull Bundle result) {
        ActionSheetBottomDialog.ActionSheetItem selectedItem = result.getParcelable("result_key_click_item");
        // Does nothing without a chosen sheet item, without a selected row, or when TextHelper.J
        // holds for the row's symbol.
        if(selectedItem==null||this.selectedItem==null|| TextHelper.J(this.selectedItem.getSymbol())){
            return;
        }
        // The "contract_trade" choice opens the K-line; any other choice opens the trade page for
        // the same row.
        if("contract_trade".equals(selectedItem.getValueString())){
            openKline(this.selectedItem.getSymbol());
        }else{
            openTradePage(this.selectedItem);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param symbols the new symbol data
     */
    @Override
    public void onSymbolsLoaded(List<HomeSymbolsListItemVo> symbols) {
        loadListAsync(symbols);
    }

    @Subscriber(tag = "event_update_hot_future_list")
    public void updateContractSymbols(String event) {
        // Reacts only on the hot contract tab, and only while resumed. The list is read from
        // ContractSharedData.m0.
        if(!isHotContractType(fragmentType))return;
        else if(isNotResumed())return;
        hideLoading();
        onSymbolsLoaded(ContractSharedData.m0());
    }

    @Nullable
    @Override
    public MaintenanceTipConfig k() {
        return new MaintenanceTipConfig()
                .h(false);
    }

    @Override
    public void l0(Object value) {

    }

    @Override
    public void onRetryRequested() {

    }

    public final boolean isNotResumed() {
        return !isResumed();
    }

    @Subscriber(tag = "event_update_home_list")
    public void onSpotTickerChanged(int action) {
        // Ticker updates rebuild from the local cache, while onSymbolConfigChanged below requests
        // fresh data through the presenter. Both skip the hot contract tab and paused tabs, and
        // act only when the flag bit for this tab is set.
        if(isHotContractType(fragmentType))return;
        else if(isNotResumed())return;
        else if(shouldRefreshOn(action)){
            refreshLocalData();
        }
    }

    @Override
    public void onReload2() {

    }

    @Subscriber(tag = "event_request_home_list")
    public void onSymbolConfigChanged(int action) {
        if(isHotContractType(fragmentType))return;
        else if(isNotResumed())return;
        else if(shouldRefreshOn(action)){
            requestData();
        }
    }

    @Subscriber(tag = "asset_changed_pricing_tag")
    public void onFiatSettingChanged(String value) {
        // Not gated on resume here. The hot contract branch is checked inside
        // updateContractSymbols, while refreshLocalData runs for any other tab.
        if(isHotContractType(fragmentType)){
            updateContractSymbols("");
        }else{
            refreshLocalData();
        }
    }

    @Subscriber(tag = "tag_merged_data_readied")
    public void onMergedDataReadied(String event) {
        // Re-sorts the data already in the adapter, leaving out the header and divider rows, which
        // sortAndInsertHeaders adds again.
        List<HomeSymbolsListItemVo> items = new ArrayList<>();
        for (HomeSymbolsListItemVo item : starCoinListAdapter.getData()) {
            if (item.getViewType() != 0 && item.getViewType() != 2) items.add(item);
        }
        onSymbolsLoaded(items);
    }



    public static boolean isHotContractType(String fragmentType) {
        return "hot_contract".equals(fragmentType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any queued refresh so that no requests fire while the tab is paused.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void scheduleNextRefresh() {
        // Posts only while resumed; a call arriving after onPause queues nothing.
        handler.removeCallbacks(refreshRunnable);
        if (isResumed()) {
            handler.postDelayed(refreshRunnable, 10000L);
        }
    }

    public final void requestData() {
        // Does nothing until the presenter exists; otherwise it loads data for this tab's type.
        if(presenter==null)return;
        else presenter.loadByType(fragmentType);
    }
    public void refreshLocalData() {
        // Only the three sorting tabs have cached lists; for hot_contract or user_collection this
        // just hides loading.
        hideLoading();
        switch (fragmentType) {
            case "increase_rank" -> onSymbolsLoaded(SpotMarketDataCenter.N().z());
            case "new_coins" -> onSymbolsLoaded(SpotMarketDataCenter.N().A());
            case "24h_amount" -> onSymbolsLoaded(SpotMarketDataCenter.N().C());
        }
    }

    private void clearSelectedItem(@NonNull String requestKey, @NonNull Bundle result) {
        // Reset on dismiss, so a later sheet result cannot act on a stale row.
        selectedItem = null;
    }
}
