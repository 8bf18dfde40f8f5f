/*
 * Holds one dated record of spot balance, contract equity and total equity, each given in USDT,
 * BTC, ETH and USDC as BigDecimal values.
 */
package com.evnoto.client.mvp.model.entity.home

import java.math.BigDecimal

/**
 * Every field is a required var with no default. The generated equals compares BigDecimal values
 * by scale as well, so 1.0 and 1.00 make two otherwise equal records unequal.
 */
data class AssetTrendDto(
    var id: Long,
    
    var statDate: Long,
    
    var spotTotalBalUsdt: BigDecimal,
    
    var spotTotalBalBtc: BigDecimal,
    
    var spotTotalBalEth: BigDecimal,
    
    var spotTotalBalUsdc: BigDecimal,
    
    var contractEquityUsdt: BigDecimal,
    
    var contractEquityBtc: BigDecimal,
    
    var contractEquityEth: BigDecimal,
    
    var contractEquityUsdc: BigDecimal,
    
    var totalEquityUsdt: BigDecimal,
    
    var totalEquityEth: BigDecimal,
    
    var totalEquityBtc: BigDecimal,
    
    var totalEquityUsdc: BigDecimal
)
