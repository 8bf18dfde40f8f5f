package com.evnoto.changer

import com.microsoft.clarity.a9.b
import com.microsoft.clarity.v8.a

internal class CacheChangerDataSourceFetchInner1(
    private val fetchData: (String) -> Any?,
    private val key: String,
    private val defaultValue: Any?
) : () -> b<*> {
    /**
     * A failing fetch is handed to a.b as a rethrowing block; if that returns normally, the
     * default is wrapped instead.
     */
    override fun invoke(): b<*> =
        try {
            b<Any?>(
                fetchData.invoke(
                        key
                    )
            )
        } catch (e: Throwable) {
            a.b {
                throw e
            }
            b<Any?>(
                defaultValue
            )
        }
}
