/*
 * Binds market search results to a single layout, layout_market_search_result, and skips null
 * items. Unlike the multi-type variant, the label and the market suffix are chosen by two separate
 * fields: module type picks the name and group id picks the suffix. The rest of the row follows
 * the same steps, covering price, colored up/down rate, star state and Glide icon. The star is
 * exposed as a child click view for the host to handle.
 */
package com.evnoto.client.mvp.ui.adapter.market;

import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.widget.SymbolView;
import com.microsoft.clarity.dj.MarketDataCenter;
import com.bumptech.glide.Glide;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.jess.arms.utils.ArmsUtils;

public class MarketSearchResultListAdapter
        extends BaseQuickAdapter<MarketItemEntity, BaseViewHolder> {

    public MarketSearchResultListAdapter() {
        super(R.layout.layout_market_search_result);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MarketItemEntity item) {
        if (item == null) {
            return;
        }
        SymbolView symbolView = helper.getView(R.id.symbol_view);
        // Module type 3 shows the contract display name; any other module type shows the currency.
        if (item.getModuleType() == 3) {//合约模块，不显示市场
            symbolView.setCurrency(item.getContractDisplayName());
        } else {
            symbolView.setCurrency(item.getCurrency());
        }
        // Group id 2 sets the future type string as the contract market and hides the market part.
        // Any other group id shows "/market". For example, module type 1 with group id 2 shows the
        // currency with the market part hidden.
        if (2 == item.getGroupId()) {//合约，不显示市场
            symbolView.setContractMarket(item.getFutureTypeString());
            symbolView.setMarketShow(false);
        } else {
            symbolView.setSpotMarket("/" + item.getMarket());
            symbolView.setMarketShow(true);
        }
        helper.setText(R.id.tv_price, LocalizedNumberFormatter.d(item.getPrice(), true));
        // Overwritten immediately by bindUpDownRate, which applies the formatted rate and its
        // color.
        helper.setText(R.id.tv_up_down_rate, item.getUpDownRate());
        bindUpDownRate(helper, item.getUpDownRate());

        // 自选状态
        bindCollectStar(helper, item);

        String symbolShow;
        if (item.getGroupId() == 2) {
            symbolShow = MarketDataCenter.e().g(item.getSymbol());
        }else {
            symbolShow = MarketDataCenter.h().g(item.getSymbol());
        }
        String remote = MarketDataCenter.d().x(symbolShow);
        String url = TextUtils.isEmpty(remote) || !URLUtil.isValidUrl(remote) ? Api.getImageUrl(remote) : UserUtils.appendUrlIgnore(remote);
        Glide.with(mContext).load(url).placeholder(R.drawable.all_circle_item_placeholder_30dp)
                .centerCrop().into((ImageView) helper.getView(R.id.iconView));

    }

    public final void bindCollectStar(@NonNull BaseViewHolder helper, MarketItemEntity item) {
        KcexIconTextView collectIconTextView = helper.getView(R.id.tv_icon_collected);
        // Group id 2 is queried as non-spot; every other group id is queried as spot.
        boolean isSpot = 2 != item.getGroupId();
        if (com.microsoft.clarity.fj.MarketDataShortcuts.d(item.getSymbol(), isSpot)) {
            collectIconTextView.setTextColor(ArmsUtils.q(mContext, R.attr.primary));
            collectIconTextView.setText(R.string.icon_star_selected);
        } else {
            collectIconTextView.setTextColor(
                    ArmsUtils.q(mContext, R.attr.textTertiaryColor));
            collectIconTextView.setText(R.string.icon_star);
        }
        helper.addOnClickListener(R.id.tv_icon_collected);
    }

    /**
     * Text and color are both derived from the same rate string, so they always match the value
     * passed in from convert.
     */
    public final void bindUpDownRate(@NonNull BaseViewHolder helper, String symbolShow) {
        helper.setText(R.id.tv_up_down_rate, RiseFallRateFormatter.a(symbolShow));
        helper.setTextColor(R.id.tv_up_down_rate,
                            ArmsUtils.q(mContext, RiseFallRateFormatter.b(symbolShow)));
    }

}
