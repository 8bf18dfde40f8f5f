package com.evnoto.utilslib.serialize

import com.google.gson.Gson

/**
 * One Gson for the process, made on first use.
 */
private val sharedGson: Gson by lazy { Gson() }

fun getGson(): Gson = sharedGson
