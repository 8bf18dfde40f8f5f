/*
 * Lets the user edit the moving-average lines of one indicator and trade type: each row holds a
 * value, an enable check box, a line width and a color. onCreate reads both names from the Intent
 * built by createIntent, attaches IndicatorAdapter to the RecyclerView and submits to it every
 * list observed from viewModel.r(). Row edits are written straight into the MAIndicator objects
 * the adapter holds. Text watchers and check listeners set value and isEnable, and the color and
 * width popups set color and width through setIndicatorColor and setIndicatorWidth. Confirm passes
 * the adapter's current list, with those edits, to viewModel.u and then closes the screen.
 */
package com.evnoto.client.mvvm.biz.kline.indicator

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.github.jalvitra.klinechart.entity.MAIndicator
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.ActivityMaSettingBinding
import com.evnoto.client.databinding.ItemIndicatorColorBinding
import com.evnoto.client.databinding.ItemMaIndicatorSettingBinding
import com.evnoto.client.databinding.PopupIndicatorColorSelectBinding
import com.evnoto.client.databinding.PopupIndicatorWidthSelectBinding
import com.evnoto.client.mvp.ui.widget.dialog.IndicatorsTipsDialog
import com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity
import com.evnoto.uicomponents.widget.CheckBoxView
import com.microsoft.clarity.ba.TextWatcherAdapter
import com.microsoft.clarity.ma.MovingAverageDefaults
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.xm.UiDisplayEnvironment

class MASettingActivity :
    BaseBindingStateActivity<com.microsoft.clarity.ki.MASettingViewModel, ActivityMaSettingBinding>() {

    /**
     * Assigned in onCreate before any list is observed, so the popup callbacks that reach it later
     * always find it initialised.
     */
    private lateinit var indicatorAdapter: IndicatorAdapter

    /**
     * Each field holds the popup built by the latest picker call, so that popup's item clicks can
     * reach it; every new call replaces the field.
     */
    private var colorPopup: com.example.zhouwei.library.CustomPopWindow? = null
    private var widthPopup: com.example.zhouwei.library.CustomPopWindow? = null
    private var indicatorName: String = ""
    private var tradeType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indicatorName = intent.extras?.getString(INDICATOR_NAME).toString()
        tradeType = intent.extras?.getString(TRADE_TYPE).toString()

        bindTitleLabels()

        val recyclerView = binding.recyclerView
        indicatorAdapter = IndicatorAdapter()
        recyclerView.adapter = indicatorAdapter
        // With no item animator, the notifyItemChanged calls after a color or width pick redraw
        // the row without a change animation.
        recyclerView.itemAnimator = null
        viewModel.r().observe(this, Observer {
            indicatorAdapter.submitList(it)
        })

        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.resetButton.setOnClickListener {
            viewModel.t(indicatorName, tradeType)
        }

        binding.confirmButton.setOnClickListener {
            // currentList holds the same MAIndicator objects the rows edited in place, so no new
            // list has to be assembled before saving.
            val allList = indicatorAdapter.currentList

            viewModel.u(indicatorName, allList, tradeType)
            // viewModel.u runs first, so the edited list is handed over before the activity
            // leaves.
            onBackPressed()
        }

        // The title and viewModel.s are only applied when a name was passed in.
        if (indicatorName.isNotEmpty()) {
            setToolbarTitle(indicatorName)
            viewModel.s(indicatorName)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.evnoto.R.menu.menu_kline_setting_info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info menu item opens a tips dialog keyed by the indicator name this screen was
        // launched with.
        if (item.itemId == com.evnoto.R.id.menu_info) {
            IndicatorsTipsDialog.newInstance(indicatorName).show(
                supportFragmentManager, "showIndicatorsTipsDialog"
            )
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun isDarkTheme(): Boolean {
        return UserUtils.isKlineDarkTheme()
    }

    private fun bindTitleLabels() {
        binding.itemTitleBinding.tvIndex.text = com.microsoft.clarity.t8.LocalizedTexts.pm()
        binding.itemTitleBinding.tvValue.text = com.microsoft.clarity.t8.LocalizedTexts.qm()
        binding.itemTitleBinding.tvWidth.text = com.microsoft.clarity.t8.LocalizedTexts.rm()
        binding.itemTitleBinding.tvColor.text = com.microsoft.clarity.t8.LocalizedTexts.om()
        binding.resetButton.text = com.microsoft.clarity.t8.LocalizedTexts.my()
        binding.confirmButton.text = com.microsoft.clarity.t8.LocalizedTexts.P4()
    }

    /**
     * Called from a color swatch click. It writes the chosen color into the row at the position
     * captured when the picker opened, then redraws that row.
     */
    private fun applyColor(color: String, position: Int) {
        colorPopup?.q()
        indicatorAdapter.setIndicatorColor(color, position)
    }

    private fun showColorPicker(view: View, color: String, position: Int) {
        val colors = MovingAverageDefaults.v()
        val adapter = ColorAdapter(color, position)
        adapter.submitList(colors)

        val popupBinding = PopupIndicatorColorSelectBinding.inflate(LayoutInflater.from(activity))
        popupBinding.colorRecyclerView.adapter = adapter
        colorPopup = com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(activity)
            .h(popupBinding.root)
            .a()
        // The popup has not been laid out yet, so its content is measured with UNSPECIFIED specs
        // to get its natural width for positioning.
        val widthMeasureSpec: Int =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec: Int =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        popupBinding.root.measure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = popupBinding.root.measuredWidth
        val dp10 = context.resources.getDimensionPixelOffset(com.evnoto.R.dimen.dp_10)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The popup sits at a 10dp inset from one screen edge, and the branch picks which edge.
        // For example, with a 1080px screen, a 400px popup and a 30px dp10, x = 1080 - 400 - 30 =
        // 650 when c() is false.
        val x = if (!UiDisplayEnvironment.c()) {
            resources.displayMetrics.widthPixels - width - dp10
        } else {
            dp10
        }
        // The popup's top is placed at the anchor's bottom edge, so it opens just below the tapped
        // view.
        val y = location[1] + view.height
        colorPopup?.w(view, Gravity.NO_GRAVITY, x, y)
    }

    /**
     * Binds one swatch per color string. color is the row's current color, used to mark the
     * selected swatch, and position is the row that a click updates.
     */
    inner class ColorAdapter(
        private val color: String,
        private val position: Int
    ) : com.microsoft.clarity.uk.BaseBindingListAdapter<ItemIndicatorColorBinding, String>() {
        override fun a(binding: ItemIndicatorColorBinding?, i: Int) {
            if (binding == null) {
                return
            }
            val colorView = binding.itemColorImage
            val colorString = getItem(i)
            // Each item string is parsed with Color.parseColor, so every entry must be in a format
            // that method accepts.
            colorView.drawable?.setTint(Color.parseColor(colorString))
            // Only the swatch equal to the row's current color gets the highlighted stroke, which
            // is the same background showWidthPicker uses for the current width.
            val backgroundResId = if (color == getItem(i)) {
                com.evnoto.R.drawable.shape_stroke_radius2_main_color_green
            } else {
                com.evnoto.R.drawable.shape_stroke_radius2_color_gray5
            }
            val frameLayout = binding.itemFrame
            frameLayout.setBackgroundResource(backgroundResId)
            frameLayout.setOnClickListener {
                applyColor(getItem(i), position)
            }
        }
    }

    inner class IndicatorAdapter :
        com.microsoft.clarity.uk.BaseBindingListAdapter<ItemMaIndicatorSettingBinding, MAIndicator>() {
        /**
         * Maps each EditText to the watcher added to it, because recycled views keep their
         * listeners. Without this, re-binding would leave the old watcher writing into the
         * previous row's MAIndicator.
         */
        private val textWatchers = HashMap<EditText, IndicatorTextWatcher>()

        fun setIndicatorColor(color: String, position: Int) {
            // The item object is changed in place and no new list is submitted. notifyItemChanged
            // is what makes the row re-bind with the new color.
            getItem(position)?.color = color
            notifyItemChanged(position)
        }

        fun setIndicatorWidth(position: Int, newWidth: String) {
            getItem(position)?.width = newWidth
            notifyItemChanged(position)
        }

        private fun updateIconTint(
            binding: ItemMaIndicatorSettingBinding,
            indicator: MAIndicator,
            isChecked: Boolean
        ) {
            // Enabled rows tint their icons with the line's own color, and disabled rows use the
            // theme's secondary icon color.
            val tint: Int = if (isChecked) {
                Color.parseColor(indicator.color)
            } else {
                j.q(
                    binding.ivColor.context, com.evnoto.R.attr.iconSecondaryColor
                )
            }
            // mutate() gives this row its own drawable state, so the tint does not carry over to
            // other views sharing the same drawable.
            binding.ivWidth.drawable?.mutate()?.setTint(tint)
            binding.ivColor.drawable?.mutate()?.setTint(tint)
        }

        inner class IndicatorTextWatcher(
            private val indicator: MAIndicator,
            private val binding: ItemMaIndicatorSettingBinding
        ) : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit is stored as text, and the check box follows it. A non-empty value
                // checks the row, and clearing the field unchecks it, which runs
                // IndicatorCheckListener and updates isEnable.
                indicator.value = editable.toString()
                binding.checkBox.setChecked(!indicator.value.isNullOrEmpty())
            }
        }

        inner class IndicatorCheckListener(
            private val indicator: MAIndicator,
            private val adapter: IndicatorAdapter,
            private val binding: ItemMaIndicatorSettingBinding
        ) : CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                // 更新指标的启用状态
                indicator.isEnable = isChecked

                // The tint is updated on every toggle, so icons switch between the line color and
                // the disabled color right away.
                adapter.updateIconTint(binding, indicator, isChecked)

                val editTextContent = binding.etValue.text?.toString()
                // Enabling a row with an empty field fills in "1". This setText fires the row's
                // IndicatorTextWatcher, which stores "1" as the value.
                if (isChecked && editTextContent.isNullOrEmpty()) {
                    binding.etValue.setText("1")
                }
            }
        }

        override fun a(binding: ItemMaIndicatorSettingBinding?, i: Int) {
            if (binding == null) {
                return
            }
            // 获取当前项的数据
            val indicator = getItem(i)!!

            // 绑定 EditText
            val etValue: EditText = binding.etValue
            // The previous watcher is removed before setText, so loading this row's value does not
            // run a stale watcher against another indicator.
            textWatchers[etValue]?.let { etValue.removeTextChangedListener(it) }
            // The text is set before the new watcher is attached, so binding itself does not
            // rewrite indicator.value or toggle the check box.
            etValue.setText(indicator.value)
            val watcher = IndicatorTextWatcher(indicator, binding)
            textWatchers[etValue] = watcher
            etValue.addTextChangedListener(watcher)

            // 设置宽度的图标
            val widthIconResId = when (indicator.width) {
                "medium" -> com.evnoto.R.drawable.ic_vector_ma_width_preview2
                "bold" -> com.evnoto.R.drawable.ic_vector_ma_width_preview3
                else -> com.evnoto.R.drawable.ic_vector_ma_width_preview1
            }
            // Any width other than "medium" or "bold", including null, shows the first preview
            // icon. showWidthPicker falls back to the first option the same way.
            binding.ivWidth.setImageResource(widthIconResId)

            // The label is the indicator name plus a 1-based row number; with indicatorName "MA",
            // row 0 reads "MA1".
            val indicatorNameStr = indicatorName + (i + 1).toString()
            val checkBoxView: CheckBoxView = binding.checkBox
            checkBoxView.setText(indicatorNameStr)
            // The previous row's listener is cleared and the check box set before the new listener
            // is attached, so binding does not run any listener logic.
            checkBoxView.setOnCheckedChangeListener(null)
            checkBoxView.setChecked(indicator.isEnable)
            checkBoxView.setOnCheckedChangeListener(
                IndicatorCheckListener(indicator, this, binding)
            )

            // The initial tint follows the stored isEnable, because the check listener was
            // detached while the box was set.
            updateIconTint(binding, indicator, indicator.isEnable)

            // 设置颜色布局的点击监听
            binding.layoutColor.setOnClickListener { view ->
                if (indicator.isEnable) {
                    showColorPicker(
                        view, indicator.color, i
                    )
                }
            }

            // 设置宽度布局的点击监听
            binding.layoutWidth.setOnClickListener { view ->
                if (indicator.isEnable) {
                    showWidthPicker(
                        view, indicator.color, i, indicator.width
                    )
                }
            }
        }
    }

    private fun showWidthPicker(view: View, color: String, position: Int, width: String) {
        val popupBinding = PopupIndicatorWidthSelectBinding.inflate(LayoutInflater.from(activity))
        // Only the option matching the current width gets the highlighted background, so the
        // current choice is marked when the popup opens.
        val widthFrameLayout: FrameLayout = when (width) {
            "medium" -> popupBinding.item1Container
            "bold" -> popupBinding.item2Container
            else -> popupBinding.item0Container
        }
        widthFrameLayout.setBackgroundResource(com.evnoto.R.drawable.shape_stroke_radius2_main_color_green)

        // All three previews are tinted with the row's color, so each option shows the line as it
        // would be drawn.
        popupBinding.item0Icon.drawable.mutate().setTint(Color.parseColor(color))
        popupBinding.item1Icon.drawable.mutate().setTint(Color.parseColor(color))
        popupBinding.item2Icon.drawable.mutate().setTint(Color.parseColor(color))

        val onClickListener = View.OnClickListener { it ->
            val newWidth = when (it.id) {
                com.evnoto.R.id.item1 -> "medium"
                com.evnoto.R.id.item2 -> "bold"
                else -> "normal"
            }
            widthPopup?.q()
            indicatorAdapter.setIndicatorWidth(position, newWidth)
        }

        popupBinding.item0Container.setOnClickListener(onClickListener)
        popupBinding.item1Container.setOnClickListener(onClickListener)
        popupBinding.item2Container.setOnClickListener(onClickListener)

        widthPopup = com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(activity)
            .h(popupBinding.root)
            .a()
        val widthMeasureSpec: Int =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec: Int =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        popupBinding.root.measure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = popupBinding.root.measuredWidth
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Centers the popup under the anchor. For example, with the anchor at x=100, 200px wide,
        // and a 300px popup, x = 100 + 100 - 150 = 50.
        val x = location[0] + view.width / 2 - width / 2
        val y = location[1] + view.height
        widthPopup?.w(view, Gravity.NO_GRAVITY, x, y)
    }

    companion object Launcher {

        /**
         * The keys are private, so callers build the launch Intent through createIntent, and
         * onCreate reads back exactly these two extras.
         */
        private const val INDICATOR_NAME = "indicator_name"
        private const val TRADE_TYPE = "trade_type"

        fun createIntent(
            context: Context,
            indicator: String,
            tradeType: String
        ): Intent {
            return Intent(context, MASettingActivity::class.java).apply {
                putExtra(INDICATOR_NAME, indicator)
                putExtra(TRADE_TYPE, tradeType)
            }
        }
    }
}
