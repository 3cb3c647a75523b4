package com.fenratia.mobile.common_utilities.trade

import java.math.BigDecimal

const val DEFAULT_DECIMAL_PLACES = 2
const val HALF = 0.5
const val NEGATIVE_ONE = -1
const val SECOND_LEG_INDEX = 1


/**
 * Replaces each leg's quantity with quantity * multiplier divided by the GCD of all those products.
 * Returns null when any product is zero or no positive GCD exists.
 */
fun normalizeLegQuantities(netQuoteLeg: List<NetQuoteLeg>): List<NetQuoteLeg>? {
    // Quantities are multiplied by the multiplier before the GCD, e.g. quantities 2 and 4 with
    // multiplier 1 give GCD 2, so the legs become 1 and 2.
    val qtyList = netQuoteLeg.map { it.quantity * it.multiplier }
    if (qtyList.any { it == 0 }) return null
    val gcdValue = gcdOfQuantities(qtyList)
    if (gcdValue == null || gcdValue == 0) return null
    // This rewrites quantity on the list it was given, so callers that need the original
    // quantities must pass copies.
    netQuoteLeg.forEach { leg ->
        leg.quantity = (leg.quantity * leg.multiplier) / gcdValue
    }
    return netQuoteLeg
}

/** Greatest common divisor of the absolute values; null when both are zero. */
fun gcd(a: Int, b: Int): Int? {
    val x = kotlin.math.abs(a)
    val y = kotlin.math.abs(b)
    // Both inputs zero give null, and that null propagates up as "no GCD".
    if (y == 0) return if (x > 0) x else null
    val remainder = x % y
    return if (remainder == 0) y else gcd(y, remainder)
}

/** GCD of the whole list; null for an empty list or when no positive GCD exists. */
fun gcdOfQuantities(qtyList: List<Int>): Int? {
    return qtyList.firstOrNull()?.let { first ->
        qtyList.drop(1).fold(first) { acc, number ->
            gcd(acc, number) ?: return null
        }
    }?.takeIf { it > 0 }
}

fun calculateNetBidMidAsk(
    pricingLegs: List<NetQuoteLeg>,
    strategyDirection: StrategyDirection,
): BidMidAsk? {
    if (strategyDirection == StrategyDirection.UNDEFINED) return null

    val optionLegs = pricingLegs.map { it.copy() }
    // True only when no leg is a buy. An empty list also passes, but it returns null below because
    // it has no GCD.
    val hasAllSymbolsSubmitted = pricingLegs.count { !it.isBuy } == pricingLegs.size

    var bid: BigDecimal = BigDecimal.ZERO
    var ask: BigDecimal = BigDecimal.ZERO

    // Normalization runs on the copy() results, so pricingLegs keeps its quantities.
    val updatedOptionLegs = normalizeLegQuantities(optionLegs) ?: return null

    // Example: buy bid 1/ask 1.2 and sell bid 0.5/ask 0.6, each quantity 1, give bid -0.4 and ask
    // -0.7.
    updatedOptionLegs.forEach { legQuote ->
        val sellingAsk = if (legQuote.isBuy) legQuote.ask else legQuote.bid * BigDecimal.valueOf(NEGATIVE_ONE.toLong())
        val buyingBid = if (legQuote.isBuy) legQuote.bid else legQuote.ask * BigDecimal.valueOf(NEGATIVE_ONE.toLong())
        bid -= buyingBid * BigDecimal.valueOf(legQuote.quantity.toLong())
        ask -= sellingAsk * BigDecimal.valueOf(legQuote.quantity.toLong())
    }

    // Short strategies and all-sell orders report bid and ask the other way round
    if (strategyDirection == StrategyDirection.SHORT || hasAllSymbolsSubmitted) {
        val temp = ask
        ask = bid
        bid = temp
    }

    val bidValue = ensureTwoDecimalScale(bid.stripTrailingZeros())
    // 0.5 converts exactly, so mid is the plain average of bid and ask.
    val midValue = ensureTwoDecimalScale(((bid + ask) * HALF.toBigDecimal()).stripTrailingZeros())
    val askValue = ensureTwoDecimalScale(ask.stripTrailingZeros())

    return BidMidAsk(bid = bidValue, mid = midValue, ask = askValue)
}

/**
 * This only raises the scale, so setScale needs no rounding. 1.5 becomes 1.50, and 1.125 is
 * returned unchanged.
 */
fun ensureTwoDecimalScale(number: BigDecimal): BigDecimal {
    return if (number.stripTrailingZeros().scale() < DEFAULT_DECIMAL_PLACES) {
        number.setScale(DEFAULT_DECIMAL_PLACES)
    } else {
        number
    }
}
