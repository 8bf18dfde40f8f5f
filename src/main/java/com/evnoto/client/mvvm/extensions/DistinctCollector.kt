/*
 * Wraps an optional callback as a FlowCollector that passes each emitted value to it, and drops
 * values when there is no callback.
 */
package com.evnoto.client.mvvm.extensions

import kotlinx.coroutines.flow.FlowCollector

class DistinctCollector<T>(private val block: ((t: T) -> Unit)? = null) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        block?.invoke(value)
    }
}
