/*
 * A tappable dropdown field that shows the chosen item's text in a content view and, on each
 * click, builds a new popup list from its items. XML attributes are read once in init and set the
 * text styling, the end indicator icon and how the popup behaves. setItems and setSelectedValue
 * keep the items list, selectedItem and the shown text in step. Taps on popup rows come back
 * through onPopupItemClick to the listeners. The view implements PopupWindow.OnDismissListener and
 * passes itself into each popup, so onDismiss drops the popup reference and clears the content
 * view's selected state.
 */
package com.evnoto.uicomponents.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewSpinnerBinding
import com.blankj.utilcode.util.KeyboardUtils as i

class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), PopupWindow.OnDismissListener {

    private val binding: ViewSpinnerBinding =
        ViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds a popup only between showPopup and onDismiss, so updatePopupItems reaches nothing
     * while no popup is showing.
     */
    private var popup: com.microsoft.clarity.lm.DropDownPopupList<*>? = null

    /** 下拉項目參數 */
    private val items = arrayListOf<ItemBean>()

    /** 點擊的下拉項目 */
    private var selectedItem: ItemBean? = null
    /**
     * Used only when both indicator width and height attributes are given; otherwise the layout's
     * own end drawable stays.
     */
    private var indicatorIconRes = R.drawable.selector_spinner_arrow_14dp

    /** Popup 是否自適應 item 中最長的字作為寬度 */
    private var popupAutoWidth: Boolean = false

    /** Popup 顯示時關閉鍵盤 */
    private var closeKeyboardOnPopup: Boolean = false

    /** Popup 對齊方式 - 僅在 popupAutoWidth 為 true 時生效 */
    private var popupGravity: Int = Gravity.CENTER

    /**
     * Style handed to the anchor-width popup; PopupItem_Center when the attribute is absent.
     */
    private var popupItemStyle: Int = 0

    /** 下拉項目 */
    val data: ArrayList<ItemBean>
        get() = items

    /** 目前選中的值，未選中時為 -1 */
    val selectedValue: Int
        get() = selectedItem?.value ?: -1

    init {
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.SpinnerView, defStyle, 0).run {
            try {
                popupAutoWidth = getBoolean(R.styleable.SpinnerView_popup_autoWidth, false)
                closeKeyboardOnPopup = getBoolean(R.styleable.SpinnerView_popup_closeKeyboard, false)
                popupGravity = getInt(R.styleable.SpinnerView_popup_gravity, Gravity.CENTER)

                popupItemStyle = getResourceId(R.styleable.SpinnerView_popupItemStyle, R.style.PopupItem_Center)
                indicatorIconRes = getResourceId(R.styleable.SpinnerView_spinnerIndicatorIcon, indicatorIconRes)
                val indicatorIconWidth = getDimension(R.styleable.SpinnerView_spinnerIndicatorIconWidth, -1f)
                val indicatorIconHeight = getDimension(R.styleable.SpinnerView_spinnerIndicatorIconHeight, -1f)
                // The attribute is read as a raw View visibility int and must be VISIBLE,
                // INVISIBLE or GONE; it is GONE by default.
                binding.ivInfo.visibility = getInt(R.styleable.SpinnerView_introIconVisible, View.GONE)
                // 當有指定長寬時，依照長寬來設定 indicator icon
                if (indicatorIconWidth > 0 && indicatorIconHeight > 0) {
                    // Keeps the left, top and bottom drawables from the layout and replaces only
                    // the right slot. setCompoundDrawables needs explicit bounds, which setBounds
                    // supplies, e.g. 14 by 14 px.
                    val compoundDrawables = binding.tvContent.compoundDrawables
                    val indicatorIcon = getIndicatorDrawable(indicatorIconRes)
                    indicatorIcon?.setBounds(0, 0, indicatorIconWidth.toInt(), indicatorIconHeight.toInt())
                    binding.tvContent.setCompoundDrawables(
                        compoundDrawables[0],
                        compoundDrawables[1],
                        indicatorIcon,
                        compoundDrawables[3]
                    )
                }
                val goneMarginStart =
                    getDimension(R.styleable.SpinnerView_content_goneMarginStart, -1f).toInt()
                // -1 means the attribute is not set, so a margin of 0 given in XML is still
                // applied.
                if (goneMarginStart > -1) {
                    ConstraintSet().let { constraintSet ->
                        constraintSet.clone(binding.root)
                        constraintSet.setGoneMargin(
                            binding.tvContent.id,
                            ConstraintSet.START, goneMarginStart
                        )
                        constraintSet.applyTo(binding.root)
                    }
                }

                binding.tvContent.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Read with getInt as a raw size; the default 0 is match-constraint inside
                        // ConstraintLayout.
                        width = getInt(R.styleable.SpinnerView_content_width, 0)
                    }
                    // A missing android:text gives null, so the content stays empty until a value
                    // is selected.
                    text = getString(R.styleable.SpinnerView_android_text)
                    gravity = getInt(R.styleable.SpinnerView_android_gravity, Gravity.CENTER)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getDimension(
                            R.styleable.SpinnerView_android_textSize,
                            resources.getDimension(R.dimen.text_level_3)
                        )
                    )
                    // The color is replaced only when one is given; otherwise the layout's own
                    // color state list stays.
                    val textColor = getColorStateList(R.styleable.SpinnerView_android_textColor)
                    if (textColor != null) {
                        setTextColor(textColor)
                    }
                    val paddingEnd = getDimension(
                        R.styleable.SpinnerView_content_paddingEnd,
                        resources.getDimension(R.dimen.dp_8)
                    ).toInt()
                    // Replaces all padding, so start, top and bottom become 0 and only the end
                    // padding (8dp by default) is left beside the indicator.
                    setPaddingRelative(0, 0, paddingEnd, 0)

                    val autoSizeTextType =
                        getInt(R.styleable.SpinnerView_android_autoSizeTextType, 0)
                    // 1 is the uniform auto-size type. Min, max and step are cut to whole pixels,
                    // so a 1.5 px step becomes 1 px.
                    if (autoSizeTextType == 1) {
                        val autoSizeMinTextSize = getDimension(
                            R.styleable.SpinnerView_android_autoSizeMinTextSize,
                            resources.getDimension(R.dimen.text_minimum)
                        ).toInt()
                        val autoSizeMaxTextSize = getDimension(
                            R.styleable.SpinnerView_android_autoSizeMaxTextSize,
                            resources.getDimension(R.dimen.text_level_3)
                        ).toInt()
                        val autoSizeStepGranularity = getDimension(
                            R.styleable.SpinnerView_android_autoSizeStepGranularity, 1f
                        ).toInt()
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            this,
                            autoSizeMinTextSize,
                            autoSizeMaxTextSize,
                            autoSizeStepGranularity,
                            TypedValue.COMPLEX_UNIT_PX
                        )
                    }
                }
            } finally {
                recycle()
            }
        }

        // A click anywhere on the frame opens the popup; setItems disables the view when it has no
        // items.
        setOnClickListener(this::onViewClick)
    }

    /**
     * Sets the content view's selected state before showing the popup; onDismiss clears it again.
     */
    private fun onViewClick(view: View) {
        // With no items there is nothing to list, so the click is ignored.
        if (items.isEmpty()) {
            return
        }
        binding.tvContent.isSelected = true

        hideKeyboard()
        showPopup()
        onPopupVisibilityChangedListener?.onPopupShow()
    }

    private fun onPopupItemClick(popup: com.microsoft.clarity.lm.DropDownPopupList<*>, position: Int) {
        popup.b()
        // popup.b() runs before this guard whatever the position; positions past the current
        // items, e.g. 3 of 3, are dropped.
        if (position >= items.size) return
        val item = items[position]

        // Tapping the value that is already selected returns with no callback.
        if (selectedItem?.value == item.value) return
        onItemClickListener?.onItemClick(item)
        // When an OnItemClickListener is set, handling stops here: selectedItem, the shown text
        // and OnPopupListener are left as they were, so the listener must call setSelectedValue if
        // the shown value should change.
        if (onItemClickListener != null) {
            return
        }

        // An item with value -2 reaches OnPopupListener but never becomes the selection or the
        // shown text.
        if (item.value != -2) {
            selectedItem = item
            binding.tvContent.text = item.itemText
        }

        popupListener?.onPopupItemSelected(item)
    }

    private fun hideKeyboard() {
        if (!closeKeyboardOnPopup) {
            return
        }

        // Acts only when the context is itself an Activity whose focused view is an EditText; any
        // other focus leaves the keyboard as it is.
        val edit = (context as? Activity)?.currentFocus as? EditText
        edit?.let {
            edit.clearFocus()
            i.hideSoftInput(edit)
        }
    }

    /**
     * The default value of -1 selects nothing unless some item carries -1. The view and the
     * content are then enabled only for a non-empty list.
     */
    fun setItems(list: List<ItemBean>, value: Int = -1) {
        items.clear()
        items.addAll(list)
        // An empty list clears the selection and disables the view and its text.
        if (list.isNotEmpty()) {
            setSelectedValue(value)
        } else {
            selectedItem = null
            binding.tvContent.text = ""
        }
        // Has an effect only while a popup is open, since popup is null otherwise.
        updatePopupItems(list)
        isEnabled = list.isNotEmpty()
        binding.tvContent.isEnabled = isEnabled
    }

    fun getIndicatorDrawable(src: Int): Drawable? {
        return ContextCompat.getDrawable(context, src)
    }

    /**
     * 設定下拉項目
     */
    fun setData(data: List<ItemBean>) {
        setItems(data)
    }

    fun setHint(text: String) {
        binding.tvContent.hint = text
    }

    fun setOnInfoClickListener(listener: OnClickListener) {
        binding.ivInfo.setOnClickListener(listener)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnPopupVisibilityChangedListener(listener: OnPopupVisibilityChangedListener) {
        onPopupVisibilityChangedListener = listener
    }

    fun setPopupGravity(gravity: Int) {
        popupGravity = gravity
    }

    fun setPopupListener(listener: OnPopupListener) {
        this.popupListener = listener
    }

    private var onItemClickListener: OnItemClickListener? = null

    private var onPopupVisibilityChangedListener: OnPopupVisibilityChangedListener? = null

    private var popupListener: OnPopupListener? = null

    fun updatePopupItems(items: List<ItemBean>) {
        // Maps each item to the row type of whichever popup is open; when popup is null nothing
        // happens.
        when (popup) {
            is com.microsoft.clarity.lm.WrapWidthTextDropDown -> {
                (popup as com.microsoft.clarity.lm.WrapWidthTextDropDown).j(
                    items.map { com.microsoft.clarity.lm.WrapWidthTextDropDown.a_2(it.itemText, it.value) }
                )
            }

            is com.microsoft.clarity.lm.AnchorWidthTextDropDown -> {
                (popup as com.microsoft.clarity.lm.AnchorWidthTextDropDown).j(
                    items.map { com.microsoft.clarity.lm.AnchorWidthTextDropDown.a(it.itemText, it.value) }
                )
            }
        }
    }

    /**
     * Builds a new popup each time: wrap-width with popupGravity when popupAutoWidth is set,
     * otherwise anchor-width with popupItemStyle. The row callback is bound to this instance, and
     * the current value is passed in only when something is selected. Exceptions are printed and
     * not rethrown, so a failed show does not crash the click.
     */
    fun showPopup() {
        try {
            val newPopup: com.microsoft.clarity.lm.DropDownPopupList<*> = if (popupAutoWidth) {
                com.microsoft.clarity.lm.WrapWidthTextDropDown(
                    this,
                    items.map { com.microsoft.clarity.lm.WrapWidthTextDropDown.a_2(it.itemText, it.value) },
                    this
                ).apply {
                    m(popupGravity)
                }
            } else {
                com.microsoft.clarity.lm.AnchorWidthTextDropDown(
                    this,
                    items.map { com.microsoft.clarity.lm.AnchorWidthTextDropDown.a(it.itemText, it.value) },
                    this
                ).apply {
                    m(popupItemStyle)
                }
            }
            newPopup.g { position -> onPopupItemClick(newPopup, position) }
            selectedItem?.let {
                newPopup.h(it.value)
            }
            // Assigned before newPopup.i() so updatePopupItems can reach the popup from then on.
            popup = newPopup
            newPopup.i()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears first, so an unknown value leaves no selection. When several items share a value, the
     * first match wins.
     */
    fun setSelectedValue(selectedValue: Int) {
        // 當 items 裏面找不到 selectedValue 不顯示
        binding.tvContent.text = ""
        selectedItem = null
        items.find { it -> it.value == selectedValue }?.let { item ->
            binding.tvContent.text = item.itemText
            selectedItem = item
        }
    }

    override fun onDismiss() {
        // 當popup關閉時，將箭頭方向還原
        binding.tvContent.isSelected = false
        // Later updatePopupItems calls do nothing until the next showPopup.
        popup = null
        onPopupVisibilityChangedListener?.onPopupDismiss()
    }

    /**
     * Gets taps on items other than the current one; once set, SpinnerView no longer changes its
     * own selection.
     */
    interface OnItemClickListener {
        fun onItemClick(item: ItemBean)
    }

    /**
     * onPopupShow fires after showPopup on each click, even if showing failed; onPopupDismiss
     * fires from onDismiss.
     */
    interface OnPopupVisibilityChangedListener {
        fun onPopupShow()
        fun onPopupDismiss()
    }

    /**
     * Called only when no OnItemClickListener is set, after an item becomes the selection or for
     * value -2.
     */
    interface OnPopupListener {
        fun onPopupItemSelected(item: ItemBean)
    }

    /**
     * selectedValue reports -1 for no selection, so an item with value -1 can't be told apart from
     * that state.
     */
    data class ItemBean(
        val itemText: String? = null,
        val value: Int = 0
    )
}
