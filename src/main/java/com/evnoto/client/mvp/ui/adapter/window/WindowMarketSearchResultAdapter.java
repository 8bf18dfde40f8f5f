/*
 * Lists merged market search results with a checkbox on each row that adds or removes the coin in
 * a shared watchlist store, and uses view type 1 for an empty-result placeholder. Each bind reads
 * the checkbox state from the store by coin name. User toggles call into the store, and the box
 * flips back when the store returns false. Partial updates with any payload redraw only the price
 * and rate, leaving the name and checkbox alone.
 */
package com.evnoto.client.mvp.ui.adapter.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.lh.WatchlistStoreProvider;
import com.microsoft.clarity.lh.WatchlistStore;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.math.BigDecimal;
import java.util.List;

public class WindowMarketSearchResultAdapter extends BaseMultiItemQuickAdapter<MergedMarketItemData, BaseViewHolder> {
    /**
     * Created once in the constructor and shared by every row; it is looked up and changed by coin
     * name.
     */
    public WatchlistStore selectionManager;
    public static String notifyPriceRateTag = "notify_price_rate_tag";

    public WindowMarketSearchResultAdapter(@Nullable List<MergedMarketItemData> data) {
        super(data);
        addItemType(1, R.layout.item_recycler_no_data);
        addItemType(0, R.layout.item_list_window_market_search_result);

        selectionManager = WatchlistStoreProvider.a(true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MergedMarketItemData item) {
        if (item.getViewType() == 1) {
            bindEmptyView(helper);
        } else {
            bindItem(helper, item);
        }
    }

    public final void bindEmptyView(BaseViewHolder helper) {
        helper.setText(R.id.empty_text, LocalizedTexts.d7());
        LinearLayout linearLayoutLy = helper.getView(R.id.linear_no_data);
        // Pads the placeholder by 15 on each side and 100 on top, each value scaled through
        // DensityConverter for the view's context, with no bottom padding.
        linearLayoutLy.setPadding(com.microsoft.clarity.zo.DensityConverter.a(linearLayoutLy.getContext(), 15.0F), com.microsoft.clarity.zo.DensityConverter.a(linearLayoutLy.getContext(), 100.0F), com.microsoft.clarity.zo.DensityConverter.a(linearLayoutLy.getContext(), 15.0F), 0);
    }

    public final void bindItem(BaseViewHolder helper, MergedMarketItemData item) {
        TextView nameTv = helper.getView(R.id.tvCoinName);
        nameTv.setText(item.getCoinName());

        bindPriceAndRate(helper, item);
        CheckBoxView checkBox = helper.getView(R.id.check_box_selected);
        // The listener is removed before restoring the stored state, so setting the checked state
        // on a recycled row does not run handleCheckChanged and change the store.
        checkBox.setOnCheckedChangeListener(null);
        updateCheckState(checkBox, item);

        // The listener is attached only after the state is set, so it reacts to user changes
        // alone.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> handleCheckChanged(item, checkBox, buttonView, isChecked));
        // A tap anywhere on the row flips the box, which then goes through the same listener as a
        // direct tap.
        helper.getView(R.id.root_view).setOnClickListener(v -> toggleCheckBox(checkBox, v));
    }

    public final void bindPriceAndRate(BaseViewHolder helper, MergedMarketItemData item) {
        FontTextView tvSymbolPriceTv = helper.getView(R.id.id_symbol_price_tv);
        FontTextView idSymbolRateTv = helper.getView(R.id.id_symbol_rate_tv);

        // Each bind clears the text and reapplies uniform autosizing between dp_1 and
        // text_level_5, in 1-pixel steps with the unit 0 (pixels), so every price starts sizing
        // from the same bounds.
        resetTextAutoSize(tvSymbolPriceTv);

        // toPlainString avoids exponent notation, so a tiny price prints as digits instead of
        // something like 1.2E-7.
        if (TextUtils.isEmpty(item.getCurPrice().toPlainString())) {
            tvSymbolPriceTv.setText("--");
        } else {
            tvSymbolPriceTv.setText(item.getCurPrice().toPlainString());
        }
        if (TextUtils.isEmpty(item.getTimeZoneRate().toPlainString())) {
            idSymbolRateTv.setText("--");
        } else {
            idSymbolRateTv.setText(item.getTimeZoneRate().toPlainString());

            // compareTo ignores scale, so 0.00 counts as zero and, like any non-negative rate,
            // gets the up colour.
            if (item.getTimeZoneRate().compareTo(BigDecimal.ZERO) >= 0) {
                idSymbolRateTv.setTextColor(ArmsUtils.q(mContext, R.attr.upColor));
            } else {
                idSymbolRateTv.setTextColor(ArmsUtils.q(mContext, R.attr.downColor));
            }
        }
    }

    public final void resetTextAutoSize(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setText("");
        Context context = textView.getContext();
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, context.getResources().getDimensionPixelSize(R.dimen.dp_1), context.getResources().getDimensionPixelSize(R.dimen.text_level_5), 1, 0);
    }

    public final void updateCheckState(CheckBoxView checkBox, MergedMarketItemData item) {
        // The box mirrors whatever the store's a() returns for this coin name.
        if (selectionManager.a(item.getCoinName())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    private void handleCheckChanged(MergedMarketItemData item,
                                    CheckBoxView checkBox, View buttonView, boolean isChecked) {
        // shouldProceed is true when the user has just unchecked the box, and false when they have
        // just checked it.
        boolean shouldProceed = !isChecked;

        // revert the box when the selection change was not accepted
        if (!isSelectedFor(shouldProceed, item)) {
            showDeselectMessage(shouldProceed);
            // A Boolean tag is set on the box just before it is flipped back to its previous
            // state.
            checkBox.setTag(Boolean.TRUE);
            checkBox.setChecked(!checkBox.isChecked());
        }
    }

    /**
     * Unchecking (shouldProceed true) calls the store's d() with the coin name, and checking calls
     * b(). The boolean result decides whether handleCheckChanged keeps the new state.
     */
    public final boolean isSelectedFor(boolean shouldProceed, MergedMarketItemData item) {
        return shouldProceed ?
                selectionManager.d(item.getCoinName()) :
                selectionManager.b(item.getCoinName());
    }

    /**
     * A toast appears only when a check is refused; a refused uncheck just reverts silently.
     */
    public final void showDeselectMessage(boolean shouldProceed) {
        if (!shouldProceed) {
            com.microsoft.clarity.rm.AppToast.o(LocalizedTexts.Vy());
        }
    }

    public static void toggleCheckBox(CheckBoxView checkBox, View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }


    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, MergedMarketItemData item, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any non-empty list, whatever it holds,
        // refreshes just the price and rate.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            bindPriceAndRate(helper, item);
        }
    }
}
