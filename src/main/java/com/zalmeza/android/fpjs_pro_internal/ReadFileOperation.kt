/*
 * Reads the whole named file under the k4 directory. It returns a k5 holding the bytes, or an f8
 * holding FileNotFoundException when the file does not exist.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.f8
import com.microsoft.clarity.h3.k4
import com.microsoft.clarity.h3.k5
import com.microsoft.clarity.h3.z2
import java.io.File
import java.io.FileNotFoundException

class ReadFileOperation(
    private val directory: k4,
    private val fileName: String,
) : () -> z2 {
    override fun invoke(): z2 {
        // The path is joined with '/' the same way as in FileWriteOperation, so files written
        // there are found here.
        val path = "${directory.a}/$fileName"
        val source = File(path)
        return if (!source.exists()) {
            f8(FileNotFoundException())
        } else {
            k5(source.readBytes())
        }
    }
}
