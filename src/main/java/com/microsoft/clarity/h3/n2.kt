package com.microsoft.clarity.h3

import android.content.Context
import android.net.ConnectivityManager

/**
 * Context and connectivity manager the network signals read through.
 */
class n2(@JvmField val a: Context, @JvmField val b: ConnectivityManager?)
