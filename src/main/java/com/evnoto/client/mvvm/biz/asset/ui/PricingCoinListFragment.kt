/*
 * Shows the visible valuations from ValuationHelper as a vertical list and applies the one the
 * user taps. A tap dismisses the enclosing UnitAndPricingBottomDialog, reports the ISO sign to the
 * grandparent AssetsChildBaseFragment, and records the new valuation in ValuationHelper. It then
 * refreshes exchange rates, posts an EventBus event and writes the name and ISO sign into shared
 * values. The binding exists only between onCreateView and onDestroyView.
 */
package com.evnoto.client.mvvm.biz.asset.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.databinding.FragmentUnitCoinListBinding
import com.evnoto.client.mvp.ui.fragment.assets.AssetsChildBaseFragment
import com.evnoto.client.mvvm.biz.asset.dialog.UnitAndPricingBottomDialog
import com.microsoft.clarity.hg.PricingCurrencyAdapter
import com.microsoft.clarity.ma.j
import org.simple.eventbus.EventBus

class PricingCoinListFragment : Fragment() {

    private var binding: FragmentUnitCoinListBinding? = null
    fun getBinding(): FragmentUnitCoinListBinding {
        // Throws a NullPointerException if called before onCreateView or after onDestroyView.
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnitCoinListBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Drops the reference so the fragment does not keep a destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if visibleValuations is null; the list is read once, so later changes are not
        // reflected here.
        val coinList = ValuationHelper.getInstance().visibleValuations!!

        val adapter = PricingCurrencyAdapter(coinList)
        adapter.d(object : PricingCurrencyAdapter.a_2 {
            // If the parent or grandparent is not of the cast type, that step is skipped without
            // error and the remaining steps still run.
            override fun a(item: ValuationHelper.ValuationMethodBean) {

                (parentFragment as? UnitAndPricingBottomDialog)?.dismissAllowingStateLoss()

                (parentFragment?.parentFragment as? AssetsChildBaseFragment<*, *>)?.logFiatDropClick(item.isoSign)

                // The selection is recorded before updateExchangeRates and the event post, so both
                // run after the new valuation is set.
                ValuationHelper.getInstance().selectValuation(item)
                j.c().a("sf_asset_switch_currency", item.getIsoSign())

                (parentFragment?.parentFragment as? AssetsChildBaseFragment<*, *>)?.onPopupClicked(item.getIsoSign())

                ValuationHelper.getInstance().updateExchangeRates()

                // The payload is empty; subscribers react only to the "asset_changed_pricing_tag"
                // tag.
                EventBus.getDefault().post("", "asset_changed_pricing_tag")

                com.microsoft.clarity.pk.a.p().value = item.name
                com.microsoft.clarity.pk.a.h().value = item.isoSign
            }
        })
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter and its click callback are built on every onViewCreated.
        getBinding().recyclerView.adapter = adapter
    }
}
