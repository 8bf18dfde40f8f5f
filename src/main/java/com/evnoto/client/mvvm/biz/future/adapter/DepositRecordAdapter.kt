/*
 * Binds contract deposit-record rows in a RecyclerView. updateRecords replaces the whole list and
 * redraws every row, while updateContractMarketSymbol only stores the symbol that bind later reads
 * for the settle-coin title and the amount scale. Each row gets a formatted time, a scaled amount,
 * and a sign, color and type label picked by matching item.type against OperatorType names.
 * Because the symbol setter does not notify, rows already on screen show the new symbol only once
 * they are rebound.
 */
package com.evnoto.client.mvvm.biz.future.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.databinding.ItemContractDepositRecordBinding
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvvm.biz.contract.entity.dto.DepositRecordDto
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts

class DepositRecordAdapter : RecyclerView.Adapter<DepositRecordAdapter.RecordViewHolder>() {

    /**
     * Owned by the adapter, replaced as a whole by updateRecords and read by position in
     * onBindViewHolder.
     */
    private val depositRecords = mutableListOf<DepositRecordDto.DepositRecordItemDto>()
    /**
     * Null until updateContractMarketSymbol is called; while null, rows use an empty coin name and
     * the fixed scale 4.
     */
    private var contractMarketSymbol: ContractMarketSymbolEntity? = null

    /**
     * bind compares toString of these constants, which is their name, with item.type, so a record
     * only matches when its type is exactly a name such as "LEV_ADD".
     */
    enum class OperatorType{
        ADD,        //增加
        SUB,        //减少
        AUTO_ADD,   //调整杠杠,自动按比例划转保证金
        LEV_ADD,    // 调整杠杆，升高划转保证金
        LEV_SUB,    // 调整杠杆，杠杆降低回流保证金
        ISO_TO_CRO_ADD,   //切换保证金模式，从逐仓切换到全仓
        ISO_TO_CRO_SUB,
    }

    inner class RecordViewHolder(val binding: ItemContractDepositRecordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DepositRecordDto.DepositRecordItemDto) {
            binding.timeTitle.text = LocalizedTexts.re()
            binding.typeTitle.text = LocalizedTexts.se()
            // The settle coin goes into the amount title, or an empty string when no symbol has
            // been set.
            binding.amountTitle.text = LocalizedTexts.pe(contractMarketSymbol?.settleCoin ?: "")

            //属于什么时间·，什么类型
            //设置时间
            binding.time.text = item.addTime?.let { DateTimeHelper.O(it.toLong()) }
            // Only reverse contracts pass the symbol's amountScale to e.J; all other rows,
            // including those with no symbol, pass 4.
            val amount = if (contractMarketSymbol != null && contractMarketSymbol!!.isReverseContract) {
                val scaledValue = contractMarketSymbol?.let { e.J(item.amount, it.amountScale) }
                LocalizedNumberFormatter.c(scaledValue)
            } else {
                val scaledValue = e.J(item.amount, 4)
                LocalizedNumberFormatter.c(scaledValue)
            }

            // The four add types get upColor and a "+" prefix and the three sub types get
            // downColor and "-"; a type matching no branch leaves the amount, its color and the
            // type label as the view already held them.
            if (item.type == OperatorType.ADD.toString()) {
                binding.amount.setTextColor(j.q(binding.root.context, R.attr.upColor))
                binding.amount.text = "+${amount}"
                binding.type.text = LocalizedTexts.ye()
            } else if (item.type == OperatorType.AUTO_ADD.toString()) {
                binding.amount.setTextColor(j.q(binding.root.context, R.attr.upColor))
                binding.amount.text = "+${amount}"
                binding.type.text = LocalizedTexts.oe()
            } else if (item.type == OperatorType.LEV_ADD.toString()) {
                binding.amount.setTextColor(j.q(binding.root.context, R.attr.upColor))
                binding.amount.text = "+${amount}"
                binding.type.text = LocalizedTexts.we()
            } else if (item.type == OperatorType.ISO_TO_CRO_ADD.toString()) {
                binding.amount.setTextColor(j.q(binding.root.context, R.attr.upColor))
                binding.amount.text = "+${amount}"
                binding.type.text = LocalizedTexts.ue()
            } else if (item.type == OperatorType.SUB.toString()) {
                binding.amount.setTextColor(j.q(binding.root.context, R.attr.downColor))
                binding.amount.text = "-${amount}"
                binding.type.text = LocalizedTexts.ze()
            } else if (item.type == OperatorType.LEV_SUB.toString()) {
                binding.amount.setTextColor(j.q(binding.root.context, R.attr.downColor))
                binding.amount.text = "-${amount}"
                binding.type.text = LocalizedTexts.xe()
            } else if (item.type == OperatorType.ISO_TO_CRO_SUB.toString()) {
                binding.amount.setTextColor(j.q(binding.root.context, R.attr.downColor))
                binding.amount.text = "-${amount}"
                binding.type.text = LocalizedTexts.ve()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemContractDepositRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecordViewHolder(binding)
    }

    /**
     * The list is cleared before adding, so null or empty input leaves no rows, and the full
     * notify redraws everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateRecords(items: List<DepositRecordDto.DepositRecordItemDto>?) {
        depositRecords.clear()
        if (!items.isNullOrEmpty()) {
            depositRecords.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = depositRecords[position]
        if (item != null) {
            holder.bind(item)
        }
    }

    /**
     * No notify is sent here; the symbol takes effect at the next bind.
     */
    fun updateContractMarketSymbol(contractMarketSymbolEntity: ContractMarketSymbolEntity) {
        contractMarketSymbol = contractMarketSymbolEntity
    }

    override fun getItemCount(): Int = depositRecords.size

}
