/*
 * Lets the user enter up to 20 price and quantity rows for a contract and shows an average price
 * over them. The rows live as EntryItem objects in the list owned by EntryAdapter, a
 * BaseQuickAdapter that binds each one to two number inputs; typing writes back into the item and
 * fires PriceQtyChangeListener. bindContract must run first: it stores the contract whose scales
 * drive input limits and hints, and without it refreshScaleText and updateAvgPriceText do nothing.
 * Adding, deleting and programmatic updates each refresh the add button and notify the same
 * listener.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.na.ContractCalculatorUnits;
import com.jess.arms.utils.ArmsUtils;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CalculateEntryPriceView extends LinearLayout {

    /**
     * avgPriceText is the value view; the constructor's local variable of the same name is the
     * tv_avg_price label and shadows this field there.
     */
    public final TextView openPriceText, quantityText, avgPriceText;
    public final View quantityLayout;

    public final RecyclerView recyclerView;
    public final AppCompatImageView addPositionIcon;
    public final TextView addPositionText;

    /**
     * Notified by add, delete, setPriceAt and updateRowValues; the adapter holds its own copy for
     * typing, and setPriceQtyTextChangeListener sets both.
     */
    public PriceQtyChangeListener changeListener;

    public CalculateEntryPriceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryAdapter adapter;

    /**
     * Passed to ContractCalculatorUnits for the quantity label and scale; in updateAvgPriceText,
     * the value 2 picks getAvgPriceWithQty. Starts at 0.
     */
    public int positionType;

    public CalculateEntryPriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_calculate_entry_price, this, true);
        openPriceText = view.findViewById(R.id.tv_open_price);
        quantityText = view.findViewById(R.id.tv_quantity);
        avgPriceText = view.findViewById(R.id.tv_avg_price_value);
        quantityLayout = view.findViewById(R.id.layout_quantity);
        recyclerView = view.findViewById(R.id.recycler_view);
        View addAction = view.findViewById(R.id.layout_add_position);
        addPositionIcon = view.findViewById(R.id.iv_add_position);
        addPositionText = view.findViewById(R.id.tv_add_position);
        FontTextView resultText = view.findViewById(R.id.tv_calculator_result);
        TextView resultTipsText = view.findViewById(R.id.tv_calculator_result_tips);
        TextView avgPriceText = view.findViewById(R.id.tv_avg_price);

        addPositionText.setText(com.microsoft.clarity.t8.LocalizedTexts.Eb());
        avgPriceText.setText(com.microsoft.clarity.t8.LocalizedTexts.Fb());
        resultText.setText(com.microsoft.clarity.t8.LocalizedTexts.A9());
        resultTipsText.setText(com.microsoft.clarity.t8.LocalizedTexts.Va());

        // adapter is assigned further down, but this lambda only runs on a click, after
        // construction has finished.
        addAction.setOnClickListener(v -> {
            // At most 20 entry rows
            if (adapter.getItemCount() < 20) {

                adapter.addData(new EntryItem());

                // Row 0 is rebound so that its delete icon, shown only when more than one row
                // exists, appears once the second row is added.
                if (adapter.getItemCount() > 1) {
                    adapter.notifyItemChanged(0);
                }
            }
            // Runs even at the cap, so a click on the full list still refreshes the tint and fires
            // the listener.
            refreshAddButton();
            if (changeListener != null) changeListener.onPriceQtyChanged();
        });

        List<EntryItem> list = new ArrayList<>();
        list.add(new EntryItem());
        recyclerView.setAdapter(adapter = new EntryAdapter(list));

        recyclerView.setItemAnimator(null);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            List<EntryItem> items = this.adapter.getData();
            // convert registers only last_price_tv and iv_delete_item as child click ids, so the
            // else branch handles delete.
            if (view1.getId() == R.id.last_price_tv) {
                if (changeListener != null) {
                    changeListener.onLastPriceClick(position);
                }
            } else {
                //移除时，找到已选中的 distribute 位置
                int needChangePosition = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (EntryItem.isSelected(items.get(i))) {
                        needChangePosition = i;
                        break;
                    }
                }
                // Rebinding the focused row runs clearFocus on its inputs in convert, which
                // detaches that row's text watchers before the list changes.
                if (needChangePosition != -1) this.adapter.notifyItemChanged(needChangePosition);

                // The last remaining row is never removed, so the list keeps at least one row;
                // position is the adapter position of the clicked row.
                if (this.adapter.getItemCount() > 1) {
                    items.remove(position);
                    this.adapter.replaceData(items);
                }
                refreshAddButton();
                if (changeListener != null) changeListener.onPriceQtyChanged();
            }
        });
    }

    /**
     * 20 matches the cap in the add handler; at or above it, both the icon and the text take the
     * disabled colour.
     */
    public final void refreshAddButton() {
        if (adapter.getItemCount() >= 20) {
            addPositionIcon.getDrawable().setTint(ArmsUtils.q(addPositionIcon.getContext(), R.attr.fillPageButtonDisable));
            addPositionText.setTextColor(ArmsUtils.q(addPositionIcon.getContext(), R.attr.fillPageButtonDisable));
        } else {
            addPositionIcon.getDrawable().setTint(ArmsUtils.q(addPositionIcon.getContext(), R.attr.primary));
            addPositionText.setTextColor(ArmsUtils.q(addPositionIcon.getContext(), R.attr.primary));
        }
    }

    public final void refreshScaleText() {
        if (contract == null) return;
        // Both the label pattern and the quantity scale depend on positionType, so this reruns
        // whenever positionType or the contract changes.
        String qtyPattern = ContractCalculatorUnits.c(positionType, contract);
        quantityText.setText(com.microsoft.clarity.t8.LocalizedTexts.Hb(qtyPattern));

        final int qtyScale = ContractCalculatorUnits.e(positionType, contract);
        // updateScales rebuilds the hints and rebinds every row with the new limits.
        adapter.updateScales(contract.getPriceScale(), qtyScale);
    }

    public ContractMarketSymbolEntity contract;

    /**
     * A null contract is ignored and the previous one stays bound; the average shows "--" until
     * updateAvgPriceText runs.
     */
    public void bindContract(ContractMarketSymbolEntity contract) {
        if (contract == null) return;
        this.contract = contract;

        openPriceText.setText(com.microsoft.clarity.t8.LocalizedTexts.Gb(contract.getQuoteCoinName()));
        avgPriceText.setText(TextHelper.e("--", contract.getQuoteCoinName()));

        refreshScaleText();
    }

    /**
     * TextUtils.isEmpty treats null as empty, and new rows start with null fields, so a freshly
     * added row makes this return false.
     */
    public boolean isAllFilled() {
        List<EntryItem> list = adapter.getData();
        for (EntryItem item : list) {
            if (TextUtils.isEmpty(EntryItem.getPrice(item)) || TextUtils.isEmpty(EntryItem.getQuantity(item))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs clearAll and restores the "--" placeholder; the listener is not notified.
     */
    public void reset() {
        clearAll();
        if (contract != null) {
            avgPriceText.setText(TextHelper.e("--", contract.getQuoteCoinName()));
        }
    }

    /**
     * Empties both fields as "" rather than null and rebinds every row so the inputs show the
     * cleared values; no listener call.
     */
    public void clearAll() {
        List<EntryItem> list = adapter.getData();
        for (EntryItem item : list) {
            EntryItem.setPrice(item, "");
            EntryItem.setQuantity(item, "");
        }
        adapter.notifyItemRangeChanged(0, list.size());
    }

    public final void clearQuantities() {
        List<EntryItem> list = adapter.getData();
        for (EntryItem item : list) {
            EntryItem.setQuantity(item, "");
        }
        adapter.notifyItemRangeChanged(0, list.size());
    }

    /**
     * An index at or past the list size is ignored, but the add button refresh and the listener
     * call still happen.
     */
    public void setPriceAt(int index, String price) {
        List<EntryItem> list = adapter.getData();
        if (list.size() > index) {
            EntryItem.setPrice(list.get(index), price);
            adapter.notifyItemChanged(index);
        }
        refreshAddButton();
        if (changeListener != null) changeListener.onPriceQtyChanged();
    }

    public void updateRowValues(String price, String quantity) {
        // Falls back to row 0 when no bound row qualifies.
        int targetIndex = 0;
        // Reads the on-screen inputs rather than EntryItem data, and skips rows without a bound
        // view holder. The first row whose price and quantity texts both pass TextHelper.J becomes
        // the target.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                NumberInputTextV2 priceEdit = holder.itemView.findViewById(R.id.et_price);
                NumberInputTextV2 quantityEdit = holder.itemView.findViewById(R.id.et_qty);
                if (priceEdit != null && TextHelper.J(priceEdit.getText().toString()) && quantityEdit != null && TextHelper.J(quantityEdit.getText().toString())) {
                    targetIndex = i;
                    break;
                }
            }
        }

        List<EntryItem> list = adapter.getData();
        if (list.size() > targetIndex) {
            EntryItem.setPrice(list.get(targetIndex), price);
            EntryItem.setQuantity(list.get(targetIndex), quantity);
            adapter.notifyItemChanged(targetIndex);
        }

        refreshAddButton();
        if (changeListener != null) changeListener.onPriceQtyChanged();
    }

    /**
     * Reverse contracts always use getReverseAvgPrice, whatever positionType is; otherwise
     * positionType 2 uses getAvgPriceWithQty and any other value uses getAvgPrice.
     */
    public void updateAvgPriceText() {
        if (contract == null) return;

        String avgPrice;
        if (contract.isReverseContract()) {
            avgPrice = getReverseAvgPrice();
        } else if (positionType == 2) {
            avgPrice = getAvgPriceWithQty();
        } else {
            avgPrice = getAvgPrice();
        }
        // The raw result is passed to e.N with the contract price scale and RoundingMode.DOWN,
        // which means toward zero, before it is localized.
        avgPrice = e.N(avgPrice, contract.getPriceScale(), RoundingMode.DOWN);
        avgPriceText.setText(TextHelper.e(LocalizedNumberFormatter.l(avgPrice), " ", contract.getQuoteCoinName()));
    }

    /**
     * Folds every row into two running values that start from e.b: origQSum takes each quantity,
     * and qSum takes e.D of quantity and price. e.g then combines qSum with origQSum. Empty or
     * null row fields flow in as they are.
     */
    public final String getReverseAvgPrice() {
        List<EntryItem> list = adapter.getData();
        String qSum = e.b;
        String origQSum = e.b;
        for (EntryItem item : list) {
            origQSum = e.b(origQSum, EntryItem.getQuantity(item));
            qSum = e.b(qSum, e.D(EntryItem.getQuantity(item), EntryItem.getPrice(item)));
        }
        return e.g(qSum,origQSum);
    }

    /**
     * Same fold as getReverseAvgPrice, using totalAmount and totalQty, combined by e.g in
     * amount-then-quantity order.
     */
    public final String getAvgPrice() {
        List<EntryItem> list = adapter.getData();
        String totalAmount = e.b;
        String totalQty = e.b;

        for (EntryItem item : list) {
            final String curQty = EntryItem.getQuantity(item);
            String price = EntryItem.getPrice(item);
            totalAmount = e.b(totalAmount, e.D(curQty, price));
            totalQty = e.b(totalQty, curQty);
        }
        return e.g(totalAmount, totalQty);
    }

    /**
     * Per row, e.g of quantity and price is added into totalAmount in place of e.D, and the final
     * e.g takes totalQty first, the reverse of getAvgPrice's order.
     */
    public final String getAvgPriceWithQty() {
        List<EntryItem> list = adapter.getData();
        String totalQty = e.b;
        String totalAmount = e.b;
        for (EntryItem item : list) {
            totalQty = e.b(totalQty, EntryItem.getQuantity(item));
            totalAmount = e.b(totalAmount, e.g(EntryItem.getQuantity(item), EntryItem.getPrice(item)));
        }
        return e.g(totalQty, totalAmount);
    }

    /**
     * Only the layout_quantity area receives this listener; the quantity inputs in the rows are
     * separate views.
     */
    public void setQtyClickListener(OnClickListener l) {
        quantityLayout.setOnClickListener(l);
    }

    /**
     * Builds an input hint: scale 0 gives "0" and scale 3 gives "0.000"; a negative scale skips
     * the loop and yields "0.".
     */
    public final String buildScalePattern(int scale) {
        if (scale == 0) {
            return "0";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("0.");
            for (int index = 0; index < scale; index++) {
                builder.append("0");
            }
            return builder.toString();
        }
    }

    public void setPositionType(int positionType) {
        //切换 positionType 则所有的数量都全部清空
        this.positionType = positionType;
        // Prices are kept; quantities are cleared before refreshScaleText applies the new quantity
        // scale. The listener is not notified.
        clearQuantities();

        refreshScaleText();

        if (contract != null) {
            avgPriceText.setText(TextHelper.e("--", contract.getQuoteCoinName()));
        }
    }

    /**
     * Both copies must be set: the view's copy drives add, delete and programmatic updates, and
     * the adapter's copy drives typing.
     */
    public void setPriceQtyTextChangeListener(PriceQtyChangeListener changeListener) {
        this.changeListener = changeListener;
        adapter.setChangeListener(changeListener);
    }


    /**
     * Raw input for one row; price and quantity are null until set, and selected is true while
     * either of the row's inputs has focus.
     */
    public static class EntryItem {
        public String price;
        public String quantity;
        public boolean selected;

        public static String getPrice(EntryItem item) {
            return item.price;
        }

        /**
         * Setters return the value passed in.
         */
        public static String setPrice(EntryItem item, String price) {
            item.price = price;
            return price;
        }

        public static String getQuantity(EntryItem item) {
            return item.quantity;
        }

        public static String setQuantity(EntryItem item, String quantity) {
            item.quantity = quantity;
            return quantity;
        }

        public static boolean isSelected(EntryItem item) {
            return item.selected;
        }

        public static boolean setSelected(EntryItem item, boolean selected) {
            item.selected = selected;
            return selected;
        }
    }

    /**
     * onLastPriceClick receives the adapter position of the row whose last_price_tv was tapped;
     * setPriceAt can write a price back to that index.
     */
    public interface PriceQtyChangeListener {
        void onPriceQtyChanged();

        void onLastPriceClick(int position);
    }

    public class EntryAdapter extends BaseQuickAdapter<EntryItem, BaseViewHolder> {

        public EntryAdapter(List<EntryItem> list) {
            super(R.layout.layout_calculate_entry_price_item, list);
        }

        public PriceQtyChangeListener changeListener;

        public void setChangeListener(PriceQtyChangeListener changeListener) {
            this.changeListener = changeListener;
        }

        /**
         * Scales start at 0 and hints at null until updateScales runs, which bindContract triggers
         * through refreshScaleText.
         */
        public int priceScale, qtyScale;
        public String priceHint, qtyHint;

        public void updateScales(int newPriceScale, int newQtyScale) {
            this.priceScale = newPriceScale;
            this.qtyScale = newQtyScale;
            priceHint = getScalePattern(CalculateEntryPriceView.this, priceScale);
            qtyHint = getScalePattern(CalculateEntryPriceView.this, qtyScale);
            notifyItemRangeChanged(0, getItemCount());
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, EntryItem item) {
            NumberInputTextV2 priceEdit = holder.getView(R.id.et_price);
            NumberInputTextV2 quantityEdit = holder.getView(R.id.et_qty);
            ((TextView) holder.getView(R.id.last_price_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.oi());
            // Price inputs always get the price scale with 60; a quantity scale of 0 or less
            // switches to (0, 30), otherwise (qtyScale, 60).
            priceEdit.applyScaleLimit(priceScale, 60);

            if (qtyScale <= 0) {
                quantityEdit.applyScaleLimit(0, 30);
            } else {
                quantityEdit.applyScaleLimit(qtyScale, 60);
            }

            priceEdit.setText(LocalizedNumberFormatter.i(EntryItem.getPrice(item)));
            priceEdit.setSelection(priceEdit.getTextValue().length());
            quantityEdit.setText(LocalizedNumberFormatter.i(EntryItem.getQuantity(item)));

            // If a recycled field still had focus, clearFocus runs the previous binding's focus
            // listener, removing its watcher and clearing the old item's selected flag before the
            // new listeners replace it.
            priceEdit.clearFocus();
            quantityEdit.clearFocus();

            // Watchers are attached only while the field has focus
            final NumberInputTextV2.TextChangeListener priceWatcher = new NumberInputTextV2.TextChangeListener() {
                @Override
                public void onAfterChanged(CharSequence s) {
                    EntryItem.setPrice(item, s.toString());
                    if (getChangeListener() != null) {
                        getChangeListener().onPriceQtyChanged();
                    }
                }
            };
            // Each watcher is tied to this binding's item; attaching it only on focus keeps typing
            // in a recycled field from writing into another row.
            priceEdit.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    priceEdit.addListener(priceWatcher);
                } else {
                    priceEdit.removeListener(priceWatcher);
                }
                // Either input gaining focus marks the row selected, and losing focus clears the
                // flag.
                EntryItem.setSelected(item, hasFocus);
            });

            NumberInputTextV2.TextChangeListener quantityWatcher = new NumberInputTextV2.TextChangeListener() {
                @Override
                public void onAfterChanged(CharSequence s) {
                    EntryItem.setQuantity(item, s.toString());
                    if (getChangeListener() != null) {
                        getChangeListener().onPriceQtyChanged();
                    }
                }
            };

            quantityEdit.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    quantityEdit.addListener(quantityWatcher);
                } else {
                    quantityEdit.removeListener(quantityWatcher);
                }
                EntryItem.setSelected(item, hasFocus);
            });

            // Registers the child ids that reach setOnItemChildClickListener in the constructor.
            holder.addOnClickListener(R.id.iv_delete_item);
            holder.addOnClickListener(R.id.last_price_tv);

            priceEdit.setHint(priceHint);
            quantityEdit.setHint(qtyHint);

            // Delete is hidden on a single row, matching the rule that the last row cannot be
            // removed.
            holder.setVisible(R.id.iv_delete_item, getItemCount() > 1);
        }

        private PriceQtyChangeListener getChangeListener() {
            return changeListener;
        }

    }

    /**
     * Outer helper that the adapter calls through CalculateEntryPriceView.this to build its hints.
     */
    private String getScalePattern(CalculateEntryPriceView view, int scale) {
        return view.buildScalePattern(scale);
    }

}
