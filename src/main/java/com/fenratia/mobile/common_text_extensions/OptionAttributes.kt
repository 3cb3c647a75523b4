/*
 * Holds the parsed parts of one option symbol.
 */
package com.fenratia.mobile.common_text_extensions

data class OptionAttributes(
    val rootSymbol: String,
    val strikePrice: Double,
    val expiration: String,
    val callPut: CallPut
)
