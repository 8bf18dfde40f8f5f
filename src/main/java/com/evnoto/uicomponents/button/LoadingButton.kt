/*
 * Button-like ConstraintLayout that inflates a text view and a progress bar from its binding and
 * switches between them. The constructor reads the XML attributes into both children. showLoading
 * shows the progress bar, hides the start drawable and disables both the text and the container.
 * hideLoading reverses this using the stored drawableStart. Both calls only set state, so
 * hideLoading re-enables everything even if the button was disabled before showLoading.
 */
package com.evnoto.uicomponents.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewLoadingButtonBinding

class LoadingButton
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        private val binding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this)
        val textView get() = binding.textview

        // Setting this also applies the resource as the text view's start compound drawable, and 0
        // clears it. hideLoading reapplies this stored value.
        var drawableStart = 0
            set(value) {
                field = value
                binding.textview.setCompoundDrawablesRelativeWithIntrinsicBounds(value, 0, 0, 0)
            }
        private var drawablePadding = 0

        init {
            attrs?.let {
                context.obtainStyledAttributes(it, R.styleable.LoadingButton, defStyleAttr, 0).apply {
                    try {
                        // Enabled state is read first so that the text view can copy it below.
                        isEnabled = getBoolean(R.styleable.LoadingButton_android_enabled, true)

                        textView.run {
                            setTypeface(getInt(R.styleable.LoadingButton_kcexFont, 0))
                            text = getString(R.styleable.LoadingButton_android_text)
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getDimension(R.styleable.LoadingButton_android_textSize, context.resources.getDimension(R.dimen.text_level_3)),
                            )
                            getColorStateList(R.styleable.LoadingButton_android_textColor)?.let { colors -> setTextColor(colors) }
                            drawableStart = getResourceId(R.styleable.LoadingButton_android_drawableStart, 0)
                            drawablePadding = getDimension(R.styleable.LoadingButton_android_drawablePadding, 0f).toInt()
                            compoundDrawablePadding = drawablePadding
                            isEnabled = this@LoadingButton.isEnabled
                        }

                        // The progress bar is sized as a square from loading_size, 16dp by
                        // default, and spaced from the text by the same drawablePadding. If its
                        // layout params are not ConstraintLayout params, nothing changes.
                        binding.progressBar.run {
                            val size =
                                getDimension(R.styleable.LoadingButton_loading_size, context.resources.getDimension(R.dimen.dp_16)).toInt()
                            (layoutParams as? LayoutParams)?.let {
                                it.width = size
                                it.height = size
                                it.marginEnd = getDimension(R.styleable.LoadingButton_android_drawablePadding, 0f).toInt()
                            }
                        }
                    } finally {
                        recycle()
                    }
                }
            }

            // These are set outside the attrs block, so they apply even when there are no
            // attributes.
            isClickable = true
            isFocusable = true
        }

        fun showLoading() {
            binding.progressBar.visibility = VISIBLE
            binding.textview.run {
                isEnabled = false
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            // Disabling the container as well blocks clicks while loading.
            isEnabled = false
        }

        fun hideLoading() {
            binding.progressBar.visibility = GONE
            binding.textview.run {
                isEnabled = true
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, 0, 0)
            }
            isEnabled = true
        }
    }
