/*
 * Writes the given bytes to a named file in the k4 directory, creating the directory and then the
 * file first if either is missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.k4
import java.io.File

class FileWriteOperation(
    private val directory: k4,
    private val fileName: String,
    private val data: ByteArray,
) : () -> Unit {
    override fun invoke() {
        val parent = File(directory.a)
        if (!parent.exists()) {
            parent.mkdirs()
        }

        val target = File("${directory.a}/$fileName")
        if (!target.exists()) {
            target.createNewFile()
        }

        // writeBytes replaces any existing contents rather than appending.
        target.writeBytes(data)
    }
}
