/*
 * Tab label built from an inflated layout holding a title, a sub-tag, a selected copy of each, a
 * badge, an end icon and spacer views. Selection never restyles a view; it swaps which copy of
 * title and tag is shown. Normal and selected looks are therefore set separately, through
 * setTextAppearance and setSelectedTextAppearance. Each appearance also names the tag's appearance
 * and background, which applyTagStyle reads. The text setters write both copies so a swap shows
 * the same words.
 */
package com.evnoto.uicomponents.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.LayoutTabFontTextviewBinding
import com.jess.arms.utils.ArmsUtils as j
class TabFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutTabFontTextviewBinding.inflate(LayoutInflater.from(context), this)
    private val tagTextAppearance = R.style.Tab_Level2_Tag
    /**
     * Used below as the fallback background resource id when a style names no tag_background.
     */
    private val tagBackground = j.s(context, R.attr.tagBorderBg)

    init {
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.TabFontTextView, defStyleAttr, 0)
            try {
                with(binding) {
                    tvTitle.text = ta.getString(R.styleable.TabFontTextView_android_text)
                    tvTitle.setTextAppearance(
                        ta.getResourceId(
                            R.styleable.TabFontTextView_android_textAppearance,
                            R.style.FontText_Medium_Body1_SecondaryColor,
                        ),
                    )
                    tvSubTag.text = ta.getString(R.styleable.TabFontTextView_tag_text)
                    // The selected tag mirrors the normal one so a selection swap keeps the same
                    // words.
                    tvSubTagSelected.text = tvSubTag.text
                    tvSubTag.setBackgroundResource(
                        ta.getResourceId(R.styleable.TabFontTextView_tag_background, tagBackground),
                    )
                }
            } finally {
                ta.recycle()
            }
        }
        // Clears any padding that attributes or a style gave the container.
        setPadding(0, 0, 0, 0)
    }

    private fun setTagSelected(isSelected: Boolean) {
        with(binding) {
            // Tag visibility is recomputed only here, reached from setSelected and setTagText. An
            // empty tag hides both copies and the spacer.
            if (TextUtils.isEmpty(tvSubTag.text)) {
                tvSubTag.visibility = View.GONE
                tvSubTagSelected.visibility = View.GONE
                spaceSubTitle.visibility = View.GONE
            } else if (isSelected) {
                // INVISIBLE, unlike GONE, keeps the hidden copy's measured space.
                tvSubTag.visibility = View.INVISIBLE
                tvSubTagSelected.visibility = View.VISIBLE
                spaceSubTitle.visibility = View.VISIBLE
            } else {
                tvSubTag.visibility = View.VISIBLE
                tvSubTagSelected.visibility = View.INVISIBLE
                spaceSubTitle.visibility = View.VISIBLE
            }
        }
    }

    fun hideBadge() {
        binding.tvNum.visibility = View.GONE
        // Undoes the fixed dot size set by showBadge.
        binding.tvNum.updateLayoutParams<ViewGroup.LayoutParams> {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }
    }

    fun setTitleAutoSize(minSize: Int, maxSize: Int, stepGranularity: Int) {
        // Sizes are in pixels, and a zero or negative bound leaves the title untouched.
        if (minSize > 0 && maxSize > 0) {
            with(binding.tvTitle) {
                val text = text
                // The text is blanked while the single-line, end-ellipsized autosize settings are
                // applied, then set back so the title is laid out again under them. Only tvTitle
                // is configured.
                setText("")
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    minSize,
                    maxSize,
                    stepGranularity,
                    TypedValue.COMPLEX_UNIT_PX,
                )
                setText(text)
            }
        }
    }

    fun applyTagStyle(@StyleRes textAppearance: Int, view: FontTextView) {
        // The appearance is read with this view's styleable, so one style names both the title
        // look and the tag's appearance and background. These fall back to Tab_Level2_Tag and
        // tagBackground.
        val ta = context.obtainStyledAttributes(textAppearance, R.styleable.TabFontTextView)
        try {
            view.setTextAppearance(
                ta.getResourceId(R.styleable.TabFontTextView_tag_textAppearance, tagTextAppearance),
            )
            view.setBackgroundResource(
                ta.getResourceId(R.styleable.TabFontTextView_tag_background, tagBackground),
            )
        } finally {
            ta.recycle()
        }
    }

    fun showBadge() {
        binding.tvNum.visibility = View.VISIBLE

        // getDimension returns pixels, which toInt truncates, so 16.5 becomes 16.
        val size =
            binding.tvNum.context.resources.getDimension(R.dimen.dp_6)
                .toInt()

        binding.tvNum.updateLayoutParams<ViewGroup.LayoutParams> {
            width = size
            height = size
        }
    }

    fun setBadgeNumber(number: Long?) {
        // For example, null, 0 or -3 hide the badge, 5 shows "5", and 10 or 12 show "9+".
        if (number == null || number <= 0) {
            binding.tvNum.visibility = View.GONE
        } else {
            binding.tvNum.visibility = View.VISIBLE
            binding.tvNum.text = if (number > 9) {
                "9+"
            } else {
                "$number"
            }
        }
    }

    fun setEndIconDrawable(@DrawableRes drawableId: Int) {
        binding.ivEndIcon.setImageResource(drawableId)
        // Resource id 0 hides the icon.
        binding.ivEndIcon.visibility = if (drawableId == 0) View.GONE else View.VISIBLE
    }

    fun setMaxLines(maxLines: Int) {
        binding.tvTitle.setMaxLines(maxLines)
        binding.tvTitleSelected.setMaxLines(maxLines)
    }

    override fun setSelected(selected: Boolean) {
        // Super runs first so isSelected is already updated. The title copies then swap the same
        // way the tags do.
        super.setSelected(selected)
        setTagSelected(selected)
        if (selected) {
            binding.tvTitle.visibility = View.INVISIBLE
            binding.tvTitleSelected.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitleSelected.visibility = View.INVISIBLE
        }
    }

    fun setSelectedTextAppearance(@StyleRes textAppearance: Int) {
        binding.tvTitleSelected.setTextAppearance(textAppearance)
        applyTagStyle(textAppearance, binding.tvSubTagSelected)
    }

    fun setTagText(text: String?) {
        binding.tvSubTag.text = text
        binding.tvSubTagSelected.text = text
        // Reapplies tag visibility under the current selection, so an emptied tag disappears at
        // once.
        setTagSelected(isSelected)
    }

    fun setText(text: CharSequence?) {
        binding.tvTitle.text = text
        binding.tvTitleSelected.text = text
    }

    fun setTextAppearance(@StyleRes textAppearance: Int) {
        binding.tvTitle.setTextAppearance(textAppearance)
        applyTagStyle(textAppearance, binding.tvSubTag)
    }

    fun setTextMaxWidth(@Px maxWidth: Int) {
        with(binding) {
            tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // matchConstraintMaxWidth, in pixels, caps the width only while a view is sized by
                // its constraints.
                matchConstraintMaxWidth = maxWidth
            }
            tvTitleSelected.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxWidth = maxWidth
            }
        }
    }

    fun setIndicatorVisible(isVisible: Boolean) {
        // GONE removes viewSpace from layout rather than leaving a gap.
        binding.viewSpace.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Exposes only the unselected title, so changes made through it do not reach tvTitleSelected.
     */
    val textView: TextView
        get() = binding.tvTitle
}
