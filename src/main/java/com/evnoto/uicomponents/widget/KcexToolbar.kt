/*
 * A Toolbar that shows its title and subtitle in its own inflated views instead of the built-in
 * ones. Init reads the custom attributes to style both text views and to set gravity, drawables
 * and the initial text. It then blanks the base Toolbar's own title and subtitle, so only the
 * custom views display text. The public setters write straight into the bound views, and the text
 * setters hide their view on null or empty text. getTitle is overridden to read the custom title
 * back, and a picks the navigation icon from the current night-mode setting.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewKcexToolbarBinding

/**
 * 自定义标题栏
 */
class KcexToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val binding: ViewKcexToolbarBinding

    init {
        binding = ViewKcexToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        // 获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.KcexToolbar, defStyleAttr, 0)

        try {
            // 设置标题样式
            binding.titleView.apply {
                setTextAppearance(
                    a.getResourceId(R.styleable.KcexToolbar_title_textAppearance, R.style.Text_HeadLine_ToolBar)
                )
                // Applied after the text appearance, so an explicit colour overrides the one from
                // the appearance style.
                if (a.hasValue(R.styleable.KcexToolbar_title_textColor)) {
                    setTextColor(a.getColor(R.styleable.KcexToolbar_title_textColor, 0))
                }
                if (a.hasValue(R.styleable.KcexToolbar_title_maxLines)) {
                    maxLines = a.getInteger(R.styleable.KcexToolbar_title_maxLines, 1)
                }
            }

            // Without this attribute, gravity stays as the inflated layout defines it.
            if (a.hasValue(R.styleable.KcexToolbar_titles_gravity)) {
                setTitleGravity(a.getInt(R.styleable.KcexToolbar_titles_gravity, Gravity.CENTER))
            }

            setTitle(a.getString(R.styleable.KcexToolbar_title))

            setTitleDrawables(
                if (a.hasValue(R.styleable.KcexToolbar_title_drawableStart)) {
                    a.getDrawable(R.styleable.KcexToolbar_title_drawableStart)
                } else null,
                if (a.hasValue(R.styleable.KcexToolbar_title_drawableEnd)) {
                    a.getDrawable(R.styleable.KcexToolbar_title_drawableEnd)
                } else null
            )
            binding.titleView.compoundDrawablePadding = a.getDimension(
                R.styleable.KcexToolbar_title_drawablePadding,
                context.resources.getDimension(R.dimen.dp_4)
            ).toInt()

            // 设置子标题样式
            binding.subtitleView.apply {
                setTextAppearance(
                    a.getResourceId(
                        R.styleable.KcexToolbar_subtitle_textAppearance,
                        R.style.FontText_Medium_Caption_PrimaryColor
                    )
                )
            }

            setSubTitle(a.getString(R.styleable.KcexToolbar_subtitle))

            // 显示标题
            if (a.hasValue(R.styleable.KcexToolbar_showTitle)) {
                // Hides the whole inflated block, subtitle included, not only the title view.
                binding.root.visibility =
                    if (a.getBoolean(R.styleable.KcexToolbar_showTitle, true)) VISIBLE else GONE
            }
        } finally {
            a.recycle()
        }

        // Runs after the custom views are filled and clears any text the base Toolbar holds, so
        // the built-in title views show nothing. These calls go to the CharSequence overloads, not
        // to this class's String ones.
        super.setTitle("")
        super.setSubtitle("")
    }

    fun setSubTitle(title: String?) {
        binding.subtitleView.apply {
            text = title
            visibility = if (TextUtils.isEmpty(title)) GONE else VISIBLE
        }
    }

    fun setTitle(title: String?) {
        try {
            binding.titleView.apply {
                visibility = if (TextUtils.isEmpty(title)) GONE else VISIBLE
                text = title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTitleGravity(gravity:Int) {
        binding.apply {
            ((root.layoutParams as Toolbar.LayoutParams)).let { 
                it.gravity = gravity
            }
            (titleView.layoutParams as LinearLayout.LayoutParams).let { 
                it.gravity = gravity
                titleView.layoutParams = it
            }
            (subtitleView.layoutParams as LinearLayout.LayoutParams).let { 
                it.gravity = gravity
                subtitleView.layoutParams = it
            }
        }
    }

    fun setTitleDrawables(start: Drawable?, end: Drawable?) {
        binding.titleView.apply {
            // Top and bottom drawables are always cleared, and a null argument removes that side.
            setCompoundDrawablesWithIntrinsicBounds(start, null, end, null)
        }
    }

    /**
     * Returns the custom view's text, because the base title is kept empty.
     */
    override fun getTitle(): CharSequence = binding.titleView.text


    fun setTitleClickListener(onTitleClickListener:View.OnClickListener) {
        binding.titleView.setOnClickListener(onTitleClickListener)
    }

    /** The back (navigation) icon: the first drawable in the light theme, the second in the dark one. */
    fun a(lightIcon: Int?, darkIcon: Int?) {
        val night = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        val icon = if (night) darkIcon else lightIcon
        // If the choice for the current mode is null, the existing navigation icon stays. The mode
        // is read at call time, so the icon does not switch by itself if the mode changes later.
        if (icon != null) setNavigationIcon(icon)
    }
}
