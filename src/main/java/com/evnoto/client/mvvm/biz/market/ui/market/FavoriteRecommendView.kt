/*
 * Shows a list of recommended coins, each row with a checkbox, built from a comma-separated list
 * of names, and reports the rows the user picks. setData builds a FavoriteRecommendItem for each
 * name, installs a new CoinAdapter and only then makes the view visible. Each checkbox change goes
 * through CoinCheckListener to updateButtonState, which enables the add button while any item's
 * d() is true. Tapping the add button collects b() from those items and passes them to
 * callback.onSelected. The adapter and callback fields are shared by all of these paths, and both
 * stay null until setData and setOnResultCallback run.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnoto.R
import com.evnoto.client.app.utils.LoginNavigator
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.uicomponents.button.FontButton
import com.evnoto.uicomponents.widget.CheckBoxView
import com.microsoft.clarity.ej.FavoriteRecommendItem
import java.math.BigDecimal

class FavoriteRecommendView @kotlin.jvm.JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Null until setData runs, so the add button's click does nothing before then; each setData
     * call replaces it with a new adapter.
     */
    var adapter: CoinAdapter? = null
    var callback: ResultCallback? = null
    private val recyclerView: RecyclerView
    private val loginSyncView: View
    private val addButton: FontButton

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_recommend_optional_view, this, true)
        val optionalTipTV1 = layout.findViewById<TextView>(R.id.collect_option_tip1_txt)
        val optionalTipTV2 = layout.findViewById<TextView>(R.id.collect_option_tip2_txt)
        recyclerView = layout.findViewById(R.id.recycler_view)
        loginSyncView = layout.findViewById(R.id.collect_login_synchronize_view)
        layout.findViewById<TextView>(R.id.login_synchronize_tip_txt).setText(com.microsoft.clarity.t8.LocalizedTexts.V3())
        val addOtherTV: TextView = layout.findViewById(R.id.add_other_symbols_txt)
        addOtherTV.setOnClickListener { _ ->
            if (callback != null) {
                callback!!.onAddMoreClick()
            }
        }
        addButton = layout.findViewById(R.id.add_optional_btn)

        optionalTipTV1.text = com.microsoft.clarity.t8.LocalizedTexts.fq()
        optionalTipTV2.text = com.microsoft.clarity.t8.LocalizedTexts.eq()
        addButton.text = com.microsoft.clarity.t8.LocalizedTexts.k()
        addOtherTV.text = com.microsoft.clarity.t8.LocalizedTexts.j()

        // Example: with three items where d() is true for the first and third, onSelected gets
        // those two b() values in adapter order. If no item matches, the callback is not called.
        addButton.setOnClickListener { v ->
            if (adapter == null) {
                return@setOnClickListener
            }

            val data = adapter!!.data
            val list = ArrayList<String>()
            for (item in data) {
                val symbol = if (item.d()) item.b() else null
                if (symbol != null) {
                    list.add(symbol)
                }
            }

            if (list.isEmpty()) {
                return@setOnClickListener
            }
            if (callback != null) {
                callback!!.onSelected(list)
            }
        }
    }

    /**
     * post defers refreshItems until after the current message on the view's queue. A hidden view
     * is not refreshed.
     */
    fun refreshIfVisible() {
        if (visibility == View.VISIBLE) {
            post({
                refreshItems()
            })
        }
    }

    /**
     * Marks every row changed so convert runs again and re-reads the price and rate for each item.
     * Any exception is caught and printed instead of thrown.
     */
    private fun refreshItems() {
        try {
            adapter?.notifyItemRangeChanged(0, adapter!!.itemCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateButtonState() {
        if (adapter == null) return
        val data = adapter!!.data
        var hasChecked = false
        for (item in data) {
            if (item.d()) {
                hasChecked = true
                break
            }
        }
        addButton.isEnabled = hasChecked
    }

    /**
     * Shows the login prompt only while the user is not logged in. Each call attaches a new
     * listener that starts the login flow from this view's context.
     */
    fun updateSyncView() {
        val isVIsible = !UserUtils.isLoggedIn()
        loginSyncView.visibility = if (isVIsible) View.VISIBLE else View.GONE
        loginSyncView.setOnClickListener { _ ->
            LoginNavigator.getInstance().launchLogin(loginSyncView.context, null)
        }
    }

    @SuppressLint("CheckResult")
    fun setData(optionalCollectionList: String?) {
        visibility = View.GONE
        updateSyncView()
        if (com.microsoft.clarity.ik.EmptyChecks.b(optionalCollectionList)) {
            return
        }
        val coinArray = optionalCollectionList?.split(",")?.dropLastWhile { com.microsoft.clarity.ik.EmptyChecks.b(it) }
            ?: emptyList()
        if (coinArray.isEmpty()) {
            return
        }
        val list = ArrayList<FavoriteRecommendItem>()
        for (item in coinArray) {
            val symbol = "${item}_USDT"
            val localName = com.microsoft.clarity.dj.MarketDataCenter.h().h(symbol)
            list.add(FavoriteRecommendItem(localName, symbol, item, true))
        }

        val context = recyclerView.context
        // Turns off vertical scrolling inside the list, so the rows never scroll on their own.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        recyclerView.setLayoutManager(layoutManager)

        adapter = CoinAdapter()
        adapter!!.replaceData(list)
        // Runs after the data is in place, so the add button reflects the items' initial d()
        // values before the list is shown.
        updateButtonState()
        recyclerView.setAdapter(adapter)
        visibility = View.VISIBLE
    }

    fun setOnResultCallback(callback: ResultCallback) {
        this.callback = callback
    }

    inner class CoinAdapter : BaseQuickAdapter<FavoriteRecommendItem, BaseViewHolder>(R.layout.layout_like_coin_item) {
        override fun convert(helper: BaseViewHolder, item: FavoriteRecommendItem) {
            helper.setText(R.id.coin_name_tv, item.a())
            val lastPrice = com.microsoft.clarity.dj.MarketDataCenter.h().t(item.c())
            helper.setText(
                R.id.price_tv,
                if (lastPrice != null) com.microsoft.clarity.ik.b.c(lastPrice) else null
            )
            val rateChange = com.microsoft.clarity.dj.MarketDataCenter.h().w(item.c())
            bindRateText(helper, rateChange)
            val checkbox = helper.getView<CheckBoxView>(R.id.checkbox)

            // The new listener is attached before the state is set, so a recycled holder's old
            // listener cannot write this row's value into its previous item.
            checkbox.setOnCheckedChangeListener(CoinCheckListener(item, this@FavoriteRecommendView))
            checkbox.setChecked(item.d())
            helper.getView<View>(R.id.content_constraint).setOnClickListener { v ->
                toggleCheckBox(checkbox, v)
            }
        }

        /**
         * A null rate compares as 0, so both null and zero use upColor. Example: -0.5 compares
         * below zero and gets downColor, while 0.5 gets upColor.
         */
        private fun bindRateText(
            holder: BaseViewHolder,
            rate: java.math.BigDecimal?
        ) {
            holder.setText(
                R.id.up_down_rate_tv,
                com.microsoft.clarity.ma.TextHelper.n(
                    com.microsoft.clarity.ik.b.l(
                        rate,
                        true, true
                    )
                )
            )
            if ((rate?.compareTo(BigDecimal.ZERO) ?: 0) >= 0) {
                holder.setTextColor(
                    R.id.up_down_rate_tv,
                    com.jess.arms.utils.ArmsUtils.q(mContext, R.attr.upColor)
                )
            } else {
                holder.setTextColor(
                    R.id.up_down_rate_tv,
                    com.jess.arms.utils.ArmsUtils.q(mContext, R.attr.downColor)
                )
            }
        }

        /**
         * Tapping anywhere in the row flips the checkbox's current state, the same as a tap on the
         * checkbox itself.
         */
        private fun toggleCheckBox(checkbox: CheckBoxView, v: View?) {
            checkbox.setChecked(!checkbox.isChecked)
        }

        inner class CoinCheckListener(
            private val item: FavoriteRecommendItem,
            private val view: FavoriteRecommendView
        ) : CheckBoxView.OnCheckedChangeListener {
            /**
             * Passes the new state to the bound item, then re-checks all items so the add button's
             * enabled state follows the change.
             */
            override fun onCheckChanged(v: View, checked: Boolean) {
                this.item.e(checked)
                this.view.updateButtonState()
            }
        }
    }

    /**
     * onSelected is only called with a non-empty list. onAddMoreClick fires from the "add other"
     * text even when no data has been set.
     */
    interface ResultCallback {
        fun onSelected(favoriteList: List<String>)

        fun onAddMoreClick()
    }
}
