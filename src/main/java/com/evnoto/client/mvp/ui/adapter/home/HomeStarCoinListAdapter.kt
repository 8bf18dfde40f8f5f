/*
 * Binds the rows of a home market list from HomeSymbolsListItemVo entries. There are five row
 * kinds: a countdown header, countdown rows, a star-coin header, star-coin rows and hot-future
 * rows. The constructor's type string decides which columns, icons, tags and header labels appear.
 * convert picks a bind method from the row's view type, and the item-row binders share
 * bindCoinName, bindEtfTag and applyAutoSize. Rows are recycled, so every optional view gets its
 * visibility set on every bind. Countdown rows report a finished timer through the listener given
 * to setCountdownListener, which must be set before those rows bind.
 */
package com.evnoto.client.mvp.ui.adapter.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo
import com.evnoto.client.mvp.ui.fragment.home.HomeChildTradePairFragment
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager
import com.evnoto.client.mvvm.biz.market.datacenter.market.SpotDataManager
import com.evnoto.uicomponents.text.FontTextView
import com.evnoto.uicomponents.widget.CountdownPicker
import com.microsoft.clarity.bn.e
import com.bumptech.glide.Glide
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.KLinePeriodSettings
import com.microsoft.clarity.ma.TimeZoneSettings
import com.microsoft.clarity.ma.PreinflatedRowPool
import com.blankj.utilcode.util.ConvertUtils as c
import com.microsoft.clarity.o3.ThemeAttrResolver
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts

import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * type is compared against "new_coins", "24h_amount" and "increase_rank", and is passed to
 * HomeChildTradePairFragment.isHotContractType; any other value takes the default branch in each
 * check.
 */
class HomeStarCoinListAdapter(
    list: MutableList<HomeSymbolsListItemVo>?,
    private val type: String
) :
    BaseMultiItemQuickAdapter<HomeSymbolsListItemVo, BaseViewHolder>(list) {

    /**
     * Each countdown row reads this field only when its timer finishes, so a later
     * setCountdownListener call also applies to rows that are already ticking; when it is null,
     * finishes are dropped.
     */
    private var countdownListener: OnCountdownFinishListener? = null

    fun setCountdownListener(listener: OnCountdownFinishListener) {
        this.countdownListener = listener
    }

    interface OnCountdownFinishListener {
        fun onCountdownFinish()
    }

    /**
     * These view types must match the item types the list entries report; each one is mapped to
     * exactly one layout in init.
     */
    companion object {
        private const val ITEM_TYPE_COUNTDOWN_HEADER = 0
        private const val ITEM_TYPE_COUNTDOWN_ITEM = 1
        private const val ITEM_TYPE_STAR_COIN_HEADER = 2
        private const val ITEM_TYPE_STAR_COIN_ITEM = 3
        private const val ITEM_TYPE_HOT_FUTURE_ITEM = 4
    }

    /**
     * A view type with no entry here has no layout, so all five constants must stay registered.
     */
    init {
        addItemType(ITEM_TYPE_COUNTDOWN_HEADER, R.layout.layout_home_countdown_header)
        addItemType(ITEM_TYPE_COUNTDOWN_ITEM, R.layout.layout_home_countdown_item)
        addItemType(ITEM_TYPE_STAR_COIN_HEADER, R.layout.layout_home_star_coin_header)
        addItemType(ITEM_TYPE_STAR_COIN_ITEM, R.layout.layout_home_star_coin_item)
        addItemType(ITEM_TYPE_HOT_FUTURE_ITEM, R.layout.layout_home_hot_future_item)
    }

    /**
     * When PreinflatedRowPool.i returns a view, that view is used at full width and a fixed height
     * of 52dp converted to pixels, whatever layout was asked for; the return inside run exits
     * getItemView. On null, the normal inflation of the base adapter is used instead.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val view = PreinflatedRowPool.i(layoutResId)
        view?.run {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, c.dp2px(52f))
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    /**
     * Null items are skipped, and a view type outside the five constants binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: HomeSymbolsListItemVo?) {
        if (item == null) {
            return
        }
        val viewType = helper.itemViewType
        when (viewType) {
            ITEM_TYPE_COUNTDOWN_HEADER -> bindCountdownHeader(helper)
            ITEM_TYPE_COUNTDOWN_ITEM -> bindCountdownItem(helper, item)
            ITEM_TYPE_STAR_COIN_HEADER -> bindStarCoinHeader(helper)
            ITEM_TYPE_STAR_COIN_ITEM -> bindStarCoinItem(helper, item)
            ITEM_TYPE_HOT_FUTURE_ITEM -> bindHotFutureItem(helper, item)
        }
    }

    private fun bindCountdownHeader(helper: BaseViewHolder) {
        helper.setText(R.id.tv_pair, LocalizedTexts.fk())
        helper.setText(R.id.tv_change, TextHelper.j(LocalizedTexts.ck(), LocalizedTexts.ek()))
    }

    /**
     * The coin icon is shown only for "new_coins"; for any other type its container is hidden, so
     * a recycled row shows no stale image.
     */
    private fun bindCountdownItem(helper: BaseViewHolder, item: HomeSymbolsListItemVo) {
        bindCoinName(helper, item)
        val iconContainer = helper.getView<View>(R.id.iconCoinContainer)
        if ("new_coins" != type) {
            iconContainer.visibility = View.GONE
        } else {
            iconContainer.visibility = View.VISIBLE
            // A non-empty string that passes URLUtil.isValidUrl is used as a full URL through
            // UserUtils.appendUrlIgnore; anything else, including an empty result, goes through
            // Api.getImageUrl.
            val currencyName = SpotDataManager.instance.A(item.symbol ?: "")
            val iconResource =
                MergedMarketDataManager.getInstance().x(currencyName)
            val logoUrl =
                if (!TextUtils.isEmpty(iconResource) && URLUtil.isValidUrl(iconResource)) {
                    UserUtils.appendUrlIgnore(iconResource)
                } else {
                    Api.getImageUrl(iconResource)
                }
            Glide.with(helper.itemView.context).load(logoUrl).placeholder(R.drawable.all_circle_item_placeholder_30dp)
                .into(helper.getView<ImageView>(R.id.icon_coin))
        }
        helper.setText(R.id.tvTime, DateTimeHelper.s(item.fot.toString()))

        val tvInitialTag = helper.getView<FontTextView>(R.id.tv_initial_tag)
        tvInitialTag.backgroundTintList = ColorStateList.valueOf(
            j.q(
                mContext,
                R.attr.blue1
            )
        )
        tvInitialTag.text = LocalizedTexts.dk()
        // The tag is shown only when both conditions hold: the type is "new_coins" and the item
        // has isShowInitTag set.
        tvInitialTag.visibility =
            if ("new_coins" == type && item.isShowInitTag) View.VISIBLE else View.GONE

        bindEtfTag(helper, item)

        // countdown timer
        val offsetTime = item.fot - KLinePeriodSettings.b()
        // Every bind replaces the listener and restarts ticking, so a recycled picker follows the
        // new item's target. The day field appears only when the offset exceeds 86,400,000 ms; for
        // example, 90,000,000 ms shows days and 3,600,000 ms does not.
        val cdpFirstOpenTime =
            (helper.getView<View>(R.id.cdpFirstOpenTime) as CountdownPicker).apply {
                setTargetTime(offsetTime.toLong())
                setTimeUnitTexts(LocalizedTexts.Vi(), ":", ":")
                setDayVisible(offsetTime > TimeUnit.DAYS.toMillis(1))
                setListener(object : CountdownPicker.TimerListener {
                    override fun onFinish() {
                        countdownListener?.onCountdownFinish()
                    }
                })
                startTicking()
            }
    }

    /**
     * Hot-future rows set the symbol name directly instead of using bindCoinName, and always hide
     * tvFutureType.
     */
    private fun bindHotFutureItem(helper: BaseViewHolder, item: HomeSymbolsListItemVo) {
        val tvPrice = helper.getView<NumericalTextView>(R.id.tvPrice)
        val tvIncreaseRate = helper.getView<FontTextView>(R.id.tvIncreaseRate).apply {
            text = com.microsoft.clarity.ik.b.i(item.r)
            visibility = View.VISIBLE
        }
        helper.setText(R.id.tvSymbolName, item.displayVCoinName)
        helper.setGone(R.id.tvFutureType, false)



        helper.setBackgroundRes(
            R.id.tvIncreaseRate,
            com.microsoft.clarity.ik.b.h(item.r)
        )
        // Without a last price, both the price and the fiat price show "--" and no exchange rate
        // is looked up.
        if (item.c == null) {
            helper.setText(R.id.tvPrice, "--")
            helper.setText(R.id.tvPriceFiat, "--")
        } else {
            tvPrice.value = item.c!!.toPlainString()

            // Hot contract types always convert through the "USDT" rate; other types convert
            // through the item's own market.
            val symbolName =
                if (HomeChildTradePairFragment.isHotContractType(type)) "USDT" else item.market
            // 法币行情转换
            val exchangeRate = ValuationHelper.getInstance().getNameExchangeRate(symbolName)
            val fiatPrice = e.D(item.c!!.toPlainString(), exchangeRate)

            // When e.e on the converted value and e.b returns 0, the fiat column shows "--".
            // Otherwise e.S(fiatPrice, 2) is localized and inserted into approxPrefixFormat.
            if (e.e(fiatPrice, e.b) != 0) {
                helper.setText(
                    R.id.tvPriceFiat, String.format(ValuationHelper.getInstance().approxPrefixFormat,
                        LocalizedNumberFormatter.c(e.S(fiatPrice, 2)))
                )
            } else {
                helper.setText(R.id.tvPriceFiat, "--")
            }
        }

        // The icon is resolved through MarketDataCenter here rather than through SpotDataManager
        // and MergedMarketDataManager; the URL choice is the same as in the other rows, plus
        // centerCrop.
        val currencyName = com.microsoft.clarity.dj.MarketDataCenter.e().g(item.symbol ?: "")
        val iconResource =
            com.microsoft.clarity.dj.MarketDataCenter.d().x(currencyName)
        val logoUrl =
            if (!TextUtils.isEmpty(iconResource) && URLUtil.isValidUrl(iconResource)) {
                UserUtils.appendUrlIgnore(iconResource)
            } else {
                Api.getImageUrl(iconResource)
            }
        Glide.with(mContext).load(logoUrl).placeholder(R.drawable.all_circle_item_placeholder_30dp).centerCrop()
            .into(helper.getView<View>(R.id.icon_coin) as ImageView)
    }

    /**
     * In this adapter's BaseViewHolder, setGone shows the view when the flag is true. The divider
     * and top gap therefore appear above every star-coin header except one at position 0.
     */
    private fun bindStarCoinHeader(helper: BaseViewHolder) {
        helper.setGone(R.id.divider, helper.layoutPosition != 0)
        helper.setGone(R.id.topGap, helper.layoutPosition != 0)


        helper.setText(R.id.tv_pair, LocalizedTexts.Sv())
        helper.setText(R.id.tv_last_price, LocalizedTexts.Rv())
        // For "24h_amount" the change column gets the Qk label. For other types, the label depends
        // on whether TimeZoneSettings.d() returns 0.
        helper.setText(
            R.id.tv_change,
            if ("24h_amount" == type) LocalizedTexts.Qk() else if (TimeZoneSettings.d() == 0) LocalizedTexts.C6() else LocalizedTexts.js()
        )
    }

    private fun bindStarCoinItem(helper: BaseViewHolder, item: HomeSymbolsListItemVo) {
        val tvPrice = helper.getView<NumericalTextView>(R.id.tv_price)
        val tvIncreaseRate = helper.getView<FontTextView>(R.id.tv_increase_rate)
        val iconCoinContainer = helper.getView<View>(R.id.iconCoinContainer)


        // Only the "new_coins", "24h_amount" and "increase_rank" types show coin icons in
        // star-coin rows.
        if ("new_coins" != type
            && "24h_amount" != type
            && "increase_rank" != type
        ) {
            iconCoinContainer.visibility = View.GONE
        } else {
            iconCoinContainer.visibility = View.VISIBLE
            val currencyName = SpotDataManager.instance.A(item.symbol ?: "")
            val iconResource = MergedMarketDataManager.getInstance().x(currencyName)
            val logoUrl =
                if (!TextUtils.isEmpty(iconResource) && URLUtil.isValidUrl(iconResource)) {
                    UserUtils.appendUrlIgnore(iconResource)
                } else {
                    Api.getImageUrl(iconResource)
                }
            Glide.with(helper.itemView.context).load(logoUrl).placeholder(R.drawable.all_circle_item_placeholder_30dp)
                .into(helper.getView<ImageView>(R.id.icon_coin))
        }

        val tvInitialTag = helper.getView<FontTextView>(R.id.tv_initial_tag)
        tvInitialTag.backgroundTintList = ColorStateList.valueOf(
            j.q(
                mContext,
                R.attr.blue1
            )
        )
        tvInitialTag.text = LocalizedTexts.dk()
        tvInitialTag.visibility =
            (if ("new_coins" == type && item.isShowInitTag) View.VISIBLE else View.GONE)

        // The rate is made visible here on every bind; for "24h_amount", bindAmountValue later
        // hides it again, so that call has to stay after this one.
        tvIncreaseRate.text = com.microsoft.clarity.ik.b.i(item.r)
        tvIncreaseRate.visibility = View.VISIBLE

        bindCoinName(helper, item)


        helper.setBackgroundRes(
            R.id.tv_increase_rate,
            com.microsoft.clarity.ik.b.h(item.r)
        )
        helper.setTextColor(
            R.id.tv_increase_rate,
            ContextCompat.getColor(mContext, R.color.white)
        )
        // The price logic matches bindHotFutureItem but writes to tv_price and tv_price_cny.
        if (item.c == null) {
            helper.setText(R.id.tv_price, "--")
            helper.setText(R.id.tv_price_cny, "--")
        } else {
            tvPrice.value = item.c!!.toPlainString()

            val symbolName =
                if (HomeChildTradePairFragment.isHotContractType(type)) "USDT" else item.market
            // 法币行情转换
            val exchangeRate = ValuationHelper.getInstance().getNameExchangeRate(symbolName)
            val fiatPrice = e.D(item.c!!.toPlainString(), exchangeRate)
            if (e.e(fiatPrice, e.b) != 0) {
                helper.setText(
                    R.id.tv_price_cny, String.format(ValuationHelper.getInstance().approxPrefixFormat,
                        LocalizedNumberFormatter.c(e.S(fiatPrice, 2)))
                )
            } else {
                helper.setText(R.id.tv_price_cny, "--")
            }
        }

        bindEtfTag(helper, item)

        // The amount column is hidden first so that a recycled row from a "24h_amount" list does
        // not keep showing it for other types.
        helper.getView<View>(R.id.tv_amt_value).visibility = View.GONE
        if ("24h_amount" == type) {
            bindAmountValue(helper, item)
        }
    }

    /**
     * Autosize is reset and the text cleared before the new text is set, so a size shrunk for a
     * previous item does not carry over. LTR direction keeps the name ahead of its market even in
     * right-to-left locales.
     */
    private fun bindCoinName(helper: BaseViewHolder, item: HomeSymbolsListItemVo) {
        val tvCoinName = helper.getView<TextView>(R.id.tv_coin_name)
        // reset auto size settings
        applyAutoSize(helper.itemView.context, tvCoinName)
        tvCoinName.textDirection = View.TEXT_DIRECTION_LTR

        var name = item.displayVCoinName
        var isAlternate = false
        // Except for "increase_rank" and "24h_amount", the market is appended, and slf equal to 1
        // shows iconStFlag. For example, "BTC" with market "USDT" becomes "BTC /USDT", so length
        // is 3, nameLength is 9, and the spans below style " /USDT". Without the suffix, both
        // bounds are equal and the spans cover nothing.
        if ("increase_rank" != type && "24h_amount" != type) {
            isAlternate = (1 == item.slf)
            name = "$name /${item.market}"
        }
        val sSpan = SpannableStringBuilder(name)
        val secondaryColor = ThemeAttrResolver.a(
            mContext,
            R.attr.textSecondaryColor
        )
        val span = ForegroundColorSpan(secondaryColor)

        val length: Int = item.displayVCoinName?.length ?: 0
        val nameLength = sSpan.length
        sSpan.apply {
            setSpan(
                com.microsoft.clarity.pl.AppFontSpan(
                    mContext,
                    1,
                    secondaryColor
                ), length, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(span, length, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The 12 is in dip because the second argument is true, so the suffix keeps the same
            // physical size across screen densities.
            setSpan(


                AbsoluteSizeSpan(12, true),
                length,
                nameLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                Typeface.DEFAULT,
                length,
                nameLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setGone(R.id.iconStFlag, isAlternate)
        helper.setText(R.id.tv_coin_name, sSpan)
    }

    /**
     * This shows the amount from c.g(item.a, 3) in place of the change rate, because both occupy
     * the same column.
     */
    private fun bindAmountValue(helper: BaseViewHolder, item: HomeSymbolsListItemVo) {
        val tvAmtValue = helper.getView<TextView>(R.id.tv_amt_value)
        tvAmtValue.text = com.microsoft.clarity.ik.c.g(item.a, 3)
        helper.getView<View>(R.id.tv_amt_value).visibility = View.VISIBLE
        helper.getView<View>(R.id.tv_increase_rate).visibility = View.GONE
    }

    /**
     * Just reset Auto Size Settings.
     */
    private fun applyAutoSize(context: Context, tv: TextView) {
        tv.text = ""
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tv,
            context.resources.getDimensionPixelSize(R.dimen.min_scale_font_size),
            context.resources.getDimensionPixelSize(R.dimen.text_level_4),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    /**
     * The tag is shown only for ETF items. A field value of zero or above uses the yz text and
     * upColor; for example, -3 gives zz(3) in downColor. Both branches pass the absolute value of
     * etf().
     */
    private fun bindEtfTag(helper: BaseViewHolder, item: HomeSymbolsListItemVo) {
        helper.setGone(R.id.tv_etf_tag, item.isEtf())
        if (!item.isEtf()) {
            return
        }
        if (item.etf >= 0) {
            helper.setText(R.id.tv_etf_tag, LocalizedTexts.yz(abs(item.etf())))
            helper.setTextColor(
                R.id.tv_etf_tag, j.q(
                    mContext, R.attr.upColor
                )
            )
        } else {
            helper.setText(R.id.tv_etf_tag, LocalizedTexts.zz(abs(item.etf())))
            helper.setTextColor(
                R.id.tv_etf_tag, j.q(
                    mContext, R.attr.downColor
                )
            )
        }
    }
}
