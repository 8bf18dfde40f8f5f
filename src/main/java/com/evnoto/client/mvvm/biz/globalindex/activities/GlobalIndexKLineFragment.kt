package com.evnoto.client.mvvm.biz.globalindex.activities

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.evnoto.R
import com.evnoto.client.databinding.FragmentGlobalIndexKlineBinding
import com.evnoto.client.mvp.model.entity.market.KLineInterval
import com.evnoto.client.mvp.ui.widget.item.KLineTab
import com.evnoto.client.mvvm.biz.globalindex.viewmodels.GlobalIndexKlineViewModel
import com.evnoto.client.mvvm.extensions.flowWithLifecycleDistinct
import com.evnoto.client.mvvm.fragment.BaseBindingStateFragment
import com.github.jalvitra.klinechart.adapter.KLineChartAdapter
import com.github.jalvitra.klinechart.entity.KLineEntity
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.wh.a
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 全球指数 K 线竖屏 Fragment
 *
 * The index comes from the host activity's intent. The first six periods of the view model are
 * offered as tabs; the checked one is the period the candles are loaded for. Candles and the
 * index price follow the view model's flows while the page is started; the live updates stop while
 * the page is paused.
 */
class GlobalIndexKLineFragment :
    BaseBindingStateFragment<GlobalIndexKlineViewModel, FragmentGlobalIndexKlineBinding>() {

    private val chartAdapter = KLineChartAdapter()

    /** Set after the first pause, so the first resume does not load a second time. */
    private var paused = false

    /** 指数标识 */
    private val indexIdentification: String by lazy(LazyThreadSafetyMode.NONE) {
        activity?.intent?.let { GlobalIndexKlineActivity.factory.getIndexIdentification(it) }.orEmpty()
    }

    private val tabs: List<KLineTab> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(binding.tab0, binding.tab1, binding.tab2, binding.tab3, binding.tab4, binding.tab5)
    }

    override fun loadData() {
        viewModel.changeIndex(indexIdentification)
    }

    override fun initViews() {
        binding.kLineChartView.setAdapter(chartAdapter)
        // The chart reports times in milliseconds; the controller pages by seconds.
        binding.kLineChartView.setLoadMoreListener { endTime ->
            viewModel.kLineDataController.w(TimeUnit.MILLISECONDS.toSeconds(endTime))
        }
        setupIntervalTabs()
        binding.priceInfo.tvPrice.text = "--"
        lifecycleScope.launch { observeUiState() }
        lifecycleScope.launch { observePriceRate() }
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            viewModel.refreshKLine()
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        viewModel.stopRealtime()
    }

    private fun setupIntervalTabs() {
        val intervals: List<KLineInterval> = viewModel.kLineTimeIntervals
        tabs.forEachIndexed { index, tab ->
            val interval = intervals.getOrNull(index)
            if (interval == null) {
                tab.visibility = View.GONE
                return@forEachIndexed
            }
            tab.visibility = View.VISIBLE
            tab.setTabText(interval.name)
            tab.setChecked(interval.value == viewModel.interval)
            tab.setOnClickListener { selectInterval(index, interval) }
        }
    }

    private fun selectInterval(index: Int, interval: KLineInterval) {
        tabs.forEachIndexed { i, tab -> tab.setChecked(i == index) }
        if (interval.value == viewModel.interval) return
        viewModel.interval = interval.value
        viewModel.kLineDataController.n(interval.value)
    }

    private suspend fun observeUiState() {
        viewModel.uiState.flowWithLifecycleDistinct(this, Lifecycle.State.STARTED).collect { state ->
            when (state) {
                is GlobalIndexKlineViewModel.UiState.Loading -> binding.kLineChartView.I1()
                is GlobalIndexKlineViewModel.UiState.Error -> binding.kLineChartView.L1()
                is GlobalIndexKlineViewModel.UiState.Success -> {
                    chartAdapter.k(state.data ?: emptyList<KLineEntity>())
                    // A page of older candles keeps the scroll position; a fresh load goes back
                    // to the newest candle.
                    if (state.loadMore) {
                        binding.kLineChartView.O1()
                    } else {
                        binding.kLineChartView.M1()
                    }
                    binding.kLineChartView.L1()
                }
                is GlobalIndexKlineViewModel.UiState.NotifyLast -> {
                    chartAdapter.k(state.data ?: emptyList<KLineEntity>())
                    binding.kLineChartView.O1()
                }
            }
        }
    }

    private suspend fun observePriceRate() {
        viewModel.priceRate.flowWithLifecycleDistinct(this, Lifecycle.State.STARTED).collect { rate ->
            rate?.let { updatePrice(it) }
        }
    }

    /**
     * The price takes the down colour when the change is below zero, else the up colour; a
     * missing or unreadable change counts as zero.
     */
    private fun updatePrice(rate: a) {
        val percent = rate.g()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val color = if (percent < BigDecimal.ZERO) {
            j.q(context, R.attr.downColor)
        } else {
            j.q(context, R.attr.upColor)
        }
        binding.priceInfo.tvPrice.text = rate.c() ?: "--"
        binding.priceInfo.tvPrice.setTextColor(color)
    }
}
