package com.microsoft.clarity.h3

import android.content.Context
import android.content.pm.PackageManager

/**
 * Context and package manager the installed-package signals read through.
 */
class b1(@JvmField val a: Context, @JvmField val b: PackageManager)
