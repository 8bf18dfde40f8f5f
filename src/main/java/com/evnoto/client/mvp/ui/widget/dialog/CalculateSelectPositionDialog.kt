/*
 * Shows a bottom dialog that lists position rows and sends the picked row's positionId to the
 * parent fragment manager as a fragment result under REQUEST_KEY. Callers create it through
 * newInstance so that contractUnit travels in the arguments. onViewCreated reads contractUnit,
 * builds the rows once through buildPositionList and hands that same entities list to
 * PositionAdapter. Row clicks come back through OnPositionClickListener into the dialog, which
 * owns the list and its single selection. The confirm button stays disabled until the first row
 * click.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.uicomponents.databinding.DialogSelectPositionListBinding
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView
import java.math.RoundingMode

class CalculateSelectPositionDialog : BaseBottomDialog() {

    private var _binding : DialogSelectPositionListBinding? = null
    /**
     * Throws NullPointerException if read before createContentView has run.
     */
    private val binding get() = _binding!!

    /**
     * The adapter, the click handler, the confirm button and getDialogHeight all share this list.
     * It stays null until onViewCreated builds it and is never resized afterwards.
     */
    private var entities : MutableList<HistorySignEntity>? = null
    private var contractUnit = 2
    private var adapter : PositionAdapter? = null

    override fun createContentView(): View {
        _binding = DialogSelectPositionListBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setMaxHeightRatio(requireActivity(),0.5f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Yg())
        binding.tvConfirm.text = com.microsoft.clarity.t8.LocalizedTexts.P4()
        binding.tvConfirm.isEnabled = false

        // Falls back to 2, the field's default, when the dialog was created without arguments.
        contractUnit = arguments?.getInt(KEY_CONTRACT_UNIT) ?: 2
        entities = buildPositionList()
        // The handler clears every row before marking the tapped one, so at most one entity is
        // selected. A full notifyDataSetChanged is needed because the previously selected row must
        // redraw as well.
        adapter = PositionAdapter(entities,object : OnPositionClickListener{
            override fun onPositionClick(position: Int) {
                entities?.let { list ->
                    list.forEach {
                        it.isSelected = false
                    }
                    list[position].isSelected = true
                }
                binding.tvConfirm.isEnabled = true
                adapter?.notifyDataSetChanged()
            }
        })

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter

        // Confirm is enabled only after a row click, so firstOrNull finds the selected entity. The
        // bundle carries that entity's positionId under "result_key_symbol".
        binding.tvConfirm.setOnClickListener {
            dismiss()
            val bundle = Bundle()
            val selectedItem = entities?.firstOrNull{
                it.isSelected
            }
            bundle.putString("result_key_symbol", selectedItem?.positionId)
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
        }
    }

    /**
     * Counts one more row than there are entities and multiplies by the value ArmsUtils.c returns
     * for 62f, so 3 entities give 4 times that value. The cap of 0.8 times the ArmsUtils.g value
     * is returned only when this is exceeded; otherwise WRAP_CONTENT applies. A null entities list
     * counts as 0.
     */
    override fun getDialogHeight(): Int {
        val dialogHeight = ((entities?.size ?: 0) + 1) * com.jess.arms.utils.ArmsUtils.c(UserUtils.getAppContext(), 62f)
        val maxHeight = (com.jess.arms.utils.ArmsUtils.g(activity) * .8).toInt()
        return if(dialogHeight > maxHeight) maxHeight else WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Turns each element from ContractSharedData.F0 into one row, skipping any whose p0 lookup on
     * its symbol is null, so the result may be shorter or empty. All text and the side colour are
     * computed here once, so binding only assigns them.
     */
    private fun buildPositionList() : MutableList<HistorySignEntity>{
        val list = mutableListOf<HistorySignEntity>()
        val positions = com.microsoft.clarity.na.ContractSharedData.F0()
        positions.forEach { position ->
            val symbol = com.microsoft.clarity.na.ContractSharedData.p0(position.symbol)
            val ticker = com.microsoft.clarity.na.ContractSharedData.n1(position.symbol)
            if (symbol != null){
                val positionId = position.positionId
                val symbolDisplayName = com.microsoft.clarity.ma.TextHelper.o(symbol.displayNameWithType)
                val isCrossMarginStr = com.microsoft.clarity.na.ContractDisplayHelper.j(position.isCrossMargin)
                val sideLeverageStr = com.microsoft.clarity.na.ContractDisplayHelper.l(position.getPositionType(), position.leverage)
                // Long positions take the upColor theme attribute and every other position takes
                // downColor.
                val sideLeverageTextColor = com.microsoft.clarity.o3.ThemeAttrResolver.a(context, if (position.isLongPosition()) R.attr.upColor else R.attr.downColor)
                // Uses "--" when the ik.b.k check on fullyScaleOpenAvgPrice fails. Otherwise the
                // price is formatted with symbol.priceScale and followed by a space and
                // symbol.quoteCoin.
                val avgOpenPriceStr =
                    if(com.microsoft.clarity.ik.b.k(position.fullyScaleOpenAvgPrice))"${com.microsoft.clarity.ik.b.e(com.microsoft.clarity.bn.e.G(position.fullyScaleOpenAvgPrice),false,false,false,symbol.priceScale)} ${symbol.quoteCoin}"
                    else "--"
                // The "--" branch needs both the condition to hold and the ticker to be missing.
                // Otherwise the ticker is there, or the unit needs no price and null is passed.
                val holdQuantityStr =
                    if(com.microsoft.clarity.na.ContractMath.R(symbol,contractUnit) && ticker == null)"--"
                    else "${com.microsoft.clarity.na.ContractMath.b(symbol,position.holdVol,ticker?.lastPrice,contractUnit,RoundingMode.DOWN)} ${com.microsoft.clarity.na.ContractCalculatorUnits.c(contractUnit,symbol)}"

                list.add(
                    HistorySignEntity(
                        positionId = positionId,
                        isSelected = false,
                        symbolDisplayName = symbolDisplayName,
                        positionTypeStr = isCrossMarginStr,
                        sideLeverageStr = sideLeverageStr,
                        sideLeverageTextColor = sideLeverageTextColor,
                        avgOpenPriceStr = avgOpenPriceStr,
                        holdQuantityStr = holdQuantityStr
                    )
                )
            }
        }
        return list
    }

    companion object
    {
        private const val KEY_CONTRACT_UNIT = "KEY_CONTRACT_UNIT"
        // The parent must register its result listener under this same key to receive the
        // selection.
        const val REQUEST_KEY = "calculate_position_selected_result_key"
        @JvmStatic
        fun newInstance(contractUnit : Int) : CalculateSelectPositionDialog{
            return CalculateSelectPositionDialog().also {
                it.arguments = Bundle().apply {
                    putInt(KEY_CONTRACT_UNIT,contractUnit)
                }
            }
        }
    }

    private interface OnPositionClickListener
    {
        fun onPositionClick(position: Int)
    }

    /**
     * Holds the click listener and wires every bound row to it. It inflates
     * item_select_calculate_position and fills it through PositionViewHolder.
     */
    private class PositionAdapter : com.jess.arms.base.DefaultAdapter<HistorySignEntity>
    {
        private var listener: OnPositionClickListener? = null

        constructor(positions: MutableList<HistorySignEntity>?, listener: OnPositionClickListener?) : super(positions){
            this.listener = listener
        }

        override fun a(v: View, viewType: Int): com.jess.arms.base.BaseHolder<HistorySignEntity>? {
            return PositionViewHolder(v)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_select_calculate_position
        }

        override fun onBindViewHolder(holder: com.jess.arms.base.BaseHolder<HistorySignEntity>, position: Int)
        {
            super.onBindViewHolder(holder, position)
            // The index is captured at bind time. It stays valid because the list is never resized
            // and every click rebinds all rows.
            holder.itemView.setOnClickListener {
                listener?.onPositionClick(position)
            }
        }
    }

    private class PositionViewHolder(itemView: View) : com.jess.arms.base.BaseHolder<HistorySignEntity>(itemView)
    {
        private val radioCheckState: RadioButtonView = itemView.findViewById(R.id.radioCheckState)
        private val symbolText: TextView = itemView.findViewById(R.id.tvSymbol)
        private val positionTypeText: TextView = itemView.findViewById(R.id.tvPositionType)
        private val leverageText: TextView = itemView.findViewById(R.id.tvLeverage)
        private val openPriceLabel: TextView = itemView.findViewById(R.id.tvOpenPriceLabel)
        private val openPriceValue: TextView = itemView.findViewById(R.id.tvOpenPriceValue)
        private val holdQuantityLabel: TextView = itemView.findViewById(R.id.tvHoldQuantityLabel)
        private val holdQuantityValue: TextView = itemView.findViewById(R.id.tvHoldQuantityValue)

        /**
         * Both labels are rebuilt with a trailing colon on each bind. The radio mirrors
         * isSelected, so the rebind after a click moves the mark.
         */
        override fun a(data: HistorySignEntity, position: Int) {
            //symbol
            symbolText.text = data.symbolDisplayName
            //radio
            radioCheckState.isSelected = data.isSelected
            //position type
            positionTypeText.text = data.positionTypeStr
            //leverage
            leverageText.text = data.sideLeverageStr
            leverageText.setTextColor(data.sideLeverageTextColor)
            //openPrice
            openPriceLabel.text = "${com.microsoft.clarity.t8.LocalizedTexts.mg()}:"
            holdQuantityLabel.text = "${com.microsoft.clarity.t8.LocalizedTexts.Nk()}:"
            openPriceValue.text = data.avgOpenPriceStr
            holdQuantityValue.text = data.holdQuantityStr
        }
    }

    /**
     * Holds the display data for one row. positionId is what confirm returns, and isSelected is
     * the only field changed after construction.
     */
    private data class HistorySignEntity(
        val positionId : String,
        var isSelected : Boolean,
        var symbolDisplayName : String,
        var positionTypeStr : String,
        var sideLeverageStr : String,
        var sideLeverageTextColor : Int,
        val avgOpenPriceStr : String,
        val holdQuantityStr : String
    )
}
