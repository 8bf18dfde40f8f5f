/*
 * A no-argument function that rethrows its stored throwable each time it is invoked.
 */
package com.evnoto.changer

internal class CacheChangerDataSourceFetchInner2(
    private val e: Throwable
) : () -> Unit {
    override fun invoke(): Unit {
        throw e
    }
}
