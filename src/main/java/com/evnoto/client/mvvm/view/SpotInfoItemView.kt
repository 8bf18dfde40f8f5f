/*
 * Shows one labelled row: a plain or underlined title, an optional trailing icon and a value text,
 * all inflated into this ConstraintLayout through view binding. Each title setter fills its own
 * view and passes the other title view to ViewVisibilityHelper.b, so neither setter writes the
 * other's text.
 */
package com.evnoto.client.mvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.evnoto.client.databinding.LayoutSpotInfoItemBinding
import com.microsoft.clarity.xm.ViewVisibilityHelper

class SpotInfoItemView : ConstraintLayout {

    /**
     * Inflates with this view as parent, so the layout's children are attached here. It runs after
     * the superclass constructor, so context is already set.
     */
    private val binding =
        LayoutSpotInfoItemBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    )

    /**
     * 标题文本
     */
    fun setTitle(title: String?) {
        ViewVisibilityHelper.b(binding.tvUnderlineTitle)
        binding.tvTitle.text = title
    }

    /**
     * 下划线标题
     */
    fun setUnderlineTitle(title: String?) {
        ViewVisibilityHelper.b(binding.tvTitle)
        binding.tvUnderlineTitle.text = title
    }

    /**
     * Exposes the value view for callers that need more than the setters below offer.
     */
    fun getValueTextView(): TextView = binding.tvValue

    /**
     * 标题后面图标
     */
    fun setEndIcon(@DrawableRes iconRes: Int?) {
        // A null resource becomes 0, so setImageResource(0) leaves no image and j receives false.
        // Any positive id sets that image and passes true.
        val res = iconRes ?: 0
        binding.rightIcon.apply {
            setImageResource(res)
            ViewVisibilityHelper.j(this, res > 0)
        }
    }

    /**
     * 标题后面图标点击事件
     */
    fun setEndIconClickListener(listener: OnClickListener?) {
        binding.rightIcon.setOnClickListener(listener)
    }

    fun setUnderlineTitleClickListener(listener: OnClickListener?) {
        binding.tvUnderlineTitle.setOnClickListener(listener)
    }

    fun setValue(value: CharSequence?) {
        binding.tvValue.text = value
    }

    fun setValueColor(@ColorInt color: Int) {
        binding.tvValue.setTextColor(color)
    }

    fun setValueTextDirection(textDirection: Int) {
        // Takes a View text direction constant, which matters when values mix right-to-left and
        // left-to-right text.
        binding.tvValue.textDirection = textDirection
    }

}
