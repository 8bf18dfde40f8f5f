package com.microsoft.clarity.h3

import android.content.ContentResolver

/**
 * Content resolver the global settings signals read through.
 */
class o3(@JvmField val a: ContentResolver)
