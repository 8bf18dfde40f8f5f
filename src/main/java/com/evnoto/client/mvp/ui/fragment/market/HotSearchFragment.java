/*
 * Shows a hot-search list of market symbols in a RecyclerView and reacts to taps on rows and on
 * their favourite toggle. Items come from the fragment arguments read in onCreate and later from
 * v3, and both paths go through updateList, which either replaces the adapter data or submits a
 * diff. A row tap branches on whether the entity is spot or contract, records a tracking event,
 * opens the matching K-line screen and then fires refreshCallback. The favourite toggle removes or
 * adds the symbol and, on success, flips the row's collected flag and rebinds just that row.
 */
package com.evnoto.client.mvp.ui.fragment.market;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.FragmentSymbolSearchRecommendBinding;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.presenter.market.HotSearchPresenter;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity.HotSearchItem;
import com.evnoto.client.mvp.ui.adapter.market.HotSearchListAdapter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.microsoft.clarity.fd.HotSearchViewContract;
import com.microsoft.clarity.jj.m;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.na.ContractSharedData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 热门搜索列表
 */
public class HotSearchFragment extends BaseMvpBindingFragmentV2<HotSearchPresenter, FragmentSymbolSearchRecommendBinding> implements HotSearchViewContract {
    /**
     * Initial items read from the "hotSearchData" argument in onCreate; may be null, which
     * updateList treats as an empty list.
     */
    public List<HotSearchItem> hotSearchItems;
    /**
     * Created in onViewCreated, so updateList and the collect callbacks need the view to have been
     * created first.
     */
    public HotSearchListAdapter adapter;
    /**
     * Optional "collect_bundle" argument; toggleCollect reads entranceSource, marketType and
     * groupName from it to choose the group a new favourite is added to.
     */
    public Bundle collectBundle;

    /**
     * Value of "EXTRA_PRE_PAGE"; when non-empty it replaces the default page name used in
     * tracking.
     */
    public String prePage;

    @Override
    public void P0(com.jess.arms.di.component.AppComponent appComponent) {
        com.microsoft.clarity.kb.HotSearchComponent.b()
                .a(appComponent)
                .c(new com.microsoft.clarity.ub.a(this))
                .b().a(this);
    }

    /**
     * Set by the parent through setRefreshCallback and null-checked before each use, so the
     * fragment still works without one.
     */
    public SearchRecommendFragment.RefreshCallback refreshCallback;

    /**
     * 列表点击
     */
    public HotSearchListAdapter.OnHotSearchActionListener itemClickListener = new HotSearchListAdapter.OnHotSearchActionListener() {
        @Override
        public void onItemClick(MarketItemEntity entity, int moduleType, int pos) {
            if (entity.isSpotSymbol()) {
                // 进入k线
                openSpotKLine(entity, pos);
            } else {
                // 进入合约k线
                openContractKLine(entity, pos);
            }
        }



        @Override
        public void onCollectClick(MarketItemEntity entity, int pos) {
            toggleCollect(entity, pos);
        }

    };

    /**
     * Returns the contract label only when moduleType is 3; any other value, such as 0 or 1, gives
     * the spot label.
     */
    public final String getTypeLabel(MarketItemEntity entity) {
        return entity.getModuleType() != 0 && entity.getModuleType() == 3 ? "合约" : "现货";
    }


    /**
     * New items from the presenter take the same path as the initial load.
     */
    @Override
    public void v3(List<HotSearchItem> items) {
        updateList(items);
    }

    /**
     * Null input becomes an empty list. When the new list has exactly as many items as the adapter
     * now holds, the data is replaced outright; otherwise the change goes through a diff. Example:
     * adapter holds 6 rows and the new list has 6, so replaceData runs; a new list of 4 goes
     * through the diff. On first display with a null or empty list the adapter is empty, so 0
     * equals 0 and replaceData runs.
     */
    public final void updateList(@Nullable final List<HotSearchItem> items) {
        List<HotSearchItem> list = (items == null) ? new ArrayList<>() : items;
        boolean isEmptyUpdate = list.size() == adapter.getItemCount();

        if (!isEmptyUpdate) {
            adapter.submitDiff(this, new BaseQuickDiffCallback<HotSearchItem>(list) {
                @Override
                public boolean areItemsTheSame(@NonNull HotSearchItem oldItem,
                                               @NonNull HotSearchItem newItem) {
                    // Only the view type is compared, so any two rows of the same type count as
                    // the same item and areContentsTheSame decides whether it is redrawn.
                    return oldItem.getViewType() == newItem.getViewType();
                }

                /**
                 * 相同后执行此判断
                 */
                @Override
                public boolean areContentsTheSame(@NonNull HotSearchItem oldItem,
                                                  @NonNull HotSearchItem newItem) {
                    // Only view type 1 rows are compared field by field; any other type returns
                    // false and is always rebound.
                    if (oldItem.getViewType() == 1) {
                        MarketItemEntity oldEntity = oldItem.getMarketItemEntity();
                        MarketItemEntity newEntity = newItem.getMarketItemEntity();

                        // A missing entity on either side counts as changed.
                        if (oldEntity == null || newEntity == null) {
                            return false;
                        }

                        // Equal only if rank index, collected flag, currency, market, price and
                        // rate all match; a price change alone makes the row rebind.
                        return oldItem.getIndex() == newItem.getIndex()
                                && oldEntity.isCollected() == newEntity.isCollected()
                                && Objects.equals(oldEntity.getCurrency(), newEntity.getCurrency())
                                && Objects.equals(oldEntity.getMarket(), newEntity.getMarket())
                                && Objects.equals(oldEntity.getPrice(), newEntity.getPrice())
                                && Objects.equals(oldEntity.getUpDownRate(), newEntity.getUpDownRate());
                    }
                    return false;
                }
            }, true);
        } else {
            adapter.replaceData(list);
        }
    }

    @Override
    public String getPageName() {
        // Falls back to the fixed hot-search label when prePage is null or empty.
        if (!TextUtils.isEmpty(prePage)) {
            return prePage;
        }
        return "首页搜索热门搜索";
    }

    public final void openContractKLine(MarketItemEntity entity, int pos) {
        // Looks up contract data by symbol; if none is found the failure text goes to z2 and
        // nothing is tracked or opened.
        ContractMarketSymbolEntity contractEntity = ContractSharedData.p0(entity.getSymbol());
        if (contractEntity == null) {
            z2(convertText("contract_get_data_failed"));
            return;
        }

        // pos is zero-based, so pos + 1 logs a one-based rank: the first row is recorded as 1.
        com.microsoft.clarity.l9.EventTracker.l0().L0(getTypeLabel(entity),"首页搜索热门搜索",contractEntity.getSymbol(),getPageName()
                ,pos + 1,contractEntity.getSymbol(),SpotMarketDataCenter.N().v(contractEntity.getSymbol())
                ,entity.getPrice(),entity.getUpDownRate());

        Intent intent = ContractKLineActivity.newIntentNewTask(activity, contractEntity.getSymbol(), "行情");
        // Started for a result with request code 100 on the host activity, so the result is
        // delivered to that activity.
        activity.startActivityForResult(intent, 100);
        // In SearchRecommendFragment this callback only sets a pending flag; the reload waits for
        // its next onResume.
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
        // Hands the contract's base coin name to the symbol searcher after navigation has started.
        com.microsoft.clarity.wd.MarketSymbolSearcher.i().a(contractEntity.getBaseCoinName());

    }

    public final void openSpotKLine(MarketItemEntity entity,  int pos) {
        // Mirrors openContractKLine but resolves the symbol through the spot data center and hands
        // the currency display name to the searcher.
        MarketSymbolEntity symbolEntity = SpotMarketDataCenter.N().U(entity.getSymbol());
        if (symbolEntity == null) {
            z2(convertText("contract_get_data_failed"));
            return;
        }

        com.microsoft.clarity.l9.EventTracker.l0().L0(getTypeLabel(entity),"首页搜索热门搜索",symbolEntity.getSymbol(),getPageName()
                ,pos + 1,symbolEntity.getSymbol(),com.microsoft.clarity.fj.MarketDataShortcuts.d(symbolEntity.getSymbol(), true)
                ,entity.getPrice(),entity.getUpDownRate());

        UserUtils.openKLineFromMarket(getActivity(), symbolEntity, "搜索");
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
        com.microsoft.clarity.wd.MarketSymbolSearcher.i().a(symbolEntity.getCurrencyDisplayName());

    }

    /**
     * Returns at once when detached, since both dialogs need the activity and the child fragment
     * manager.
     */
    public final void toggleCollect(MarketItemEntity entity, int position) {
        if (getActivity() == null) return;

        // Non-spot entities are filed under SWAP; the same string is used for the lookup, the
        // dialog and the group match below.
        String market = "SPOT";
        if (!entity.isSpotSymbol()) {
            market = "SWAP";
        }

        // The branch follows the market data center's favourite state, not the row's collected
        // flag.
        boolean isCollect = com.microsoft.clarity.dj.MarketDataCenter.f().r(entity.getSymbol(), market);

        if (isCollect) {
            // 删除自选
            m.a_4.y(getActivity(), getChildFragmentManager(), entity.getSymbol(), market, "", false, false, new m.a() {
                @Override
                public void d(boolean isRemove) {
                    if (isRemove) {
                        HotSearchItem hotSearchItem = adapter.getItem(position);
                        if (hotSearchItem != null) {
                            hotSearchItem.getMarketItemEntity().setCollected(false);
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            });
        } else {
            // The group name stays empty unless the bundle has entranceSource 1 and a marketType
            // matching this symbol: 0 with SPOT or 1 with SWAP. Example: entranceSource 1 and
            // marketType 1 give a swap symbol the bundle's groupName, while a spot symbol keeps
            // the empty name.
            String groupName = "";
            if (collectBundle != null) {
                int entranceSource = collectBundle.getInt("entranceSource");
                int marketType = collectBundle.getInt("marketType");

                boolean isEntranceSource = entranceSource == 1;
                boolean isSpotMatch = marketType == 0 && market.equals("SPOT");
                boolean isSwapMatch = marketType == 1 && market.equals("SWAP");

                if (isEntranceSource && (isSpotMatch || isSwapMatch)) {
                    groupName = collectBundle.getString("groupName");
                }
            }
            // The add path also passes the root view from requireView(); on success the row is
            // marked collected and only that position is rebound.
            m.a_4.m(getActivity(), getChildFragmentManager(), entity.getSymbol(), market, groupName, requireView(), false, new m.a() {
                @Override
                public void c(boolean isAdd) {
                    if (isAdd) {
                        HotSearchItem hotSearchItem = adapter.getItem(position);
                        if (hotSearchItem != null) {
                            hotSearchItem.getMarketItemEntity().setCollected(true);
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            });
        }
    }


    @Override
    public void w(Bundle arguments) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // All three values are optional; with no arguments every field stays null.
            collectBundle = getArguments().getBundle("collect_bundle");
            hotSearchItems = getArguments().getParcelableArrayList("hotSearchData");
            prePage = getArguments().getString("EXTRA_PRE_PAGE");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new HotSearchListAdapter(getContext(), itemClickListener);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext());

        // Adds 16dp of top spacing above the first row only; every other row gets zero.
        RecyclerView.ItemDecoration decoration1 = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = view.getResources().getDimensionPixelSize(R.dimen.dp_16);
                } else {
                    outRect.top = 0;
                }
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        getBinding().recycler.addItemDecoration(decoration1);
        getBinding().recycler.setLayoutManager(manager);
        // The adapter is attached before updateList runs, because updateList reads its item count.
        getBinding().recycler.setAdapter(adapter);
        //默认显示热门搜索
        updateList(hotSearchItems);
    }

    @Override
    public void l0(Object data) {
    }

    @Override
    public void i2(Intent intent) {}

    public void hideLoading() {}

    /**
     * A later call replaces the earlier callback; with none set, navigation happens without
     * notifying a parent.
     */
    public void setRefreshCallback(SearchRecommendFragment.RefreshCallback refreshCallback){
        this.refreshCallback = refreshCallback;
    }
}
