/*
 * Each call of marketRepoSupplier constructs a fresh c, so callers never share one instance.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.gj.c

internal val marketRepoSupplier: () -> c = { c() }
