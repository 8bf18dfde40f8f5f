/*
 * Rethrows the exception captured at construction each time it is invoked.
 */
package com.evnoto.component.storage.export

private class PutObjectValueStrAction(private val e: Exception) : () -> Unit {
    override fun invoke() {
        throw e
    }
}
