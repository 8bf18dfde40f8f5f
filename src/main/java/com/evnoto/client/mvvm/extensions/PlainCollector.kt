/*
 * Forwards each value to the optional callback; launchWhen uses it when values are not
 * deduplicated.
 */
package com.evnoto.client.mvvm.extensions

import kotlinx.coroutines.flow.FlowCollector

class PlainCollector<T>(private val block: ((t: T) -> Unit)? = null) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        block?.invoke(value)
    }
}
