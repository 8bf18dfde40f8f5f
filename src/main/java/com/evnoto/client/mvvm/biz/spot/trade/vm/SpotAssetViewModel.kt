/*
 * Loads the spot asset account on the io scheduler, orders its assets with sortAssets, then builds
 * rows for one trading pair and publishes them through assetsLiveData. Rows are a header, the
 * pair's currency and market assets, then, if any exist, a second header and every other asset
 * with a positive total.
 */
package com.evnoto.client.mvvm.biz.spot.trade.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evnoto.client.mvp.model.api.service.AssetService
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity
import com.evnoto.client.mvp.presenter.assets.CurrencyAccountAssetsPresenter
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ma.SpotAssetsCache
import com.microsoft.clarity.tj.SpotAssetRow

import java.math.BigDecimal

class SpotAssetViewModel : com.microsoft.clarity.bl.BaseStateViewModel() {

    private val assetsData = MutableLiveData<List<SpotAssetRow>>()
    val assetsLiveData: LiveData<List<SpotAssetRow>> = assetsData

    /**
     * Custom getter, so the Retrofit service is obtained from the app component on every access.
     */
    private val assetService: AssetService
        get() = (MyApplication.getAppComponent2()
            .obtainRetrofitService(AssetService::class.java))

    /**
     * Each successful response replaces the whole list; symbolEntity only picks which assets lead
     * and which fall under the second header.
     */
    fun getAssets(symbolEntity: MarketSymbolEntity) {
        com.microsoft.clarity.lk.ApiResponseUnwrapper.a(assetService.assetSpotNew)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { currencyAssetEntity: CurrencyAssetEntity ->
                val newList = SpotAssetsCache.c(currencyAssetEntity.assets)
                // Sorting runs in map on the io scheduler, before observeOn hands the entity to
                // onNext on the main thread.
                val sortedList = CurrencyAccountAssetsPresenter.sortAssets(newList)
                currencyAssetEntity.assets = sortedList
                SpotAssetsCache.b(currencyAssetEntity.assets)
                currencyAssetEntity
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : com.microsoft.clarity.nk.a<CurrencyAssetEntity>() {
                // Errors are ignored here, so assetsLiveData keeps its previous rows.
                override fun a(ex: ApiException) {
                }

                override fun onNext(entity: CurrencyAssetEntity) {
                    entity.assets?.let { SpotAssetsCache.h(it) }

                    val listItems = ArrayList<SpotAssetRow>()
                    listItems.add(SpotAssetRow(com.microsoft.clarity.t8.LocalizedTexts.xv(), null))

                    // firstOrNull gives null when the account lacks that currency; the row is
                    // still added with a null asset, so the list always starts with three rows.
                    val currentCurrencyItem = entity.assets
                        ?.firstOrNull { item -> item.currency == symbolEntity.getCurrency() }

                    val marketCurrencyItem = entity.assets
                        ?.firstOrNull { item -> item.currency == symbolEntity.getMarket() }

                    // 添加当前币种与市场币种
                    listItems.add(SpotAssetRow(null, currentCurrencyItem))
                    listItems.add(SpotAssetRow(null, marketCurrencyItem))

                    // 添加其它币种余额
                    val otherAssets = entity.assets
                        .filter { item ->
                            item.currency != symbolEntity.getCurrency()
                                    && item.currency != symbolEntity.getMarket()
                                    && BigDecimal(item.total).compareTo(BigDecimal.ZERO) > 0
                        }

                    val otherAssetsItems = otherAssets
                        .map { data -> SpotAssetRow(null, data) }


                    // The second header appears only when another asset has a positive total.
                    if (otherAssetsItems.isNotEmpty()) {
                        listItems.add(SpotAssetRow(com.microsoft.clarity.t8.LocalizedTexts.yv(), null))
                        listItems.addAll(otherAssetsItems)
                    }


                    // Setting value directly is allowed because this callback runs on the main
                    // thread.
                    assetsData.value = listItems
                }
            })
    }
}
