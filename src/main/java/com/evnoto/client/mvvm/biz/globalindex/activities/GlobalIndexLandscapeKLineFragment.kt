/*
 * Shows one global index as a full-screen landscape K-line chart, driven by the host activity's
 * intent and a shared GlobalIndexKlineViewModel. initViews wires the chart view and its callbacks,
 * then starts two collectors: one for the price header (priceRate) and one for chart data
 * (uiState). Both collect only while the fragment is STARTED. Pausing stops realtime updates and
 * resuming refreshes the K-line. Closing the drawing tools opens a chain of steps: a permission
 * check, a screenshot, a preview popup, and finally a save-and-share step.
 */
package com.evnoto.client.mvvm.biz.globalindex.activities

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.databinding.FragmentKLineLandscapeBinding
import com.evnoto.client.databinding.LayoutKchartPriceInfoItemLandscapeBinding
import com.evnoto.client.mvp.ui.widget.chart.KChartDrawView
import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopup
import com.evnoto.client.mvvm.biz.globalindex.viewmodels.GlobalIndexKlineViewModel
import com.evnoto.client.mvvm.extensions.flowWithLifecycleDistinct
import com.evnoto.client.mvvm.fragment.BaseBindingStateFragment
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ik.c
import com.tbruyelle.rxpermissions2.RxPermissions as b
import com.microsoft.clarity.ma.KLinePreferences
import com.microsoft.clarity.ma.ShareImageHelper
import com.microsoft.clarity.na.ContractDisplayHelper
import com.jess.arms.utils.PermissionUtil as g
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.uh.GlobalIndexKLineSettings
import com.microsoft.clarity.wh.a
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * 全球指数 K 线横屏 Fragment
 *
 * 功能：全屏显示 K 线图，支持关闭按钮、截图分享、划线、周期切换
 */
class GlobalIndexLandscapeKLineFragment :
    BaseBindingStateFragment<GlobalIndexKlineViewModel, FragmentKLineLandscapeBinding>() {

    /** 价格信息项布局 */
    private val priceInfoBinding: LayoutKchartPriceInfoItemLandscapeBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on its own and only shown once bindChartListeners hands its root to the chart
        // through addPriceView.
        LayoutKchartPriceInfoItemLandscapeBinding.inflate(layoutInflater)
    }

    /** 指数标识 */
    private val indexIdentification: String by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy values are cached forever, so reading this before the fragment is attached would
        // keep the orEmpty fallback for the fragment's whole life.
        activity?.intent?.let {
            GlobalIndexKlineActivity.factory.getIndexIdentification(requireActivity().intent)
        }.orEmpty()
    }

    /** 是否打开画线模式 */
    private val isOpenDraw: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // Same caching rule as indexIdentification; without an activity the value becomes false
        // and stays false.
        activity?.intent?.let {
            GlobalIndexKlineActivity.factory.isOpenDrawing(requireActivity().intent)
        } ?: false
    }

    override fun loadData() {
        viewModel.changeIndex(indexIdentification)
    }

    override fun initViews() {
        bindChartListeners()
        resetPriceViews()
        // Each collect suspends for as long as it runs, so the two flows need separate coroutines;
        // inside one coroutine the second collector would never start.
        lifecycleScope.launch { observePriceInfo() }
        lifecycleScope.launch { observeKlineState() }
        setToolbarVisible(false)
    }

    /**
     * Paired with onResume: realtime updates stop on every pause and the chart is reloaded on
     * every resume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopRealtime()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshKLine()
    }

    override fun onStop() {
        // The chart is stopped before the base class handles onStop.
        binding.secondaryChart.stop()
        super.onStop()
    }

    /**
     * 绑定图表点击事件
     */
    private fun bindChartListeners() {
        priceInfoBinding.ivClose.setOnClickListener { activity?.finish() }
        binding.secondaryChart.addPriceView(priceInfoBinding.root)
        binding.secondaryChart.setFragmentManager(childFragmentManager)
        binding.secondaryChart.bindData(
            indexIdentification,
            KChartDrawView.KChartDrawViewType.GLOBAL_INDEX,
            null
        )
        binding.secondaryChart.setOpenDraw(isOpenDraw)
        binding.secondaryChart.setKChartDrawOnClickListener(object : KChartDrawView.KChartDrawViewListener {
            override fun onLoadMore(lastPointTime: Long) {
                viewModel.kLineDataController.w(lastPointTime)
            }

            override fun onIntervalSelected(interval: String) {
                // The interval the user picks is passed on as a raw string; the chart config is
                // reapplied with viewModel.interval on the next non-paging Success.
                viewModel.kLineDataController.n(interval)
            }

            override fun onDrawClose() {
                // Closing the drawing tools leads into the share flow, not a plain close.
                showShareOptions()
            }

            // No action is needed when the draw selector appears.
            override fun onDrawSelectorShow() {}
        })
    }

    private fun resetPriceViews() {
        priceInfoBinding.tvSymbol.text = indexIdentification
        // These placeholders stay until the first non-null priceRate arrives.
        priceInfoBinding.tvPrice.text = "--"
        priceInfoBinding.tvPriceFiatValue.visibility = View.GONE
        priceInfoBinding.tvUpDown.text = "--"
        priceInfoBinding.tvCurTime.visibility = View.GONE
    }

    private suspend fun observeKlineState() {
        viewModel.uiState.flowWithLifecycleDistinct(this, Lifecycle.State.STARTED).collect { state ->
            when (state) {
                is GlobalIndexKlineViewModel.UiState.Success -> {
                    // A fresh load calls updateDrawings with true and reapplies the config. Paging
                    // and NotifyLast call it with false and leave the config unchanged.
                    if (state.loadMore) {
                        binding.secondaryChart.updateDrawings(false, state.data)
                    } else {
                        binding.secondaryChart.updateDrawings(true, state.data)
                        binding.secondaryChart.setKChartConfig(
                            KLinePreferences.d(2, 2, viewModel.interval, true, GlobalIndexKLineSettings.a)
                        )
                    }
                }

                is GlobalIndexKlineViewModel.UiState.NotifyLast -> {
                    binding.secondaryChart.updateDrawings(false, state.data)
                }

                is GlobalIndexKlineViewModel.UiState.Error -> {
                    // A failed page keeps the existing candles and calls onLoadError. A failed
                    // fresh load clears the chart with an empty list.
                    if (state.loadMore) {
                        binding.secondaryChart.onLoadError()
                    } else {
                        binding.secondaryChart.updateDrawings(true, emptyList())
                    }
                }

                is GlobalIndexKlineViewModel.UiState.Loading -> {
                    // Marks the chart as not ready while data is loading.
                    binding.secondaryChart.setDataReady(false)
                }
            }
        }
    }

    private suspend fun observePriceInfo() {
        viewModel.priceRate.flowWithLifecycleDistinct(this, Lifecycle.State.STARTED).collect { it ->
            it?.let {
                updatePriceInfo(it)
            }
        }
    }

    /**
     * 更新价格信息显示
     */
    private fun updatePriceInfo(priceInfo: a) {
        // A null percent becomes "0". Zero is not below zero, so it gets upColor. For example,
        // "-1.25" picks downColor, while "0" or "3.1" picks upColor.
        val percent = priceInfo.g() ?: "0"
        val color = if (BigDecimal(percent) < BigDecimal.ZERO) {
            j.q(context, R.attr.downColor)
        } else {
            j.q(context, R.attr.upColor)
        }
        // A null price stays null and is not parsed, so c.f receives null.
        priceInfoBinding.tvPrice.text = c.f(priceInfo.c()?.let { BigDecimal(it) }, 2, false, false)
        priceInfoBinding.tvPrice.setTextColor(color)
        // Gets the raw g() value, not the percent defaulted to "0" above, so null can reach e.V.
        priceInfoBinding.tvUpDown.text = e.V(priceInfo.g())
        priceInfoBinding.tvUpDown.setTextColor(color)
    }

    /**
     * 显示分享选项
     */
    private fun showShareOptions() {
        // Returning early while detached keeps requireActivity from throwing below.
        if (activity == null) return
        g.c(
            object : g.a {
                override fun b() {
                    // The b() callback branch only shows a toast. The a() branch is the only path
                    // to the screenshot.
                    com.microsoft.clarity.toast.showToast(com.microsoft.clarity.t8.LocalizedTexts.r7())
                }

                override fun a() {
                    takeScreenshot()
                }
            },
            b(requireActivity()),
            j.x(BaseApplication.d()).h()
        )
    }

    /**
     * 截图并显示分享预览
     */
    private fun takeScreenshot() {
        if (activity == null) return

        // The bitmap taken from the activity goes into ShareImageHelper.c. Its result may be null,
        // and showSharePreview stops in that case.
        val bitmap = ShareImageHelper.g(requireActivity())
        showSharePreview(ShareImageHelper.c(requireActivity(), bitmap, false))
    }

    /**
     * 显示分享预览弹窗
     */
    private fun showSharePreview(bitmap: Bitmap?) {
        if (bitmap == null) return
        val previewPopup = ShareImagePreviewPopup()
        previewPopup.setPreviewBitmap(bitmap)
        previewPopup.setShareListener { shareBitmap ->
            val context = BaseApplication.d()
            saveAndShareBitmap(context, shareBitmap)
        }
        // The popup is added to childFragmentManager under the tag "shareImagePreview".
        previewPopup.show(childFragmentManager, "shareImagePreview")
    }

    /**
     * 保存图片并分享
     */
    private fun saveAndShareBitmap(context: Context, bitmap: Bitmap) {
        // Only the final share call is inside the try block. Exceptions from getting the uri or
        // writing the bitmap are not caught here.
        val uri = ShareImageHelper.e(context)
        ShareImageHelper.f(bitmap, uri)
        try {
            ContractDisplayHelper.s(context, uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
