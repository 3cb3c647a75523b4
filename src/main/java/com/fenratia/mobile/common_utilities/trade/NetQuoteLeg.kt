/*
 * Describes one quote leg with its side and prices; only quantity can change after creation.
 */
package com.fenratia.mobile.common_utilities.trade

import java.math.BigDecimal

data class NetQuoteLeg(
    var quantity: Int,
    val isBuy: Boolean,
    val bid: BigDecimal,
    val ask: BigDecimal,
    val multiplier: Int,
    val symbol: String?=null
)
