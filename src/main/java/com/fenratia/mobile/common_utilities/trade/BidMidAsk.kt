/*
 * Holds a bid, a mid and an ask price as exact decimals.
 */
package com.fenratia.mobile.common_utilities.trade

import java.math.BigDecimal

data class BidMidAsk(
        val bid: BigDecimal,
        val mid: BigDecimal,
        val ask: BigDecimal
)
