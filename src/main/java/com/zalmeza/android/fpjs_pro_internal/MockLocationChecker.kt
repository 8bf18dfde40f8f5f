/*
 * Reports whether the captured location is flagged as coming from a mock provider; s7 is ignored.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build
import com.microsoft.clarity.h3.s7
import kotlin.jvm.internal.Lambda

class MockLocationChecker(val location: Location) : Lambda<Boolean>(1), (s7) -> Boolean {
    override fun invoke(contextHolder: s7): Boolean {
        // isMock exists only from API 31; older versions use isFromMockProvider.
        return if (Build.VERSION.SDK_INT < 31) {
            location.isFromMockProvider
        } else {
            location.isMock
        }
    }
}
