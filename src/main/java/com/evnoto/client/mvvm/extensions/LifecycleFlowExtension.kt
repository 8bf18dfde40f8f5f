package com.evnoto.client.mvvm.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Same as [launchWhen]: collects while the owner is at least at [state], restarting on each
 * re-entry; by default repeats of the same value are skipped.
 */
fun <T> Flow<T>.collectWhen(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    isDistinct: Boolean = true,
    block: ((t: T) -> Unit)? = null
) = launchWhen(lifecycleOwner, state, isDistinct, block)

/**
 * Collects while the owner is at least at [state], skipping a value equal to the one before it.
 */
fun <T> Flow<T>.launchWhenDistinct(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    block: ((t: T) -> Unit)? = null
) = launchWhen(lifecycleOwner, state, true, block)

/**
 * For a flow holding a state: collects while the owner is at least at [state]; a state replayed
 * after the owner comes back is not delivered again.
 */
fun <T> Flow<T>.launchStateWhen(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    block: ((t: T) -> Unit)? = null
) = launchWhen(lifecycleOwner, state, true, block)

/**
 * For a flow of events: collects while the owner is at least at [state]; with isDistinct false
 * every emission is delivered, repeats included.
 */
fun <T> Flow<T>.launchFlowWhen(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    isDistinct: Boolean = true,
    block: ((t: T) -> Unit)? = null
) = launchWhen(lifecycleOwner, state, isDistinct, block)

/**
 * Observes the flow like LiveData: collects while the owner is at least at [state], skipping
 * repeats of the same value.
 */
fun <T> Flow<T>.observe(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    block: ((t: T) -> Unit)? = null
) = launchWhen(lifecycleOwner, state, true, block)
