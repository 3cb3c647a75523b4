/*
 * Compares a value with the encoded zero, and rejects encoded values that LongDecimalWide reports
 * as infinite or NaN.
 */
package com.fenvetro.tdmobile.utils.api

import com.fenvetro.mobtr.api.LongDecimalWide

val zeroDecimal: Long = LongDecimalWide.compose(0.0)

fun Long.isDecimalZero(): Boolean {
    return this == zeroDecimal
}

fun Long.isValidDecimal(): Boolean {
    return !LongDecimalWide.isInfinite(this) && !LongDecimalWide.isNaN(this)
}
