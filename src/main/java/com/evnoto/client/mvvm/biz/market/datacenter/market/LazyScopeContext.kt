package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The context of a scope made on first use, such as DataSource.newThreadScope; reading it makes
 * the scope.
 */
internal val Lazy<CoroutineScope>.coroutineContext: CoroutineContext
    get() = value.coroutineContext
