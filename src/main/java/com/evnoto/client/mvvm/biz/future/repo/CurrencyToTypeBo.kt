/*
 * Builds a TypeBo using the currency string for both arguments.
 */
package com.evnoto.client.mvvm.biz.future.repo

import com.evnoto.client.mvvm.biz.future.entity.bo.TypeBo

object CurrencyToTypeBo : Function1<String, TypeBo> {
    override fun invoke(it: String): TypeBo {
        return TypeBo(it,it)
    }
}
