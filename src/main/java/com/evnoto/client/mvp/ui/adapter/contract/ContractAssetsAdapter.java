/*
 * Binds a multi-type list of contract account assets: a summary header, a placeholder, a search
 * bar, per-currency asset rows and an empty state, chosen by view-type ids 0 to 4. convert sends
 * each row to its bind method, and convertPayloads handles partial refreshes of the search bar.
 * The shared hideAmounts flag makes the header and rows show a fixed mask instead of amounts. The
 * header picks a display currency from the totals' currency and a stored valuation choice, and
 * converts totals and today's PnL with ValuationHelper rates when the two differ. Taps go to
 * OnAssetsActionListener and SearchListener, and replaceItems rebuilds the rows after the first
 * three entries.
 */
package com.evnoto.client.mvp.ui.adapter.contract;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.TypefaceUtils;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsItem;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsTotalEntity;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bn.NumberDisplayFormatter;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.dl.e;
import com.microsoft.clarity.f9.SharedPrefKeys;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 合约账户  列表  adapter
 */
public class ContractAssetsAdapter extends BaseMultiItemQuickAdapter<ContractAssetsItem, BaseViewHolder> {
    /**
     * Receives module, record, hide-toggle, asset-row, valuation and today-PnL events. The header
     * and module handlers do nothing when it is null.
     */
    public OnAssetsActionListener listener;
    /**
     * Given to the search bar view in bindSearchView and used by the three header tip handlers,
     * which do nothing when it is null.
     */
    public AssetsSearchViewItem.SearchListener searchListener;
    /**
     * Read by bindAssetsItem and bindHeader on every bind. Inside this adapter it is set only by
     * the constructor and setAmountsHidden.
     */
    public boolean hideAmounts;

    /**
     * Maps view-type ids to layouts: 0 header, 1 placeholder, 2 search bar, 3 asset row, 4 empty
     * state. convert, convertPayloads and replaceItems all rely on these ids.
     */
    public ContractAssetsAdapter(@Nullable List<ContractAssetsItem> data) {
        super(data);
        hideAmounts = UserUtils.isFlagSet(mContext);
        addItemType(0, R.layout.layout_assets_contract_head);
        addItemType(1, R.layout.layout_assets_item_place_hold_view);
        addItemType(2, R.layout.layout_assets_search_item);
        addItemType(3, R.layout.layout_assets_contract_item);
        addItemType(4, R.layout.layout_search_empty);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContractAssetsItem item) {

        // Type 1 has no case and falls to default, so the placeholder layout is inflated but
        // nothing is bound on it.
        switch (helper.getItemViewType()) {
            case 2:
                bindSearchView(helper, item);
                break;
            case 4:
                bindEmptyView(helper, item);
                break;
            case 0:
                bindHeader(helper, item);
                break;
            case 3:
                bindAssetsItem(helper, item);
                break;
            default:
        }
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, ContractAssetsItem item, @NonNull List<Object> payloads) {
        // With no payload, the work goes to the base class instead of the partial path below.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads);
            return;
        }

        // Copying into a HashSet means each distinct payload is handled once, even when the same
        // notification was queued several times. Every payload must be an Integer, or the cast
        // throws ClassCastException.
        for (Object payload : new HashSet<>(payloads)) {
            int p = (Integer) payload;
            // Only the search bar (type 2) reacts, and only to payload 0. That payload refreshes
            // the checkbox and the search text without a full rebind.
            if (helper.getItemViewType() == 2) {
                switch (p) {
                    case 0:
                        bindHideSmallCheckbox(helper);
                        AssetsSearchViewItem assetsSearchViewItem = helper.getView(R.id.assets_search_view);
                        // The filter is written back only when it differs, so a field that already
                        // matches is left untouched. A null filter throws here, because equals is
                        // called on it.
                        if (!item.getSearchFilter().equals(assetsSearchViewItem.getAssetsSearchText())) {
                            assetsSearchViewItem.setAssetsSearchEditTxt(item.getSearchFilter());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Rebinds the header at position 0 and the rows from position 3, the index where replaceItems
     * inserts asset rows.
     */
    public void setAmountsHidden(boolean isHidden) {
        hideAmounts = isHidden;
        notifyItemChanged(0);
        notifyItemRangeChanged(3, getItemCount() - 1);
    }

    // 设置 隐藏小额资产按钮
    public void bindHideSmallCheckbox(BaseViewHolder helper) {
        // Reads the stored setting on each call, so a payload-0 refresh picks up a value saved
        // since the last bind.
        boolean hideSmallBalance = com.jess.arms.utils.DataHelper.c(mContext, SharedPrefKeys.k);
        CheckBoxView assetHideCheckbox = helper.getView(R.id.hide_small_assets_checkbox);
        assetHideCheckbox.setChecked(hideSmallBalance);
    }

    public final void bindAssetsItem(BaseViewHolder helper, ContractAssetsItem item) {
        // The handler captures this item, so each rebind replaces the recycled view's listener
        // with one for the current item.
        helper.getView(R.id.list_item_assets_contract).setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                listener.onAssetClick(item.getAssetsEntity());
            }
        });

        // The hint labels are set before the entity check, so they appear even when the item
        // carries no entity.
        helper.setText(R.id.total_equity_hint_txt, LocalizedTexts.Yh());
        helper.setText(R.id.pure_assets_balance_hint_txt, LocalizedTexts.W());
        helper.setText(R.id.contract_profit_and_loss_hint_txt, LocalizedTexts.X9());
        helper.setText(R.id.wallet_balance_hint_txt, LocalizedTexts.Xr());
        helper.setText(R.id.tv_bonus_hint, LocalizedTexts.Wj());

        // Without an entity, the name, icon and amounts stay as the layout or an earlier binding
        // left them.
        if (item.getAssetsEntity() == null) return;
        TypefaceUtils.TYPEFACE.setHeavyTypeface(helper.getView(R.id.currency_name_txt));
        helper.setText(R.id.currency_name_txt, item.getAssetsEntity().getCurrency());
        ImageView img = helper.getView(R.id.img_icon);
        // Glide shows the placeholder drawable until the icon loads, and ties the request to
        // mContext.
        com.bumptech.glide.Glide.with(mContext).load(item.getAssetsEntity().getIcon()).placeholder(R.drawable.all_circle_item_placeholder_30dp).into(img);
        // All five amounts use the same mask, so hidden rows never show the preformatted values.
        if (hideAmounts) {
            helper.setText(R.id.contract_profit_and_loss_txt, maskedValue());
            helper.setText(R.id.total_equity_txt, maskedValue());
            helper.setText(R.id.pure_assets_balance_txt, maskedValue());
            helper.setText(R.id.wallet_balance_txt, maskedValue());
            helper.setText(R.id.tv_bonus, maskedValue());
        } else {
            ((NumericalTextView) helper.getView(R.id.contract_profit_and_loss_txt)).setText(item.getAssetsEntity().getProfitFormat());
            ((NumericalTextView) helper.getView(R.id.total_equity_txt)).setText(item.getAssetsEntity().getNetValueFormat());
            ((NumericalTextView) helper.getView(R.id.pure_assets_balance_txt)).setText(item.getAssetsEntity().getNetBalanceFormat());
            ((NumericalTextView) helper.getView(R.id.wallet_balance_txt)).setText(item.getAssetsEntity().getWalletBalanceFormat());
            ((NumericalTextView) helper.getView(R.id.tv_bonus)).setText(item.getAssetsEntity().getBonusFormat());
        }
    }

    public final void bindEmptyView(BaseViewHolder helper, ContractAssetsItem item) {
        // TextUtils.isEmpty treats null and "" alike. The empty item that replaceItems adds in
        // loadMore mode has no message, so it takes this branch with the picSearchEmpty image. An
        // item with a message gets the picListEmpty image instead.
        if (TextUtils.isEmpty(item.getNoDataStr())) {
            helper.setText(R.id.tv_status, LocalizedTexts.Pj());
            AppCompatImageView ivStatus = helper.getView(R.id.iv_status);
            ivStatus.setImageResource(ArmsUtils.s(mContext, R.attr.picSearchEmpty));
        } else {
            helper.setText(R.id.tv_status, item.getNoDataStr());
            AppCompatImageView ivStatus = helper.getView(R.id.iv_status);
            ivStatus.setImageResource(ArmsUtils.s(mContext, R.attr.picListEmpty));
        }
        // Relative padding swaps start and end under right-to-left layouts.
        LinearLayout statusLayout = helper.getView(R.id.layout_search_empty);
        statusLayout.setPaddingRelative(mContext.getResources().getDimensionPixelSize(R.dimen.dp_22)
                , mContext.getResources().getDimensionPixelSize(R.dimen.dp_20)
                , mContext.getResources().getDimensionPixelSize(R.dimen.dp_22)
                , mContext.getResources().getDimensionPixelSize(R.dimen.dp_20));

    }

    public final void bindHeader(BaseViewHolder helper, ContractAssetsItem item) {
        // The module buttons are wired first. Both share clickListener, which tells them apart by
        // view id.
        bindModuleButtons(helper);
        helper.setText(R.id.total_assets_title_tv, LocalizedTexts.F1());
        helper.setText(R.id.tvTodayPnl, LocalizedTexts.Ia() + ":");
        // The icon follows UserUtils.isFlagSet rather than hideAmounts, which controls the amounts
        // further down.
        helper.setImageResource(R.id.assets_hide_icon_img, UserUtils.isFlagSet(mContext) ? ArmsUtils.s(mContext, R.attr.iconAssetsHide) : ArmsUtils.s(mContext, R.attr.iconAssetsShow));
        helper.getView(R.id.assets_hide_icon_img).setOnClickListener(this::onHideToggleClick);
        helper.getView(R.id.icon_record).setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                if (listener != null)
                    listener.onRecordClick();
            }
        });
        helper.getView(R.id.tvTodayPnlValue).setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                if (listener != null)
                    listener.onTodayPnlClick();
            }
        });


        // Display currency example: totals in USDT with a stored valuation of BTC make
        // needSwitchCurrencyValuation true, and the label currency becomes BTC. Totals in USDT
        // with a valuation of USDT keep USDT and skip conversion. Without totals the currency
        // starts as "--".
        ContractAssetsTotalEntity totalEntity = item.getTotalEntity();
        String totalAssetsCurrency = totalEntity != null ? totalEntity.getCurrency() : "--";
        e sharedPreferences = com.microsoft.clarity.ma.j.c();
        // Falls back to "USDT" when no choice has been saved under this key.
        String valuation = sharedPreferences.getString("sf_asset_switch_currency", "USDT");
        boolean needSwitchCurrencyValuation = true;
        if (TextHelper.J(totalAssetsCurrency)) {
            //币种为空时显示"--"，不进行切换估值
            totalAssetsCurrency = "--";
            needSwitchCurrencyValuation = false;
        } else if (totalAssetsCurrency.equals(valuation)) {
            //总资产币种与所选估值一致时无需换算
            needSwitchCurrencyValuation = false;
        }
        // From here on, totalAssetsCurrency is the currency of every header hint and converted
        // amount. The flag tells later steps whether to multiply by an exchange rate.
        if (needSwitchCurrencyValuation) {
            totalAssetsCurrency = valuation;
        }
        // Each hint pairs its localized label with the display currency, so the hints change when
        // the valuation choice changes.
        String profitHint = TextHelper.g(LocalizedTexts.X9(), totalAssetsCurrency);
        String availBalanceHint = TextHelper.g(LocalizedTexts.W(), totalAssetsCurrency);
        String walletBalanceHint = TextHelper.g(LocalizedTexts.Xr(), totalAssetsCurrency);
        helper.setText(R.id.assets_unrealize_profit_hint_txt, profitHint);
        helper.setText(R.id.assets_avalible_convert_hint_txt, availBalanceHint);
        helper.setText(R.id.wallet_balance_convert_hint_txt, walletBalanceHint);
        String selectedValuation = ValuationHelper.getInstance().getSelectedIso();

        // LinkedHashMap keeps the spinner entries in insertion order. Putting an existing key
        // again updates its value but keeps its first position. For example, if the selected
        // valuation is "USDT", it goes in first with 0, is later overwritten with 2, and stays at
        // the top with value 2.
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();

        String oldSelectedValuation = com.microsoft.clarity.lc.SfPreferences.f(UserUtils.getUserId(), "SF_OLD_VALUATION_SELECTED");
        // A non-USD selection takes the first slot with value 0. When USD is selected, this user's
        // previously saved selection takes that slot, if TextHelper.L accepts it.
        if (!"USD".equals(selectedValuation)) {
            map.put(selectedValuation, 0);
        } else if (TextHelper.L(oldSelectedValuation)) {
            map.put(oldSelectedValuation, 0);
        }
        map.put("USD", 1);
        map.put("USDT", 2);
        map.put("BTC", 3);
        map.put(LocalizedTexts.fv(), -2);

        List<SpinnerView.ItemBean> linkedList = new ArrayList<>();
        for (Map.Entry<String, Integer> key : map.entrySet()) {
            linkedList.add(new SpinnerView.ItemBean(key.getKey(), key.getValue()));
        }
        // The stored valuation's mapped value is passed as the selection, or 2 (USDT's value) when
        // that currency is not an entry. A stored "BTC", for example, passes 3.
        int spinnerViewIdx = map.get(valuation) != null ? map.get(valuation) : 2;
        SpinnerView spinnerView = helper.getView(R.id.spinner_view_2);
        spinnerView.setItems(linkedList, spinnerViewIdx);
        // A pick forwards the entry's text and mapped value. This callback neither saves the pick
        // nor rebinds the header.
        spinnerView.setPopupListener(new SpinnerView.OnPopupListener() {
            @Override
            public void onPopupItemSelected(@NonNull SpinnerView.ItemBean item) {
                if (listener != null)
                    listener.onValuationSelected(item.getItemText(), item.getValue());
            }
        });
        // Each tip handler passes a title and message pair to searchListener.
        helper.getView(R.id.assets_unrealize_profit_hint_txt).setOnClickListener(this::onProfitTipClick);
        helper.getView(R.id.assets_avalible_convert_hint_txt).setOnClickListener(this::onBalanceTipClick);
        helper.getView(R.id.wallet_balance_convert_hint_txt).setOnClickListener(this::onWalletTipClick);

        // This runs before the totals are filled in because it clears the text. The value or mask
        // that is written next is then sized within the configured range.
        setAutoSizeText(mContext, helper.getView(R.id.total_assets_tv));
        FuturePnlAnalyzeDTO pnlAnalyzeDTO = item.getPnlAnalyzeDTO();
        // Masking uses the tertiary colour. When not masked and there is no data for today, the
        // text and colour stay as previously bound.
        if (hideAmounts) {
            helper.setText(R.id.tvTodayPnlValue, maskedValue());
            helper.setTextColor(R.id.tvTodayPnlValue, ArmsUtils.q(mContext, R.attr.textTertiaryColor));
        } else if (null != pnlAnalyzeDTO && pnlAnalyzeDTO.getToday() != null) {
            // Conversion multiplies by the rate string for the display currency. new BigDecimal
            // throws NumberFormatException for a non-numeric string and NullPointerException for
            // null.
            BigDecimal pnlValue = pnlAnalyzeDTO.getToday().getPnl();
            if (needSwitchCurrencyValuation) {
                String rateStr = ValuationHelper.getInstance().getNameExchangeRate(totalAssetsCurrency);
                pnlValue = pnlValue.multiply(new BigDecimal(rateStr));
            }
            // The sign of the possibly converted value picks the up, down or neutral colour and
            // decides whether "+" is prefixed.
            int resCompare = pnlValue.compareTo(BigDecimal.ZERO);
            if (resCompare > 0) helper.setTextColor(R.id.tvTodayPnlValue, ArmsUtils.q(mContext, R.attr.upColor));
            else if (resCompare < 0)
                helper.setTextColor(R.id.tvTodayPnlValue, ArmsUtils.q(mContext, R.attr.downColor));
            else
                helper.setTextColor(R.id.tvTodayPnlValue, ArmsUtils.q(mContext, R.attr.textTertiaryColor));
            // Produces value, currency, a space, then the percentage in parentheses, with no space
            // before the currency. When no conversion happens the label is always "USDT", even if
            // the display currency differs.
            StringBuilder pnlStringBuilder = new StringBuilder();
            if (resCompare > 0) pnlStringBuilder.append("+");
            String pnlPlainString = TextHelper.n(LocalizedNumberFormatter.y(pnlValue, 2, false));
            pnlStringBuilder.append(pnlPlainString);
            pnlStringBuilder.append(needSwitchCurrencyValuation ? totalAssetsCurrency : "USDT");
            pnlStringBuilder.append(" ");
            pnlStringBuilder.append("(");
            // The percentage's "+" follows the sign of the PnL value, not the sign of the rate.
            if (resCompare > 0) pnlStringBuilder.append("+");


            // Multiplying by 100 and truncating with RoundingMode.DOWN rounds toward zero. For
            // example, 0.012345 becomes "1.23" and -0.012345 becomes "-1.23".
            String pnlRateString = pnlAnalyzeDTO.getToday().getPnlRate().multiply(BigDecimal.valueOf(100)).setScale(2,
                    RoundingMode.DOWN).toPlainString();

            String pnlPercentString = TextHelper.n(PercentSignFormatter.a(NumberDisplayFormatter.c(pnlRateString, false)));
            pnlStringBuilder.append(pnlPercentString);
            pnlStringBuilder.append(")");
            helper.setText(R.id.tvTodayPnlValue, pnlStringBuilder.toString());
        }
        // Masking wins whether or not totals exist. Without totals and unmasked, all four header
        // amounts show "--".
        if (totalEntity != null) {
            if (hideAmounts) {
                bindHiddenAmounts(helper);
            } else {
                bindTotals(helper, totalEntity, needSwitchCurrencyValuation, totalAssetsCurrency);
            }
        } else {
            if (hideAmounts) {
                bindHiddenAmounts(helper);
            } else {
                helper.setText(R.id.total_assets_tv, "--");
                helper.setText(R.id.assets_unrealize_profit_txt, "--");
                helper.setText(R.id.assets_avalible_convert_txt, "--");
                helper.setText(R.id.wallet_balance_convert_txt, "--");
            }
        }
    }

    /**
     * The ids module_item1 and module_item3 are the same ids that clickListener switches on.
     */
    public final void bindModuleButtons(BaseViewHolder helper) {
        Button module1 = helper.getView(R.id.module_item1);
        Button module2 = helper.getView(R.id.module_item3);
        module1.setOnClickListener(clickListener);
        module2.setOnClickListener(clickListener);
        module1.setText(LocalizedTexts.Y8());
        module2.setText(LocalizedTexts.Hw());
    }

    private void onProfitTipClick(View view) {
        if (searchListener != null)
            searchListener.onTipClicked(LocalizedTexts.X9(), LocalizedTexts.V9());
    }

    private void onBalanceTipClick(View view) {
        if (searchListener != null)
            searchListener.onTipClicked(LocalizedTexts.W(), LocalizedTexts.iw());
    }

    private void onWalletTipClick(View view) {
        if (searchListener != null)
            searchListener.onTipClicked(LocalizedTexts.Yr(), LocalizedTexts.jw());
    }

    /**
     * Only forwards the tap. This adapter changes hideAmounts only in setAmountsHidden, so the tap
     * alone does not change what is shown.
     */
    private void onHideToggleClick(View view) {
        if (listener != null)
            listener.onHideToggle();

    }

    /**
     * A full bind reattaches searchListener, turns off sticky mode and the small-assets check, and
     * sets the checkbox from the stored setting.
     */
    public final void bindSearchView(BaseViewHolder helper, ContractAssetsItem item) {
        AssetsSearchViewItem assetsSearchViewItem = helper.getView(R.id.assets_search_view);
        assetsSearchViewItem.setListener(searchListener);
        assetsSearchViewItem.setStick(false);
        assetsSearchViewItem.setShowLittleAssetCheck(false);
        boolean hideSmallBalance = com.jess.arms.utils.DataHelper.c(mContext, SharedPrefKeys.k);
        assetsSearchViewItem.setHideSmallAssetsCheckbox(hideSmallBalance);
        // Here the view's text is the receiver of equals, so a null filter does not throw at this
        // point.
        if (!assetsSearchViewItem.getAssetsSearchText().equals(item.getSearchFilter())) {
            assetsSearchViewItem.setAssetsSearchEditTxt(item.getSearchFilter());
        }
        assetsSearchViewItem.setSearchConstraintLayoutVisible(item.isShowSearchEdit());
    }

    /**
     * 隐藏金额时显示的文本
     */
    public final String maskedValue() {
        // The one mask shared by asset rows and the header.
        return "*****";
    }

    /**
     * Used only on the conversion path. valuationRate is the getNameExchangeRate result for the
     * display currency, and the combined value is passed on with 2 as the second argument.
     */
    public final String formatAmount(String value, String valuationRate) {
        String mul = com.microsoft.clarity.bn.e.D(value, valuationRate);
        return TextHelper.n(LocalizedNumberFormatter.c(com.microsoft.clarity.bn.e.J(mul, 2)));
    }

    /**
     * Null and empty strings both show "--".
     */
    public final void setTextOrDash(NumericalTextView targetView, String actualValue) {
        if (TextUtils.isEmpty(actualValue)) {
            targetView.setText("--");
        } else targetView.setText(actualValue);
    }

    /**
     * Autosizing is set up only from API 27. Below that, the view keeps its layout size and its
     * text is not cleared. With COMPLEX_UNIT_PX, the step granularity is 1 pixel.
     */
    public final void setAutoSizeText(Context context, TextView textView) {
        if (Build.VERSION.SDK_INT < 27)
            return;
        textView.setText("");
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                context.getResources().getDimensionPixelSize(R.dimen.text_minimum),
                context.getResources().getDimensionPixelSize(R.dimen.text_h1_headline),
                1,
                TypedValue.COMPLEX_UNIT_PX
        );
    }

    /**
     * Replaces rows in non-loadMore mode, so an empty result shows the localized no-data message.
     */
    public void setItems(List<ContractAssetsItem> items) {
        replaceItems(items, false);
    }

    /**
     * Drops all asset rows (type 3) and empty items (type 4), then inserts the new rows at index
     * 3. At least three entries must survive the removal, or addAll throws
     * IndexOutOfBoundsException. When CollectionEmptyChecks.a accepts the list, a type-4 item is
     * appended at the end instead. A null list only drops rows and redraws.
     */
    public void replaceItems(List<ContractAssetsItem> items, boolean loadMore) {
        Iterator<ContractAssetsItem> iterator = mData.iterator();
        while (iterator.hasNext()) {
            ContractAssetsItem wrapperItem = iterator.next();
            boolean empty = wrapperItem.getViewType() == 4;
            boolean assets = wrapperItem.getViewType() == 3;
            if (assets || empty) {
                // Removing through the iterator avoids ConcurrentModificationException while
                // scanning mData.
                iterator.remove();
            }
        }
        if (items != null) {
            if (CollectionEmptyChecks.a(items)) {
                if (loadMore) {
                    ContractAssetsItem emptyItem = new ContractAssetsItem(4);
                    mData.add(emptyItem);
                } else {
                    ContractAssetsItem assetsItem = new ContractAssetsItem(4);
                    assetsItem.setNoDataStr(LocalizedTexts.d7());
                    mData.add(assetsItem);
                }
            } else mData.addAll(3, items);
            notifyDataSetChanged();
        } else notifyDataSetChanged();
    }

    /**
     * Masks the four header totals. Today's PnL is masked separately in bindHeader.
     */
    public final void bindHiddenAmounts(BaseViewHolder helper) {
        helper.setText(R.id.total_assets_tv, maskedValue());
        helper.setText(R.id.assets_unrealize_profit_txt, maskedValue());
        helper.setText(R.id.assets_avalible_convert_txt, maskedValue());
        helper.setText(R.id.wallet_balance_convert_txt, maskedValue());
    }

    /**
     * The rate is looked up on every call but used only when converting. Converted amounts are
     * formatted from raw values with formatAmount. Otherwise the preformatted strings go through
     * setTextOrDash. The total net value shows "--" on both paths when its raw value is empty.
     */
    public void bindTotals(BaseViewHolder helper, ContractAssetsTotalEntity totalEntity, boolean needSwitchCurrencyValuation, String totalAssetsCurrency) {
        String rateStr;
        NumericalTextView numericalTextView = helper.getView(R.id.total_assets_tv);
        rateStr = ValuationHelper.getInstance().getNameExchangeRate(totalAssetsCurrency);
        if (TextUtils.isEmpty(totalEntity.getTotalNetValue())) {
            numericalTextView.setText("--");
        } else {
            if (needSwitchCurrencyValuation) numericalTextView.setText(formatAmount(totalEntity.getTotalNetValue(), rateStr));
            else numericalTextView.setText(totalEntity.getTotalNetValueFormat());
        }
        NumericalTextView profitView = helper.getView(R.id.assets_unrealize_profit_txt);
        if (needSwitchCurrencyValuation)
            profitView.setText(formatAmount(totalEntity.getTotalProfit(), rateStr));
        else setTextOrDash(profitView, totalEntity.getTotalProfitFormat());
        NumericalTextView availableBalanceView = helper.getView(R.id.assets_avalible_convert_txt);
        if (needSwitchCurrencyValuation)
            availableBalanceView.setText(formatAmount(totalEntity.getTotalNetBalance(), rateStr));
        else setTextOrDash(availableBalanceView, totalEntity.getTotalNetBalanceFormat());
        NumericalTextView walletBalanceView = helper.getView(R.id.wallet_balance_convert_txt);
        if (needSwitchCurrencyValuation)
            walletBalanceView.setText(formatAmount(totalEntity.getTotalWalletBalance(), rateStr));
        else setTextOrDash(walletBalanceView, totalEntity.getTotalWalletBalanceFormat());

    }

    public void setListener(OnAssetsActionListener assetsActionListener) {
        listener = assetsActionListener;
    }

    public void setSearchListener(AssetsSearchViewItem.SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Created with the adapter and shared by both module buttons. The view id picks the callback,
     * and taps are dropped when no listener is set.
     */
    public AbstractClickListener clickListener = new AbstractClickListener() {
        @Override
        public void b(View v) {
            if (listener == null) return;
            switch (v.getId()) {
                case R.id.module_item1:
                    listener.onModuleOneClick();
                    break;
                case R.id.module_item3:
                    listener.onModuleThreeClick();
                    break;
            }

        }
    };

    /**
     * onValuationSelected receives a spinner entry's text and mapped value, for example 3 for BTC
     * or -2 for the localized last entry.
     */
    public interface OnAssetsActionListener {
        void onModuleOneClick();

        void onModuleThreeClick();

        void onRecordClick();

        void onHideToggle();

        void onAssetClick(ContractItemEntity contractItem);

        void onValuationSelected(String valuationType, int valuationValue);

        void onTodayPnlClick();
    }

}
