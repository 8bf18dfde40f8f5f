/*
 * Tests the nullable input against a.c.a() with equals; a null input matches only a null result.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.info_providers.a
import kotlin.jvm.internal.Lambda

object ProviderEqualityCheck : Lambda<Boolean>(1), (a?) -> Boolean {
    override fun invoke(input: a?): Boolean {
        return input == a.c.a()
    }
}
