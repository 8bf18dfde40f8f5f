/*
 * Binds market search results with a single registered view type, 0, which uses
 * layout_market_search_result; convert ignores holders of any other type. Each row shows a symbol
 * label chosen by the entry's module type, the formatted price, the up/down rate, a star whose
 * state is looked up through MarketDataShortcuts, and a coin icon loaded with Glide. The star is
 * registered as a child click view, so taps on it reach the host's child-click listener rather
 * than being handled here.
 */
package com.evnoto.client.mvp.ui.adapter.market;

import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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

import java.util.ArrayList;

public class MarketSearchResultAllAdapter extends BaseMultiItemQuickAdapter<MarketItemEntity, BaseViewHolder> {

    public MarketSearchResultAllAdapter() {
        // Starts with an empty mutable list, so the adapter can exist before any results are
        // supplied.
        super(new ArrayList());
        addItemType(0, R.layout.layout_market_search_result);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MarketItemEntity item) {
        if (helper.getItemViewType() == 0) {
            bindItem(helper, item);
        }
    }

    public final void bindItem(@NonNull BaseViewHolder helper, MarketItemEntity item) {
        int marketType = item.getModuleType();
        SymbolView symbolView = helper.getView(R.id.symbol_view);
        // Module type 4 shows a coin name that may be remapped. Type 3 shows the contract display
        // name. Any other type shows the currency plus a "/market" suffix, and only this last case
        // shows the market part.
        if (marketType == 4) {
            String coin = item.getCoin();
            // 此处需要做 coin 映射
            if (MarketDataCenter.d().s(coin)){
                String front = MarketDataCenter.d().i(coin);
                coin = MarketDataCenter.e().E(front);
            }
            symbolView.setCurrency(coin);
            symbolView.setMarketShow(false);
        } else if (marketType == 3) {//合约模块，不显示市场
            symbolView.setCurrency(item.getContractDisplayName());
            symbolView.setMarketShow(false);
        } else {
            symbolView.setCurrency(item.getCurrency());
            symbolView.setSpotMarket("/" + item.getMarket());
            symbolView.setMarketShow(true);
        }

        helper.setText(R.id.tv_price, LocalizedNumberFormatter.d(item.getPrice(), true));
        // This raw value is overwritten by bindUpDownRate on the next line, which sets both the
        // formatted text and its color.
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
        Glide.with(mContext).load(url).centerCrop()
                .placeholder(R.drawable.all_circle_item_placeholder_30dp)
                .into((ImageView) helper.getView(R.id.iconView));

    }

    public final void bindUpDownRate(@NonNull BaseViewHolder helper, String upDownRate) {
        helper.setText(R.id.tv_up_down_rate, RiseFallRateFormatter.a(upDownRate));
        helper.setTextColor(R.id.tv_up_down_rate,
                            ArmsUtils.q(mContext, RiseFallRateFormatter.b(upDownRate)));
    }

    /*绑定收藏状态*/
    public final void bindCollectStar(@NonNull BaseViewHolder helper, MarketItemEntity item) {
        KcexIconTextView collectIconTextView = helper.getView(R.id.tv_icon_collected);
        // Any group id other than 2 counts as spot when the star state is queried.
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

}
