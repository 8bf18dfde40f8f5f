/*
 * A chart marker that lists label and value rows for a highlighted entry. Each call to b either
 * hides the marker for the DismissMarkerViewEntry sentinel, or clears every row except timeText
 * and asks dataResolver for a map. dataResolver also receives the binding, and each pair in its
 * map becomes a row through addRow. super.b runs only after a dismissal or after the rows have
 * been rebuilt.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.evnoto.R
import com.evnoto.client.databinding.ViewMarkContractTradingDataBinding
import com.evnoto.client.databinding.ViewMarkContractTradingDataItemBinding
import com.github.mikephil.charting.highlight.Highlight as d
import kotlin.LazyThreadSafetyMode

class ContractTradingDataMarkView(
    context: Context?
) : MarkerView(context, R.layout.view_mark_contract_trading_data) {
    /**
     * A sentinel entry: passing this object to b hides the marker and its root instead of showing
     * data.
     */
    object DismissMarkerViewEntry : Entry()

    val binding = ViewMarkContractTradingDataBinding.bind(findViewById(R.id.markerRoot))

    /**
     * Set by the caller. If it returns null, the old rows are already gone, only the time header
     * remains, and super.b is skipped.
     */
    var dataResolver: ((ViewMarkContractTradingDataBinding, Entry?, d?) -> Map<CharSequence, CharSequence>?)? =
        null

    /**
     * Created on the first addRow. NONE skips locking, which holds only while rows are added from
     * one thread.
     */
    private val layoutInflater by lazy(LazyThreadSafetyMode.NONE) { LayoutInflater.from(context) }

    override fun b(e: Entry?, highlight: d?) {
        if (e is DismissMarkerViewEntry) {
            binding.markerRoot.visibility = View.GONE
            visibility = View.GONE
            super.b(e, highlight)
            return
        }
        visibility = View.VISIBLE
        binding.markerRoot.visibility = View.VISIBLE
        // With no resolver, b returns before clearing, so the rows from the previous entry stay
        // and super.b is not called.
        val dataResolver = dataResolver ?: return
        // Drop the rows of the previous entry, keeping the time header
        val mutableList =
            (0..<binding.markerRoot.childCount).filter { binding.markerRoot.getChildAt(it) != binding.timeText }
                .map { binding.markerRoot.getChildAt(it) }
        // Views are removed from the collected list after indexing has finished, because removing
        // inside the index loop would shift later children and skip some of them.
        binding.markerRoot.also { for (i in mutableList) it.removeView(i) }
        (dataResolver(binding, e, highlight) ?: return).forEach {
            // Rows are appended in the map's iteration order.
            addRow(it.key, it.value)
        }
        super.b(e, highlight)
    }

    fun addRow(key: CharSequence, value: CharSequence) {
        val itemBinding = ViewMarkContractTradingDataItemBinding.inflate(layoutInflater)
        itemBinding.labelText.text = key
        itemBinding.valueText.text = value
        // -2 is WRAP_CONTENT in both directions, so each row is sized to its own texts.
        binding.markerRoot.addView(itemBinding.root, RelativeLayout.LayoutParams(-2, -2))
    }
}
