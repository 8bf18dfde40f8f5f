/*
 * Keeps the state of a form for adding or editing a price alert on one symbol. initForSymbol
 * clears the entity-derived fields for a new alert, and loadEntity fills them from an existing
 * alert entity.
 */
package com.evnoto.client.mvvm.biz.kline.futures.alert

import com.evnoto.client.mvp.model.entity.market.MarketPriceAlertEntity
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.zk.b

class AddEditAlertViewModel : BaseMvvmViewModel() {

    data class AddEditAlert(
        val symbolId: b<String> = b(),
        val alertTypeChanged: b<Boolean> = b(),
        val selectAlertType: b<Boolean> = b(),
        val selectSymbol: b<Boolean> = b(),
        val websocketStatus: b<Boolean> = b(),
        val submitLoading: b<Boolean> = b(),
        val submitAlertResult: b<Boolean> = b(),

        ) {
        /**
         * Set only by loadEntity and cleared by initForSymbol.
         */
        var editModel: EditModel? = null
        var localRule: Int? = null

        data class EditModel(val frequency: Int, val value: String, val id: String) {

        }
    }

    /**
     * A single instance whose fields both methods overwrite in place.
     */
    val state = AddEditAlert()

    fun initForSymbol(symbolId: String) {
        state.symbolId.value = symbolId
        state.localRule = null
        state.editModel = null
    }

    fun loadEntity(entity: MarketPriceAlertEntity) {
        state.symbolId.value = entity.symbol
        state.localRule = entity.localRule
        // Frequency is copied from the entity's pushFrequencyPosition.
        state.editModel = AddEditAlert.EditModel(entity.pushFrequencyPosition,entity.value,entity.id)
    }
}
