/*
 * Renders one list that mixes currency balance rows, title rows and divider rows, picking the
 * layout from each entity's item type. convert sends type 1 rows to bindAssetItem and type 0 rows
 * to bindTitleItem. Type 2 rows only inflate their divider layout and have nothing bound.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.model.entity.assets.CustomTransferHeadEntity;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.microsoft.clarity.bn.e;
import com.bumptech.glide.Glide;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class AccountTransferCurrencyAdapter extends BaseMultiItemQuickAdapter<CustomTransferHeadEntity, BaseViewHolder> {

    /**
     * Registers three view types: 1 for an asset row, 2 for a divider and 0 for a title. Every
     * entity in the list must report one of these types, because the base multi-item adapter looks
     * up the layout by that type.
     */
    public AccountTransferCurrencyAdapter(@Nullable List<CustomTransferHeadEntity> data) {
        super(data);
        addItemType(1, R.layout.layout_assets_item);
        addItemType(2, R.layout.view_list_transfer_currency_divider);
        addItemType(0, R.layout.layout_currency_title_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CustomTransferHeadEntity item) {
        // Type 2 and any other type fall to default, so their layout is shown exactly as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                bindAssetItem(helper, item);
                break;
            case 0:
                bindTitleItem(helper, item.getHeadTxt());
                break;
            default:
                break;
        }
    }

    /**
     * The nested CurrencyItemEntity is read with no null check, so every type 1 entity must carry
     * one.
     */
    public void bindAssetItem(BaseViewHolder helper, CustomTransferHeadEntity item) {
        CurrencyItemEntity currencyItemEntity = item.getCurrencyItemEntity();
        helper.setText(R.id.currency_short_tv, currencyItemEntity.getCurrencyDisplay())
                .setText(R.id.currency_long_tv, currencyItemEntity.getCurrencyFullName());

        // Glide is tied to the adapter's context and shows the 30dp placeholder until the icon
        // loads.
        Glide.with(mContext).load(currencyItemEntity.getIcon()).placeholder(R.drawable.all_circle_item_placeholder_30dp).into((ImageView) helper.getView(R.id.assets_icon_iv));
        String available = currencyItemEntity.getAvailable();
        // The raw available string goes through two transforms in this order before it reaches the
        // amount view.
        available = e.J(available, 8);
        available = TextHelper.Y(available);
        ((NumericalTextView) helper.getView(R.id.total_amount_tv)).setValueForced(available, true);
        // The fiat value view from the shared asset layout is made invisible rather than gone, so
        // it still takes up its space.
        helper.setVisible(R.id.legal_coin_tv, false);
    }

    /**
     * Title rows use the entity's head text and the theme's secondary text color.
     */
    public final void bindTitleItem(BaseViewHolder helper, String title) {
        helper.setText(R.id.text, title);
        helper.setTextColor(R.id.text, ArmsUtils.q(mContext, R.attr.textSecondaryColor));
        helper.setBackgroundRes(R.id.text, ContextCompat.getColor(mContext, R.color.transparent));
    }
}
