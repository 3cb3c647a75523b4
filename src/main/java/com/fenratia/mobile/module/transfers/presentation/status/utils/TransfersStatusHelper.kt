/*
 * Text helpers for transfer status screens that space out mask digits, turn fractions into percent
 * strings and join nicknames with masks into account labels.
 */
package com.fenratia.mobile.module.transfers.presentation.status.utils

import java.math.BigDecimal
import java.math.MathContext

fun String.getLastThreeDigits(): String {
    return substring(length - 3, length).spaceBetween()
}

fun String.spaceBetween(): String {
    // The empty pattern matches around every character, so "123" becomes " 1 2 3 " and trim leaves
    // "1 2 3".
    return replace("", " ").trim()
}

fun BigDecimal.toExactPercentage(): String {
    val percentage = this.multiply(BigDecimal(100))
    // Precision equals the original scale: 0.125 becomes 12.500, is rounded to three significant
    // digits and prints as "12.5%".
    return percentage.round(MathContext(this.scale())).stripTrailingZeros().toPlainString() + "%"
}

fun getNoteContentDescription(note: String): String =
    note.replace("IRA", "I R A")

fun combineAccountInfo(nickname: String?, mask: String?): String {
    return if (!mask.isNullOrEmpty()) "$nickname $mask" else nickname ?: ""
}

fun accountDescription(nickname: String?, mask: String?, endingInText: String): String {
    return if (!mask.isNullOrEmpty() && mask.length >= 3) {
        "$nickname$endingInText${mask.getLastThreeDigits()}"
    } else {
        nickname ?: ""
    }
}
