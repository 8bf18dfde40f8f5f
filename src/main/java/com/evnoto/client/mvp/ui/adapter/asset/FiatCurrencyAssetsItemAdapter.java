/*
 * Binds a currency balance list with four kinds of row: a header with total assets and action
 * buttons, a search bar, per-currency balance rows and an empty-state row. convert chooses among
 * them by view type. Shared state lives in public fields assigned from outside: the action
 * listener, the search listener, one click listener shared by the header buttons, and the
 * assetsHidden flag. Balance rows are masked when assetsHidden is true. The header masks its
 * totals according to UserUtils.isFlagSet and uses assetsHidden only for its eye icon. Callbacks
 * to FiatActionListener are skipped while it is null.
 */
package com.evnoto.client.mvp.ui.adapter.asset;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.TypefaceUtils;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.assets.AssetItemHeadCustomEntity;
import com.evnoto.client.mvp.model.entity.assets.FiatCurrencyAssetsItemEntity;
import com.evnoto.client.mvp.model.entity.assets.OtcItemEntity;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.f9.SharedPrefKeys;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * OTC Balance Adapter
 */
public class FiatCurrencyAssetsItemAdapter extends BaseMultiItemQuickAdapter<FiatCurrencyAssetsItemEntity, BaseViewHolder> {

    protected FiatCurrencyAssetsItemAdapter() {
        super(null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FiatCurrencyAssetsItemEntity item) {
        // Only types 0, 2, 3 and 4 are bound. Any other type, including 1, falls through and its
        // view is left untouched.
        switch (holder.getItemViewType()) {
            case 0:
                bindHeader(holder, item);
                break;
            case 2:
                bindSearchView(holder, item);
                break;
            case 3:
                bindBalanceItem(holder, item);
                break;
            case 4:
                bindEmptyView(holder, item);
                break;
        }
    }

    /**
     * The heavy typeface is applied on every bind, before the hidden check, so masked text and
     * real amounts share the same face.
     */
    public final void bindBalanceItem(BaseViewHolder holder, FiatCurrencyAssetsItemEntity item) {
        OtcItemEntity otcItemEntity = item.getItemEntity();
        holder.setText(R.id.balance_freeze_amount_hint, LocalizedTexts.P1());
        holder.setText(R.id.available_amount_hint_txt, LocalizedTexts.u1());
        // 设置字体粗黑体√
        TypefaceUtils.TYPEFACE.setHeavyTypeface((TextView) holder.getView(R.id.currency_short_tv));
        TypefaceUtils.TYPEFACE.setHeavyTypeface((TextView) holder.getView(R.id.balance_total_amount));
        // When hidden, the currency name still shows and all four amounts become the five-asterisk
        // mask. If the entity is null as well, the currency label keeps the text from the recycled
        // row.
        if (assetsHidden) {
            if (otcItemEntity != null) {
                holder.setText(R.id.currency_short_tv, otcItemEntity.getCurrencyDisplay());
            }
            holder.setText(R.id.balance_total_amount_cny, maskedAmount());
            holder.setText(R.id.balance_freeze_amount, maskedAmount());
            holder.setText(R.id.balance_total_amount, maskedAmount());
            holder.setText(R.id.available_amount_txt, maskedAmount());
        } else if (otcItemEntity != null) {
            holder.setText(R.id.currency_short_tv, otcItemEntity.getCurrencyDisplay());
            NumericalTextView frozenTv = holder.getView(R.id.balance_freeze_amount);
            NumericalTextView totalTv = holder.getView(R.id.balance_total_amount);

            frozenTv.setText(otcItemEntity.getFrozenFormat());
            totalTv.setText(otcItemEntity.getTotalFormat());
            ((NumericalTextView) holder.getView(R.id.balance_total_amount_cny)).setText(otcItemEntity.getUsdtTotalFiatFormat());
            ((NumericalTextView) holder.getView(R.id.available_amount_txt)).setText(otcItemEntity.getAvailableFormat());
        }

    }

    public final void bindHeader(BaseViewHolder holder, FiatCurrencyAssetsItemEntity item) {
        bindHeaderButtons(holder);
        holder.getView(R.id.img_record_recharge_withdraw).setOnClickListener(clickListener);

        // The icon reflects assetsHidden only at bind time, so it changes only after the field
        // changes and the header is bound again.
        holder.setImageResource(R.id.assets_hide_icon_img, assetsHidden ?
                ArmsUtils.s(mContext, R.attr.iconAssetsHide) : ArmsUtils.s(mContext, R.attr.iconAssetsShow));
        holder.getView(R.id.assets_hide_icon_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToggleHideClick();
                }
            }
        });

        holder.setText(R.id.total_assets_title_tv, LocalizedTexts.X1());

        AssetItemHeadCustomEntity customItem = item.getAssetItemHeadCustomEntity();
        // With no custom entity the unit shows "--", and no click handler is attached to it on
        // this bind.
        holder.setText(R.id.unit_txt, customItem == null ? "--" : customItem.getCurrency());

        if (customItem != null) {
            holder.getView(R.id.unit_txt).setOnClickListener(this::onUnitClick);
        }

        // 总资产折合CNY
        NumericalTextView totalAssetsCnyTv = holder.getView(R.id.total_assets_cny_tv);
        // Text direction follows the locale, so the converted total lays out right to left in such
        // locales.
        totalAssetsCnyTv.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        totalAssetsCnyTv.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    listener.onTotalCnyClick();
                }
            }
        });

        // 8.1 及以上生效
        setAutoSizeText(mContext, holder.getView(R.id.total_assets_tv));
        // Masking here follows UserUtils.isFlagSet rather than assetsHidden. The converted total
        // uses maskedFormattedAmount, so the mask keeps that value's surrounding format.
        if (UserUtils.isFlagSet(mContext)) {
            holder.setText(R.id.total_assets_tv, maskedAmount());
            totalAssetsCnyTv.setText(maskedFormattedAmount());
        } else if (customItem != null) {
            ((NumericalTextView) holder.getView(R.id.total_assets_tv)).setText(customItem.getTotalFormat());
            totalAssetsCnyTv.setText(customItem.getTotalFiatConvertFormat());
        } else {
            // The unit label is reset to "--" again here together with both totals, so every
            // header field shows a placeholder when no data is available.
            holder.setText(R.id.unit_txt, "--");
            holder.setText(R.id.total_assets_tv, "--");
            totalAssetsCnyTv.setText("--");
        }
    }

    public final void bindHeaderButtons(BaseViewHolder holder) {

        // The three buttons and the record icon all share clickListener, so that one listener gets
        // taps from all four views. Passing a null listener leaves the views without a click
        // handler.
        Button recharge = holder.getView(R.id.module_item1);
        Button withdraw = holder.getView(R.id.module_item2);
        Button transfer = holder.getView(R.id.module_item3);

        recharge.setOnClickListener(clickListener);
        withdraw.setOnClickListener(clickListener);
        transfer.setOnClickListener(clickListener);

        recharge.setText(LocalizedTexts.L2());
        withdraw.setText(LocalizedTexts.Jr());
        transfer.setText(LocalizedTexts.Hw());
    }


    public final void bindSearchView(BaseViewHolder holder, FiatCurrencyAssetsItemEntity item) {
        AssetsSearchViewItem searchViewItem = holder.getView(R.id.assets_search_view);
        // The search listener and the checkbox state come from the current field and from
        // DataHelper.c for SharedPrefKeys.k, and both are applied again on each bind.
        searchViewItem.setListener(searchListener);
        searchViewItem.setStick(false);
        searchViewItem.setHideSmallAssetsCheckbox(com.jess.arms.utils.DataHelper.c(mContext, SharedPrefKeys.k));
        // The search text is written back only when it differs from the entity's filter, which
        // avoids rewriting the same text on every bind. A null current text skips the write
        // entirely.
        if (searchViewItem.getAssetsSearchText() != null && !searchViewItem.getAssetsSearchText().equals(item.getSearchFilter())) {
            searchViewItem.setAssetsSearchEditTxt(item.getSearchFilter());
        }

        searchViewItem.setSearchConstraintLayoutVisible(item.isShowSearchEdit());
    }

    public final void bindEmptyView(BaseViewHolder holder, FiatCurrencyAssetsItemEntity item) {
        // 没有展示这个noDataText
        if (TextUtils.isEmpty(item.getNoDataStr())) {
            // 这里就是搜索空了,需要提示切换图举
            holder.setText(R.id.tv_status, LocalizedTexts.Pj());
            AppCompatImageView imgView = holder.getView(R.id.iv_status);
            imgView.setImageResource(ArmsUtils.s(mContext, R.attr.picSearchEmpty));
        } else {
            holder.setText(R.id.tv_status, item.getNoDataStr());
            AppCompatImageView imgView = holder.getView(R.id.iv_status);
            imgView.setImageResource(ArmsUtils.s(mContext, R.attr.picListEmpty));
        }

        LinearLayout layoutSearchEmpty = holder.getView(R.id.layout_search_empty);
        // Relative padding of dp_22 on start and end and dp_20 on top and bottom is set on each
        // bind. Start and end swap in right-to-left layouts.
        layoutSearchEmpty.setPaddingRelative(
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_22),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_20),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_22),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_20)
        );

    }

    public final void setAutoSizeText(Context mContext, TextView textView) {
        // Below Android 8.1 (API 27) this returns at once, leaving the layout's fixed size and not
        // clearing the text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return;
        }
        textView.setText("");
        int MIN_TEXT_SIZE = mContext.getResources().getDimensionPixelSize(R.dimen.text_minimum);
        int MAX_TEXT_SIZE = mContext.getResources().getDimensionPixelSize(R.dimen.text_h1_headline);
        // Uniform auto-size works in pixels, stepping 1 px at a time between the text_minimum and
        // text_h1_headline dimensions.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView,
                MIN_TEXT_SIZE,
                MAX_TEXT_SIZE, 1,
                TypedValue.COMPLEX_UNIT_PX);
    }

    public FiatActionListener listener;
    /**
     * The search view receives this value at bind time, so a change reaches the view only on its
     * next bind.
     */
    public AssetsSearchViewItem.SearchListener searchListener;
    // 代表所有的Group的 => 资产是否被隐藏的子项
    public boolean assetsHidden;
    /**
     * Shared by the header's recharge, withdraw and transfer buttons and by the record icon. It is
     * assigned from outside the adapter.
     */
    public AbstractClickListener clickListener;

    private void onUnitClick(View view) {
        if (listener != null) {
            listener.onUnitClick();
        }
    }

    public interface FiatActionListener {

        void onUnitClick();

        void onTotalCnyClick();

        void onToggleHideClick();
    }


    public final String maskedFormattedAmount() {
        // Only the mask is supplied as an argument, so a format from ValuationHelper with more
        // than one placeholder would make String.format throw MissingFormatArgumentException.
        return String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), maskedAmount());
    }

    public final String maskedAmount() {
        // One fixed mask of five asterisks stands in for every hidden amount, whatever its real
        // length or currency.
        return "*****";
    }
}
