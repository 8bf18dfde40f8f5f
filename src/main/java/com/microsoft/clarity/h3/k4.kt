package com.microsoft.clarity.h3

import com.zalmeza.android.fpjs_pro_internal.FileWriteOperation

/**
 * Storage of SDK files in the directory [a].
 */
class k4(@JvmField val a: String) {
    /**
     * Writes [data] to the file [fileName], creating the directory and file when needed.
     */
    fun b(data: ByteArray, fileName: String) {
        FileWriteOperation(this, fileName, data).invoke()
    }
}
