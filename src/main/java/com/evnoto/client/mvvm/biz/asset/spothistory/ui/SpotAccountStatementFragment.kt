/*
 * Shows a paged list of spot account statement entries with a total, inflow and outflow summary,
 * all fed by LiveData from SpotAccountStatementViewModel. Filtering runs through a bottom dialog
 * that talks back via child fragment results. A main type choice loads subtypes, a coin request
 * loads coins, and a submit stores the filter and pushes it into filterLive, whose observer
 * reloads the statements. Loaded main types, subtypes and coins reach the dialog only by finding
 * it under the tag "AccountStatementBottomDialog". Result listeners are registered in onCreate, so
 * they outlive view recreation, while the LiveData observers are bound to the view lifecycle in
 * initViews.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.evnoto.R
import com.evnoto.client.databinding.FragmentSpotAccountStatementBinding
import com.evnoto.client.databinding.ItemSpotAccountStatementBinding
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.FilterParamBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.TypeBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto.TransactionSummaryDto
import com.evnoto.client.mvvm.biz.asset.spothistory.vm.SpotAccountStatementViewModel
import com.evnoto.client.mvvm.fragment.BaseListNoTitleBarFragment
import com.evnoto.uicomponents.dialog.LoadingDialog
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.LanguagePack
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.xg.SpotStatementDetailNavigator

class SpotAccountStatementFragment :
    BaseListNoTitleBarFragment<SpotAccountStatementViewModel, FragmentSpotAccountStatementBinding, SpotAccountStatementFragment.StatementAdapter>() {

    /**
     * Created on the first non-empty loading request from e_3 and then reused; onDestroyView
     * dismisses it and clears the reference so a later view builds a new one.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Last submitted filter. A null submission never replaces it. The same object is handed to the
     * dialog, with its mainTypeList overwritten on every opening.
     */
    private var filterParam = FilterParamBo()

    /**
     * Inner class so it can reach the fragment's context when resolving colors.
     */
    inner class StatementAdapter(itemCallBack: ItemDiffCallback = ItemDiffCallback()) :
        com.microsoft.clarity.uk.BaseBindingListAdapter<ItemSpotAccountStatementBinding, com.microsoft.clarity.vg.SpotAccountStatementItem>(itemCallBack) {
        override fun a(binding: ItemSpotAccountStatementBinding?, position: Int) {
            // getItem runs before the null check, so the item is fetched even when there is no
            // binding to fill.
            val item = getItem(position)
            if (binding == null) {
                return
            }
            binding.tvType.setText(item.a())
            binding.tvAmount.setText(item.b())
            // A null d() becomes "", which goes to getChangeColor like any other value.
            binding.tvAmount.setTextColor(getChangeColor(item.d()?.toString() ?: ""))
            binding.tvTime.setText(item.c())
            binding.tvCurrency.text = item.e()
        }

        private fun getChangeColor(value: String): Int {
            // A positive e.e result picks upColor, a negative one downColor, and zero keeps
            // textPrimaryColor.
            return if (e.e(value, e.b) > 0) {
                j.q(this@SpotAccountStatementFragment.context, R.attr.upColor)
            } else if (e.e(value, e.b) < 0) {
                j.q(this@SpotAccountStatementFragment.context, R.attr.downColor)
            } else {
                j.q(this@SpotAccountStatementFragment.context, R.attr.textPrimaryColor)
            }
        }
    }

    override fun getTitle(): String {
        return "资产账单历史记录页面"
    }

    override fun findCustomStatusView(rootView: View?) = binding.statesView

    /**
     * Two entries count as the same row when e() and c() both match. A row is rebound in place
     * only when one of a(), b() or d() also differs.
     */
    inner class ItemDiffCallback : DiffUtil.ItemCallback<com.microsoft.clarity.vg.SpotAccountStatementItem>() {
        override fun areItemsTheSame(oldItem: com.microsoft.clarity.vg.SpotAccountStatementItem, newItem: com.microsoft.clarity.vg.SpotAccountStatementItem): Boolean {
            return oldItem.e() == newItem.e() && oldItem.c() == newItem.c()
        }

        override fun areContentsTheSame(oldItem: com.microsoft.clarity.vg.SpotAccountStatementItem, newItem: com.microsoft.clarity.vg.SpotAccountStatementItem): Boolean {
            return oldItem.a() == newItem.a() && oldItem.b() == newItem.b() &&
                    oldItem.d() == newItem.d() && oldItem.e() == newItem.e() &&
                    oldItem.c() == newItem.c()
        }
    }

    /**
     * Listeners use the fragment, not the view, as lifecycle owner, so results from the child
     * dialog are still received across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 监听【主类型】选择
        childFragmentManager.setFragmentResultListener(
            "request_key_main_type",
            this
        ) { requestKey: String, bundle: Bundle ->
            if ("request_key_main_type" == requestKey) {
                // Passed on as is, including null when the bundle lacks the key.
                val mainType =
                    bundle.getString("BUNDLE_KEY_MAIN_TYPE")
                // 核心：去查对应的子类型
                mViewModel.loadSubTypes(mainType)
            }
        }

        // The bundle is ignored and the request only starts the load. The coins come back through
        // coinListLive and updateCoinList.
        childFragmentManager.setFragmentResultListener(
            "request_key_coin_list",
            this
        ) { requestKey: String, _: Bundle ->
            if ("request_key_coin_list" == requestKey) {
                mViewModel.loadSystemCoins()
            }
        }

        childFragmentManager.setFragmentResultListener(
            "request_key_result_submit",
            this
        ) { requestKey: String, bundle: Bundle ->
            if ("request_key_result_submit" == requestKey) {
                // On API 33 and up the typed getParcelable is used; older versions fall back to
                // the deprecated untyped form.
                val filterParamBo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "key_submit_body",
                        FilterParamBo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<FilterParamBo>("key_submit_body")
                }
                // Only a non-null result replaces filterParam, but filterLive below is set even to
                // null, and its observer reloads either way.
                if (filterParamBo != null) {
                    filterParam = filterParamBo
                }
                mViewModel.filterLive.value = filterParamBo
                // A null or empty main type shows z2(). Otherwise the result of TextHelper.e for
                // the prefix, "_" and the type goes to LanguagePack.A, which falls back to z2()
                // when it returns null.
                binding.tvFilterStatement.text = filterParamBo?.currentMainType.let {
                    if (it.isNullOrEmpty()) {
                        com.microsoft.clarity.t8.LocalizedTexts.z2()
                    } else {
                        LanguagePack.A(TextHelper.e("mc_prefix_assets_type", "_", it)) ?: com.microsoft.clarity.t8.LocalizedTexts.z2()
                    }
                }
                binding.tvFilterStatement.isSelected = true
                // Reads filterParam rather than filterParamBo, so a null submission keeps the
                // previous type's visibility.
                updateInflowVisibility(filterParam.currentMainType)

            }
        }
    }

    override fun initViews() {
        super.initViews()

        binding.tvFilterStatement.text = com.microsoft.clarity.t8.LocalizedTexts.I5()
        binding.tvFilterStatement.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(view: View?) {
                // With no cached main types, the tap only starts loading, and the mainTypeListLive
                // observer opens the dialog when they arrive. Otherwise the dialog opens at once.
                val list = mViewModel.mainTypeListLive.value
                if (list.isNullOrEmpty()) mViewModel.loadMainTypes() else showMainTypeDialog()
            }
        })

        binding.tvDetails.text = com.microsoft.clarity.t8.LocalizedTexts.q2()
        binding.tvDetails.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(view: View?) {
                // Navigates with whatever main type is current, then logs a screen name only for
                // the three types mapped below; any other type logs nothing.
                SpotStatementDetailNavigator.a(filterParam.currentMainType, activity, this@SpotAccountStatementFragment)
                val screenName = when(filterParam.currentMainType){
                     "JOT_CURRENCY" -> {
                         "小额资产兑换"
                     }
                    "ACTIVITY" -> {
                        "活动理财"
                    }
                    "DEPOSIT_WITHDRAW_TRANSFER" -> {
                        "充提转账"
                    }
                    else -> {
                        null
                    }
                }
                if(!screenName.isNullOrEmpty()) {
                    com.microsoft.clarity.l9.EventTracker.l0().f0(screenName)
                }
            }
        })

        // Placeholders stay until bindSummary runs on the first summary.
        binding.tvTotalTitle.text = com.microsoft.clarity.t8.LocalizedTexts.C0("USDT")
        binding.tvTotalValue.text = "--"
        binding.tvInflowTitle.text = com.microsoft.clarity.t8.LocalizedTexts.z0()
        binding.tvInflowValue.text = "--"
        binding.tvOutflowTitle.text = com.microsoft.clarity.t8.LocalizedTexts.F0()
        binding.tvOutflowValue.text = "--"

        binding.inflowOutflowLayout.setExpandableViewId(R.id.expandable_layout)
        binding.inflowOutflowLayout.setIndicatorImageId(R.id.iv_arrow)

        // The title shown is the current tvTotalTitle text, which bindSummary may have switched to
        // its currency form.
        binding.tvTotalTitle.setOnClickListener {
            SimpleConfirmDialog.Builder()
                .setTitle(binding.tvTotalTitle.text)
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.B0())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.i6())
                .build()
                .show(childFragmentManager, "inflowOutflowInfo")
        }

        mViewModel.statementListLive.observe(viewLifecycleOwner, FunctionObserver { items: List<com.microsoft.clarity.vg.SpotAccountStatementItem> ->
            adapter.submitList(items)
        })

        mViewModel.summaryLive.observe(viewLifecycleOwner, FunctionObserver {
            // The !! makes a null summary emission throw.
            bindSummary(it!!)
        })

        // Every new main type list opens the dialog, including the one loaded by the first filter
        // tap; the cached list replayed to a recreated view does not.
        var replayedTypes = mViewModel.mainTypeListLive.value
        mViewModel.mainTypeListLive.observe(viewLifecycleOwner, FunctionObserver { types: List<TypeBo>? ->
            if (types !== replayedTypes) showMainTypeDialog()
            replayedTypes = null
        })

        // 2. 接收【子类型数据】并塞进弹窗里的列表
        mViewModel.subTypeListLive.observe(viewLifecycleOwner, FunctionObserver { subTypes: List<TypeBo>? ->
            val list = arrayListOf<TypeBo>()
            val title = LanguagePack.A("assets_spot_records_statement_subtype_all")
            list.add(TypeBo("", title))
            list.addAll(subTypes ?: emptyList())
            updateSubTypeList(list)
        })

        mViewModel.coinListLive.observe(viewLifecycleOwner, FunctionObserver { coinList: List<CoinBo>? ->
            updateCoinList(coinList)
        })

        // The emitted value is ignored, and every emission reloads the statements with the
        // arguments (false, true, true).
        mViewModel.filterLive.observe(viewLifecycleOwner, FunctionObserver {filterBo: FilterParamBo? ->
            mViewModel.loadStatements(false, true, true)
        })

        mViewModel.dateRangeLive.observe(viewLifecycleOwner, FunctionObserver { date: String ->
            binding.tvPeriod.text = date
        })

        // Observed with viewLifecycleOwner, like the other observers, so the dialog logic stops
        // when the view is destroyed.
        mViewModel.e_3.observe(viewLifecycleOwner, FunctionObserver { pair ->
            if (pair.first) {
                if (!pair.second.isNullOrEmpty()) {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog(requireContext())
                    }
                    loadingDialog?.setStateName(pair.second)
                    loadingDialog?.show()
                }
            } else {
                loadingDialog?.dismiss()
            }
        })
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog window is not left attached to a
        // destroyed view.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    private fun showMainTypeDialog() {
        // A. 检查 ViewModel 里的缓存是否为空
        val apiList = mViewModel.mainTypeListLive.value ?: return

        // B. 准备数据
        val safeList = arrayListOf<TypeBo>()
        val title = com.microsoft.clarity.t8.LocalizedTexts.z2()
        val item0 = TypeBo("", title)

        // 把 "Item 0" 和 "API数据" 拼起来
        safeList.add(item0)
        // Example: 3 types from the view model give the dialog 4 entries, the first with code ""
        // and the z2() title. The list is rebuilt each time, so entries never pile up across
        // openings.
        safeList.addAll(apiList)

        // C. 赋值给参数
        filterParam.mainTypeList = safeList

        // D. 打开弹窗
        AccountStatementBottomDialog.Companion.show(childFragmentManager, filterParam)
    }

    /**
     * With no currency, the titles use the default forms built around "USDT"; otherwise the
     * currency-specific texts are used.
     */
    private fun bindSummary(summary: TransactionSummaryDto) {
        val currency = summary.currency
        binding.tvTotalTitle.text = if (currency.isNullOrEmpty()) com.microsoft.clarity.t8.LocalizedTexts.C0("USDT") else com.microsoft.clarity.t8.LocalizedTexts.A0(currency)
        val (totoalQty, isUpOrDown) = summary.totalQtyValueAndUpDownState
        binding.tvTotalValue.text = totoalQty
        // A true state gives upColor, false gives downColor, and a null state keeps the primary
        // color.
        binding.tvTotalValue.setTextColor(j.q(requireContext(), when(isUpOrDown){
            true -> R.attr.upColor
            false -> R.attr.downColor
            null -> R.attr.textPrimaryColor
        }))
        binding.tvTotalUsdtValue.text = summary.totalSuffix
        binding.tvInflowTitle.text = if (currency.isNullOrEmpty()) com.microsoft.clarity.t8.LocalizedTexts.z0() else com.microsoft.clarity.t8.LocalizedTexts.y0()
        binding.tvInflowValue.apply {
            text = summary.inflow
            // Inflow is colored upColor unless its text is the "--" placeholder, which stays in
            // the primary color.
            setTextColor(j.q(requireContext(), when(text){
                "--" -> R.attr.textPrimaryColor
                else -> R.attr.upColor
            }))
        }
        binding.tvInflowUsdtValue.text = summary.inflowSuffix
        binding.tvOutflowTitle.text = if (currency.isNullOrEmpty()) com.microsoft.clarity.t8.LocalizedTexts.F0() else com.microsoft.clarity.t8.LocalizedTexts.E0()
        binding.tvOutflowValue.apply {
            text = summary.outflow
            // Same rule as inflow, using downColor for any real outflow value.
            setTextColor(j.q(requireContext(), when(text){
                "--" -> R.attr.textPrimaryColor
                else -> R.attr.downColor
            }))
        }
        binding.tvOutflowUsdtValue.text = summary.outflowSuffix
    }

    private fun updateCoinList(coinList: List<CoinBo>?) {
        // Coins are dropped when no dialog is showing under this tag; the tag must match the one
        // the dialog is shown with.
        val currentDialog =
            childFragmentManager.findFragmentByTag("AccountStatementBottomDialog") ?: return
        if (currentDialog is AccountStatementBottomDialog) {
            currentDialog.showCoinPicker(coinList)
        }
    }

    /**
     * 2. 更新子类型列表
     * 找到弹窗 -> 转型 -> 塞数据
     */
    private fun updateSubTypeList(subTypeList: ArrayList<TypeBo>) {
        // 1. 在弹窗管理器中查找正在显示的弹窗
        val currentDialog = childFragmentManager.findFragmentByTag("AccountStatementBottomDialog")

        // 2. 不强转，先判断类型
        if (currentDialog is AccountStatementBottomDialog) {
            // 3. 确定是弹窗了，赋值
            currentDialog.showSubTypes(subTypeList)
        }
    }

    private fun updateInflowVisibility(currentMainType: String?) {
        // The same three types that get a screen name at the details tap; every other type hides
        // the details entry.
        if(currentMainType == "JOT_CURRENCY" || currentMainType == "ACTIVITY" || currentMainType == "DEPOSIT_WITHDRAW_TRANSFER"){
            binding.tvDetails.visibility = View.VISIBLE
        }else{
            binding.tvDetails.visibility = View.GONE
        }
    }

    override fun createAdapter(): StatementAdapter {
        return StatementAdapter()
    }

    override fun onRefresh() {
        // Pull to refresh reloads the list with refresh set to true.
        mViewModel.loadStatements(false, refresh = true)
    }

    override fun onLoadMore() {
        // Load more uses the same call with refresh set to false.
        mViewModel.loadStatements(false, refresh = false)
    }

    override fun loadData() {
        // The initial load is the only call that sets totalListloading to true.
        mViewModel.loadStatements(totalListloading = true, refresh = false)
    }

}
