package com.evnoto.client.mvp.ui.widget.window;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Browser;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.activity.window.WindowDisplayItemsActivity;
import com.evnoto.client.mvp.ui.adapter.window.FloatingWindowMarketAdapter;
import com.evnoto.client.mvp.ui.widget.RadioContainer;
import com.evnoto.client.mvp.ui.widget.RadioGroupContainer;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.FloatingMarketWindowManager;
import com.microsoft.clarity.ma.FloatingMarketDiffCallback;
import com.microsoft.clarity.ma.FloatingWindowBackgrounds;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.na.ContractSharedData;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.microsoft.clarity.rm.AppToast;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DragViewGroup extends FrameLayout implements View.OnClickListener {

    public interface ExitListener {

        void onExit();

    }

    public AppCompatImageView exitImage;
    public AppCompatImageView scaleImage;
    public AppCompatImageView logoImage;
    public RadioGroupContainer radioGroupContainer;
    public RadioContainer spotContainer;
    public RadioContainer futuresContainer;
    public RecyclerView recyclerView;
    public CheckBox spotCheckBox;
    public CheckBox futuresCheckBox;

    public FloatingWindowMarketAdapter marketAdapter;
    public ExitListener closeListener;

    /**
     * Applied to the logo once, in the constructor.
     */
    public float logoAlpha = .8f;
    /**
     * Spot starts selected, which matches the checked position 0 set in initRadioGroup. After any
     * radio change exactly one of these two flags is true. Together they decide which list
     * loadItems reads, the row height and which chart screen a click opens.
     */
    public boolean spotSelected = true;
    public boolean futuresSelected = false;

    /**
     * Subscription of the most recent load, replaced by each loadMarketItems call.
     */
    public Disposable disposable;
    /**
     * Minimized state: while true, updateRecyclerHeight sizes the list for a single row.
     */
    public boolean scaled = false;

    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() is already
     * set here. A null result leaves both checkboxes in their default typeface.
     */
    public Typeface heavyTypeface = getHeavyTypeface();

    public View rootView;

    /**
     * Row height used to size the list; 0 means not yet computed, and updateRecyclerHeight fills
     * it in lazily.
     */
    public int itemHeight;
    /**
     * Number of rows the list was last sized for, compared in updateRecyclerHeight to skip a
     * needless resize.
     */
    public int visibleCount;
    /**
     * While true, the next loadMarketItems keeps the previous subscription instead of disposing
     * it; onItemsLoaded clears it.
     */
    public boolean refreshing;

    public boolean isFuturesSelected() {

        return futuresSelected;

    }

    public boolean isSpotSelected() {

        return spotSelected;

    }

    public DragViewGroup(@NonNull Context context) {

        this(context, null);

    }

    public DragViewGroup(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public DragViewGroup(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {

        this(context, attrs, defStyleAttr, 0);

    }

    public DragViewGroup(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        // rootView has to exist before setBackgroundAlpha, which sets its background, and before
        // any findViewById below.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_market_floating_window, this, true);
        setBackgroundAlpha(FloatingMarketWindowManager.f().j());
        exitImage = rootView.findViewById(R.id.exit_window_img);
        scaleImage = rootView.findViewById(R.id.scale_window_img);
        initRadioGroup(rootView);
        logoImage = rootView.findViewById(R.id.logo_img);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        logoImage.setAlpha(logoAlpha);
        spotCheckBox = rootView.findViewById(R.id.check_spot);
        futuresCheckBox = rootView.findViewById(R.id.check_futures);
        exitImage.setOnClickListener(this);
        scaleImage.setOnClickListener(this);
        spotCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.mr());
        futuresCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.Z9());
        if (heavyTypeface != null) {
            spotCheckBox.setTypeface(heavyTypeface);
            futuresCheckBox.setTypeface(heavyTypeface);
        }
        // Runs last because it needs recyclerView, which is looked up above.
        initRecyclerView();

    }

    public void openItem(MarketItemEntity item) {

        if (BaseApplication.d().getAppComponent().c().e(MainActivity.class) != null) {
            openKLine(item);
            return;
        }
        if (((MyApplication) BaseApplication.d()).getActivityCount() > 0) {
            openKLine(item);
            return;
        }
        openKLineByPair(item.getSymbol());

    }

    /**
     * contract=1 is added only when spot is not selected. type=widget is always sent, and the pair
     * goes in trade_pair. NEW_TASK is needed because the start comes from a view context that may
     * have no task.
     */
    public final void openKLineByPair(String pair) {

        Uri.Builder builder = Uri.parse("tradeapp://" + "kline").buildUpon();
        builder.appendQueryParameter("type", "widget");
        if (!spotSelected) {
            builder.appendQueryParameter("contract", "1");
        }
        Uri uri = builder.appendQueryParameter("trade_pair", pair).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setComponent(new ComponentName(BaseApplication.d().getPackageName(), MainActivity.class.getName()));
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, BaseApplication.d().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);

    }

    /**
     * If neither flag is set, the default WindowDisplayItemsActivity intent with request code 0 is
     * sent. A missing spot or futures symbol entity shows a toast and opens nothing.
     */
    public final void openKLine(final MarketItemEntity item) {

        Intent intent = new Intent(getContext(), WindowDisplayItemsActivity.class);
        String symbol = item.getSymbol();
        int requestCode = 0;
        if (spotSelected) {
            MarketSymbolEntity symbolEntity = SpotMarketDataCenter.N().U(symbol);
            if (symbolEntity == null) {
                AppToast.l(com.microsoft.clarity.t8.LocalizedTexts.sc());
                return;
            }
            intent = KLineActivity.createIntent(getContext(), symbolEntity, "小组件");
        } else if (futuresSelected) {
            // Futures use request code 100 and spot uses 0. PendingIntents with the same code and
            // a matching intent are shared, and FLAG_UPDATE_CURRENT overwrites the shared one's
            // extras.
            requestCode = 100;
            ContractMarketSymbolEntity contractSymbolEntity = ContractSharedData.p0(symbol);
            if (contractSymbolEntity == null) {
                AppToast.l(com.microsoft.clarity.t8.LocalizedTexts.sc());
                return;
            }
            intent = ContractKLineActivity.newIntentNewTask(getContext(), contractSymbolEntity.getSymbol(), "小组件");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * Rows of item type 0 open a chart. Any other type, including the placeholder added by
     * onItemsLoaded, opens the display-items page.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        MarketItemEntity item = (MarketItemEntity) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.getItemType() == 0) {
            openItem(item);
        } else {
            openWindowDisplayItems();
        }

    }

    /**
     * The backgrounds set here are the same pair onRadioChanged sets when spot is chosen, so the
     * first look matches spotSelected being true.
     */
    public final void initRadioGroup(@NonNull View view) {

        radioGroupContainer = view.findViewById(R.id.radio_group_container_view);
        spotContainer = view.findViewById(R.id.radio_group_container_child_1);
        futuresContainer = view.findViewById(R.id.radio_group_container_child_2);
        radioGroupContainer.setCheckedId(R.id.check_spot);
        radioGroupContainer.setCheckedPosition(0);
        spotContainer.setBackground(FloatingWindowBackgrounds.h(getContext()));
        futuresContainer.setBackground(FloatingWindowBackgrounds.j(getContext()));
        radioGroupContainer.setOnSelelctChangeListner((radioContainer, nextContainer, nextPosition, nextId) -> onRadioChanged(radioContainer, nextContainer, nextPosition, nextId));

    }

    /**
     * Containers are matched by identity. Any other view returns before the height update and
     * refresh, so the state stays as it was.
     */
    private void onRadioChanged(RadioGroupContainer radioContainer,
                                View nextContainer,
                                int nextPosition,
                                int nextId) {

        if (spotContainer == nextContainer) {
            spotContainer.setBackground(FloatingWindowBackgrounds.h(getContext()));
            futuresContainer.setBackground(FloatingWindowBackgrounds.j(getContext()));
            spotSelected = true;
            futuresSelected = false;
            FloatingMarketWindowManager.f().B();
            FloatingMarketWindowManager.f().A();
        } else if (futuresContainer == nextContainer) {
            futuresContainer.setBackground(FloatingWindowBackgrounds.i(getContext()));
            spotContainer.setBackground(FloatingWindowBackgrounds.g(getContext()));
            spotSelected = false;
            futuresSelected = true;
            FloatingMarketWindowManager.f().C();
            // reload is passed as a callback; it later refreshes without forcing a replace or a
            // resize.
            FloatingMarketWindowManager.f().z(this::reload);
        } else {
            return;
        }
        // The height is recomputed because futures rows are taller than spot rows, and
        // refresh(true, true) then replaces the adapter data and resizes even when the count is
        // unchanged.
        itemHeight = getItemHeight();
        refresh(true, true);

    }

    /**
     * Returns ArmsUtils.c of 55 for futures and of 44 otherwise. The result is used as a pixel row
     * height in updateRecyclerHeight.
     */
    public final int getItemHeight() {

        if (futuresSelected) {
            return com.jess.arms.utils.ArmsUtils.c(getContext(), 55.0f);
        }
        return com.jess.arms.utils.ArmsUtils.c(getContext(), 44.0f);

    }

    private void reload() {

        refresh(false, false);

    }

    /**
     * Emits one list and never completes. If neither flag is set, the list is empty.
     */
    private void loadItems(ObservableEmitter<List<MarketItemEntity>> emitter) throws Exception {

        List<MarketItemEntity> items = new ArrayList<>();
        if (isSpotSelected()) {
            items = FloatingMarketWindowManager.h();
        } else if (isFuturesSelected()) {
            items = FloatingMarketWindowManager.d();
        }
        emitter.onNext(items);

    }

    /**
     * init makes updateData replace instead of diff, force makes updateRecyclerHeight resize even
     * when nothing changed, and refresh marks this load so that the next call won't dispose it.
     */
    public void loadMarketItems(boolean init, boolean force, boolean refresh) {

        if (disposable != null && !refreshing) {
            disposable.dispose();
        }
        refreshing = refresh;
        // Items are read on the io scheduler, and adapter and layout updates happen on the main
        // thread.
        disposable = Observable.<List<MarketItemEntity>>create(emitter -> loadItems(emitter))
                .compose(ScreenStreamHelper.u())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(marketItems -> onItemsLoaded(init, force, marketItems));

    }

    /**
     * When ListEmptyChecks.a holds, a MarketItemEntity(1) is appended so the list still shows one
     * row. Its nonzero type makes a click open the display-items page.
     */
    private void onItemsLoaded(boolean init, boolean force, List<MarketItemEntity> marketItems) throws Exception {

        refreshing = false;
        if (ListEmptyChecks.a(marketItems)) {
            marketItems.add(new MarketItemEntity(1));
        }
        updateData(marketItems, init);
        updateRecyclerHeight(force);

    }

    public void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, replaced or diffed rows show up at once.
        recyclerView.setItemAnimator(null);
        marketAdapter = new FloatingWindowMarketAdapter();
        recyclerView.setAdapter(marketAdapter);
        marketAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.exit_window_img:
                if (closeListener != null) {
                    closeListener.onExit();
                }
                break;
            case R.id.scale_window_img:
                toggleScale();
                break;
            default:
                break;

        }

    }

    /**
     * If already scaled, switches back to the normal icon and row count; otherwise minimizes. The
     * resize is always forced because the row count changes even when the item count doesn't.
     */
    public void toggleScale() {

        if (marketAdapter != null && scaled) {
            scaleImage.setImageResource(R.drawable.ic_vector_window_scale_min);
            scaled = false;
        } else {
            scaleImage.setImageResource(R.drawable.ic_vector_window_scale_max);
            scaled = true;
        }
        updateRecyclerHeight(true);

    }

    public void setOnClickViewListener(ExitListener listener) {

        closeListener = listener;

    }

    /**
     * Always passes refresh=false, so any load still in progress is disposed first.
     */
    public void refresh(boolean init, boolean force) {

        loadMarketItems(init, force, false);

    }

    /**
     * The diff path runs only when the new list has the same size as the adapter and no replace is
     * forced. For example, 5 rows replaced by 5 rows uses FloatingMarketDiffCallback, while 5 rows
     * replaced by 6 does a full replaceData.
     */
    public void updateData(@NonNull List<MarketItemEntity> marketItems, boolean forceReplace) {

        boolean useDiff = marketItems.size() == marketAdapter.getItemCount();
        if (forceReplace || !useDiff) {
            marketAdapter.replaceData(marketItems);
        } else {
            FloatingMarketDiffCallback callback = new FloatingMarketDiffCallback(marketItems);
            marketAdapter.setNewDiffData(callback, true);
        }

    }

    /**
     * Reads rootView, so it may only run after inflation.
     */
    public void setBackgroundAlpha(float alpha) {

        Drawable background = FloatingWindowBackgrounds.e(getContext(), alpha);
        rootView.setBackground(background);

    }

    public void updateRecyclerHeight(boolean fromUser) {

        if (itemHeight == 0) {
            itemHeight = getItemHeight();
        }
        // Fallback row count when the setting read through DataHelper.i returns its default.
        final int DEFAULT_AMOUNT = 4;
        int displayAmount = com.jess.arms.utils.DataHelper.i(getContext(), "SF_WINDOW_DISPLAY_AMOUNT_PER_SCREEN", DEFAULT_AMOUNT);
        if (scaled) {
            // 最小化
            displayAmount = 1;
        }
        int itemsCount = 0;
        if (marketAdapter != null) {
            itemsCount = marketAdapter.getItemCount();
        }
        // The scrollbar shows only when there are more items than visible rows.
        recyclerView.setVerticalScrollBarEnabled(displayAmount < itemsCount);
        // Skips the layout pass when a non-user refresh finds the count already matching, for
        // example 4 visible, 4 set and 4 items. An empty list is always resized.
        boolean unchanged = visibleCount == displayAmount && displayAmount == itemsCount;
        if (itemsCount > 0 && unchanged && !fromUser) {
            return;
        }
        // For example, a setting of 4 with 10 items gives 4 rows and a height of 4 * itemHeight
        // plus dp_12. With 2 items it gives 2 rows, and when minimized it gives 1.
        visibleCount = Math.min(displayAmount, itemsCount);
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        params.height = itemHeight * visibleCount + getResources().getDimensionPixelSize(R.dimen.dp_12);
        recyclerView.setLayoutParams(params);

    }

    public Typeface getHeavyTypeface() {

        Context context = getContext();
        // Returns null for a null or restricted context, and the constructor then keeps the
        // default typeface.
        if (context != null && !context.isRestricted()) {
            return com.microsoft.clarity.pl.AppFontStore.i(context).j();
        }
        return null;

    }

    /**
     * Sets the same texts as the constructor does, so labels can be reloaded after a locale
     * change. The null checks allow calls before the views are bound.
     */
    public void updateCheckBoxText() {

        if (spotCheckBox != null) {
            spotCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.mr());
        }
        if (futuresCheckBox != null) {
            futuresCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.Z9());
        }

    }

    /**
     * key_trade_type carries one of two values kept in WindowDisplayItemsActivity's static fields,
     * chosen by spot selection.
     */
    public void openAddWindowPage() {

        Uri.Builder builder = Uri.parse("tradeapp://" + "floating_window_add").buildUpon();
        final String spotOk = String.valueOf(WindowDisplayItemsActivity.requestCode);
        final String futureOk = String.valueOf(WindowDisplayItemsActivity.sourceType);
        Uri uri = builder.appendQueryParameter("key_trade_type", isSpotSelected() ? spotOk : futureOk).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setComponent(new ComponentName(BaseApplication.d().getPackageName(), MainActivity.class.getName()));
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, BaseApplication.d().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);

    }

    public void openWindowDisplayItems() {

        if (BaseApplication.d().getAppComponent().c().e(MainActivity.class) == null
                && ((MyApplication) BaseApplication.d()).getActivityCount() == 0) {
            openAddWindowPage();
            return;
        }
        Intent intent = new Intent(getContext(), WindowDisplayItemsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the reported direction to the view only when it differs from the current one, so an
     * unchanged direction causes no extra layout.
     */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {

        super.onRtlPropertiesChanged(layoutDirection);
        if (layoutDirection != getLayoutDirection()) {
            setLayoutDirection(layoutDirection);
        }

    }

}
