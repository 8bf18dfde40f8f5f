package com.microsoft.clarity.o8

import android.content.Context
import androidx.annotation.AttrRes
import com.jess.arms.utils.ArmsUtils

/**
 * The resource id (drawable, style...) the current theme's attribute points to.
 */
fun Context.s(@AttrRes attr: Int): Int = ArmsUtils.s(this, attr)
