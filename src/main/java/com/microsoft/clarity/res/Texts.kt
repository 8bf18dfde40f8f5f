package com.microsoft.clarity.res

import com.microsoft.clarity.ma.LanguagePack

/** Label shown in place of a price for a market-price order, from the app's language table. */
val contarct_market_price: String
    get() = LanguagePack.A("contarct_market_price")
