/*
 * Shows a currency text and a market text in an inflated layout, styled from XML attributes. The
 * constructor applies optional appearances, sizes, colors and the gap before the market text, then
 * records the currency text size as the upper bound for later resizing. Each setter that changes
 * the texts or the market's visibility calls adjustCurrencyTextSize, which passes a minimum and
 * that recorded size to g on the currency view. Some setters also choose locale or left-to-right
 * layout direction. Below API 27, setLayoutParams turns the resizing off.
 */
package com.evnoto.uicomponents.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewSymbolBinding
import com.microsoft.clarity.xm.g

/**
 * 產品名視圖
 */
class SymbolView : ConstraintLayout {

    /**
     * Inflated without attaching and then added by hand, so the binding is ready before the
     * constructor body reads attributes.
     */
    val binding: ViewSymbolBinding =
        ViewSymbolBinding
            .inflate(
                LayoutInflater.from(context),
                this,
                false
            ).also { binding ->
                addView(binding.root)
            }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(
        context,
        attrs,
        defStyle
    ) {
        // Stays -1 if reading fails before the size is recorded, which keeps
        // adjustCurrencyTextSize from resizing.
        originalCurrencyTextSize = -1f
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SymbolView,
            defStyle,
            0
        ).apply {
            try {
                // -1 marks an absent attribute in each lookup here; for the color lookups, a real
                // color of -1 (opaque white) is ignored too.
                getResourceId(
                    R.styleable.SymbolView_currencyAppearance,
                    -1
                ).takeIf { it != -1 }?.let(binding.tvCurrency::setTextAppearance)
                getResourceId(
                    R.styleable.SymbolView_marketAppearance,
                    -1
                ).takeIf { it != -1 }?.let(binding.tvMarket::setTextAppearance)
                getDimension(
                    R.styleable.SymbolView_currencyTextSize,
                    -1f
                ).takeIf { it != -1f }?.let {
                    binding.tvCurrency.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        it
                    )
                }
                getDimension(
                    R.styleable.SymbolView_marketTextSize,
                    -1f
                ).takeIf { it != -1f }?.let {
                    binding.tvMarket.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        it
                    )
                }
                getColor(
                    R.styleable.SymbolView_currencyTextColor,
                    -1
                ).takeIf { it != -1 }?.let(binding.tvCurrency::setTextColor)
                getColor(
                    R.styleable.SymbolView_marketTextColor,
                    -1
                ).takeIf { it != -1 }?.let(binding.tvMarket::setTextColor)
                getDimension(
                    R.styleable.SymbolView_internalMargin,
                    -1f
                ).takeIf { it != -1f }
                    ?.let { marginPx ->
                        val layoutParams = binding.tvMarket.layoutParams as LayoutParams
                        // Sets only the physical left margin, not the start margin, so the gap
                        // does not mirror when layout direction is RTL.
                        layoutParams.leftMargin = marginPx.toInt()
                    }
                // Recorded after any size attribute is applied, e.g. 16sp on a 3x density screen
                // gives 48 px as the largest size.
                originalCurrencyTextSize = binding.tvCurrency.textSize
            } catch (error: Exception) {
                error.printStackTrace()
            } finally {
                recycle()
            }
        }
    }

    /**
     * This initializer runs before the constructor body, which then overwrites the value after
     * reading attributes.
     */
    private var originalCurrencyTextSize = -1f
    private var autoSizeEnabled = true

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // API 27 以下停用字體大小調整，並取消寬度約束
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            // Once cleared, nothing turns it back on, so resizing stays off for the life of this
            // view.
            autoSizeEnabled =
                false
            (params as? LayoutParams)?.let { constraintParams ->
                constraintParams.constrainedWidth =
                    false
            }
        }
        super.setLayoutParams(params)
    }

    private fun adjustCurrencyTextSize() {
        val minSize = resources.getDimensionPixelSize(R.dimen.text_level_5)
        val maxSize = originalCurrencyTextSize.toInt()
        // Runs only when resizing is on and the recorded size is above the minimum, e.g. a 30 px
        // minimum against 48 px recorded; an equal or smaller recorded size skips the call.
        if (autoSizeEnabled && maxSize > 0 && minSize < maxSize) {
            // The currency text is read before g and set back afterwards.
            val temp = binding.tvCurrency.text
            binding.tvCurrency.g(
                minSize,
                maxSize
            )
            binding.tvCurrency.text = temp
        }
    }

    @SuppressLint("WrongConstant")
    fun setContractMarket(market: String?) {
        // Locale direction lets the pair mirror in RTL locales, while setSpotMarket and
        // setLtrSymbols force left-to-right.
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        binding.tvMarket.text = market
        adjustCurrencyTextSize()
    }

    fun setCurrency(currency: String?) {
        binding.tvCurrency.text = currency
        adjustCurrencyTextSize()
    }

    fun setMarketShow(show: Boolean) {
        binding.tvMarket.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        adjustCurrencyTextSize()
    }

    @SuppressLint("WrongConstant")
    fun setRtlSymbols(currency: String?, market: String?) {
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        setSymbolTexts(currency, market)
    }

    @SuppressLint("WrongConstant")
    fun setLtrSymbols(currency: String?, market: String?) {
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        setSymbolTexts(currency, market)
    }

    @SuppressLint("WrongConstant")
    fun setSpotMarket(market: String?) {
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.tvMarket.text = market
        adjustCurrencyTextSize()
    }

    /**
     * Sets both texts and then resizes once, instead of once per text.
     */
    fun setSymbolTexts(currency: String?, market: String?) {
        binding.tvCurrency.text = currency
        binding.tvMarket.text = market
        adjustCurrencyTextSize()
    }

}
