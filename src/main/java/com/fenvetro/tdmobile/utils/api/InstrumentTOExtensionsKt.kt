/*
 * Chooses the symbol used for beta: future options use their underlying, other future derivatives
 * use their active symbol when it is non-empty or else their own, and everything else uses its
 * root symbol.
 */
@file:JvmName("InstrumentTOExtensionsKt")

package com.fenvetro.tdmobile.utils.api

import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.InstrumentTypeEnum

val InstrumentTO.effectiveBetaDisplaySymbol: String
    get() = when {
        isFutureOption -> underlyingDisplaySymbol
        isFutureDerivative -> activeDisplaySymbol.takeIf { it.isNotEmpty() } ?: displaySymbol
        else -> rootDisplaySymbol
    }

val InstrumentTO.effectiveBetaSymbol: String
    get() = when {
        isFutureOption -> underlyingSymbol
        isFutureDerivative -> activeSymbol.takeIf { it.isNotEmpty() } ?: symbol
        else -> rootSymbol
    }

/**
 * A symbol that starts with "./" or contains "+./" also counts, and a null symbol does not.
 */
val InstrumentTO.isFutureDerivative: Boolean
    get() = isFutureProduct || instrumentType == InstrumentTypeEnum.FUTURE
            || isFutureOption || isFutureSpread
            || symbol?.startsWith("./") ?: false || symbol?.contains("+./") ?: false
