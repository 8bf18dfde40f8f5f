/*
 * Lists currency strings passed in through the fragment arguments and marks one as selected by
 * index. A tap dismisses the enclosing UnitAndPricingBottomDialog, reports the currency to the
 * grandparent AssetsChildBaseFragment and writes it into a shared value. Unlike the pricing list,
 * it leaves ValuationHelper unchanged. The binding follows the same create/destroy window as the
 * pricing fragment.
 */
package com.evnoto.client.mvvm.biz.asset.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.client.databinding.FragmentUnitCoinListBinding
import com.evnoto.client.mvp.ui.fragment.assets.AssetsChildBaseFragment
import com.evnoto.client.mvvm.biz.asset.dialog.UnitAndPricingBottomDialog
import com.microsoft.clarity.hg.UnitCurrencyAdapter
import com.microsoft.clarity.ma.j

class UnitCoinListFragment : Fragment() {

    private var binding: FragmentUnitCoinListBinding? = null
    fun getBinding(): FragmentUnitCoinListBinding {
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
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no list, the adapter stays null and the RecyclerView shows nothing.
        val currencyList = arguments?.getStringArrayList(KEY_CURRENCY_LIST)
        // Defaults to 0 when the key is absent; it is null only when arguments is null.
        val selectIndex = arguments?.getInt(KEY_SELECTED_UNIT_COIN_INDEX, 0)

        val adapter: UnitCurrencyAdapter? = currencyList?.let {
            // Reached only when the list exists, so arguments is non-null and selectIndex!! cannot
            // fail here.
            UnitCurrencyAdapter(currencyList, selectIndex!!)
        }
        adapter?.d(object : UnitCurrencyAdapter.a {
            override fun a(currency: String) {
                (parentFragment as? UnitAndPricingBottomDialog)?.dismissAllowingStateLoss()

                j.c().a("sf_asset_switch_currency", currency)
                (parentFragment?.parentFragment as? AssetsChildBaseFragment<*, *>)?.onPopupClicked(currency)

                // Only this value is updated; the name value that the pricing list also sets is
                // left alone.
                com.microsoft.clarity.pk.a.h().value = currency
            }
        })
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.adapter = adapter
    }


    companion object {
        /**
         * Callers must put both keys in the arguments bundle before the view is created.
         */
        const val KEY_CURRENCY_LIST = "key_currency_list"
        const val KEY_SELECTED_UNIT_COIN_INDEX = "key_selected_unit_coin_index"
    }

}
