package com.microsoft.clarity.pk

import kotlinx.coroutines.flow.StateFlow

/**
 * Load state of the market index data, as kept in [a].
 */
object MarketStateHolder {
    @JvmStatic
    fun loadStateFlow(): StateFlow<a.a_2> = a.r()
}
