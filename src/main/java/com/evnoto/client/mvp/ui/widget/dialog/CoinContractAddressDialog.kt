/*
 * Shows a centred dialog, titled with a coin name, that lists chain and contract address pairs.
 * setCoinName and setContractAddressList must be called before the view is created, because
 * onViewCreated reads both lateinit fields and throws if either is unset. Each address row ends in
 * a copy icon. On click, the row's address is forwarded to listener through
 * ContractAddressClickListener, and nothing happens when listener is null.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.mvp.ui.widget.linearlayout.DisplayItemLayoutManager
import com.evnoto.client.mvvm.biz.kline.entity.CoinContractAddressDto
import com.evnoto.uicomponents.databinding.DialogCoinContractAddressBinding
import com.evnoto.uicomponents.dialog.BaseCenterDialog
import com.evnoto.uicomponents.text.FontTextView

class CoinContractAddressDialog : BaseCenterDialog()
{
    private var binding: DialogCoinContractAddressBinding? = null

    /**
     * It is internal so that ContractAddressClickListener can read it. It is read at click time,
     * so a listener set after binding still receives clicks.
     */
    internal var listener: OnAddressClickListener? = null
    private lateinit var coinName: String
    private lateinit var data: List<CoinContractAddressDto>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.recycler.layoutManager = DisplayItemLayoutManager(requireContext(), 2)
            it.recycler.adapter = ContractAddressAdapter(data)
        }
        setTitle("$coinName ${com.microsoft.clarity.t8.LocalizedTexts.C1()}")
        setButtonMode(false, 0)
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.z3())
    }

    override fun createContentView(): View {
        binding = DialogCoinContractAddressBinding.inflate(layoutInflater)
        return binding!!.root
    }

    fun setCoinName(coinName: String) {
        this.coinName = coinName
    }

    fun setContractAddressList(contractAddressList: List<CoinContractAddressDto>) {
        data = contractAddressList
    }

    fun setOnAddressClickListener(listener: OnAddressClickListener?) {
        this.listener = listener
    }

    interface OnAddressClickListener {
        fun onAddressClick(address: String?)
    }

    class ContractAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chainLabel: FontTextView
        val addressLabel: FontTextView
        val chainValue: FontTextView
        val addressValue: FontTextView
        val divider: View

        init {
            this.chainLabel = itemView.findViewById<FontTextView>(R.id.tvChainLabel)
            this.addressLabel = itemView.findViewById<FontTextView>(R.id.tvAddressLabel)
            this.chainValue = itemView.findViewById<FontTextView>(R.id.tvChainValue)
            this.addressValue = itemView.findViewById<FontTextView>(R.id.tvAddressValue)
            this.divider = itemView.findViewById<View>(R.id.divider)
        }
    }

    inner class ContractAddressAdapter(private val contractAddresses: List<CoinContractAddressDto>) :
        RecyclerView.Adapter<ContractAddressViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractAddressViewHolder {
            return ContractAddressViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_coin_contract_address_list, null, false)
            )
        }

        override fun onBindViewHolder(holder: ContractAddressViewHolder, position: Int) {
            holder.chainLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.F2())
            holder.addressLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.E3())
            holder.chainValue.text = contractAddresses[position].chain
            
            val address = contractAddresses[position].contractAddress
            // The trailing "xx" only reserves two characters for the image span. For address "abc"
            // the text is "abc xx" with length 6, and the span covers indices 4 to 6, leaving the
            // space as a gap before the icon.
            val copyIcon = "$address xx"
            val spannableString = SpannableString(copyIcon)
            val imageSpan = ImageSpan(
                requireContext(),
                R.drawable.ic_vector_copy_12dp,
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BASELINE
            )
            spannableString.setSpan(
                imageSpan,
                copyIcon.length - 2,
                copyIcon.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.addressValue.text = spannableString
            // Each row gets its own listener that holds that row's address.
            holder.addressValue.setOnClickListener(ContractAddressClickListener(this@CoinContractAddressDialog, address))

            // INVISIBLE hides the last row's divider but, unlike GONE, keeps the row's height
            // equal to the others.
            holder.divider.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }

        override fun getItemCount(): Int {
            return contractAddresses.size
        }
    }
}
