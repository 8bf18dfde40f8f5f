package com.microsoft.clarity.h3

import android.content.Context
import android.location.LocationManager

/**
 * Context and location manager the location signals read through.
 */
class w7(@JvmField val a: Context, @JvmField val b: LocationManager)
