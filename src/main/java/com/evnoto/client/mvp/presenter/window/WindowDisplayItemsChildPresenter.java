/*
 * Shows an editable watchlist of coins in a RecyclerView. Coin names from WatchlistStore become
 * WindowItemEntity rows whose price and rate texts and colours come from MarketDataCenter tickers.
 * One adapter is created on the first setup, and later calls only replace its data. Rows can be
 * reordered by long-press drag, removed, or moved to the top, and each action writes to the store
 * before the list is rebuilt. A two-second poll rebuilds the rows and diffs them into the adapter.
 * Dragging pauses the poll and releasing the row restarts it, so a tick cannot overwrite a list
 * being rearranged.
 */
package com.evnoto.client.mvp.presenter.window;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.window.WindowItemEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.fragment.window.WindowDisplayItemsChildFragment;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean;
import com.microsoft.clarity.dj.MarketDataCenter;
import com.microsoft.clarity.hd.WindowDisplayItemsChildModelContract;
import com.microsoft.clarity.hd.WindowDisplayItemsChildViewContract;
import com.microsoft.clarity.lh.WatchlistStore;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WindowDisplayItemsChildPresenter extends BasePresenter<WindowDisplayItemsChildModelContract, WindowDisplayItemsChildViewContract> {

    public List<String> coinNames = new ArrayList<>();
    /**
     * Created in setupAdapter right after the adapter. dragListener depends on it being set before
     * any drag starts.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Created lazily by getStore. The first buildItems call sets it.
     */
    public WatchlistStore watchlistStore;
    /**
     * The active polling subscription, or null while stopped.
     */
    public Disposable pollDisposable;
    /**
     * Created once by setupAdapter and reused after that. getAdapter returns it and may return
     * null before setup.
     */
    public WindowDisplayItemsChildFragment.ListAdapter listAdapter;
    public com.jess.arms.integration.AppManager navigator;
    public com.jess.arms.http.imageloader.ImageLoader dataSource;
    public RxErrorHandler rxErrorHandler;
    public Application application;

    /**
     * Handed to the adapter so a row's drag handle can start a drag through itemTouchHelper.
     */
    public final WindowDisplayItemsChildFragment.ListAdapter.DragListener dragListener =
            new WindowDisplayItemsChildFragment.ListAdapter.DragListener() {
        @Override
        public void onStartDrag(RecyclerView.ViewHolder holder) {
            itemTouchHelper.startDrag(holder);
        }
    };

    public WindowDisplayItemsChildPresenter(WindowDisplayItemsChildModelContract model, WindowDisplayItemsChildViewContract view,
                                            RxErrorHandler rxErrorHandler,
                                            Application application,
                                            com.jess.arms.http.imageloader.ImageLoader dataSource,
                                            com.jess.arms.integration.AppManager navigator) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.dataSource = dataSource;
        this.navigator = navigator;
    }

    /**
     * Sets up the adapter before polling starts, so the first tick's updateAdapterData already
     * finds an adapter to diff into.
     */
    public void N() {
        setupAdapter();
        startPolling();
    }

    /**
     * The first call creates the adapter, gives it to view.K and attaches drag handling to the
     * RecyclerView from view.U(). Any later call only swaps in freshly built rows.
     */
    public final void setupAdapter() {
        if (listAdapter == null) {
            listAdapter = new WindowDisplayItemsChildFragment.ListAdapter(dragListener, buildItems());
            listAdapter.setOnItemChildClickListener(this::onItemChildClick);
            view.K(listAdapter);

            // Reordering by long-press drag; the new order is persisted on every move
            itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public boolean isLongPressDragEnabled() {
                    return true;
                }

                @Override
                public boolean isItemViewSwipeEnabled() {
                    return false;
                }

                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Rows move vertically only. Swiping is turned off through the zero swipe
                    // flags.
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    int fromPos = viewHolder.getAdapterPosition();
                    int toPos = target.getAdapterPosition();
                    // A holder without a current adapter position reports a negative position, and
                    // that move is refused.
                    if (fromPos < 0 || toPos < 0) {
                        return false;
                    }

                    // Polling is paused first, so a tick cannot reset the data while the user is
                    // dragging. clearView restarts it.
                    stopPolling();
                    listAdapter.notifyItemMoved(fromPos, toPos);
                    // Swapping the two rows matches notifyItemMoved when they are neighbours. For
                    // example, dragging A down one place in A,B,C gives B,A,C.
                    Collections.swap(listAdapter.getData(), fromPos, toPos);
                    // The full order is written to the store on every step, not just when the drag
                    // ends. In the example the stored names become B, A, C.
                    persistCoinNames(extractCoinNames(listAdapter.getData()));

                    return true;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {}

                @Override
                public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    startPolling();
                }

                @Override
                public void onSelectedChanged(@Nullable @org.jetbrains.annotations.Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                    super.onSelectedChanged(viewHolder, actionState);
                }
            });
            itemTouchHelper.attachToRecyclerView(view.U());
        } else {
            listAdapter.setNewData(buildItems());
        }
    }

    /**
     * The view parameter hides the presenter's view field inside this method. A null item for the
     * position is ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WindowItemEntity item = listAdapter.getItem(position);
        if (item == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.img_remove) {
            // The row is removed from the adapter before the store. If that empties the list,
            // buildItems is rerun so the placeholder row appears.
            listAdapter.remove(position);
            removeCoin(item.getCoinName());
            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(buildItems());
            }
        } else if (id == R.id.img_move_top) {
            // The store is updated first, then the whole list is rebuilt so the new order comes
            // from the store.
            moveCoinToTop(item.getCoinName());
            listAdapter.setNewData(buildItems());
        }
    }

    /**
     * Turns the stored names into rows in stored order and fills in their prices before returning.
     */
    public final List<WindowItemEntity> buildItems() {
        List<String> coinNames = loadCoinNames();
        List<WindowItemEntity> itemEntities = new ArrayList<>();
        if (ListEmptyChecks.a(coinNames)) {
            // When ListEmptyChecks.a accepts the names, a single row with an empty name and the
            // number 2 (coin rows use 0) is returned, without any price lookup.
            itemEntities.add(new WindowItemEntity("", 2));
            return itemEntities;
        }

        for (String coinName : coinNames) {
            itemEntities.add(new WindowItemEntity(coinName, 0));
        }
        refreshPrices(itemEntities);
        return itemEntities;
    }


    /**
     * Created on first use and cached, so every store call works on the same instance.
     */
    public WatchlistStore getStore() {
        if (watchlistStore == null) {
            watchlistStore = com.microsoft.clarity.lh.WatchlistStoreProvider.a(true);
        }
        return watchlistStore;
    }

    /**
     * buildItems treats this list as the stored coin names in display order.
     */
    public final List<String> loadCoinNames() {
        return getStore().c();
    }

    public final void moveCoinToTop(String coinName) {
        // Reads the field directly rather than through getStore. A row can only be clicked after
        // buildItems has created the store.
        watchlistStore.e(coinName);
    }

    public final void removeCoin(String coinName) {
        getStore().d(coinName);
    }

    public final void persistCoinNames(List<String> coinNames) {
        getStore().f(coinNames);
    }

    /**
     * Keeps row order. A placeholder row would contribute its empty name.
     */
    public final List<String> extractCoinNames(List<WindowItemEntity> items) {
        List<String> coinNames = new ArrayList<>();
        for (WindowItemEntity item : items) {
            coinNames.add(item.getCoinName());
        }
        return coinNames;
    }

    /**
     * Updates the rows in place. When MarketDataCenter's s check is true for the name, the
     * contract ticker's last price and rise-fall rate are used, otherwise the spot ticker's
     * current price and time-zone rate. If the chosen ticker is null, that row's texts and colour
     * are left unset.
     */
    public final void refreshPrices(List<WindowItemEntity> itemEntities) {
        SpotTickerBean spotTickerBean;
        ContractTickerBean contractTickerBean;

        for (WindowItemEntity item : itemEntities) {
            if (MarketDataCenter.d().s(item.getCoinName())) {
                contractTickerBean = MarketDataCenter.d().E(item.getCoinName());
                if (contractTickerBean != null) {
                    item.setCurPriceText(LocalizedNumberFormatter.c(com.microsoft.clarity.bn.e.I(contractTickerBean.getLastPrice())));
                    item.setRateText(RiseFallRateFormatter.a(com.microsoft.clarity.bn.e.I(contractTickerBean.getRiseFallRate())));
                    // A result of 0.0 or more takes upColor, so an unchanged rate of exactly 0 is
                    // shown in the rising colour.
                    if (TextHelper.R(com.microsoft.clarity.bn.e.I(contractTickerBean.getRiseFallRate())) >= 0.0) {
                        // Colours are resolved against view.getActivity(), so the view must still
                        // have an activity while prices are refreshed.
                        item.setRateColor(ArmsUtils.q(view.getActivity(), R.attr.upColor));
                    } else {
                        item.setRateColor(ArmsUtils.q(view.getActivity(), R.attr.downColor));
                    }
                }
            } else {
                spotTickerBean = MarketDataCenter.d().y(item.getCoinName());
                if (spotTickerBean != null) {
                    item.setCurPriceText(LocalizedNumberFormatter.c(com.microsoft.clarity.bn.e.I(spotTickerBean.getCurPrice())));
                    item.setRateText(RiseFallRateFormatter.a(com.microsoft.clarity.bn.e.I(spotTickerBean.getTimeZoneRate())));
                    if (TextHelper.R(com.microsoft.clarity.bn.e.I(spotTickerBean.getTimeZoneRate())) >= 0.0) {
                        item.setRateColor(ArmsUtils.q(view.getActivity(), R.attr.upColor));
                    } else {
                        item.setRateColor(ArmsUtils.q(view.getActivity(), R.attr.downColor));
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the watchlist items every 2 seconds until stopped or an error occurs.
     */
    public void startPolling() {
        // Any earlier poller is disposed first. The initial delay of 0 means the first rebuild
        // happens at once.
        stopPolling();
        pollDisposable = Observable.interval(0L, 2L, TimeUnit.SECONDS)
                .map(this::loadWatchlist)
                .compose(ScreenStreamHelper.x(view))
                .subscribe(this::updateAdapterData, this::onPollError);
    }

    public void stopPolling() {
        if (pollDisposable != null) {
            pollDisposable.dispose();
            pollDisposable = null;
        }
    }

    /**
     * Any error only ends polling, without reporting. It resumes only when startPolling runs
     * again, for example after a drag ends or through N.
     */
    private void onPollError(Throwable err) throws Exception {
        stopPolling();
    }

    /**
     * The tick value is ignored. With no view the result is null, otherwise a full rebuild from
     * the store and tickers.
     */
    private List loadWatchlist(Long tick) throws Exception {
        if (view != null) {
            return buildItems();
        }
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.navigator = null;
        this.dataSource = null;
        this.application = null;
    }

    private void updateAdapterData(List list) throws Exception {
        // While no activity is counted, the update is skipped but polling keeps running.
        if (((MyApplication) BaseApplication.d()).getActivityCount() <= 0) {
            return;
        }
        // buildItems never returns an empty list because it falls back to the placeholder row.
        if (list == null || list.isEmpty()) {
            stopPolling();
            return;
        }
        IView currentView = view;
        // A missing or finishing activity skips this tick without stopping the poll.
        if (currentView == null
                || ((WindowDisplayItemsChildViewContract) currentView).getActivity() == null
                || view.getActivity().isFinishing()) {
            return;
        }
        WindowDisplayItemsChildFragment.ListAdapter adapter = getAdapter();
        // Rows are matched by coin name (buildItems sets no symbol id). If only the price or rate text changed, the
        // notifyPriceRateTag payload is sent, so the row redraws just those fields.
        BaseQuickDiffCallback<WindowItemEntity> diffResult = new BaseQuickDiffCallback<WindowItemEntity>(list) {
            @Nullable
            @Override
            public Object getChangePayload(@NonNull WindowItemEntity oldItem, @NonNull WindowItemEntity newItem) {
                if (TextUtils.equals(oldItem.getCurPriceText(), newItem.getCurPriceText())
                        && TextUtils.equals(oldItem.getRateText(), newItem.getRateText())) {
                    return null;
                }
                return WindowDisplayItemsChildFragment.ListAdapter.notifyPriceRateTag;
            }

            @Override
            public boolean areContentsTheSame(@NonNull WindowItemEntity oldItem, @NonNull WindowItemEntity newItem) {
                return TextUtils.equals(oldItem.getCurPriceText(), newItem.getCurPriceText())
                        && TextUtils.equals(oldItem.getRateText(), newItem.getRateText());
            }

            @Override
            public boolean areItemsTheSame(@NonNull WindowItemEntity oldItem, @NonNull WindowItemEntity newItem) {
                // Two placeholder rows also match, since both have an empty name.
                return TextUtils.equals(oldItem.getCoinName(), newItem.getCoinName());
            }
        };
        // The new list is diffed against the adapter's current data, so unchanged rows keep their
        // views.
        adapter.setNewDiffData(diffResult);
    }

    public final WindowDisplayItemsChildFragment.ListAdapter getAdapter() {
        return listAdapter;
    }
}
