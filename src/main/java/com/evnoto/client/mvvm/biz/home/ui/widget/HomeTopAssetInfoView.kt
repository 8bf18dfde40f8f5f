/*
 * Shows a home-page header that holds either a login prompt or the user's total assets, today's
 * profit and loss, an asset-unit picker and an equity trend chart. The host pushes data through
 * setData, setTotalPnlData and setEquityTrendChartData. Each of these stores its input and
 * redraws; the amount paths end in refreshAmounts, which either masks the figures or converts them
 * into the unit saved in shared preferences. The hidden state is read from a UserUtils flag at
 * construction, and the eye icon flips it and writes it back. Taps are forwarded to the
 * OperateCallback given to setCallback, so until one is set those taps do nothing.
 */
package com.evnoto.client.mvvm.biz.home.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.databinding.ViewHomeTopAssetModuleBinding
import com.evnoto.client.mvp.model.entity.assets.OverviewInfoEntity
import com.evnoto.client.mvp.model.entity.home.TotalPnlDto
import com.evnoto.client.mvp.ui.activity.WebActivity
import com.evnoto.uicomponents.text.FontTextView
import com.evnoto.uicomponents.widget.SpinnerView
import com.microsoft.clarity.ba.OnClickCallback
import com.microsoft.clarity.bn.NumberUtils
import com.microsoft.clarity.f9.WebUrls
import com.microsoft.clarity.format.AmountFormatter
import com.microsoft.clarity.ik.AmountFormatter2
import com.microsoft.clarity.ma.DecimalUtils
import com.microsoft.clarity.ma.SharedPrefs
import com.microsoft.clarity.ma.StringUtils
import com.microsoft.clarity.o8.SharedPrefUtils
import com.microsoft.clarity.o8.ThemeUtils
import com.microsoft.clarity.t8.LocalizedTexts
import java.math.BigDecimal

class HomeTopAssetInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init, which runs after the property initializers above it, so the child views
     * exist before any of them are used.
     */
    private val binding: ViewHomeTopAssetModuleBinding
    /**
     * When true, both amounts show maskText instead of numbers. It starts from
     * UserUtils.isFlagSet, and the icon click writes the new value back.
     */
    private var assetsHidden: Boolean
    /**
     * Supplies total and currency to refreshAmounts. setData only replaces it with a non-null
     * value.
     */
    var assetOverview: OverviewInfoEntity? = null
    /**
     * When null, updatePnlText shows a zero placeholder instead of a computed figure.
     */
    var totalPnl: TotalPnlDto? = null
    private val maxVisibleCount = 1000
    private var pendingText = ""
    private var callback: OperateCallback? = null
    private val maskText = "*****"
    private val greenColor: Int = Color.parseColor("#1EAD60")

    /**
     * onUnitSelected receives the picked item's text and its value from the units map built in
     * setData.
     */
    interface OperateCallback {
        fun onActionClick()
        fun onRechargeClick()
        fun onAssetValueClick()
        fun onUnitSelected(assetUnit: String, index: Int)
    }

    fun setCallback(callback: OperateCallback) {
        this.callback = callback
    }

    /**
     * Accepts null, which leads to the zero placeholder on the next redraw.
     */
    fun setTotalPnlData(data: TotalPnlDto?) {
        this.totalPnl = data
        refreshAmounts()
    }

    private fun updateToggleIcon() {
        // The icon is resolved from a theme attribute, so it follows the current light or dark
        // theme.
        val toggleIcon = ThemeUtils.getAttrResId(context, if (assetsHidden) R.attr.iconAssetsHide else R.attr.iconAssetsShow)
        binding.hideAssetImg.setImageResource(toggleIcon)
    }

    /**
     * Read from SharedPrefs on every access rather than cached, so a unit saved elsewhere shows on
     * the next refresh. A missing value becomes an empty string.
     */
    private val lastSelectedAssetUnit: String
        get() = SharedPrefs.getInstance().getString("sf_asset_switch_currency") ?: ""

    /**
     * Falls back to "USDT" when no unit has been saved.
     */
    private val assetUnitText: String
        get() {
            var value = lastSelectedAssetUnit
            if (value.isNullOrEmpty()) {
                value = "USDT"
            }
            return value
        }

    /**
     * Unlike the icon click, this does not persist the flag through UserUtils.
     */
    fun setAssetsHidden(hidden: Boolean) {
        this.assetsHidden = hidden
        updateToggleIcon()
        refreshAmounts()
    }

    fun refreshAmounts() {
        if (assetsHidden) {
            binding.totalAsset.text = maskText
            binding.tvTodayPnlValue.text = maskText
            // The non-hidden colour is set only in updatePnlText, and only when totalPnl is
            // present.
            binding.tvTodayPnlValue.setTextColor(ThemeUtils.getAttrColor(context, R.attr.textTertiaryColor))
        } else {
            val overviewData = assetOverview;
            // This is also true when no overview has been set, since null never equals the unit
            // text. For example, a currency of "USDT" with "BTC" selected gives true.
            val needConversion = overviewData?.currency != assetUnitText
            var assetsDisplayText = overviewData?.total?.let { AmountFormatter.formatAmount(it) }
            if (needConversion) {
                val rate = ValuationHelper.getInstance().getRateBySymbol(assetUnitText)
                val originalAmount = overviewData?.total
                AmountFormatter2.formatDecimal(BigDecimal(NumberUtils.multiply(originalAmount, rate)))
                // The total is multiplied by the selected unit's rate and rounded to two places
                // before formatting. For example, a total of 100 at rate 0.5 gives 50.
                assetsDisplayText = DecimalUtils.format(NumberUtils.round(NumberUtils.multiply(originalAmount, rate), 2))
            }
            binding.totalAsset.text = assetsDisplayText
            updatePnlText(needConversion)
        }
    }

    /**
     * Builds the PnL line as the signed amount, then the unit, then the signed percent in
     * parentheses. With no totalPnl, a BTC selection that needs conversion shows "0 BTC (0%)".
     * Otherwise the unit is "USDT".
     */
    fun updatePnlText(needConversion: Boolean) {
        if (totalPnl == null) {
            binding.tvTodayPnlValue.text =
                "0 " + (if (needConversion) assetUnitText else "USDT") + " (0%)"
        } else {
            val selectedUnit = assetUnitText
            val rate = ValuationHelper.getInstance().getRateBySymbol(selectedUnit)
            // Only the profit is converted; the percent has no unit. For example, a profit of 10
            // at rate 2 shows 20. The rate is fetched in both cases but used only when
            // needConversion is true.
            val total = if (needConversion) totalPnl!!.profit.multiply(BigDecimal(rate))
            else totalPnl!!.profit
            // The colour follows the sign of the rate, not the profit. A zero rate gets the
            // tertiary grey.
            binding.tvTodayPnlValue.setTextColor(
                AmountFormatter2.getChangeColor(
                    totalPnl!!.rate,
                    context,
                    neutralOnZero = true,
                    neutralColor = ThemeUtils.getAttrColor(context, R.attr.textTertiaryColor)
                )
            )
            val sb = StringBuilder()
            sb.append(StringUtils.formatSignedText(AmountFormatter2.formatWithScale(total, 2, false, true)))
            sb.append(if (needConversion) selectedUnit else "USDT")
            sb.append(" ")
            sb.append("(")
            sb.append(
                StringUtils.formatSignedText(
                    AmountFormatter2.formatPercent(totalPnl!!.rate, 2, showSign = true, stripZeros = false)
                )
            )
            sb.append(")")
            binding.tvTodayPnlValue.text = sb.toString()
        }


    }

    init {
        // Passing this as the parent attaches the inflated layout to this ConstraintLayout.
        binding = ViewHomeTopAssetModuleBinding.inflate(LayoutInflater.from(context), this)
        // Must be set before updateToggleIcon at the end of init, which reads it.
        assetsHidden = UserUtils.isFlagSet(context)
        binding.loginBtn.text = LocalizedTexts.login
        binding.totalAssetsTitle.text = LocalizedTexts.total_assets
        binding.btnRecharge.text = LocalizedTexts.recharge
        // Appends a colon to the localized label.
        binding.tvTodayPnl.text = String.format("${LocalizedTexts.today_pnl}%s", ":")

        // Turns the chart into a static sparkline with no highlighting, zoom, drag, axes, legend
        // or description. The empty noDataText keeps an empty chart free of text.
        binding.equityTrendLineChart.apply {
            description.isEnabled = false
            isHighlightPerDragEnabled = false
            isHighlightPerTapEnabled = false
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setDragEnabled(false)
            noDataText = ""
            xAxis.isEnabled = false
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            animateX(1000)
            legend.isEnabled = false
            invalidate()
        }

        bindClickListeners()
        showLoginState()
        updateToggleIcon()
    }

    /**
     * Shows the login group or the asset group, as the login state is now: at construction, and
     * again on each login and logout that the home page hears of. Only one of them is shown.
     */
    fun showLoginState() {
        // The gift title is used by both branches: as the banner title when logged in and as
        // greenHornGift otherwise.
        val titleStr = LocalizedTexts.greenhorn_gift
        if (UserUtils.isLoggedIn()) {
            binding.groupLoginModule.setVisibility(View.GONE)
            binding.groupAssetModule.setVisibility(View.VISIBLE)
            binding.bannerTitle.text = titleStr
            binding.bannerIcon.setImageResource(
                if (UserUtils.isAppDarkTheme(context)) {
                    R.drawable.ic_gift_small_dark
                } else {
                    R.drawable.ic_gift_small
                }
            )
            // Dark theme paints the title with a gradient shader. That gradient needs the laid-out
            // height, so it is applied in post. Light theme uses a plain colour.
            if (UserUtils.isAppDarkTheme(context)) {
                binding.bannerTitle.post { applyTitleGradient(this@HomeTopAssetInfoView, context) }
            } else {
                binding.bannerTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.home_gift_banner_title_color_light
                    )
                )
            }
            // The banner opens the gift page directly and does not go through the callback.
            binding.greenHornBanner.setOnClickListener { view: View ->
                openGiftPage(
                    context,
                    view
                )
            }
        } else {
            binding.groupLoginModule.setVisibility(View.VISIBLE)
            binding.groupAssetModule.setVisibility(View.GONE)
            binding.greenHornGift.text = titleStr
            binding.greenHornGift.post { applyGreenHornGradient(binding.greenHornGift, this@HomeTopAssetInfoView) }
        }
    }

    /**
     * The login, recharge and PnL-value taps are forwarded to the callback only when one is set.
     */
    private fun bindClickListeners() {
        binding.loginBtn.setOnClickListener(object : OnClickCallback() {
            override fun onSingleClick(view: View?) {
                if (callback != null) {
                    callback!!.onActionClick()
                }
            }
        })

        binding.hideAssetImg.setOnClickListener(object : OnClickCallback() {
            override fun onSingleClick(view: View?) {
                // Flips the state, saves it, then redraws the icon and the amounts, in the same
                // order as setAssetsHidden.
                assetsHidden = !assetsHidden
                UserUtils.setFlagValue(context, assetsHidden)
                updateToggleIcon()
                refreshAmounts()
            }
        })

        binding.btnRecharge.setOnClickListener(object : OnClickCallback() {
            override fun onSingleClick(view: View?) {
                if (callback != null) {
                    callback!!.onRechargeClick()
                }
            }
        })
        binding.tvTodayPnlValue.setOnClickListener(object : OnClickCallback() {
            override fun onSingleClick(view: View?) {
                if (callback != null) {
                    callback!!.onAssetValueClick()
                }
            }
        })
    }

    /**
     * A null overview leaves the stored overview and the picker unchanged but still triggers
     * refreshAmounts.
     */
    fun setData(assetOverview: OverviewInfoEntity?) {
        if (assetOverview != null) {
            val isoSign = ValuationHelper.getInstance().selectedIsoSign
            val oldSign =
                SharedPrefUtils.getString(UserUtils.getAppContext(), "SF_OLD_VALUATION_SELECTED")
            // LinkedHashMap keeps insertion order, and re-putting an existing key keeps its first
            // position. So an isoSign of "EUR" yields EUR(0), USD(1), USDT(2), BTC(3), more(-2).
            // An isoSign of "USDT" stays first, but its value becomes 2.
            val units = LinkedHashMap<String, Int>()
            // When the valuation sign is "USD", the previously saved sign takes the first slot
            // instead, if it is non-empty.
            if ("USD" == isoSign) {
                if (oldSign!!.isNotEmpty()) {
                    units[oldSign] = 0
                }
            } else {
                units[isoSign!!] = 0
            }
            units["USD"] = 1
            units["USDT"] = 2
            units["BTC"] = 3
            // The value -2 marks the "more" entry apart from the currency units.
            units[LocalizedTexts.spot_more] = -2
            val items = ArrayList<SpinnerView.ItemBean>()

            for ((key, value) in units) {
                items.add(SpinnerView.ItemBean(key, value))
            }
            // The second argument is the map value of the saved unit; an unknown unit falls back
            // to 2, the USDT value. For example, a saved "BTC" gives 3.
            binding.spinnerView2.setItems(items, units[assetUnitText] ?: 2)
            binding.spinnerView2.setPopupListener(object : SpinnerView.OnPopupListener {
                override fun onPopupItemSelected(
                    item: SpinnerView.ItemBean,
                ) {
                    if (callback != null) {
                        // A null item text is passed on as an empty string.
                        callback!!.onUnitSelected(item.itemText ?: "", item.value)
                    }
                }
            })
            this.assetOverview = assetOverview
        }
        refreshAmounts()
    }

    fun setEquityTrendChartData(entries: List<Entry?>?) {
        // The chart and the recharge button are mutually exclusive: the chart shows for a
        // non-empty list and the button otherwise.
        binding.equityTrendLineChart.visibility =
            if (entries != null && entries.isNotEmpty()) VISIBLE else GONE
        binding.btnRecharge.visibility =
            if (entries == null || entries.isEmpty()) VISIBLE else GONE
        if (entries == null || entries.isEmpty()) {
            binding.equityTrendLineChart.highlightValue(null, true)
        }

        // When a dataset already exists, only its values are replaced. Both the data and the chart
        // are then notified so the bounds are recomputed. The styling in the else branch therefore
        // applies only on the first call.
        if (binding.equityTrendLineChart.data != null && binding.equityTrendLineChart.data!!
                .dataSetCount > 0
        ) {
            val set1 = binding.equityTrendLineChart.data!!.getDataSetByIndex(0) as LineDataSet
            set1.setValues(entries)
            binding.equityTrendLineChart.data!!.notifyDataChanged()
            binding.equityTrendLineChart.notifyDataSetChanged()
        } else {
            val set1 = LineDataSet(entries, "AssetValueDataSet")
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set1.setCubicIntensity(0.2f)
            set1.setDrawFilled(true)
            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            set1.setLineWidth(1.8f)
            set1.setFillFormatter { iLineDataSet: ILineDataSet?, iDataSetProvider: LineDataProvider? -> 0f }
            set1.setColor(greenColor)
            set1.setFillAlpha(100)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? ->
                // 保证最小值是图表的最低显示边界
                return@setFillFormatter binding.equityTrendLineChart.getAxisLeft().getAxisMinimum()
            }
            // SDK 18 and above fill with the gradient drawable; older versions fill with solid
            // black.
            if (Utils.getSDKInt() >= 18) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_asset_trend_chart)
                set1.setFillDrawable(drawable)
            } else {
                set1.setFillColor(Color.BLACK)
            }
            val sets = LineData(set1)
            // Turns value labels off at the data level as well as on the set.
            sets.setDrawValues(false)
            binding.equityTrendLineChart.setData(sets)
        }
        binding.equityTrendLineChart.invalidate()
    }

    companion object {
        /**
         * Builds a vertical two-colour gradient from the top of the title to its current height.
         * REPEAT tiles it beyond that height.
         */
        fun applyTitleGradient(view: HomeTopAssetInfoView, context: Context) {
            val gradient = LinearGradient(
                0f, 0f,
                0f, view.binding.bannerTitle.getHeight().toFloat(),
                ContextCompat.getColor(
                    context,
                    R.color.home_gift_banner_title_gradient_start_color_dark
                ),
                ContextCompat.getColor(
                    context,
                    R.color.home_gift_banner_title_gradient_end_color_dark
                ),
                Shader.TileMode.REPEAT
            )
            view.binding.bannerTitle.getPaint().setShader(gradient)
            view.binding.bannerTitle.invalidate()
        }

        /**
         * Opens WebActivity with the URL from WebUrls.getGiftUrl().
         */
        fun openGiftPage(context: Context, view: View?) {
            WebActivity.start(context, "", WebUrls.getGiftUrl(), null)
        }
        /**
         * Uses the measured height with colour stops at 0 and 1. CLAMP holds the end colours
         * outside that range.
         */
        fun applyGreenHornGradient(greenHornGift: FontTextView, view: HomeTopAssetInfoView) {
            // 创建渐变
            val gradient: Shader = LinearGradient(
                0f, 0f, 0f, greenHornGift.getMeasuredHeight().toFloat(),
                intArrayOf(
                    view.getContext()
                        .getColor(R.color.home_gift_title_gradient_start_color),
                    view.getContext().getColor(R.color.home_gift_title_gradient_end_color)
                ), floatArrayOf(
                    0f, 1f
                ),
                Shader.TileMode.CLAMP
            )
            greenHornGift.getPaint().setShader(gradient)
            greenHornGift.invalidate()
        }
    }
}
