package com.microsoft.clarity.dn

/** This many density-independent pixels in pixels on this device (see [WidgetDpConverter.b]). */
val Int.dp: Float
    get() = WidgetDpConverter.b(this)
