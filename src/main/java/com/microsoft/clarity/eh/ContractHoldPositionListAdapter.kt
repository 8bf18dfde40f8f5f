/*
 * Lists held contract positions in a RecyclerView; ListAdapter diffs each submitted list off the
 * main thread. onCreateViewHolder sets the fixed localized titles and wires every click once per
 * holder, finding the current item by adapter position at click time. onBindViewHolder only writes
 * the item's values and visibilities. Clicks reach whatever listener d() last set, and some first
 * read the symbol, ticker or futures assets from ContractCache and ContractSharedData. Every shown
 * value passes through shown(), which masks or blanks it.
 */
package com.microsoft.clarity.eh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.databinding.LayoutContractHoldListItemBinding
import com.evnoto.client.mvp.ui.fragment.contract.HoldPositionAdapter
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo
import com.evnoto.client.mvvm.biz.contract.entity.dto.bo.ContractHoldPositionBo
import com.jess.arms.utils.ArmsUtils
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.ma.LocalizedNumberFormatter

/**
 * Rows of the contract positions. Each row shows what the position's business object has worked
 * out for display (title, side, size, prices, margin, PnL), masked while the position's info is
 * hidden, and hands its buttons to the listener set with d(): close, flash close, reverse, TP/SL
 * (with the symbol and ticker from the contract cache), the realised PnL, the auto-add-margin
 * switch and the symbol name. Rows are diffed by position id and by the business object's
 * equals, which compares the displayed fields. The margin edit hands on the symbol, the futures
 * assets of its settle coin and the ticker; the share icons the position's share.
 */
class ContractHoldPositionListAdapter(private val activity: FragmentActivity) :
    ListAdapter<ContractHoldPositionBo, ContractHoldPositionListAdapter.a>(object : DiffUtil.ItemCallback<ContractHoldPositionBo>() {
        /**
         * The same position id means the same row, so an update to one position is shown as a
         * change rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: ContractHoldPositionBo, newItem: ContractHoldPositionBo): Boolean =
            oldItem.dto.positionId == newItem.dto.positionId

        /**
         * Relies on ContractHoldPositionBo.equals; a false result here makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: ContractHoldPositionBo, newItem: ContractHoldPositionBo): Boolean =
            oldItem == newItem
    }) {

    // Null until d() is called; the safe calls drop any click that comes before then.
    private var listener: HoldPositionAdapter.HoldPositionListener? = null

    fun d(listener: HoldPositionAdapter.HoldPositionListener?) {
        this.listener = listener
    }

    class a(val binding: LayoutContractHoldListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a {
        val holder = a(LayoutContractHoldListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        val binding = holder.binding
        /**
         * Titles and button texts do not depend on the item, so they are set once per holder
         * rather than on each bind.
         */
        binding.tvAvgOpenPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Mk()
        binding.tvFairPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Xj()
        binding.tvForceClosePriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.kk()
        binding.tvDepositTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Ri()
        binding.tvFloatingPLTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Pi()
        binding.tvContractEarningsTitle.text = com.microsoft.clarity.t8.LocalizedTexts.ls()
        binding.btnClosePosition.text = com.microsoft.clarity.t8.LocalizedTexts.B3()
        binding.btnFastClosePosition.text = com.microsoft.clarity.t8.LocalizedTexts.cc()
        binding.btnReversePosition.text = com.microsoft.clarity.t8.LocalizedTexts.Is()
        binding.btnSetStopLoss.text = com.microsoft.clarity.t8.LocalizedTexts.ig()
        /**
         * Reads the item at click time, not at create time, because a holder is reused for other
         * positions. A holder that is being removed reports NO_POSITION, and the click then does
         * nothing.
         */
        fun item(): ContractHoldPositionBo? =
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
        binding.tvContractName.setOnClickListener { item()?.let { listener?.onSymbolSelected(it.dto.symbol) } }
        binding.btnClosePosition.setOnClickListener { item()?.let { listener?.onAdjustMargin(it.dto) } }
        binding.btnFastClosePosition.setOnClickListener { item()?.let { listener?.onTpSlClick(it.dto) } }
        binding.btnReversePosition.setOnClickListener { item()?.let { listener?.onClosePosition(it.dto) } }
        binding.tvContractEarnings.setOnClickListener { item()?.let { listener?.onFlashClose(it.dto) } }
        binding.btnSetStopLoss.setOnClickListener {
            // Because of the elvis returns, nothing reaches the listener unless both the symbol
            // entity and the ticker are cached. The liquidation price falls back to an empty
            // string.
            val bo = item() ?: return@setOnClickListener
            val symbolEntity = ContractCache.getSymbolEntity(bo.dto.symbol) ?: return@setOnClickListener
            val ticker = ContractCache.getTicker(bo.dto.symbol) ?: return@setOnClickListener
            listener?.onLimitClose(symbolEntity, bo.dto, ticker, bo.liqPrice ?: "")
        }
        binding.ivChangeDeposit.setOnClickListener {
            // Needs three cached lookups: the symbol entity, the futures assets of its settle coin
            // and the ticker. If any is missing, the tap is ignored.
            val bo = item() ?: return@setOnClickListener
            val symbolEntity = ContractCache.getSymbolEntity(bo.dto.symbol) ?: return@setOnClickListener
            val assets = com.microsoft.clarity.na.ContractSharedData.k0(symbolEntity.settleCoin) ?: return@setOnClickListener
            val ticker = ContractCache.getTicker(bo.dto.symbol) ?: return@setOnClickListener
            listener?.onReversePosition(bo.dto, symbolEntity, assets, ticker)
        }
        /**
         * One listener serves both share icons, and onBindViewHolder keeps exactly one of them
         * visible.
         */
        val share = View.OnClickListener { item()?.let { listener?.onShareClick(shareInfo(it)) } }
        binding.iconShare.setOnClickListener(share)
        binding.dynamicIconShare.setOnClickListener(share)
        binding.switchAutoAddDeposit.setOnClickListener {
            val bo = item() ?: return@setOnClickListener
            // Read before the reset below, because isChecked already holds the toggled value when
            // the click arrives; that value is the requested state passed on.
            val checked = binding.switchAutoAddDeposit.isChecked
            // The switch shows the server's state until the change is confirmed and reloaded.
            binding.switchAutoAddDeposit.isChecked = bo.dto.isAutoAddIm
            listener?.onSettingChanged(bo.dto.positionId, checked, bo.dto.symbol)
        }
        return holder
    }

    override fun onBindViewHolder(holder: a, position: Int) {
        // Every view is written on each bind except tvHoldVolTitle; when holdAmountTitle is null,
        // it keeps whatever text the holder already had.
        val bo = getItem(position)
        val binding = holder.binding
        val dto = bo.dto
        binding.tvContractName.text = bo.displayTitle
        binding.tvSide.text = bo.side
        binding.tvSide.setTextColor(ArmsUtils.q(activity, if (dto.isLongPosition) R.attr.upColor else R.attr.downColor))
        bo.holdAmountTitle?.let { binding.tvHoldVolTitle.text = it }
        binding.tvHoldVol.text = shown(bo, bo.holdAmountValue)
        binding.tvAvgOpenPrice.text = shown(bo, dto.fullyScaleOpenAvgPrice)
        binding.tvFairPrice.text = shown(bo, bo.fairPrice)
        binding.tvForceClosePrice.text = shown(bo, bo.liqPrice)
        binding.tvDeposit.text = shown(bo, bo.deposit)
        binding.numericalMarginRatio.text = shown(bo, bo.marginRatio)
        binding.tvContractEarnings.text = shown(bo, dto.realised)
        binding.tvFloatingPL.text = shown(bo, bo.unRealizedPnlDisplayStr)
        // The colour follows isNegativeUnRealizedPnl, not the shown text, so the value keeps its
        // colour even while it is masked as *****.
        binding.tvFloatingPL.setTextColor(
            ArmsUtils.q(activity, if (bo.isNegativeUnRealizedPnl) R.attr.downColor else R.attr.upColor)
        )
        binding.ivStopLossState.visibility = if (bo.hasTpslOrder) View.VISIBLE else View.GONE
        binding.ivLeverageOver.visibility = if (bo.isOverMaxLeverage) View.VISIBLE else View.GONE
        // The two share icons are toggled as a pair from isProfitOverThreshold, so exactly one of
        // them is visible.
        binding.dynamicIconShare.visibility = if (bo.isProfitOverThreshold) View.VISIBLE else View.GONE
        binding.iconShare.visibility = if (bo.isProfitOverThreshold) View.GONE else View.VISIBLE
        // Reset on each bind, which also undoes any toggle the user made before the reload.
        binding.switchAutoAddDeposit.isChecked = dto.isAutoAddIm
        // Auto-add margin only applies to isolated positions.
        binding.layoutAutoAddDeposit.visibility = if (dto.isCrossMargin) View.GONE else View.VISIBLE
    }

    /** A held position's share: its side, leverage, unrealised PnL and rate, entry, fair and last price. */
    private fun shareInfo(bo: ContractHoldPositionBo): FuturePositionShareInfo {
        val dto = bo.dto
        return FuturePositionShareInfo().apply {
            symbol = dto.symbol
            positionId = dto.positionId
            // The side code is 1 for a long position and 3 otherwise; no other value is produced
            // here.
            side = if (dto.isLongPosition) 1 else 3
            leverage = dto.leverage
            // Missing PnL values fall back to "0", and a missing settle coin to an empty unit.
            returnRate = bo.unRealizedPnlRate ?: "0"
            incomeAmount = bo.unRealizedPnl ?: "0"
            incomeAmountUnit = bo.settleCoin ?: ""
            averageOpenPrice = dto.fullyScaleOpenAvgPrice
            fairPrice = bo.fairPrice
            // The last price is read from the ticker cache at tap time and is null if no ticker is
            // cached.
            lastPrice = ContractCache.getTicker(dto.symbol)?.lastPrice
            createTime = dto.createTime
            updateTime = dto.updateTime
            isHoldPosition = true
            pageName = activity.javaClass.simpleName
        }
    }

    // Masking wins over content: with hidingInfoState set, even a null value shows "*****".
    // Otherwise, null or "" becomes LocalizedNumberFormatter.EMPTY and any other string, such as
    // "0", passes through unchanged.
    private fun shown(bo: ContractHoldPositionBo, value: String?): String = when {
        bo.hidingInfoState -> "*****"
        value.isNullOrEmpty() -> LocalizedNumberFormatter.EMPTY
        else -> value
    }
}
