package com.microsoft.clarity.dn

/** This many density-independent pixels in pixels on this device (see [a.b]). */
val Int.dp: Float
    get() = a.b(this)
