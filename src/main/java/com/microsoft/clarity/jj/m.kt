package com.microsoft.clarity.jj

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.evnoto.client.mvvm.biz.market.datacenter.market.NewFavoriteDataSource
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.dj.MarketDataCenter
import com.microsoft.clarity.ma.LanguagePack

/**
 * Favorite actions on a market row: the long-press menu of a market list (add to / remove from
 * favorites), the menu of a favorite list (move to top, remove), the add and remove requests
 * themselves, the confirmation before removing selected favorites and the reordering of a
 * favorite group. The caller hears the outcome through [a]: c(success) after adding,
 * d(success) after removing, b(updating) when the order is about to change, e() when the menu
 * closes; a() names the page for the records. An add or a removal that succeeds also tells the
 * market's favourite lists to reload (pk.a.x), as favourite edit does.
 */
class m {

    interface a {
        fun a(): String = ""

        fun b(updating: Boolean) {}

        fun c(success: Boolean) {}

        fun d(success: Boolean) {}

        fun e() {}
    }

    companion object a_4 {

        private fun text(key: String, fallback: String): String {
            val text = LanguagePack.A(key)
            return if (text.isEmpty() || text == key) fallback else text
        }

        private fun isCoin(type: String): Boolean = type == "COIN"

        private fun isFavorite(symbol: String, type: String): Boolean {
            return if (isCoin(type)) {
                MarketDataCenter.f().isFavorite(symbol)
            } else {
                MarketDataCenter.f().r(symbol, type)
            }
        }

        private fun callbackOf(onResult: (Boolean) -> Unit): NewFavoriteDataSource.FavoriteCallback {
            return object : NewFavoriteDataSource.FavoriteCallback {
                override fun onStart() {}

                override fun onError(exception: ApiException) {
                    com.microsoft.clarity.rm.AppToast.o(exception.getErrorMsg())
                    onResult(false)
                }

                override fun onSuccess() {
                    onResult(true)
                }
            }
        }

        /** Adds [symbol] (a coin name when type is "COIN") to the favorites. */
        @JvmStatic
        fun m(
            activity: Activity,
            fragmentManager: FragmentManager,
            symbol: String,
            type: String,
            groupName: String,
            rootView: View?,
            isPlate: Boolean,
            callback: a?
        ) {
            val result = callbackOf { success ->
                if (success) {
                    com.microsoft.clarity.rm.AppToast.t(text("mc_favorite_added", "收藏成功"))
                    com.microsoft.clarity.pk.a.x()
                }
                callback?.c(success)
            }
            if (isCoin(type)) {
                MarketDataCenter.f().addCoinFavorite(symbol, result)
            } else {
                MarketDataCenter.f().addFavorite(symbol, result)
            }
        }

        /** Removes [symbol] (a coin name when type is "COIN") from the favorites. */
        @JvmStatic
        fun y(
            activity: Activity,
            fragmentManager: FragmentManager,
            symbol: String,
            type: String,
            groupName: String,
            isPlate: Boolean,
            isBatch: Boolean,
            callback: a?
        ) {
            val result = callbackOf { success ->
                if (success) {
                    com.microsoft.clarity.rm.AppToast.t(text("mc_favorite_removed", "已取消收藏"))
                    com.microsoft.clarity.pk.a.x()
                }
                callback?.d(success)
            }
            if (isCoin(type)) {
                MarketDataCenter.f().removeCoinFavorite(symbol, result)
            } else {
                MarketDataCenter.f().removeFavorite(symbol, result)
            }
        }

        private fun showMenu(activity: Activity, anchor: View, items: List<Pair<String, () -> Unit>>, callback: a?) {
            val density = activity.resources.displayMetrics.density
            val content = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
            }
            val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            items.forEach { (label, action) ->
                content.addView(TextView(activity).apply {
                    text = label
                    gravity = Gravity.CENTER
                    setPadding((24 * density).toInt(), (12 * density).toInt(), (24 * density).toInt(), (12 * density).toInt())
                    setOnClickListener {
                        popup.dismiss()
                        action()
                    }
                })
            }
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popup.isOutsideTouchable = true
            popup.setOnDismissListener { callback?.e() }
            if (activity.isFinishing || anchor.windowToken == null) {
                callback?.e()
                return
            }
            popup.showAsDropDown(anchor, (anchor.width / 2), -(anchor.height / 2))
        }

        /** Long-press menu of a market list row: adds the symbol to or removes it from the favorites. */
        @JvmStatic
        fun N(
            activity: Activity,
            fragmentManager: FragmentManager,
            itemView: View,
            symbol: String,
            type: String,
            groupName: String,
            rootView: View?,
            isPlate: Boolean,
            isFuturesBars: Boolean,
            isEmptyGroup: Boolean = false,
            callback: a?
        ) {
            val favorite = isFavorite(symbol, type)
            val label = if (favorite) text("mc_remove_favorite", "取消收藏") else text("mc_add_favorite", "收藏")
            showMenu(activity, itemView, listOf(label to {
                if (favorite) {
                    y(activity, fragmentManager, symbol, type, groupName, isPlate, false, callback)
                } else {
                    m(activity, fragmentManager, symbol, type, groupName, rootView, isPlate, callback)
                }
            }), callback)
        }

        /** Long-press menu of a coin row of the merged market list. */
        @JvmStatic
        fun H(
            activity: Activity,
            fragmentManager: FragmentManager,
            itemView: View,
            coinName: String,
            type: String,
            groupName: String,
            rootView: View?,
            isPlate: Boolean,
            isFuturesBars: Boolean,
            listener: a?
        ) {
            N(activity, fragmentManager, itemView, coinName, type, groupName, rootView, isPlate, isFuturesBars, false, listener)
        }

        /** Long-press menu of a favorite list row: move to top (when not first) and remove. */
        @JvmStatic
        fun M(
            activity: Activity,
            fragmentManager: FragmentManager,
            itemView: View,
            symbol: String,
            type: String,
            groupName: String,
            rootView: View?,
            canMoveTop: Boolean,
            canRemove: Boolean,
            isDefaultGroup: Boolean,
            callback: a?
        ) {
            val items = mutableListOf<Pair<String, () -> Unit>>()
            if (canMoveTop) {
                items.add(text("mc_move_top", "置顶") to {
                    v(activity, symbol, type, groupName, 0, false, false, callback)
                })
            }
            if (canRemove) {
                items.add(text("mc_remove_favorite", "取消收藏") to {
                    y(activity, fragmentManager, symbol, type, groupName, false, false, callback)
                })
            }
            showMenu(activity, itemView, items, callback)
        }

        /** Long-press menu of a row of a favorite group. */
        @JvmStatic
        fun G(
            activity: Activity,
            fragmentManager: FragmentManager,
            itemView: View,
            uniqueId: String,
            pageSource: String,
            groupId: String,
            rootView: View?,
            canMoveTop: Boolean,
            canRemove: Boolean,
            isDefaultGroup: Boolean,
            callback: a?
        ) {
            val type = if (MarketDataCenter.h().d(uniqueId) != null) "SPOT" else if (MarketDataCenter.d().o(uniqueId)) "COIN" else "SWAP"
            M(activity, fragmentManager, itemView, uniqueId, type, groupId, rootView, canMoveTop, canRemove, isDefaultGroup, callback)
        }

        /** Asks before removing the selected favorites; d(true) when the user confirms. */
        @JvmStatic
        fun E(activity: Activity, fragmentManager: FragmentManager, selected: List<*>, callback: a?) {
            if (activity.isFinishing) {
                return
            }
            AlertDialog.Builder(activity)
                .setMessage(text("mc_remove_favorites_confirm", "确定删除所选的 ${selected.size} 个自选？"))
                .setNegativeButton(text("mc_cancel", "取消")) { dialog, _ ->
                    dialog.dismiss()
                    callback?.d(false)
                }
                .setPositiveButton(text("mc_confirm", "确定")) { dialog, _ ->
                    dialog.dismiss()
                    callback?.d(true)
                }
                .show()
        }

        /** Moves [symbol] to [index] of the favorites and saves the new order. */
        @JvmStatic
        fun v(activity: Activity, symbol: String, type: String, groupName: String, index: Int, isPlate: Boolean, isBatch: Boolean) {
            v(activity, listOf(symbol), type, groupName, index, isPlate, isBatch, null)
        }

        /** Moves [symbols] to [index] of the favorites, keeping their order, and saves the new order. */
        @JvmStatic
        fun v(activity: Activity, symbols: List<String>, type: String, groupName: String, index: Int, isPlate: Boolean, isBatch: Boolean) {
            v(activity, symbols, type, groupName, index, isPlate, isBatch, null)
        }

        private fun v(activity: Activity, symbol: String, type: String, groupName: String, index: Int, isPlate: Boolean, isBatch: Boolean, callback: a?) {
            v(activity, listOf(symbol), type, groupName, index, isPlate, isBatch, callback)
        }

        private fun v(activity: Activity, symbols: List<String>, type: String, groupName: String, index: Int, isPlate: Boolean, isBatch: Boolean, callback: a?) {
            val keys = symbols.map { if (isCoin(type)) MarketDataCenter.d().B(it) else it }.map { MarketDataCenter.d().u(it) }
            val order = MarketDataCenter.f().getFavoriteGroups(type, groupName).toMutableList()
            order.removeAll(keys)
            val position = index.coerceIn(0, order.size)
            order.addAll(position, keys)
            callback?.b(true)
            MarketDataCenter.f().replaceFavorites(order, false, callbackOf { success ->
                if (!success) {
                    callback?.b(false)
                }
            })
        }
    }
}
