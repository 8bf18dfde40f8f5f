package com.microsoft.clarity.res

import com.microsoft.clarity.ma.r2

/** Label shown in place of a price for a market-price order, from the app's language table. */
val contarct_market_price: String
    get() = r2.A("contarct_market_price")
