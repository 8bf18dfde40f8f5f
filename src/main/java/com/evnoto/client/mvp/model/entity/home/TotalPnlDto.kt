/*
 * Holds a profit amount and a rate, both zero unless set.
 */
package com.evnoto.client.mvp.model.entity.home

import java.math.BigDecimal

data class TotalPnlDto(
    var profit: BigDecimal = BigDecimal.ZERO,
    var rate: BigDecimal = BigDecimal.ZERO,
)
