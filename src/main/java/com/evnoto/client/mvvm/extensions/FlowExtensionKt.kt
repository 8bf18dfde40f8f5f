/*
 * Collects a flow in a lifecycle owner's coroutine scope, and only while the owner is at least in
 * the given state. It can first skip consecutive equal values, then hands each value to an
 * optional callback.
 */
package com.evnoto.client.mvvm.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * JvmOverloads gives Java callers overloads that leave out the defaulted arguments. With
 * isDistinct set, emissions 1, 1, 2 reach the callback as 1, 2.
 */
@JvmOverloads
fun <T> Flow<T>.launchWhen(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    isDistinct: Boolean = true,
    block: ((t: T) -> Unit)? = null
) {
    lifecycleOwner.lifecycleScope.launch {
        if (isDistinct) {
            flowWithLifecycle(lifecycleOwner.lifecycle, state).distinctUntilChanged()
                .collect(
                    DistinctCollector(block)
                )
        } else {
            flowWithLifecycle(lifecycleOwner.lifecycle, state).collect(
                PlainCollector(block)
            )
        }
    }
}

fun <T> Flow<T>.flowWithLifecycleDistinct(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    block: ((t: T) -> Unit)? = null
): Flow<T> {
    // Returns the gated, deduplicated flow without collecting it, so the caller picks the scope
    // and the collector.
    return this.flowWithLifecycle(lifecycleOwner.lifecycle, state).distinctUntilChanged()
}
