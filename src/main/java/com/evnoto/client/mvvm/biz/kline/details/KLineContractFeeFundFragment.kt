/*
 * Shows a contract's funding data as an overview of the current rate and its range, a line chart
 * of recent rates and a paged history list, each fed by a view-model state flow that initViews
 * collects. The coin comes from the parent scaffold's chart title in loadData and later from
 * symbolChanged EventBus events. Both paths resolve a spot ticker and pass its symbol name to
 * viewModel.switchSymbol. Paging uses the parent's refresh container: its load-more callback calls
 * viewModel.reload, and setListing closes whichever refresh state the new listing reports.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.github.mikephil.charting.data.Entry
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentFeeFundHistoriesBinding
import com.evnoto.client.databinding.FragmentProfileScaffoldBinding
import com.evnoto.client.databinding.ItemFeeFundHistoryBinding
import com.evnoto.client.mvp.model.entity.contract.ContractFundingRate
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity
import com.evnoto.client.mvvm.biz.kline.view.ContractTradingDataMarkView
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager
import com.evnoto.client.mvvm.extensions.flowWithLifecycleDistinct
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.evnoto.uicomponents.widget.CheckBoxView
import com.microsoft.clarity.ci.b
import com.microsoft.clarity.ci.x0
import com.microsoft.clarity.ik.f
import com.microsoft.clarity.lm.TextBubblePopup
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.DateTimeHelper
import com.jess.arms.utils.ArmsUtils as j
import com.github.mikephil.charting.data.LineData as k
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.math.BigDecimal

class KLineContractFeeFundFragment :
    BaseBindingBizStateFragment<KLineContractFeeFundViewModel, FragmentFeeFundHistoriesBinding>() {

    /**
     * Created lazily by setListing on the first non-null listing; until then the checkbox's calls
     * on it do nothing.
     */
    private var feeAdapter: FeeFundAdapter? = null
    /**
     * Coin currently shown; onSymbolChanged compares against it to ignore events for the same
     * coin.
     */
    private var baseCoin: String? = null
    /**
     * Parent's scaffold binding, set in initViews; its refresh container is shared with the parent
     * and driven from here.
     */
    private var profileBinding: FragmentProfileScaffoldBinding? = null

    /**
     * If the parent has no title or the coin has no spot ticker, return@let skips both the switch
     * and the baseCoin update, so baseCoin is only recorded after a symbol was requested.
     */
    override fun loadData() {
        KLineProfileScaffoldFragment.findParentFragment(this)?.getChartTitle()?.let {
            val spotTickerEntity = MergedMarketDataManager.getInstance().getSpotTickerByCurrency(it)
            viewModel.switchSymbol(spotTickerEntity?.symbolName ?: return@let)
            baseCoin = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, matched by the unregister below.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (parentFragment is KLineContractProfileFragment) {
            // Load more is enabled again; a listing that reported no more data keeps its footer
            profileBinding?.parentRefreshContainer?.setEnableLoadMore(true)
        }
    }

    @Subscriber(tag = "symbolChanged")
    fun onSymbolChanged(symbolEntity: Any?) {
        // The payload arrives as Any?, so payloads of other types and events for the coin already
        // shown are dropped.
        if (symbolEntity is ContractMarketSymbolEntity && symbolEntity.baseCoin != baseCoin) {
            val manager = MergedMarketDataManager.getInstance()
            // The non-null assertion relies on the event's baseCoin not being null. A coin without
            // a spot ticker is not recorded, so a later event for it is handled again.
            val symbolName = manager.getSpotTickerByCurrency(symbolEntity.baseCoin!!)?.symbolName ?: return
            baseCoin = symbolEntity.baseCoin
            // The amount toggle is cleared before the new symbol is requested.
            binding.hideSmallAssetsCheckbox.setChecked(false)
            viewModel.switchSymbol(symbolName)
        }
    }

    override fun initViews() {
        // Assumes the parent is a KLineContractProfileFragment; its binding is kept for the paging
        // calls.
        profileBinding = (parentFragment as KLineContractProfileFragment).scaffoldBinding
        profileBinding?.parentRefreshContainer?.setEnableLoadMore(true)
        // Each load-more gesture calls reload; the result comes back through fundingHistoryState
        // into setListing, which finishes the load-more.
        profileBinding?.parentRefreshContainer?.setOnLoadMoreListener {
            viewModel.reload()
        }

        // Each flow gets its own coroutine because collect does not return while its flow is
        // active, so one coroutine could only collect one flow. Collection follows the STARTED
        // lifecycle state.
        lifecycleScope.launch {
            viewModel.fundingHistoryOfDayState.flowWithLifecycleDistinct(this@KLineContractFeeFundFragment, Lifecycle.State.STARTED)
                .collect {
                    setChart(it)
                }
        }

        lifecycleScope.launch {
            viewModel.fundingHistoryState.flowWithLifecycleDistinct(this@KLineContractFeeFundFragment, Lifecycle.State.STARTED)
                .collect {
                    setListing(it)
                }
        }
        lifecycleScope.launch {
            viewModel.fundingRateState.flowWithLifecycleDistinct(this@KLineContractFeeFundFragment, Lifecycle.State.STARTED)
                .collect {
                    setOverview(it)
                }
        }
        lifecycleScope.launch {
            viewModel.countDownState.flowWithLifecycleDistinct(this@KLineContractFeeFundFragment, Lifecycle.State.STARTED)
                .collect {
                    // The countdown arrives as ready-made text and is written as is.
                    binding.nextSettlement.text = it
                }
        }

        // The amount toggle is only wired and visible for logged-in users; otherwise it is hidden.
        if (UserUtils.isLoggedIn()) {
            binding.hideSmallAssetsCheckbox.setOnCheckedChangeListener(object :
                CheckBoxView.OnCheckedChangeListener {
                override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                    // setShowAmount only stores the flag, which rows read when they are next
                    // bound; updateFeeItem refreshes the label row at once.
                    viewModel.switchMode(isChecked)
                    feeAdapter?.setShowAmount(isChecked)
                    updateFeeItem(isChecked)
                }
            })
            binding.hideSmallAssetsCheckbox.visibility = View.VISIBLE
            binding.hideSmallAssetsCheckbox.setOnTipClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // A new popup is built on every tap of the tip.
                    val popup = TextBubblePopup.b()
                        .o(activity)
                        .p(binding.hideSmallAssetsCheckbox.tipView)
                        .w(0)
                        .F(com.microsoft.clarity.t8.LocalizedTexts.Uc())
                        .q()
                    popup.t()
                }
            })
        } else {
            binding.hideSmallAssetsCheckbox.visibility = View.GONE
        }

        // With no item animator, resubmitted lists update without change animations.
        binding.listing.itemAnimator = null
        binding.listing.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).apply {
                // If the drawable is missing, the decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.common_vertical_space_16dp)
                    ?.let { setDrawable(it) }
            }
        )

        com.microsoft.clarity.pi.TradingDataChartStyle.a(binding.chart, 5, null)
        binding.chart.axisRight.g(false)
        // X values are settle timestamps stored as Float, so the X label converts back to Long
        // before formatting it as a date.
        binding.chart.axisLeft.a0 { value, axis -> formatYAxis(value, axis) }
        binding.chart.xAxis.a0 { value, axis -> formatXAxis(value, axis) }
        val markView = ContractTradingDataMarkView(requireContext())
        // Reads the ContractFundingRate that setChartData attached to each entry. Entries without
        // one show an empty time, and the returned map has one entry with an empty key and the
        // rate text, or empty text.
        markView.dataResolver = { views, entry, highlight ->
            val fundingInterest = (entry?.data as? ContractFundingRate)
            views.timeText.text =
                fundingInterest?.settleTime?.let { it1 -> DateTimeHelper.g(it1) }
                    ?: ""
            mapOf("" to (fundingInterest?.fundingRate?.b() ?: ""))
        }
        markView.setChartView(binding.chart)
        binding.chart.marker = markView
    }

    private fun formatYAxis(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String =
        value.toString().b()

    private fun formatXAxis(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String =
        DateTimeHelper.g(value.toLong())

    /**
     * A null emission becomes an empty list, so the chart is cleared rather than left on old data.
     */
    fun setChart(it: List<ContractFundingRate>?) {
        val list = it ?: emptyList()
        setChartData(list)
    }

    private fun setChartData(list: List<ContractFundingRate>) {
        // Each entry uses settleTime as x and fundingRate as y, and carries the record itself so
        // the marker can read it back.
        val values = ArrayList<Entry>(list.size)
        list.forEach {
            values.add(
                Entry(
                    it.settleTime!!.toFloat(),
                    it.fundingRate!!.toFloat(),
                    it
                )
            )
        }

        // The first argument is the list size capped at four: ten rates give 4, two give 2.
        binding.chart.xAxis.X(list.size.coerceAtMost(4), true)
        val dataSet = com.microsoft.clarity.pi.TradingDataLineDataSet(requireContext(), values, "FeeRate").apply {
            R0(j.q(requireContext(), R.attr.primary))
            k1(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_funding_rate_chart_line_gradient
                )
            )
            h1(true)
        }

        // The chart's data is replaced as a whole on every emission, and invalidate redraws it.
        val lineData = k(dataSet)
        binding.chart.data = lineData
        binding.chart.invalidate()
    }

    /**
     * The adapter is only attached once, on the first non-null listing, and copies the checkbox
     * state so a listing arriving after a toggle starts in the right mode. A null listing submits
     * an empty list.
     */
    fun setListing(it: x0?) {
        if (it != null && binding.listing.adapter == null) {
            feeAdapter = FeeFundAdapter(this)
            feeAdapter?.setShowAmount(binding.hideSmallAssetsCheckbox.isChecked)
            binding.listing.adapter = feeAdapter
        }
        feeAdapter?.submitList(it?.b()?.resultList ?: emptyList())

        // A null listing maps to NONE and leaves the container untouched. FINISH_LOAD_MORE_NO_DATA
        // closes both refresh and load-more and marks the end, while FINISH_REFRESH clears that
        // mark so paging can continue after a reload.
        when (it?.c() ?: RefreshStatus.NONE) {
            RefreshStatus.FINISH_LOAD_MORE -> {
                profileBinding?.parentRefreshContainer?.finishLoadMore()
            }
            RefreshStatus.FINISH_LOAD_MORE_NO_DATA -> {
                profileBinding?.parentRefreshContainer?.finishRefresh()
                profileBinding?.parentRefreshContainer?.finishLoadMore()
                profileBinding?.parentRefreshContainer?.setNoMoreData(true)
            }
            RefreshStatus.FINISH_REFRESH -> {
                profileBinding?.parentRefreshContainer?.finishRefresh()
                profileBinding?.parentRefreshContainer?.setNoMoreData(false)
            }
            else -> {
            }
        }
    }

    /**
     * Binds the label row above the list, flagged true where data rows pass false. The amount
     * heading is empty text unless amounts are shown.
     */
    private fun updateFeeItem(showAmount: Boolean) {
        binding.feeFundHistoryLabels.bindItem(
            true,
            com.microsoft.clarity.t8.LocalizedTexts.L8(),
            if (showAmount) {
                com.microsoft.clarity.t8.LocalizedTexts.Wc()
            } else {
                ""
            },
            com.microsoft.clarity.t8.LocalizedTexts.u9()
        )
    }

    /**
     * A null overview returns early, leaving the previous text in place.
     */
    fun setOverview(it: FundingRateEntity?) {
        if (it == null) {
            return
        }
        val currentFeeFund = it.fundingRate.b()
        val maxRate = TextHelper.n(com.microsoft.clarity.bn.e.U(it.maxFundingRate))
        val minRate = TextHelper.n(com.microsoft.clarity.bn.e.U(it.minFundingRate))
        binding.currentFeeFund.text = com.microsoft.clarity.t8.LocalizedTexts.Rc(currentFeeFund)
        binding.timeRangeLabel.text = com.microsoft.clarity.t8.LocalizedTexts.Xc()
        binding.timeRange.text = com.microsoft.clarity.t8.LocalizedTexts.Ed(it.collectCycle)
        binding.nextSettlementLabel.text = com.microsoft.clarity.t8.LocalizedTexts.Vc()
        binding.feeFundMaxMinLabel.text = com.microsoft.clarity.t8.LocalizedTexts.Yc()
        // Shown as max and min joined by a slash, for example "maxRate/minRate".
        binding.feeFundMaxMin.text = "$maxRate/$minRate"
        binding.hideSmallAssetsCheckbox.setText(com.microsoft.clarity.t8.LocalizedTexts.Tc())
        // Rebinds the label row with the current toggle state, since the overview resets the
        // texts.
        updateFeeItem(binding.hideSmallAssetsCheckbox.isChecked)
    }

    /**
     * Keeps the fragment so every bind can look up the parent scaffold for the contract's amount
     * scale.
     */
    class FeeFundAdapter(
        val fragment: Fragment
    ) : com.microsoft.clarity.uk.BaseBindingListAdapter<ItemFeeFundHistoryBinding, ContractFundingRate>() {
        // When set, each row also shows the funding amount of the user's position
        private var showAmount = false

        override fun a(binding: ItemFeeFundHistoryBinding?, position: Int) {
            val item = getItem(position)
            // A missing settle time is formatted as 0.
            val time = DateTimeHelper.t(item.settleTime ?: 0L)
            val feeFund = item.fundingRate?.b() ?: ""
            if (showAmount) {
                val parent = KLineProfileScaffoldFragment.findParentFragment(fragment)
                // Falls back to a scale of 4 when the parent or its contract symbol is absent.
                val amountScale = parent?.contractSymbolEntity?.amountScale ?: 4
                binding?.root?.bindItem(
                    false,
                    time,
                    item.funding?.let { BigDecimal(it) }.f(amountScale, true),
                    feeFund
                )
            } else {
                // Without amounts, the row gets empty amount text and only time and rate.
                binding?.root?.bindItem(false, time, "", feeFund)
            }
        }

        fun setShowAmount(show: Boolean) {
            showAmount = show
        }
    }
}
