/*
 * Lists the entries of the directory named by g6.c.a(), keeps files named g.c.a() one level below
 * it, and returns each file's text. Only the second level is searched; files directly in the top
 * directory are never matched.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.g
import com.microsoft.clarity.h3.g6
import java.io.File

object NestedFileContentsCollector : () -> List<String> {
    override fun invoke(): List<String> =
        File(g6.c.a()).listFiles()
            .filterNotNull()
            .flatMap { part ->
                part
                    .listFiles()
                    .filterNotNull()
                    .filter { file -> file.name == g.c.a() }
            }
            .map(File::readText)
}
