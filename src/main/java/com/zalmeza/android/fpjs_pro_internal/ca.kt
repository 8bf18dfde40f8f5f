/*
 * True when the number truncated to Int is zero, so both 0.7 and 4294967296L count as zero.
 */
package com.zalmeza.android.fpjs_pro_internal

class ca : (Number) -> Boolean {
    override fun invoke(p0: Number) = p0.toInt() == 0

    companion object {
        @JvmField
        val a = ca()
    }
}
