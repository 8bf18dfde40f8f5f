/*
 * Shows a paged list of send records with a filter, driven by SendRecordViewModel. The fragment
 * listens for results from child dialogs. One result triggers a currency fetch, and the currencies
 * are handed to the filter bottom sheet if it is open. The other result delivers a filter
 * parameter that is stored and posted to the view model, whose filter observer reloads the first
 * page. Record lists go to a diffing adapter that binds each item into labelled rows. A loading
 * dialog follows e_3 and lives only as long as the fragment's view.
 */
package com.evnoto.client.mvvm.biz.asset.internalTransfer.ui

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.evnoto.R
import com.evnoto.client.databinding.FragmentAssetSendRecordBinding
import com.evnoto.client.databinding.ItemListAssetSendRecordBinding
import com.evnoto.client.mvvm.biz.asset.internalTransfer.entity.bo.SendRecordFilterParamBo
import com.evnoto.client.mvvm.biz.asset.internalTransfer.vm.SendRecordViewModel
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.evnoto.client.mvvm.fragment.BaseListNoTitleBarFragment
import com.evnoto.uicomponents.dialog.LoadingDialog
import com.evnoto.uicomponents.widget.StatusView
import com.jess.arms.utils.ArmsUtils as j
class SendRecordFragment : BaseListNoTitleBarFragment<SendRecordViewModel, FragmentAssetSendRecordBinding, SendRecordFragment.SendRecordAdapter>() {

    companion object

    private var loadingDialog2: LoadingDialog? = null
    private var filterParam = SendRecordFilterParamBo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are registered on childFragmentManager, so only results set by dialogs in
        // that manager arrive here. Each lambda checks its key again, although only that key can
        // reach it.
        childFragmentManager.setFragmentResultListener("request_key_coin_list", this) { key, _ ->
            if ("request_key_coin_list" == key) {
                mViewModel.getAssetCommonCurrencies()
            }
        }
        childFragmentManager.setFragmentResultListener(
            "request_key_result_submit",
            this
        ) { key, bundle ->
            if ("request_key_result_submit" == key) {
                // From API 33 the typed getParcelable overload is used, and older versions fall
                // back to the untyped call. Both return null when the key is absent.
                val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("key_submit_body", SendRecordFilterParamBo::class.java)
                } else {
                    bundle.getParcelable<SendRecordFilterParamBo>("key_submit_body")
                }
                // filterParam keeps the last non-null filter, while the LiveData below receives
                // whatever was read, null included.
                if (param != null) {
                    filterParam = param
                }
                mViewModel.filterLiveData.value = param
            }
        }
    }

    override fun createAdapter(): SendRecordAdapter {
        return SendRecordAdapter()
    }

    override fun initViews() {
        super.initViews()
        mViewModel.recordsLiveData.observe(this) {
            adapter.submitList(it)
        }
        mViewModel.coinsLiveData.observe(this) {
            updateFilterCoins(it)
        }
        // Any emitted filter value, null included, restarts paging from the first page with the
        // currency switch flag and a loading indicator.
        mViewModel.filterLiveData.observe(this) {
            mViewModel.getSendRecord(isRefresh = true, isSwitchCurrency = true, needLoading = true)
        }
        // This observer is bound to the view lifecycle, and onDestroyView dismisses the dialog. The
        // other observers here are bound to the fragment.
        mViewModel.e_3.observe(viewLifecycleOwner) {
            // The first value of the pair selects show or dismiss, and the second is the state
            // text. A show request with null or empty text returns early and leaves any open
            // dialog as it is. One dialog instance is created lazily and reused until
            // onDestroyView clears it.
            if (it.first) {
                if (it.second.isNullOrEmpty()) {
                    return@observe
                }
                if (loadingDialog2 == null) {
                    loadingDialog2 = LoadingDialog(requireContext())
                }
                loadingDialog2?.setStateName(it.second)
                loadingDialog2?.show()
            } else {
                loadingDialog2?.dismiss()
            }
        }
        mViewModel.statusLiveData.observe(this) {
            binding.tvPeriod.text = it
        }
    }

    /**
     * Coins are delivered only if a SendRecordFilterBottomDialog is attached under this tag;
     * otherwise the list is dropped.
     */
    private fun updateFilterCoins(coins: List<CoinBo>?) {
        val fragment = childFragmentManager.findFragmentByTag("SendRecordFilterBottomDialog")
        if (fragment is SendRecordFilterBottomDialog) {
            fragment.showCoinPicker(coins)
        }
    }

    override fun onDestroyView() {
        // The loading dialog is bound to this view's context; a new one is created for the next view.
        loadingDialog2?.dismiss()
        loadingDialog2 = null
        super.onDestroyView()
    }

    override fun findCustomStatusView(view: View?): StatusView {
        return binding.statesView
    }

    override fun onRefresh() {
        // Unlike loadData and the filter observer, pull-to-refresh passes no needLoading argument.
        mViewModel.getSendRecord(isRefresh = true, isSwitchCurrency = true)
    }

    override fun onLoadMore() {
        // Load-more passes isRefresh false and keeps the current currency, so the view model
        // continues from its current page.
        mViewModel.getSendRecord(isRefresh = false, isSwitchCurrency = false)
    }

    override fun loadData() {
        mViewModel.getSendRecord(isRefresh = true, isSwitchCurrency = true, needLoading = true)
    }

    inner class SendRecordAdapter(itemCallBack: SendRecordDiffCallback = SendRecordDiffCallback()) : com.microsoft.clarity.uk.BaseBindingListAdapter<ItemListAssetSendRecordBinding, com.microsoft.clarity.kg.SendRecordItem>(itemCallBack) {
        /**
         * Binds the item at position into six labelled rows. A null binding returns before
         * anything is set.
         */
        override fun a(binding: ItemListAssetSendRecordBinding?, position: Int) {
            val item = getItem(position)
            if (binding == null) {
                return
            }
            binding.itemCurrency.setTitleText(item.b())
            binding.itemCurrency.setTitleTextColor(j.q(context, R.attr.textTitleColor))
            binding.itemCurrency.setValueText(getValueText(item.g(), item.c()))
            binding.itemCurrency.setValueTextColor(getValueColor(item.g(), item.c()))

            binding.itemAmount.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.gl())
            binding.itemAmount.setValueText(item.d())
            // The amount row is forced to left-to-right layout.
            binding.itemAmount.setValueTextLtr()

            binding.itemTime.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.L8())
            binding.itemTime.setValueText(item.a())

            binding.itemPayerOrReceiver.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.jl())
            binding.itemPayerOrReceiver.setValueText(item.e())

            binding.itemTransaction.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.ol())
            binding.itemTransaction.setValueText(item.h())

            binding.itemRemark.setTitleText(com.microsoft.clarity.t8.LocalizedTexts.vz())
            binding.itemRemark.setValueText(item.f())
        }

        /**
         * "SUCCESS" with 1 and "SUCCESS" with -1 each get their own label, and "FAILED" gets a
         * third label for any i. Every other case uses the fourth label, for example ("SUCCESS",
         * 0), a null state, or an unknown state.
         */
        private fun getValueText(state: String?, i: Int?): String {
            return if (state == "SUCCESS" && i == 1) {
                com.microsoft.clarity.t8.LocalizedTexts.ll()
            } else if (state == "SUCCESS" && i == -1) {
                com.microsoft.clarity.t8.LocalizedTexts.ml()
            } else if (state == "FAILED") {
                com.microsoft.clarity.t8.LocalizedTexts.kl()
            } else {
                com.microsoft.clarity.t8.LocalizedTexts.nl()
            }
        }

        /**
         * The colors follow the same cases as getValueText, except that "FAILED" shares the
         * secondary color with all unmatched cases.
         */
        private fun getValueColor(state: String?, i: Int?): Int {
            return if (state == "SUCCESS" && i == 1) {
                j.q(context, R.attr.upColor)
            } else if (state == "SUCCESS" && i == -1) {
                j.q(context, R.attr.downColor)
            } else {
                j.q(context, R.attr.textSecondaryColor)
            }
        }
    }

    class SendRecordDiffCallback : DiffUtil.ItemCallback<com.microsoft.clarity.kg.SendRecordItem>() {
        override fun areItemsTheSame(oldItem: com.microsoft.clarity.kg.SendRecordItem, newItem: com.microsoft.clarity.kg.SendRecordItem): Boolean {
            // Identity is the value returned by h(), which is also shown in the transaction row.
            // Two records with equal h() count as the same row.
            return oldItem.h() == newItem.h()
        }

        override fun areContentsTheSame(oldItem: com.microsoft.clarity.kg.SendRecordItem, newItem: com.microsoft.clarity.kg.SendRecordItem): Boolean {
            // Runs only after areItemsTheSame matched. When any of these seven getters differs,
            // the existing row is rebound instead of being removed and inserted.
            return oldItem.d() == newItem.d()
                    && oldItem.a() == newItem.a()
                    && oldItem.e() == newItem.e()
                    && oldItem.h() == newItem.h()
                    && oldItem.f() == newItem.f()
                    && oldItem.g() == newItem.g()
                    && oldItem.b() == newItem.b()
        }
    }
}
