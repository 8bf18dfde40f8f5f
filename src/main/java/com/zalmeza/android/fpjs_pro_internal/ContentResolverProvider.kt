/*
 * Ignores its s7 argument and returns the content resolver of the context captured at
 * construction.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context
import com.microsoft.clarity.h3.s7
import kotlin.jvm.internal.Lambda

class ContentResolverProvider(val context: Context) : Lambda<ContentResolver>(1), (s7) -> ContentResolver {
    override fun invoke(contextHolder: s7): ContentResolver {
        return context.contentResolver
    }
}
