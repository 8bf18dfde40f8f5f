package com.microsoft.clarity.h3

import android.content.Context

/**
 * What the SDK is built from: the application context.
 */
class c(@JvmField val a: Context)
