package com.microsoft.clarity.bj

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.databinding.ItemCoinListForHomeFavoriteLayoutBinding
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData
import com.microsoft.clarity.dj.MarketDataCenter
import com.microsoft.clarity.ma.LocalizedNumberFormatter

/**
 * Coin rows of the merged (spot and contract) market lists and of the coin favorites: icon and
 * coin name, the price with, when [showValuation] is on, its value in the chosen valuation
 * currency, and the rate of the selected period. [marketType] is the list's tab
 * (MergedMarketItemData.TAB_INDEX_*): on the contract tab, or for coins quoted from contracts,
 * the price is valued in the contract's quote coin, otherwise in the spot pair's market. The
 * listener set with u() is told when the last row comes on screen.
 */
class MergedMarketCoinAdapter(
    private val showValuation: Boolean = true,
    private val marketType: Int = MergedMarketItemData.TAB_INDEX_CRYPTO,
) : BaseMarketListAdapter<MergedMarketItemData>() {

    private var loadMoreListener: MarketListLoadMoreListener? = null

    private class Holder(val binding: ItemCoinListForHomeFavoriteLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun u(listener: MarketListLoadMoreListener?) {
        loadMoreListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == BaseMarketListItem.SHOW_CONTENT) {
            Holder(ItemCoinListForHomeFavoriteLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            r(parent, viewType)
        }
        s(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == itemCount - 1) loadMoreListener?.a()
        if (holder !is Holder) return
        val binding = holder.binding
        val item = getItem(position)
        val coinName = item.coinName
        binding.coinNameText.text = coinName
        u(binding.coinImg, MarketDataCenter.d().x(coinName))
        val price = item.curPrice
        binding.priceText.text = if (price == null) LocalizedNumberFormatter.EMPTY else LocalizedNumberFormatter.j(price.toPlainString(), true)
        binding.priceCnyText.visibility = if (showValuation) View.VISIBLE else View.GONE
        if (showValuation) {
            binding.priceCnyText.text = if (price == null) LocalizedNumberFormatter.EMPTY
            else ValuationHelper.getInstance().formatNameValue(quoteCoin(coinName), price.toPlainString(), 2)
        }
        t(binding.upDownRateText, item.getPeriodRate())
    }

    private fun quoteCoin(coinName: String): String {
        return if (marketType == MergedMarketItemData.TAB_INDEX_CONTRACT || MarketDataCenter.d().s(coinName)) {
            MarketDataCenter.e().w(MarketDataCenter.d().i(coinName))
        } else {
            MarketDataCenter.h().b(MarketDataCenter.d().D(coinName))
        }
    }
}
