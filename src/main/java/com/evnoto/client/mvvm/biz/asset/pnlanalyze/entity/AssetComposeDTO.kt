package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

//资产构成传参对象
@Keep
class AssetComposeDTO(val coin: String, val amount: BigDecimal)
