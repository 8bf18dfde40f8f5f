package com.microsoft.clarity.oj

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.mvp.model.entity.market.NewCollectItemEntity
import com.evnoto.client.mvvm.biz.market.datacenter.market.NewFavoriteDataSource
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The favorites editing screen: the favorites of a type (E sets "SPOT" or futures, C reloads),
 * which of them are selected (r/D one, t all; x() the selection, v() whether all are, w()
 * whether any is), deleting the selection (u) and the symbol being dragged (F/z).
 */
class EditFavoriteListViewModel : BaseMvvmViewModel() {

    private var favoriteType: String = ""

    private val selected = LinkedHashSet<String>()

    private var dragSymbol: String = ""

    private val listFlow = MutableStateFlow<Pair<Boolean, List<NewCollectItemEntity>>>(Pair(false, emptyList()))

    private val allChecked = MutableLiveData(false)

    private val anySelected = MutableLiveData(false)

    fun E(type: String) {
        favoriteType = type
        C()
    }

    /** The favorites, newest state; the flag is true once they were loaded. */
    fun A(): MutableStateFlow<Pair<Boolean, List<NewCollectItemEntity>>> = listFlow

    /** Reloads the favorites, keeping the selection of those still present. */
    fun C() {
        val symbols = if (favoriteType == "SPOT") {
            MarketDataCenter.f().getSpotFavorites()
        } else {
            MarketDataCenter.f().getContractFavorites()
        }
        selected.retainAll(symbols.toSet())
        val items = symbols.map { symbol ->
            NewCollectItemEntity().also {
                it.coinName = symbol
                it.isSelected = selected.contains(symbol)
                it.setViewType(0)
            }
        }
        listFlow.value = Pair(true, items)
        publishSelection()
    }

    fun r(symbol: String) {
        selected.add(symbol)
        publishSelection()
    }

    fun D(symbol: String) {
        selected.remove(symbol)
        publishSelection()
    }

    /** Selects all favorites (or none). */
    fun t(checkAll: Boolean) {
        selected.clear()
        if (checkAll) {
            listFlow.value.second.forEach { selected.add(it.coinName) }
        }
        listFlow.value = Pair(true, listFlow.value.second.map { item ->
            NewCollectItemEntity().also {
                it.coinName = item.coinName
                it.isSelected = checkAll
                it.setViewType(item.itemType)
            }
        })
        publishSelection()
    }

    fun x(): List<String> = selected.toList()

    fun v(): MutableLiveData<Boolean> = allChecked

    fun w(): MutableLiveData<Boolean> = anySelected

    /** The favorite group edited ("" for the default group). */
    fun y(): String = ""

    fun F(symbol: String) {
        dragSymbol = symbol
    }

    fun z(): String = dragSymbol

    /** Removes the selected favorites, then reloads and tells the other favorite lists. */
    fun u() {
        val symbols = selected.toList()
        if (symbols.isEmpty()) {
            return
        }
        var pending = symbols.size
        symbols.forEach { symbol ->
            MarketDataCenter.f().removeFavorite(symbol, object : NewFavoriteDataSource.FavoriteCallback {
                override fun onStart() {}

                override fun onError(exception: ApiException) {
                    e(-1, exception.getErrorMsg())
                    done()
                }

                override fun onSuccess() {
                    selected.remove(symbol)
                    done()
                }

                private fun done() {
                    pending--
                    if (pending == 0) {
                        C()
                        // the market's favourite lists reload on this signal
                        com.microsoft.clarity.pk.a.x()
                    }
                }
            })
        }
    }

    private fun publishSelection() {
        val total = listFlow.value.second.size
        allChecked.postValue(total > 0 && selected.size == total)
        anySelected.postValue(selected.isNotEmpty())
    }
}
