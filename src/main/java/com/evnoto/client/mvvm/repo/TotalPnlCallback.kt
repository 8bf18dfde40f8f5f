/*
 * Hands the combined PnL result from syncTotalPnlData's zip back to its suspended caller. The a
 * override resumes with null, and onNext resumes only for a non-null value.
 */
package com.evnoto.client.mvvm.repo

import com.evnoto.client.mvp.model.entity.home.TotalPnlDto
import com.microsoft.clarity.ba.BaseJsonCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TotalPnlCallback(
    private val continuation: Continuation<TotalPnlDto?>
) : BaseJsonCallback<TotalPnlDto?> {
    override fun a(code: Int, message: String?) {
        continuation.resume(null)
    }

    override fun onNext(totalPnlDto: TotalPnlDto?) {
        totalPnlDto?.let { continuation.resume(totalPnlDto) }
    }
}
