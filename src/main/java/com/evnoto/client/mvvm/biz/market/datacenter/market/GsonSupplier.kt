/*
 * Each call of gsonSupplier builds a new Gson with default settings, and no instance is cached.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson

internal val gsonSupplier: () -> Gson = { Gson() }
