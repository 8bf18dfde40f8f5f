/*
 * Inflates one of two layouts, chosen by the first boolean of the MainChartSelectView styleable,
 * and collects the MA, EMA, BOLL and SAR check boxes into a list. User taps on those boxes are
 * reported as indicator names to a single registered listener. indicatorName is shared by the tap
 * handler and setCheckedNames, so names passed in and names reported back use the same strings.
 * Changes made by setCheckedNames also reach the shared handler, but they are dropped there
 * because the box is not pressed, so only touch changes reach the listener.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.evnoto.R
import com.evnoto.client.R.styleable

/**
 * 自定义 MA, EMA, BOLL, SAR 主图选择界面
 * 支持复选效果，可监听选择状态变化回调
 */
class MainChartSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkBoxes = mutableListOf<CheckBox>()
    private var changeListener: OnChangeListener? = null

    private val checkedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { checkBox, isChecked ->
            // 判断是否触摸触发
            if (!checkBox.isPressed) return@OnCheckedChangeListener

            // Ids other than the four known boxes map to an empty name and are not reported.
            val name = indicatorName(checkBox.id)
            if (name.isNotEmpty()) {
                changeListener?.onCheckedChanged(name, isChecked)
            }
        }
    }

    init {
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, styleable.MainChartSelectView).apply {
            val isVertical = getBoolean(0, false)
            recycle()

            LayoutInflater.from(context).inflate(
                if (isVertical) R.layout.view_main_chart_select_vertical_view
                else R.layout.view_main_chart_select_view,
                this@MainChartSelectView,
                true
            ).also { view ->
                checkBoxes.apply {
                    add(view.findViewById(R.id.cb_ma))
                    add(view.findViewById(R.id.cb_ema))
                    add(view.findViewById(R.id.cb_boll))
                    add(view.findViewById(R.id.cb_sar))
                }
            }
        }

        checkBoxes.forEach { it.setOnCheckedChangeListener(checkedChangeListener) }
    }

    /**
     * 设置已选中的指标名称
     */
    fun setCheckedNames(names: List<String>) {
        checkBoxes.forEach {
            // A box is checked only if its exact name is in names. For example, listOf("MA",
            // "SAR") checks MA and SAR and unchecks EMA and BOLL, and an empty list unchecks all
            // four.
            it.isChecked = names.contains(indicatorName(it.id))
        }
    }

    fun indicatorName(id: Int): String = when (id) {
        R.id.cb_ma -> "MA"
        R.id.cb_ema -> "EMA"
        R.id.cb_boll -> "BOLL"
        R.id.cb_sar -> "SAR"
        else -> ""
    }

    /**
     * 用于监听选中项变化的接口
     */
    fun interface OnChangeListener {
        /**
         * @param name 指标名称（"MA"/"EMA"/"BOLL"/"SAR"）
         * @param checked 是否选中
         */
        fun onCheckedChanged(name: String, checked: Boolean)
    }

    /**
     * 外部调用此方法注册监听
     */
    fun setOnChangeListener(listener: OnChangeListener) {
        // Only one listener is held, and a new call replaces the previous one.
        changeListener = listener
    }

}
