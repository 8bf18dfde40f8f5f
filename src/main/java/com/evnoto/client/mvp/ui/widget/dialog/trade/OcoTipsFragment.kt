/*
 * Shows the help content for an OCO order and lets the user switch between the buy side and the
 * sell side. setupViews runs from onViewCreated: it sets the fixed texts, wires the radio group so
 * that each selection rebinds the illustration, labels and content for that side, and selects the
 * side given by the "isBuy" argument. It also restores and records a helpful rating under the key
 * SF_OCO_HELPFUL_VALUE. The binding exists only between onCreateView and onDestroyView, and the
 * bind methods that use binding?. do nothing outside that span.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentSpotOcoOrderTipsBinding
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView

class OcoTipsFragment : Fragment() {
    var binding: FragmentSpotOcoOrderTipsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpotOcoOrderTipsBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * The binding is cleared before super so that no view references are kept after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun bindTipText() {
        binding?.tvTop?.setText(
            com.microsoft.clarity.t8.LocalizedTexts.Wp()
        )
    }

    fun setupViews() {
        bindTipText()

        // True is used when there are no arguments or no "isBuy" entry, so the buy tips open by
        // default.
        val isBuy = arguments?.getBoolean("isBuy", true) ?: true
        // The non-null assertion holds because setupViews is only called from onViewCreated, after
        // the binding has been inflated.
        binding!!.let { b ->
            b.tvIllustrationTitle.setText(
                com.microsoft.clarity.t8.LocalizedTexts.j6()
            )
            b.radioBuy.setText(com.microsoft.clarity.t8.LocalizedTexts.Wk())
            b.radioSell.setText(com.microsoft.clarity.t8.LocalizedTexts.Xk())
            b.buySellRadioGroup.setOnSelectedChangeListener(object : RadioGroupView.OnSelectedChangeListener {
                override fun onSelectedChanged(radioGroup: RadioGroupView, id: Int) {
                    // Any id other than radio_buy, not only radio_sell, binds the sell tips.
                    if (id == R.id.radio_buy) {
                        bindBuyTips()
                    } else {
                        bindSellTips()
                    }
                }
            })
            // The listener is registered first, so a change reported by setSelectItem reaches
            // bindBuyTips or bindSellTips.
            b.buySellRadioGroup.setSelectItem(if (isBuy) R.id.radio_buy else R.id.radio_sell)
            // The rating is read under SF_OCO_HELPFUL_VALUE with 0 as the fallback, and each new
            // selection is passed back under the same key, so a later opening shows the last
            // choice.
            b.helpfulView.setValue(
                com.microsoft.clarity.ma.j.c().getInt("SF_OCO_HELPFUL_VALUE", 0)
            )
            b.helpfulView.setOnSelectedListener { value ->
                com.microsoft.clarity.ma.j.c()
                    .d("SF_OCO_HELPFUL_VALUE", value)
            }
        }
    }

    /**
     * The illustration follows the app's dark or light theme. label1 shows the same text as on the
     * sell side, while the other labels and both content texts are specific to buying.
     */
    fun bindBuyTips() {
        binding?.let { b ->
            if (UserUtils.isAppDarkTheme(requireContext())) {
                b.ivIllustration.setImageResource(R.drawable.ic_spot_oco_buy_illustration_dark)
            } else {
                b.ivIllustration.setImageResource(R.drawable.ic_spot_oco_buy_illustration_light)
            }
            b.label1.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Op()
            )
            b.label2.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Lp()
            )
            b.label3.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Mp()
            )
            b.label4.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Np()
            )

            b.tvContent1.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Hp()
            )
            b.tvContent2.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Ip()
            )
        }
    }

    /**
     * This mirrors bindBuyTips with the sell-side illustrations and texts, and keeps the same
     * first label.
     */
    fun bindSellTips() {
        binding?.let { b ->
            if (UserUtils.isAppDarkTheme(requireContext())) {
                b.ivIllustration.setImageResource(R.drawable.ic_spot_oco_sell_illustration_dark)
            } else {
                b.ivIllustration.setImageResource(R.drawable.ic_spot_oco_sell_illustration_light)
            }
            b.label1.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Op()
            )
            b.label2.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Pp()
            )
            b.label3.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Qp()
            )
            b.label4.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Rp()
            )

            b.tvContent1.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Tp()
            )
            b.tvContent2.setText(
                com.microsoft.clarity.t8.LocalizedTexts.Up()
            )
        }
    }
}
