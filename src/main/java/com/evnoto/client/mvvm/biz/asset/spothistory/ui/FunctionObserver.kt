/*
 * Wraps a function as a LiveData Observer that equals any other wrapper holding an equal function.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.ui

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode() = function.hashCode()
}
