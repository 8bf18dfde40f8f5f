/*
 * Backs a favorites container: it holds two tab entries, SPOT and SWAP, and adds symbols to
 * favorites through the data center. addFavoriteSymbols hands addFavorites a callback that calls
 * l(true) on start and l(false) on error or success. Only a successful add is followed by one
 * tracking event per symbol.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import android.text.TextUtils
import com.evnoto.client.mvvm.biz.market.datacenter.market.NewFavoriteDataSource
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseStateViewModel
import com.microsoft.clarity.pm.MarketTabItem
import com.microsoft.clarity.rm.AppToast

class FavoriteContainerViewModel : BaseStateViewModel() {

    /**
     * Built on first access and then reused, so the tab labels are read once for the ViewModel's
     * lifetime.
     */
    val favoriteTabItems by lazy {
        val list = mutableListOf<MarketTabItem>()
        list.add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.dq(), "SPOT"))
        list.add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.gq(), "SWAP"))
        list
    }

    fun addFavoriteSymbols(symbolList: List<String>) {
        com.microsoft.clarity.dj.MarketDataCenter.f().addFavorites(symbolList, callback = object :
            NewFavoriteDataSource.FavoriteCallback {
            override fun onError(ex: ApiException) {
                // An error message is shown only when non-empty; l(false) runs either way.
                if (!TextUtils.isEmpty(ex.errorMsg)) {
                    AppToast.n(ex.errorMsg)
                }
                l(false)
            }

            override fun onSuccess() {
                l(false)
                com.microsoft.clarity.pk.a.x()
                trackFavoriteSymbols(symbolList)
            }

            override fun onStart() {
                l(true)
            }
        })
    }

    private fun trackFavoriteSymbols(symbolList: List<String>) {
        // Each symbol is tracked separately; an exception from one stops the loop for the
        // remaining symbols but is caught here, so onSuccess does not throw.
        try {
            for (s in symbolList) {
                com.microsoft.clarity.l9.EventTracker.l0().z0("行情", s, com.microsoft.clarity.dj.MarketDataCenter.h().h(s), "收藏")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
