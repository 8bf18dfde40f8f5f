/*
 * Bottom-sheet filter for exporting spot order history that limits which dates can be picked and
 * how long the chosen range may be. create packs the lists, symbol and a SpotExportFilterConfig
 * into the arguments. onCreate reads the config back to set the entrust flag, the maximum range
 * length (dataCenterGap) and the earliest allowed date (minTime). configureDatePicker and
 * onTimeSelected then apply those limits, and the tip and hint getters build localized text from
 * the same config.
 */
package com.evnoto.client.mvvm.biz.spot.orderexport.ui.dialog

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.evnoto.R
import com.evnoto.client.mvp.model.entity.TimeEntity
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.FilterTimeBottomDialog
import com.evnoto.client.mvvm.biz.spot.orderexport.entity.SpotExportFilterConfig
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LanguagePack
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.xm.ViewVisibilityHelper
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * 导出过滤弹窗  通过[Companion.create]初始化
 * @property:filterConfig 导出配置时间等信息
 * @property:entrustMode 是否是委托模式
 * @property:dataCenterGap 历史查询最大区间时间
 * @property:createTime 实例创建时间
 */
class SpotExportFilterDialog : FilterTimeBottomDialog() {

    /**
     * Set only in onCreate from the arguments; stays null when the argument is missing or of
     * another type, and every text getter then falls back to defaults.
     */
    private var filterConfig: SpotExportFilterConfig? = null

    /**
     * Chooses the entrust variants: entrustQueryGapDataBusiness for minTime, entrustYears and the
     * entrust tip key for texts.
     */
    private var entrustMode = false



    /**
     * Clamps a chosen range in place without calling super. The range is limited to one hour less
     * than dataCenterGap, trimmed from the start, and its start is then kept at least one hour
     * after minTime. Example: with a 30-day gap, a 40-day range has its start moved forward by 10
     * days plus 1 hour.
     */
    override fun onTimeSelected(timeEntity: TimeEntity?) {
        val bothMonthMax = dataCenterGap - TimeUnit.HOURS.toMillis(1)
        val minMax = minTime + TimeUnit.HOURS.toMillis(1)
        // A gap of one hour or less gives a non-positive limit, which disables both clamps.
        if (timeEntity != null && bothMonthMax > 0) {
            val timeOffset = timeEntity.endTime - timeEntity.startTime - bothMonthMax
            //时间间隔大于最大间隔 往右推移
            if (timeOffset > 0) {
                timeEntity.startTime += timeOffset
            }
            //检测重置后的开始时间 是否小于最大限度 小于则推移到最大限度
            val beginOffset = minMax - timeEntity.startTime
            if (beginOffset > 0) {
                timeEntity.startTime += beginOffset
            }
        }
    }


    /**
     * 开始时间文本不为空 设置结束时间最大值为 开始时间+最大时间间隔
     * 结束时间文本不为空 设置开始时间最小值为 结束时间-最大时间间隔
     *
     * 当[dataCenterGap]<=0时,表示无最大时间间隔
     */
    override fun configureDatePicker(datePickerDialog: DatePickerDialog, endPicker: Boolean) {
        // Base bounds apply even when there is no gap limit: no earlier than minTime and no later
        // than the moment this instance was created.
        datePickerDialog.datePicker.minDate = minTime
        datePickerDialog.datePicker.maxDate = createTime
        if (dataCenterGap <= 0) {
            return
        }
        // For the end picker, the parsed end text moves the earliest selectable day to end minus
        // gap, but never before minTime.
        if (endPicker) {
            //结束时间 ->  设置开时时间最小值
            if (TextUtils.isEmpty(endTimeText)){
                return
            }
            val endTime = DateTimeHelper.I(endTimeText.toString().trim(), dateFormat)
            // A non-positive result from DateTimeHelper.I for the trimmed text leaves the base
            // bounds in place.
            if (endTime <= 0) {
                return
            }
            datePickerDialog.datePicker.minDate = Math.max(endTime - dataCenterGap, minTime)
        } else {
            //开始时间 -> 设置结束时间最大值为
            if (TextUtils.isEmpty(startTimeText)){
                return
            }
            val startTime = DateTimeHelper.I(startTimeText.toString().trim(), dateFormat)
            if (startTime <= 0) {
                return
            }
            // For the start picker, the latest selectable day becomes start plus gap, capped at
            // createTime.
            datePickerDialog.datePicker.maxDate = Math.min(startTime + dataCenterGap, createTime)
        }

    }

    /**
     * 创建时间
     */
    private val createTime = System.currentTimeMillis()

    /**
     * 最小时间
     */
    private var minTime: Long = 0L

    /**
     * 最大时间间隔
     */
    private var dataCenterGap = 0L

    /**
     * 展示带有剩余次数的提示
     */
    fun View.showRemainTimesTip() {
        // Returns quietly when the inflated layout has no secondary tip view.
        val tvBottomTipSecondary = findViewById<TextView>(R.id.tv_bottom_tip_secondary) ?: return
        ViewVisibilityHelper.i(tvBottomTipSecondary)
        val remainTimes = filterConfig?.remainTimes ?: "0"
        val content = LocalizedTexts.wu(remainTimes)
        // Only the first occurrence of the count inside the localized sentence is colored.
        val startIndex = content.indexOf(remainTimes)
        val content2 = SpannableString(content)
        content2.setSpan(
            ForegroundColorSpan(j.q(requireContext(),R.attr.textTitleColor)),
            startIndex,
            startIndex + remainTimes.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvBottomTipSecondary.text = content2
    }

    /**
     * 日期范围提示 带有最大区间时和最大年限
     */
    override fun getDateRangeTip(): CharSequence {
        // Marker string put where the count goes, so its position can be found before the real
        // count replaces it.
        val replaceTag = "00123"

        val limitTimes = filterConfig?.exportConfig?.limitTimes ?: "0"
        val text = LanguagePack.B(
            if (entrustMode) "spot_export_history_entrust_tips" else "spot_export_filter_tips_long",
            replaceTag,
            filterConfig?.exportConfig?.periodDays,
            if (entrustMode) filterConfig?.exportConfig?.entrustYears else filterConfig?.exportConfig?.years
        )
        // The index is taken before replacement. It stays valid because the text before the marker
        // does not change, and the span length comes from limitTimes. Example: marker at index 10
        // and limitTimes "5" give a span of 10–11.
        val startIndex = text.indexOf(replaceTag)
        val text2 = SpannableString(text.replace(replaceTag, limitTimes))
        text2.setSpan(
            ForegroundColorSpan(j.q(requireContext(), R.attr.textTitleColor)),
            startIndex,
            startIndex + limitTimes.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return text2
    }

    /**
     * 创建视图
     */
    override fun createContentView(): View {
        // apply runs the tip setup on the view that super has just built, before it is returned.
        return super.createContentView().apply {
            showRemainTimesTip()
        }
    }

    override fun initViews() {
        super.initViews()
        //一键重置不显示
        hideResetButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the dialog is recreated from saved state, it dismisses itself and skips reading the
        // arguments.
        if (savedInstanceState != null) {
            if (isAdded) {
                dismiss()
                return
            }
        }
        arguments?.let {
            val exportFilterConfig = it.getSerializable("BUNDLE_KEY_EXPORT_CONFIG")
            if (exportFilterConfig != null && exportFilterConfig is SpotExportFilterConfig) {
                filterConfig = exportFilterConfig
                val entrsust = exportFilterConfig.isEntrustType
                if (entrsust != null) {
                    entrustMode = entrsust
                }
                // Any exception during the conversions is printed and not rethrown. Values
                // assigned before the failure stay, and minTime remains 0 if the failure happens
                // first.
                try {
                    dataCenterGap =
                        exportFilterConfig.exportConfig?.orderHistoryQueryGapDataCenter?.toLong()
                            ?: 0L
                    if (dataCenterGap > 0) {
                        dataCenterGap = Math.max(dataCenterGap, 0L)
                    }

                    // minTime is createTime minus the business query gap, for example 90 days back
                    // for a 90-day gap. A missing gap gives createTime itself.
                    if (entrustMode) {
                        minTime = (createTime -
                                (exportConfig?.entrustQueryGapDataBusiness?.toLong() ?: 0L))
                    } else {
                        minTime = (createTime -
                                (exportConfig?.orderHistoryQueryGapDataBusiness?.toLong()
                                    ?: 0L))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
        //设置默认日期文本
        val time = System.currentTimeMillis()
        // Default hints cover the last 24 hours, measured from now rather than from createTime.
        startHint = DateTimeHelper.B((time - TimeUnit.DAYS.toMillis(1)).toString())
        endHint = DateTimeHelper.B(time.toString())
    }

    override fun getSymbolHint(): String {
        return LocalizedTexts.uu()
    }

    override fun getDateHint(): String {
        return LocalizedTexts.Au()
    }

    override fun getDateTitle(): String {
        return LocalizedTexts.vu()
    }

    override fun getTradeTypeHint(): String {
        return LocalizedTexts.mu()
    }

    /**
     * 自定义日期默认提示语
     */
    override fun getCustomizeHintText(): String {
        // Missing period days or year limits become empty strings in the hint.
        val config = exportConfig
        val tradeTimes = config?.periodDays ?: ""
        val dateLimit = (if (entrustMode) config?.entrustYears
        else config?.years) ?: ""
        val hint = LocalizedTexts.Eu(tradeTimes, dateLimit)
        return hint
    }

    /**
     * 点击确定后不关闭弹窗
     */
    override fun shouldDismissOnConfirm(): Boolean {
        // Keeps the dialog open after confirm.
        return false
    }

    /**
     * Re-reads filterConfig on each access, so it gives null until onCreate has set the config.
     */
    private val exportConfig get() = filterConfig?.exportConfig

    companion object {

        /**
         * 构造方法 保证创建对象的时候带有过滤类型和币种
         */
        fun create(
            type: String,
            dateIndex: Int,
            symbol: String,
            timeList: List<TimeEntity>,
            tradeTypeList: List<FilterTimeBottomDialog.SimpleBottomTypeListItem>,
            orderTypeList: List<FilterTimeBottomDialog.SimpleBottomTypeListItem>?,
            filterConfig: SpotExportFilterConfig
        ): SpotExportFilterDialog {
            // Of these keys, only BUNDLE_KEY_EXPORT_CONFIG is read back in this class.
            val bundle = Bundle()
            bundle.putString("BUNDLE_KEY_FILTER_TYPE", type)
            // The Serializable casts are checked at runtime against the list instances passed in.
            bundle.putSerializable("BUNDLE_KEY_DATE_LIST", timeList as Serializable)
            bundle.putSerializable("BUNDLE_KEY_TYPE_LIST", tradeTypeList as Serializable)
            // The order-type list is stored only when it is given.
            orderTypeList?.let {
                bundle.putSerializable("BUNDLE_KEY_ORDER_TYPE_LIST", it as Serializable)
            }
            bundle.putInt("BUNDLE_KEY_DEFAULT_INDEX", dateIndex)
            bundle.putString("BUNDLE_KEY_SYMBOL", symbol)
            bundle.putSerializable("BUNDLE_KEY_EXPORT_CONFIG", filterConfig)
            return SpotExportFilterDialog().apply {
                arguments = bundle
            }
        }

    }
}
