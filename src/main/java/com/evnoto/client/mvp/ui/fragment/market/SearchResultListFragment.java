/*
 * Shows one tab of symbol search results in a RecyclerView and handles what the user does with a
 * row. Arguments from newInstance, plus the collect bundle added by the parent, are read in
 * onViewCreated and w. Items may arrive through l0 before the view exists and are kept in items
 * until initRecyclerView builds the adapter. A row click tracks the event, opens a contract or
 * spot K-line screen and reports the click to the presenter; onResume then redraws and notifies
 * the parent when the user comes back. A child click toggles the collected state and, on success,
 * redraws that row and calls the parent through ChildRefreshListener.
 */
package com.evnoto.client.mvp.ui.fragment.market;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.presenter.market.SearchResultListPresenter;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.client.mvp.ui.adapter.market.MarketSearchResultListAdapter;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.fd.SearchResultListViewContract;
import com.microsoft.clarity.jj.m;
import com.microsoft.clarity.kb.SearchResultListComponent;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ub.s;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListFragment extends BaseFragment<SearchResultListPresenter> implements SearchResultListViewContract {
    /**
     * Set from ARG_TYPE in onViewCreated; this is the tab type, passed back to the parent in
     * notifyCallback.
     */
    public int resultType = 0;
    public String keyword = "";
    /**
     * Holds the latest list even while no adapter exists, so data given to l0 early is shown once
     * the view is built.
     */
    public List<MarketItemEntity> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public BaseQuickAdapter<MarketItemEntity, BaseViewHolder> adapter;
    public ChildRefreshListener callback;
    public String prePage;
    public Bundle collectBundle;

    /**
     * The parent adds the collect bundle to these arguments afterwards, in createFragment.
     */
    public static SearchResultListFragment newInstance(int type, String keyword, String prePage) {
        SearchResultListFragment fragment = new SearchResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putString(ARG_KEYWORD, keyword);
        bundle.putString("EXTRA_PRE_PAGE", prePage);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String ARG_TYPE = "arg_type";
    private static final String ARG_KEYWORD = "arg_keyword";

    @Override
    public void l0(@Nullable Object data) {
        // The cast is unchecked, so callers must pass a list of MarketItemEntity. Without an
        // adapter the list is only stored, and onViewCreated shows it later.
        items = (List<MarketItemEntity>) data;
        if (adapter != null) {
            updateItems(items);
        }
    }

    @Override
    public void Z2() {

    }

    @Override
    public void P0(AppComponent appComponent) {
        SearchResultListComponent.b()
                .a(appComponent)
                .c(new s(this))
                .b().a(this);
    }

    /**
     * The last clicked item; after the user returns, its module type tells the parent which tab to
     * refresh.
     */
    public MarketItemEntity pendingItem;
    /**
     * Set only when a click actually opens a K-line screen, so an ordinary resume does nothing.
     */
    public boolean needRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!needRefresh) {
            return;
        }
        // Cleared first, so the refresh runs once per return from the opened screen.
        needRefresh = false;
        notifyDataChanged();
        if (pendingItem != null) {
            // pendingItem is cleared after notifying, and notifyCallback ignores null, so the
            // parent is told at most once per return.
            notifyCallback(pendingItem);
            pendingItem = null;
        }
    }

    public BaseQuickAdapter<MarketItemEntity, BaseViewHolder> createAdapter() {
        return new MarketSearchResultListAdapter();
    }

    public final void initRecyclerView() {
        adapter = createAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Only the first row gets a top gap of dp_8. Other rows get none, and so do views
                // with no adapter position (-1).
                if (childAdapterPosition == 0) {
                    outRect.top = getItemTopOffset(view);
                } else {
                    outRect.top = 0;
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Overridable hook for the height of the first-row gap.
     */
    public int getItemTopOffset(View view) {
        return view.getResources().getDimensionPixelSize(R.dimen.dp_8);
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void notifyCallback(@Nullable MarketItemEntity marketItemEntity) {
        // Both the listener and the item are required; resultType tells the parent which tab sent
        // the change.
        if (callback != null && marketItemEntity != null) {
            callback.onRefresh(marketItemEntity.getModuleType(), resultType);
        }
    }

    public final void notifySearchActivity() {
        // Only a SymbolSearchActivity host is told to refresh recommendations; other hosts are
        // left alone.
        if (getActivity() instanceof SymbolSearchActivity) {
            ((SymbolSearchActivity)getActivity()).refreshRecommendations();
        }
    }

    public void onItemChildClick(BaseQuickAdapter<MarketItemEntity, BaseViewHolder> adapter, View view, int position) {
        // The item comes from this fragment's adapter field rather than the parameter, and a null
        // item stops the toggle.
        MarketItemEntity itemEntity = this.adapter.getItem(position);
        if (itemEntity == null) {
            return;
        }

        toggleCollect(itemEntity, position);
    }

    public void onItemClick(BaseQuickAdapter<MarketItemEntity, BaseViewHolder> adapter, View view, int position) {
        MarketItemEntity item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        int itemSize = this.adapter.getItemCount();
        // The tracked index is 1-based: position 0 becomes 1 and position 4 becomes 5, with the
        // adapter's item count sent as the size.
        int itemIndex = position + 1;
        trackItemClick(item, itemSize, itemIndex);

        // Stored on every click, even one that opens nothing; only onResume uses it, and only when
        // needRefresh is set.
        pendingItem = item;

        String name = item.getCurrency();

        com.microsoft.clarity.wd.MarketSymbolSearcher.i().a(name);
        int type;
        // A row counts as a contract when it has a contract or its module type is 3. In the
        // presenter report, type 2 marks a contract click and 1 a spot click.
        boolean isContract = (item.isExistContract() || item.getModuleType() == 3);
        if (isContract) {
            type = 2;
        } else {
            type = 1;
        }
        if (isContract) {
            needRefresh = true;
            notifySearchActivity();
            // Opened with request code 100 and the same source label that the spot path passes.
            startActivityForResult(ContractKLineActivity.newIntentNewTask(activity, item.getContractSymbol(), "搜索"), 100);
        } else {
            // A spot row opens only when its symbol resolves to a market entry; otherwise no
            // screen opens and needRefresh keeps its earlier value.
            MarketSymbolEntity symbolEntity = SpotMarketDataCenter.N().U(item.getSymbol());
            if (symbolEntity != null) {
                needRefresh = true;
                notifySearchActivity();
                UserUtils.openKLineFromMarket(getActivity(), symbolEntity, "搜索");
            }
        }

        // The click is reported even when no screen was opened.
        presenter.reportSearchResultClicked(item.getCoin(), item.getMarket(), type);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Restores the tab type, keyword and page name from the arguments set in newInstance.
        resultType = getArguments().getInt(ARG_TYPE);
        keyword = getArguments().getString(ARG_KEYWORD);
        prePage = getArguments().getString("EXTRA_PRE_PAGE");

        // The adapter must exist before updateItems, which uses it; this call shows any list
        // received earlier through l0.
        initRecyclerView();
        updateItems(items);
    }

    public void updateItems(List<MarketItemEntity> items) {
        // When m2.a reports the list as empty, the adapter is emptied and the empty view shown.
        if (!ListEmptyChecks.a(items)) {
            K4();
            adapter.replaceData(items);
        } else {
            adapter.replaceData(new ArrayList<>());
            v0();
        }
    }

    @Override
    public void w(Bundle savedInstanceState) {
        Bundle arg = getArguments();
        if (arg != null) {
            // The parent's createFragment put this bundle into the arguments; toggleCollect reads
            // the group name from it.
            collectBundle = arg.getBundle("collect_bundle");
        }
    }

    public final void trackItemClick(MarketItemEntity item, int itemSize, int itemIndex) {
        String symbol = resolveSymbol(item);
        // Rows with no usable symbol are not tracked at all.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        int moduleType = item.getModuleType();
        // Module type 3 picks the contract label and any other type picks the spot label. The
        // position label switches to the history label when the parent says a suggestion was
        // picked.
        String productType = moduleType == 3 ? "合约" : "现货";
        String position = "输入";
        boolean isHistory = false;
        if (getParentFragment() != null && getParentFragment() instanceof SearchResultFragment) {
            isHistory = ((SearchResultFragment) getParentFragment()).isHistorySearch();
        }
        if (isHistory) {
            position = "历史搜索";
        }
        // The page name comes from prePage through getPageName, and keyword is the value last set
        // on this fragment.
        com.microsoft.clarity.l9.EventTracker.l0().d1(getPageName(), productType, symbol, "", keyword, position, itemSize, itemIndex, moduleType);
    }

    public final String resolveSymbol(MarketItemEntity item) {
        if (item == null) {
            return "";
        }
        // For contracts the symbol is tried first. Next comes the display name with spaces turned
        // into underscores ("BTC USDT" gives "BTC_USDT"), then currency and market joined by an
        // underscore ("BTC" and "USDT" give "BTC_USDT"). If none of these is present, the result
        // is empty.
        if (item.getModuleType() == 3) {
            String symbol = item.getSymbol();
            if (!TextUtils.isEmpty(symbol)) {
                return symbol;
            }
            String contractName = item.getContractDisplayName();
            if (!TextUtils.isEmpty(contractName)) {
                return contractName.replace(' ', '_');
            }
            String currency = item.getCurrency();
            String market = item.getMarket();
            if (!TextUtils.isEmpty(currency) && !TextUtils.isEmpty(market)) {
                return currency + "_" + market;
            }
            return "";
        }
        // Non-contract rows use the currency; if it is empty, trackItemClick skips tracking.
        return item.getCurrency();
    }

    public final void toggleCollect(MarketItemEntity item, int position) {
        if (getActivity() == null) {
            return;
        }
        // Items that are not spot are treated as SWAP; the collected check and both actions below
        // use this type together with the item's symbol.
        String type = !item.isSpotSymbol() ? "SWAP" : "SPOT";
        boolean isCollected = com.microsoft.clarity.dj.MarketDataCenter.f().r(item.getSymbol(), type);
        if (!isCollected) {
            String groupName = "";
            if (collectBundle != null) {
                // The group name is used only for entrance source 1 with a matching market type:
                // marketType 0 with SPOT, or 1 with SWAP. For example, marketType 0 with a SWAP
                // item leaves the name empty.
                int entranceSource = collectBundle.getInt("entranceSource");
                int marketType = collectBundle.getInt("marketType");
                boolean isFromMarket = entranceSource == 1;
                boolean isTypeMatch = (marketType == 0 && type.equals("SPOT")) || 
                                    (marketType == 1 && type.equals("SWAP"));
                
                if (isFromMarket && isTypeMatch) {
                    groupName = collectBundle.getString("groupName");
                }
            }
            
            // Success arrives in the overridden c; when it is false, nothing in this fragment
            // changes.
            m.a_4.m(getActivity(), getChildFragmentManager(), item.getSymbol(), type, groupName, requireView(), false, new m.a() {
                @Override
                public void c(boolean success) {
                    if (success) {
                        // The tapped item is used at callback time and its row is looked up
                        // again, because the list may have been replaced while the collect action
                        // was running.
                        MarketItemEntity entity = item;
                        // The same object is flagged, so any list holding it sees the new state.
                        // indexOf finds its current row, and when the item is no longer listed
                        // only the redraw is skipped.
                        entity.setCollected(true);
                        int index = adapter.getData().indexOf(entity);
                        if (index >= 0) {
                            adapter.notifyItemChanged(index);
                        }
                        notifyCallback(entity);
                    }
                }
            });
        } else {
            // For an item already collected, the other action runs with an empty group name, and
            // success arrives in d.
            m.a_4.y(getActivity(), getChildFragmentManager(), item.getSymbol(), type, "", false, false, new m.a() {
                @Override
                public void d(boolean success) {
                    if (success) {
                        MarketItemEntity entity = item;
                        // Mirrors the success path above with the flag cleared, then lets the
                        // parent refresh the matching tab.
                        entity.setCollected(false);
                        int index = adapter.getData().indexOf(entity);
                        if (index >= 0) {
                            adapter.notifyItemChanged(index);
                        }
                        notifyCallback(entity);
                    }
                }
            });
        }
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public String getPageName() {
        // The previous page name doubles as this page's name in click tracking.
        return prePage;
    }

    /**
     * Set by the parent in createFragment; without it, collect changes are not forwarded.
     */
    public void setCallback(ChildRefreshListener callback) {
        this.callback = callback;
    }

    @Override
    public View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Implemented by SearchResultFragment.refreshChildFragment, which maps these two values to the
     * sibling tab to redraw.
     */
    public interface ChildRefreshListener {
        void onRefresh(int moduleType, int resultType);
    }
}
