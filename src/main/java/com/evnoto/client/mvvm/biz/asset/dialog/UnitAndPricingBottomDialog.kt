/*
 * Presents a bottom sheet with a close button and a ViewPager2 under a tab strip, backed by a
 * single PricingCoinListFragment page. createContentView inflates the binding, then wires the
 * adapter and the TabLayoutMediator. The close button goes to a handler that dismisses the sheet
 * and notifies an AssetsChildBaseFragment parent. A dialog recreated from saved state dismisses
 * itself instead of showing again. The binding exists only from createContentView until
 * onDestroyView.
 */
package com.evnoto.client.mvvm.biz.asset.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.client.databinding.DialogUnitAndPricingCoinBinding
import com.evnoto.client.mvp.ui.fragment.assets.AssetsChildBaseFragment
import com.evnoto.client.mvvm.biz.asset.ui.PricingCoinListFragment
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.microsoft.clarity.t8.LocalizedTexts

class UnitAndPricingBottomDialog : BaseBottomDialog() {

    /**
     * Non-null only while the view exists, and every !! below assumes it runs inside that window.
     */
    private var binding: DialogUnitAndPricingCoinBinding? = null

    override fun createContentView(): View {
        setCloseVisible(true)
        binding = DialogUnitAndPricingCoinBinding.inflate(layoutInflater, null, false)
        // This call must follow the inflate above, because setPagerAdapter dereferences binding.
        setPagerAdapter(UnitAndPricingAdapter(this))
        binding!!.ivClose.setOnClickListener { v: View? ->
            onCloseClick(this, v)
        }
        return binding!!.getRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh creation has a null bundle and returns here, so only a restored instance that is
        // already attached goes on to be dismissed.
        if (savedInstanceState == null || !isAdded) {
            return
        }
        // dismissAllowingStateLoss lets the dismissal go through even if the host's state has
        // already been saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setPagerAdapter(unitAndPricingAdapter: UnitAndPricingAdapter) {
        binding!!.viewPager2UnitPricing.setAdapter(unitAndPricingAdapter)
        // Once attach is called, the mediator names each tab through setTabTitle and keeps the tab
        // selection and the pager page in step.
        TabLayoutMediator(
            binding!!.ftlUnitPricing,
            binding!!.viewPager2UnitPricing,
            { tab: TabLayout.Tab, position: Int ->
                setTabTitle(
                    tab,
                    position
                )
            }).attach()
        // Selects the first page without animation; with one page it is also the only position.
        binding!!.viewPager2UnitPricing.setCurrentItem(0, false)
    }

    private fun getBinding(): DialogUnitAndPricingCoinBinding {
        return binding!!
    }


    /**
     * Built with the dialog as its owner, so the page fragments are managed by the dialog's child
     * FragmentManager and follow its lifecycle.
     */
    private inner class UnitAndPricingAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return PricingCoinListFragment()
        }

        override fun getItemCount(): Int {
            // With a count of one, createFragment can ignore position, and the tab strip shows a
            // single tab.
            return 1
        }
    }

    companion object {
        fun newInstance(
            currencyList: ArrayList<String>?,
            selectedUnitCoinIndex: Int
        ): UnitAndPricingBottomDialog {
            val assetsEyeOnDialog = UnitAndPricingBottomDialog()
            val bundle = Bundle()
            // Saves the list and the index as fragment arguments under these keys; a null list is
            // stored as null.
            bundle.putStringArrayList("key_currency_list", currencyList)
            bundle.putInt("key_selected_unit_coin_index", selectedUnitCoinIndex)
            assetsEyeOnDialog.setArguments(bundle)
            return assetsEyeOnDialog
        }

        /**
         * Dismisses first, then calls logPopupCancel only when the parent fragment is an
         * AssetsChildBaseFragment; any other parent, or none, gets no callback. The view argument
         * is not read.
         */
        private fun onCloseClick(dialog: UnitAndPricingBottomDialog, v: View?) {
            dialog.dismiss()
            val parent = dialog.getParentFragment()
            if (parent is AssetsChildBaseFragment<*, *>) {
                parent.logPopupCancel()
            }
        }

        private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
            // Every position gets the same text, from LocalizedTexts.Iy.
            tab.setText(LocalizedTexts.Iy())
        }
    }
}
