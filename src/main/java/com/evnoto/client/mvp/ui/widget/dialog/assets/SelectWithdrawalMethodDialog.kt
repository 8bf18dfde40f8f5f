/*
 * Offers a bottom-sheet choice between two withdrawal types and reports the pick as a fragment
 * result. launchDialog stores the currency as an argument and shows the dialog. createContentView
 * inflates the layout and builds a two-row list. Tapping a row posts REQUEST_KEY with that row's
 * type and the same currency, then dismisses. All row texts and the sheet title come from
 * LocalizedTexts.
 */
package com.evnoto.client.mvp.ui.widget.dialog.assets

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.R
import com.evnoto.client.databinding.DialogSelectWithdrawMethodBinding
import com.evnoto.client.databinding.ItemListSelectWithdrawMethodBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import kotlinx.parcelize.Parcelize

class SelectWithdrawalMethodDialog: BaseBottomDialog() {
    var _binding: DialogSelectWithdrawMethodBinding? = null

    val binding: DialogSelectWithdrawMethodBinding
        get() = _binding!!

    /**
     * Row model. Its type is WITHDRAW_TYPE_AL or WITHDRAW_TYPE_SPECIFIC, and it selects both the
     * icon and the value sent in the result.
     */
    @Keep
    @Parcelize
    data class ItemViewEntity(val type: Int, val title: String, val content: String): Parcelable


    /**
     * List order fixes display order: the all type comes first and the specific type last.
     */
    fun setupItems() {
        val withdrawAll = com.microsoft.clarity.t8.LocalizedTexts.pl()
        val withdrawAllContent = com.microsoft.clarity.t8.LocalizedTexts.ql()

        val specificMethy = com.microsoft.clarity.t8.LocalizedTexts.cl()
        val specificContent = com.microsoft.clarity.t8.LocalizedTexts.dl()

        val listItems = mutableListOf(ItemViewEntity(WITHDRAW_TYPE_AL, withdrawAll, withdrawAllContent),

            ItemViewEntity(WITHDRAW_TYPE_SPECIFIC, specificMethy, specificContent)
        )

        showTitle(com.microsoft.clarity.t8.LocalizedTexts.el())

        binding.list.layoutManager = WrapContentLinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val adapter= WithdrawalMethodAdapter().also {
            binding.list.adapter = it

        }
        adapter.submitList(listItems)
    }


    /**
     * setupItems reads binding, so inflation has to come before it.
     */
    override fun createContentView(): View {
        _binding = DialogSelectWithdrawMethodBinding.inflate(layoutInflater)
        setupItems()
        isCancelable = true

        return binding.root
    }

    /**
     * Drops the binding after the base teardown, so binding throws if it is read afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class WithdrawalMethodAdapter : com.microsoft.clarity.uk.BaseBindingListAdapter<ItemListSelectWithdrawMethodBinding?, ItemViewEntity>() {
        /**
         * Fills one row from the item at position, and stops early when the row binding is null.
         */
        override fun a(binding:ItemListSelectWithdrawMethodBinding?, position: Int) {
            val item:ItemViewEntity = getItem(position)
            if (binding == null) {
                return
            }

            binding.tvTitle.text = item.title
            binding.tvContent.text = item.content

            if (item.type == WITHDRAW_TYPE_AL) {
                binding.imgStartIcon.setImageResource(R.drawable.all_outlined_withdraw)
            } else {
                binding.imgStartIcon.setImageResource(R.drawable.menutradetransfer)
            }

            // The currency is read from the dialog's arguments at click time, so a null currency
            // arrives as null in the result.
            binding.root.setOnClickListener { v: View? ->
                val bundle = Bundle()
                bundle.putInt(BUNDLE_KEY_TYPE, item.type)
                bundle.putString(BUNDLE_KEY_CURRENCY,getArguments()?.getString(BUNDLE_KEY_CURRENCY))
                setFragmentResult(REQUEST_KEY, bundle)
                dismissAllowingStateLoss()
            }

            // Hides the divider under the specific row, which is the last one in the list.
            if (WITHDRAW_TYPE_SPECIFIC == item.type) {
                binding.viewDivider.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * REQUEST_KEY, BUNDLE_KEY_TYPE and BUNDLE_KEY_CURRENCY form the contract that result listeners
     * must use.
     */
    companion object {
        const val WITHDRAW_TYPE_AL: Int = 0
        const val WITHDRAW_TYPE_SPECIFIC: Int = 1

        private const val DIALOG_TAG = "SelectWithdrawalMethodDialog"
        const val REQUEST_KEY: String = "request_key_select_withdraw_method"

        const val BUNDLE_KEY_TYPE: String = "bundle_key_select_withdraw_type"
        const val BUNDLE_KEY_CURRENCY: String = "bundle_key_currency"

        @JvmStatic
        fun launchDialog(fragmentManager: FragmentManager,currency:String?) {
            val dialog = SelectWithdrawalMethodDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_CURRENCY,currency)
            dialog.arguments = bundle
            dialog.show(fragmentManager, DIALOG_TAG)
        }
    }
}
