/*
 * Shows a header row of four sortable columns (market, volume, price, change rate), each with an
 * up and a down arrow. The viewType attribute chooses the layout and decides which columns react
 * to taps. Each tap steps that column through the states 0, 1, 2 and back to 0, then calls
 * applySort. applySort clears every column's state, so at most one column is sorted at a time. It
 * then greys all arrows, highlights one, and notifies two optional listeners. An icon index from 0
 * to 7 encodes both column and direction (group is index / 2, direction is index % 2 + 1), and -1
 * means no sort.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;

public class SymbolSwitchSortView extends RelativeLayout {

    public final TextView marketTitle;
    public final TextView volTitle;
    public final TextView priceTitle;
    public final View volFilterLayout;
    public final View rateFilterLayout;
    public final LinearLayout priceSortIcon;
    public final LinearLayout rightArrowView;
    /**
     * Read from attribute index 0. It is null when the attribute is unset, and the literal.equals
     * checks below then send it to the default branch.
     */
    public final String viewType;
    public final ImageView marketSortUp;
    public final ImageView marketSortDown;
    public final TextView marketDivider;
    public final ImageView volSortUp;
    public final ImageView volSortDown;
    public final View rightSortContainer;
    public final TextView upDownRateTitle;
    public final ImageView priceSortUp;
    public final ImageView priceSortDown;
    public final ImageView rateSortUp;
    public final ImageView rateSortDown;

    /**
     * Set by each click handler just before notifying, and passed to SortTitleListener. It stays
     * null until the first tap.
     */
    public String sortTitle;
    public SortTitleListener sortTitleListener;
    public SortIndexListener sortIndexListener;
    // 各列排序状态：0代表无排序，1代表上箭头选中，2代表下箭头选中
    public int marketSortState = 0;
    public int volSortState = 0;
    public int priceSortState = 0;
    public int rateSortState = 0;

    public SymbolSwitchSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SymbolSwitchSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.SymbolSwitchSortView);
        viewType = ta.getString(0);
        ta.recycle();

        View view;
        // "marketx" and "coin" use the centred layout. Every other value, including null, uses one
        // of the two other layouts.
        if ("marketx".equals(viewType) || "coin".equals(viewType)) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_market_title_sort_center, this, true);
        } else if ("profitRank".equals(viewType)) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_sort_view_profit_rank, this, true);
        } else if ("chooseMarketIndex".equals(viewType)) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_market_title_sort, this, true);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_market_title_sort, this, true);
        }

        View marketFilterLayout = view.findViewById(R.id.layout_market_filter);
        volFilterLayout = view.findViewById(R.id.layout_vol_filter);
        View priceFilterLayout = view.findViewById(R.id.layout_price_filter);
        rateFilterLayout = view.findViewById(R.id.layout_rate_filter);
        rightSortContainer = view.findViewById(R.id.right_sort_container);

        marketTitle = view.findViewById(R.id.tv_market_title);
        volTitle = view.findViewById(R.id.tv_vol_title);
        priceTitle = view.findViewById(R.id.tv_price_title);
        upDownRateTitle = view.findViewById(R.id.tv_up_down_rate_title);


        if ("coin".equals(viewType)) {
            marketTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.gj());
        } else {
            marketTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.B6());
        }
        volTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.b4());
        priceTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.u6());
        upDownRateTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.C6());

        marketSortUp = view.findViewById(R.id.tv_icon_market_sort_up);
        marketSortDown = view.findViewById(R.id.tv_icon_market_sort_down);
        volSortUp = view.findViewById(R.id.tv_icon_vol_sort_up);
        volSortDown = view.findViewById(R.id.tv_icon_vol_sort_down);
        priceSortUp = view.findViewById(R.id.tv_icon_price_sort_up);
        priceSortDown = view.findViewById(R.id.tv_icon_price_sort_down);
        rateSortUp = view.findViewById(R.id.tv_icon_rate_sort_up);
        rateSortDown = view.findViewById(R.id.tv_icon_rate_sort_down);

        marketDivider = view.findViewById(R.id.tv_divider_market);
        priceSortIcon = view.findViewById(R.id.price_sort_icon_ll);
        rightArrowView = view.findViewById(R.id.right_arrow_view);


        // For "coin" and "chooseMarketIndex", the volume column and the market arrows are hidden.
        // The market click listener is also removed, so the market column can no longer be sorted.
        if ("coin".equals(viewType) || "chooseMarketIndex".equals(viewType)) {
            setVolViewVisibility(GONE);
            marketSortUp.setVisibility(GONE);
            marketSortDown.setVisibility(GONE);
            marketFilterLayout.setOnClickListener(null);
        } else {
            // "profitRank" also hides the whole price column and gives the rate column a different
            // title.
            if ("profitRank".equals(viewType)) {
                setVolViewVisibility(GONE);
                marketSortUp.setVisibility(GONE);
                marketSortDown.setVisibility(GONE);
                marketFilterLayout.setOnClickListener(null);
                priceTitle.setVisibility(GONE);
                priceSortUp.setVisibility(GONE);
                priceSortDown.setVisibility(GONE);
                priceFilterLayout.setOnClickListener(null);
                upDownRateTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.L());
            } else {
                setVolViewVisibility(VISIBLE);
                marketSortUp.setVisibility(VISIBLE);
                marketSortDown.setVisibility(VISIBLE);
                marketFilterLayout.setOnClickListener(this::onMarketClick);
            }
        }
        // These three listeners are attached for every viewType. A column hidden with GONE
        // receives no taps, so its listener never fires.
        volFilterLayout.setOnClickListener(this::onVolClick);
        priceFilterLayout.setOnClickListener(this::onPriceClick);
        rateFilterLayout.setOnClickListener(this::onRateClick);

        // Clears all states, greys every arrow and highlights none, because iconIndex -1 matches
        // no case. Both listeners are still null while the constructor runs, so this notifies
        // nobody.
        applySortAndNotify(0, 0, -1);
    }

    /**
     * Example with marketSortState at 0: the tap calls (0, 1, 0), which sets state 1 and
     * highlights the up arrow (icon 0). The next tap calls (0, 2, 1) and highlights the down
     * arrow. A third tap clears everything with iconIndex -1.
     */
    private void onMarketClick(View view) {
        // Uses a fixed literal, not the text the market title currently shows.
        sortTitle = "通证";
        switch (marketSortState) {
            case 0:
                applySortAndNotify(0, 1, 0);
                break;
            case 1:
                applySortAndNotify(0, 2, 1);
                break;
            default:
                applySortAndNotify(0, 0, -1);
                break;
        }
    }

    /**
     * Unlike the other columns, this takes sortTitle from the displayed volume title.
     */
    private void onVolClick(View view) {
        sortTitle = volTitle.getText().toString();
        switch (volSortState) {
            case 0:
                // The volume column uses icons 2 (up) and 3 (down). The same three-step cycle
                // applies as for the market column.
                applySortAndNotify(1, 1, 2);
                break;
            case 1:
                applySortAndNotify(1, 2, 3);
                break;
            default:
                applySortAndNotify(1, 0, -1);
                break;
        }
    }

    private void onPriceClick(View view) {
        sortTitle = "价格";
        switch (priceSortState) {
            case 0:
                // The price column uses icons 4 and 5.
                applySortAndNotify(2, 1, 4);
                break;
            case 1:
                applySortAndNotify(2, 2, 5);
                break;
            default:
                applySortAndNotify(2, 0, -1);
                break;
        }
    }

    private void onRateClick(View view) {
        sortTitle = "涨跌幅";
        switch (rateSortState) {
            case 0:
                // The rate column uses icons 6 and 7.
                applySortAndNotify(3, 1, 6);
                break;
            case 1:
                applySortAndNotify(3, 2, 7);
                break;
            default:
                applySortAndNotify(3, 0, -1);
                break;
        }
    }

    /**
     * Returns the column for an icon index, which works out to index / 2 for indices 0 to 7. Any
     * other value, including -1, gives group 0.
     */
    public final int getSortGroup(int sortIndex) {
        switch (sortIndex) {
            case 0:
            case 1:
                return 0;
            case 2:
            case 3:
                return 1;
            case 4:
            case 5:
                return 2;
            case 6:
            case 7:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Even icon indices mean up (1) and odd ones mean down (2). Values outside 0 to 7 give 0,
     * meaning no sort. For example, icon 5 gives direction 2 and group 2, which is the price
     * column sorted down.
     */
    public final int getSortDirection(int sortIndex) {
        switch (sortIndex) {
            case 0:
            case 2:
            case 4:
            case 6:
                return 1;
            case 1:
            case 3:
            case 5:
            case 7:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Turns order 0 into state 1 and order 1 into state 2. Anything else becomes state 0.
     */
    public final int mapSortState(int sortOder) {
        switch (sortOder) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    public final void resetSortStates() {
        marketSortState = 0;
        volSortState = 0;
        priceSortState = 0;
        rateSortState = 0;
    }

    public final void applySortAndNotify(int sortGroup, int sortOrder, int iconIndex) {
        applySort(sortGroup, sortOrder, iconIndex, true);
    }

    /**
     * The caller must keep sortOrder and iconIndex consistent, because this method never checks
     * one against the other. Every state is reset first, so only the chosen group can end up
     * non-zero. An unknown group leaves all four at 0.
     */
    public final void applySort(int sortGroup, int sortOrder, int iconIndex, boolean notify) {
        resetSortStates();

        switch (sortGroup) {
            case 0:
                marketSortState = sortOrder;
                break;
            case 1:
                volSortState = sortOrder;
                break;
            case 2:
                priceSortState = sortOrder;
                break;
            case 3:
                rateSortState = sortOrder;
                break;
            default:
                break;
        }

        // All arrows are greyed first so that the previously highlighted arrow is cleared before
        // the new one is coloured.
        tintIconsDefault();
        int selectedColor = ArmsUtils.q(getContext(), R.attr.primary);
        // An iconIndex of -1, or anything outside 0 to 7, highlights no arrow.
        switch (iconIndex) {
            case 0:
                marketSortUp.getDrawable().mutate().setTint(selectedColor);
                break;
            case 1:
                marketSortDown.getDrawable().mutate().setTint(selectedColor);
                break;
            case 2:
                volSortUp.getDrawable().mutate().setTint(selectedColor);
                break;
            case 3:
                volSortDown.getDrawable().mutate().setTint(selectedColor);
                break;
            case 4:
                priceSortUp.getDrawable().mutate().setTint(selectedColor);
                break;
            case 5:
                priceSortDown.getDrawable().mutate().setTint(selectedColor);
                break;
            case 6:
                rateSortUp.getDrawable().mutate().setTint(selectedColor);
                break;
            case 7:
                rateSortDown.getDrawable().mutate().setTint(selectedColor);
                break;
            default:
                break;
        }

        // When notify is false, neither listener is called. The title listener receives the icon
        // index and sortTitle. The index listener receives the group and the icon index.
        if (notify && sortTitleListener != null) {
            sortTitleListener.onSortTitleChanged(iconIndex, sortTitle);
        }
        if (notify && sortIndexListener != null) {
            sortIndexListener.onSortChanged(sortGroup, iconIndex);
        }
    }

    /**
     * Greys all eight arrows but does not touch the state fields. mutate() keeps each tint local
     * to this view's drawables.
     */
    public final void tintIconsDefault() {
        int valueColor = ArmsUtils.q(getContext(), R.attr.textTertiaryColor);
        marketSortUp.getDrawable().mutate().setTint(valueColor);
        marketSortDown.getDrawable().mutate().setTint(valueColor);
        volSortUp.getDrawable().mutate().setTint(valueColor);
        volSortDown.getDrawable().mutate().setTint(valueColor);
        priceSortUp.getDrawable().mutate().setTint(valueColor);
        priceSortDown.getDrawable().mutate().setTint(valueColor);
        rateSortUp.getDrawable().mutate().setTint(valueColor);
        rateSortDown.getDrawable().mutate().setTint(valueColor);
    }

    /**
     * The dark flag is never read. Colours come from the context's theme attributes. The call also
     * greys every arrow while leaving the state fields as they are, so the selected arrow loses
     * its highlight until applySort runs again.
     */
    public void setTheme(boolean dark) {
        int titleColor = ArmsUtils.q(getContext(), R.attr.textSecondaryColor);
        marketTitle.setTextColor(titleColor);
        priceTitle.setTextColor(titleColor);
        upDownRateTitle.setTextColor(titleColor);
        tintIconsDefault();
    }

    public void setSortCallback(SortTitleListener callback) {
        this.sortTitleListener = callback;
    }

    public void setSortCallback2(SortIndexListener callback) {
        this.sortIndexListener = callback;
    }

    /**
     * Example: icon 3 gives direction 2 and group 1, so volSortState becomes 2 and the volume down
     * arrow is highlighted. Icon -1 gives direction 0 and group 0, which clears every state and
     * highlights nothing.
     */
    public void selectSort(int iconIndex, boolean notify) {
        int sortOrder = getSortDirection(iconIndex);
        int sortGroup = getSortGroup(iconIndex);
        applySort(sortGroup, sortOrder, iconIndex, notify);
    }

    public void setMarketTitle(String title) {
        marketTitle.setText(title);
    }

    public void setVolTitle(String title) {
        volTitle.setText(title);
    }

    public void setPriceTitle(String priceTitle) {
        this.priceTitle.setText(priceTitle);
    }

    public void setUpDownRateTitle(String upDownRateTitle) {
        this.upDownRateTitle.setText(upDownRateTitle);
    }

    /**
     * The market divider is shown and hidden together with the volume column.
     */
    public void setVolViewVisibility(int visibility) {
        volFilterLayout.setVisibility(visibility);
        marketDivider.setVisibility(visibility);
    }

    /**
     * sortType receives the icon index, from 0 to 7, or -1 when the sort is cleared.
     */
    public interface SortTitleListener {
        void onSortTitleChanged(int sortType, String sortTitle);
    }

    /**
     * sortIndex is the icon index, from 0 to 7, or -1. After a clear, sortGroup is the group of
     * the column that was tapped.
     */
    public interface SortIndexListener {
        void onSortChanged(int sortGroup, int sortIndex);
    }
}
