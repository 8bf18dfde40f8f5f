/*
 * Returns the given currency list unchanged, including null.
 */
package com.evnoto.client.mvvm.biz.future.repo

object CurrencyListPassThrough : Function1<List<String?>?, Iterable<String?>?> {
    override fun invoke(it: List<String?>?): Iterable<String?>? {
        return it;
    }
}
