package com.microsoft.clarity.h3

import android.content.ContentResolver

/**
 * Content resolver the settings signals read through.
 */
class i7(@JvmField val a: ContentResolver)
