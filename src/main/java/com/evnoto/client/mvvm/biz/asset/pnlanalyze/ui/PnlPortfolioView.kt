/*
 * Shows a donut-style pie chart of portfolio shares beside a legend list, and keeps the
 * highlighted slice and the selected legend row in step. The view is built in init, and a caller
 * then passes slice entries and legend rows to fillData. That call draws the chart, colours each
 * legend row to match its slice and creates the legend adapter the first time. Tapping a slice
 * selects the legend rows with the same currency, and tapping a legend row toggles its own
 * selection. A caller may then call adjustChartHeight once after measurement, which resizes the
 * chart and shrinks the legend so it fits the container's height.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.evnoto.R
import com.evnoto.client.databinding.ViewSpotPnlPieChartBinding
import com.evnoto.client.mvp.ui.widget.markerview.SpotPortfolioMarkView
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPieChartLegendEntity
import com.evnoto.uicomponents.text.FontTextView
import com.jess.arms.utils.ArmsUtils as j
import com.github.mikephil.charting.data.PieData as n
import com.github.mikephil.charting.highlight.Highlight as d
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as a

class PnlPortfolioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init. Every later access still goes through safe calls, so a missing view skips
     * the step.
     */
    private var binding: ViewSpotPnlPieChartBinding? = null
    /**
     * Makes adjustChartHeight run at most once for this view.
     */
    private var layoutAdjusted = false
    private var placeholderView: View? = null
    private val legendEntities = mutableListOf<SpotPieChartLegendEntity>()
    private lateinit var legendAdapter: LegendAdapter
    /**
     * Set after the first fillData. In compact mode, every later fillData returns before the chart
     * is redrawn.
     */
    private var dataLoaded = false

    /**
     * Slice i and legend row i both use colour i, so the two lists must be given in the same
     * order.
     */
    private val sliceColors = listOf(
        Color.parseColor("#CC394E"),
        Color.parseColor("#3567CC"),
        Color.parseColor("#09955D"),
        Color.parseColor("#7A49B7"),
        Color.parseColor("#BC5F15"),
        Color.parseColor("#FFDD00"),
        Color.parseColor("#3C4047")
    )

    init {
        // The placeholder is added before the inflated root, so the FrameLayout draws it beneath
        // the chart.
        addPlaceholderView()
        binding = ViewSpotPnlPieChartBinding.inflate(
            LayoutInflater.from(context)
        )
        addView(binding?.root)
        binding?.legendView?.setTag(
            R.id.tag_coordinator_scrollview_no_scroll,
            "noScroll"
        )
        setupChart()
    }

    private fun addPlaceholderView() {
        val diameterSize = resources.getDimension(R.dimen.dp_146).toInt()
        // A centred ring whose size is set by the dp_146 dimension. It starts hidden and is only
        // shown by fillData when there is no slice data.
        placeholderView = View(context).apply {
            layoutParams = LayoutParams(diameterSize, diameterSize).apply {
                gravity = Gravity.CENTER
            }
            visibility = View.GONE
            background =
                ContextCompat.getDrawable(context, R.drawable.bg_ring_app_switch_container)
        }
        addView(placeholderView)
    }

    fun fillData(
        pieEntryList: List<PieEntry>,
        legendList: List<SpotPieChartLegendEntity>,
        isCompact: Boolean = false
    ) {
        if (pieEntryList.isEmpty()) {
            // With no entries, the placeholder copies this container's current visibility rather
            // than a fixed value.
            placeholderView?.visibility = visibility
        } else {
            placeholderView?.visibility = View.GONE
        }
        if (isCompact && dataLoaded) return
        // The adapter and its click handler are built only on the first call. Its isCompact flag
        // is fixed from that call and later calls never change it.
        if (!::legendAdapter.isInitialized) {
            legendAdapter = LegendAdapter(legendEntities, isCompact)
            binding?.legendView?.run {
                adapter = legendAdapter
                layoutManager = object : LinearLayoutManager(context) {
                    // The legend never scrolls itself, which is why adjustChartHeight scales its
                    // rows instead.
                    override fun canScrollVertically(): Boolean = false
                }
            }
            legendAdapter.setOnItemClickListener { _, _, position ->
                val x = binding?.pieView?.data?.A()?.t(position)?.y
                val lastHighLight = binding?.pieView?.p(position)
                // If the chart's stored highlight for this position matches the entry value, it is
                // applied again on the chart. Otherwise the legend selection is toggled locally.
                if (lastHighLight?.j() == x) {
                    binding?.pieView?.highlightValue(lastHighLight)
                } else {
                    // Selecting one row clears all the others, so at most one row is selected.
                    // Tapping an already selected row deselects it.
                    legendAdapter.data.forEachIndexed { index, any ->
                        if (index == position) {
                            any.isSelect = !any.isSelect
                        } else {
                            any.isSelect = false
                        }
                    }
                    legendAdapter.notifyDataSetChanged()
                }
            }
        }
        if (isCompact) {
            // Runs after the adapter exists, because disableChartInteraction replaces the
            // adapter's click listener.
            disableChartInteraction()
        }
        val dataSet = PieDataSet(pieEntryList, "SpotPnlPortfolio")
        dataSet.T0(false)
        dataSet.L(false)
        dataSet.e1(5f)
        dataSet.f1(2f)
        dataSet.colors = sliceColors
        val marker = SpotPortfolioMarkView(context)
        marker.chartView = binding?.pieView
        // A new marker view is created and attached on every call.
        binding?.pieView?.marker = marker
        val pieData = n(dataSet)
        binding?.pieView?.data = pieData
        binding?.pieView?.invalidate()
        // This changes the caller's entities in place. Rows 0 to 6 get the matching slice colour,
        // and row 7 onward gets a transparent dot, so for example the eighth row shows no colour.
        legendList.forEachIndexed { index, entity ->
            if (index < sliceColors.size) {
                entity.color = sliceColors[index]
            } else {
                entity.color = Color.TRANSPARENT
            }
        }
        // The adapter was built on this same list, so its contents are replaced in place rather
        // than handing over a new list.
        legendEntities.clear()
        legendEntities.addAll(legendList)
        legendAdapter.notifyDataSetChanged()
        dataLoaded = true
    }

    private fun setupChart() {
        binding?.pieView?.run {
            // Slice values are shown as percentages of the total rather than as raw amounts.
            setUsePercentValues(true)
            setTransparentCircleColor(Color.TRANSPARENT)
            setExtraOffsets(0f, 0f, 0f, 0f)
            setNoDataTextColor(j.q(context, R.attr.textSecondaryColor))
            setNoDataText(com.microsoft.clarity.t8.LocalizedTexts.d7())
            setDrawSlicesUnderHole(false)
            legend.isEnabled = false
            isHighlightPerTapEnabled = true
            setSelectedMode(0)
            rotationAngle = 0f
            // Any slice is drawn at least 3 degrees wide, so tiny shares stay visible and
            // tappable.
            minAngleForSlices = 3f
            isRotationEnabled = false
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.TRANSPARENT)
            // The hole takes 65 percent of the radius, and the transparent circle is the same
            // size, so no extra ring shows around the hole.
            holeRadius = 65f
            transparentCircleRadius = 65f
            setDrawEntryLabels(false)
            description.isEnabled = false
            // This listener reads legendAdapter, which is lateinit and only set by fillData. A
            // selection event therefore relies on fillData having run first.
            setOnChartValueSelectedListener(object : a {
                override fun b(e: Entry?, h: d?) {
                    legendAdapter.data.forEach {
                        // Every row whose currency equals the tapped slice's label is selected. If
                        // the entry is not a PieEntry, every row is cleared.
                        it.isSelect = e is PieEntry && it.currency == e.label
                    }
                    legendAdapter.notifyDataSetChanged()
                }

                override fun a() {
                    // When nothing is selected on the chart, every legend row is cleared.
                    legendAdapter.data.forEach {
                        it.isSelect = false
                    }
                    legendAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Compact mode makes the chart and legend display-only, and adds a dp_16 start margin to the
     * legend.
     */
    private fun disableChartInteraction() {
        binding?.pieView?.run {
            setBackgroundColor(Color.TRANSPARENT)
            setTouchEnabled(false)
        }
        binding?.legendView?.run {
            val layoutParams = layoutParams as MarginLayoutParams
            layoutParams.marginStart = resources.getDimension(R.dimen.dp_16).toInt()
            this.layoutParams = layoutParams
        }
        legendAdapter.setOnItemClickListener { _, _, _ -> }
        // The touch listener returns false, so touches are not consumed here and pass through to
        // the legend's normal handling.
        binding?.legendView?.setOnTouchListener { _, _ -> false }
    }

    /**
     * This reads measured sizes, so it only gives correct results after a layout pass.
     */
    fun adjustChartHeight() {
        if (layoutAdjusted) return
        // A container shorter than dp_150 caps the chart at the container's own height.
        if (measuredHeight < resources.getDimension(R.dimen.dp_150)) {
            binding?.pieView?.run {
                val layoutParams = layoutParams as MarginLayoutParams
                layoutParams.height = this@PnlPortfolioView.measuredHeight
                this.layoutParams = layoutParams
            }
        }
        var legendTotalHeight = 0
        binding?.legendView?.run {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                val layoutParams = (childView.layoutParams as MarginLayoutParams)
                // Sums the row heights plus their vertical margins, using sizes from the last
                // layout pass.
                legendTotalHeight += childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            }
            // dp_8 of overflow is tolerated. For example, three rows of 40 px with 4 px margins
            // total 144. A 120 px container is shorter than 144 minus 8, so the chart is fixed at
            // dp_130 and the legend is shrunk starting at scale 1.
            if (this@PnlPortfolioView.measuredHeight < legendTotalHeight - resources.getDimension(R.dimen.dp_8)) {
                binding?.pieView?.run {
                    val layoutParams = layoutParams as MarginLayoutParams
                    layoutParams.height = resources.getDimension(R.dimen.dp_130).toInt()
                    this.layoutParams = layoutParams
                }
                scaleChildren(
                    this@PnlPortfolioView.measuredHeight.toFloat(),
                    1f
                )
            }
        }
        layoutAdjusted = true
    }

    // Shrinks the legend items and their margins, repeating with a smaller scale until they fit.
    private fun scaleChildren(maxHeight: Float, minScale: Float) {
        var legendHeight = 0f
        val container: ViewGroup = binding?.legendView ?: return
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            child.scaleX = minScale
            child.scaleY = minScale
            var layoutParams = child.layoutParams as MarginLayoutParams
            // Each pass also trims 2 px from each margin, with 0 as the floor, so margins shrink
            // along with the scale.
            layoutParams.topMargin = (layoutParams.topMargin - 2).coerceAtLeast(0)
            layoutParams.bottomMargin = (layoutParams.bottomMargin - 2).coerceAtLeast(0)
            // measuredHeight is not refreshed between passes. For example, with a max of 120 and
            // three 40 px rows with 4 px margins, the first pass at scale 1 with 2 px margins
            // gives 132. The second pass at 0.95 with 0 px margins gives 114, which fits, so it
            // stops.
            legendHeight += child.measuredHeight * minScale + layoutParams.topMargin + layoutParams.bottomMargin
            child.layoutParams = layoutParams
        }
        if (legendHeight > maxHeight) {
            scaleChildren(maxHeight, minScale - 0.05f)
        }
    }

    private class LegendAdapter(
        data: MutableList<SpotPieChartLegendEntity>,
        private val isCompact: Boolean
    ) : BaseQuickAdapter<SpotPieChartLegendEntity, BaseViewHolder>(
        R.layout.item_spot_pnl_legend, data
    ) {
        override fun convert(helper: BaseViewHolder, item: SpotPieChartLegendEntity) {
            val pointView = helper.getView<ColorfulCircleView>(R.id.id_point_view)
            val currencyView: TextView = helper.getView<FontTextView>(R.id.id_currency_tv)
            val percentView: TextView = helper.getView<FontTextView>(R.id.id_percent_tv)
            pointView.circleColor = item.color
            currencyView.text = item.currency
            percentView.text = item.percent
            // The else branch sets the background to null, so a recycled row cannot keep a
            // background from an earlier selection. Compact mode never shows the selected
            // background.
            helper.itemView.background = if (item.isSelect && !isCompact) {
                ContextCompat.getDrawable(
                    helper.itemView.context,
                    R.drawable.all_bg_fillcontainer_corner_4dp
                )
            } else {
                null
            }
            // Compact rows get white text and zero padding. Non-compact rows keep the colours from
            // the layout.
            if (isCompact) {
                currencyView.setTextColor(Color.WHITE)
                percentView.setTextColor(Color.WHITE)
                helper.itemView.setPadding(0, 0, 0, 0)
            }
        }
    }

}
