/*
 * Shows hot-search market entries through a custom binding path. onBindViewHolder is overridden,
 * so convert stays empty and each row is filled directly from the item at the bound position. Only
 * entries whose view type is 1 and that carry a MarketItemEntity are populated, and other rows
 * keep the inflated layout untouched. Taps on a row and on its star go to the
 * OnHotSearchActionListener given to the constructor; the row is reported 1-based and the star
 * 0-based. The coin icon is loaded with Glide from a URL derived through MarketDataCenter lookups.
 */
package com.evnoto.client.mvp.ui.adapter.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity;
import com.evnoto.client.mvp.ui.adapter.MXBaseQuickAdapter;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.widget.SymbolView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.bumptech.glide.Glide;
import com.microsoft.clarity.ma.RiseFallRateFormatter;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

public class HotSearchListAdapter extends MXBaseQuickAdapter<
        SymbolSearchActivity.HotSearchItem, BaseViewHolder> {

    public Context context;
    /**
     * Read at click time and null-checked there, so clicks are dropped while it is null.
     */
    public OnHotSearchActionListener listener;

    public HotSearchListAdapter(Context context, OnHotSearchActionListener listener) {
        // The layout id passed here is 0 because onCreateViewHolder inflates
        // layout_hot_search_item itself for every view type.
        super(0);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 更新收藏按钮样式。
     */
    public final void updateCollectIcon(@NonNull BaseViewHolder helper,
                                   MarketItemEntity item) {
        KcexIconTextView collectIconTextView = helper.getView(R.id.tv_icon_collected);
        // Star state comes from the entity's own isCollected flag. Both branches set the color and
        // the glyph, so a recycled holder never keeps the previous row's star.
        if (item.isCollected()) {
            collectIconTextView.setTextColor(
                    ArmsUtils.q(context, R.attr.yellow6Seed));
            collectIconTextView.setText(R.string.icon_star_selected);
        } else {
            collectIconTextView.setTextColor(
                    ArmsUtils.q(context, R.attr.textTertiaryColor));
            collectIconTextView.setText(R.string.icon_star);
        }
    }

    public final void bindUpDownRate(@NonNull BaseViewHolder helper, String upDownRate) {
        helper.setText(R.id.tv_up_down_rate, RiseFallRateFormatter.a(upDownRate));
        helper.setTextColor(R.id.tv_up_down_rate,
                ArmsUtils.q(context, RiseFallRateFormatter.b(upDownRate)));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // getItemViewType reads the type from the item itself, so the item list alone decides
        // which rows get bound.
        int viewType = getItemViewType(position);

        SymbolSearchActivity.HotSearchItem hotSearchItem = getItem(position);
        if (hotSearchItem == null) {
            return;
        }
        if (viewType == 1) {
            MarketItemEntity item = hotSearchItem.getMarketItemEntity();
            if (item == null) {
                return;
            }
            SymbolView symbolView = holder.getView(R.id.symbol_view);
            TextView tvSymbolBizType = holder.getView(R.id.tvSymbolBizType);
            // Spot entries show the currency plus a "/market" suffix left-to-right, with a fixed
            // localized label. Everything else shows the contract display name right-to-left with
            // an empty second part, and uses the future type as its label.
            if (item.isSpotSymbol()){
                symbolView.setLtrSymbols(item.getCurrency(),"/"+item.getMarket());
                tvSymbolBizType.setText(LocalizedTexts.It());
            } else {
                symbolView.setRtlSymbols(item.getContractDisplayName(), "");
                tvSymbolBizType.setText(item.getFutureTypeString());
            }

            holder.setText(R.id.tv_price, LocalizedNumberFormatter.d(item.getPrice(), true));
            bindUpDownRate(holder, item.getUpDownRate());
            updateCollectIcon(holder, item);
            //点击事件
            holder.itemView.setOnClickListener(new AbstractClickListener() {
                @Override
                public void b(View view) {
                    if (listener != null) {
                        // position + 1 makes the reported index 1-based, as the listener contract
                        // states. For example, the first row is reported as 1 together with the
                        // current item count.
                        listener.onItemClick(item, getItemCount(), position + 1);
                    }
                }
            });
            KcexIconTextView collectedIconView = holder.getView(R.id.tv_icon_collected);
            // Unlike the row click, the star click passes the raw 0-based adapter position.
            collectedIconView.setOnClickListener(v -> notifyCollectClick(item, position, v));

            //币种icon图标
            ImageView iconView = holder.getView(R.id.iconView);
            String symbolShow;
            // Group 2 entries resolve their display symbol through MarketDataCenter.e(); all
            // others go through MarketDataCenter.h().
            if (item.getGroupId() == 2) {
                symbolShow = com.microsoft.clarity.dj.MarketDataCenter.e().g(item.getSymbol());
            }else {
                symbolShow = com.microsoft.clarity.dj.MarketDataCenter.h().g(item.getSymbol());
            }
            String remote = com.microsoft.clarity.dj.MarketDataCenter.d().x(symbolShow);
            // An empty or malformed remote value is handed to Api.getImageUrl. A valid absolute
            // URL goes through UserUtils.appendUrlIgnore instead.
            String url = TextUtils.isEmpty(remote) || !URLUtil.isValidUrl(remote) ? Api.getImageUrl(remote) : UserUtils.appendUrlIgnore(remote);
            Glide.with(iconView.getContext())
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.all_circle_item_placeholder_30dp)
                    .into(iconView);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hot_search_item, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * 通知点击收藏按钮
     */
    private void notifyCollectClick(MarketItemEntity item, int position, View view) {
        if (listener != null) {
            listener.onCollectClick(item,position);
        }
    }

    /**
     * 热搜点击事件回调
     */
    public interface OnHotSearchActionListener{

        /**
         * 点击条目
         *
         * @param itemsSize 列表条目数
         * @param pos       条目位置，从1开始
         */
        void onItemClick(MarketItemEntity marketItemEntity,int itemsSize, int pos);

        /**
         * 点击收藏按钮
         */
        void onCollectClick(MarketItemEntity item, int position);

    }

    @Override
    public int getItemViewType(int position) {
        SymbolSearchActivity.HotSearchItem item = getItem(position);
        return item.getViewType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SymbolSearchActivity.HotSearchItem item) {

    }
}
