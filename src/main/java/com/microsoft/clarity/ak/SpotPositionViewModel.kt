package com.microsoft.clarity.ak

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.mvp.model.entity.transaction.SpotPosition
import com.evnoto.client.mvp.model.entity.transaction.SpotPositionTotal

/**
 * ViewModel of the spot positions: the positions shown (v/[positions]), their summary row with
 * the chosen filter and sort (w/s), and [r], which is posted once each time an update of the
 * positions has finished.
 */
open class SpotPositionViewModel : com.microsoft.clarity.bl.BaseMvvmViewModel() {

    val positions = MutableLiveData<List<SpotPosition>>()
    val total = MutableLiveData<SpotPositionTotal?>()
    private val updated = MutableLiveData<Any?>()
    // Kept apart from the LiveData, which is posted to the main thread later.
    private var summary: SpotPositionTotal? = null

    fun r(): MutableLiveData<Any?> = updated

    fun s(): SpotPositionTotal? = summary

    fun v(list: List<SpotPosition>) {
        positions.postValue(list)
    }

    fun w(summary: SpotPositionTotal?) {
        this.summary = summary
        total.postValue(summary)
    }
}
