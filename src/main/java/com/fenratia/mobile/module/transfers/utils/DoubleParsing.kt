package com.fenratia.mobile.module.transfers.utils

/**
 * Parses the text as a double; null or text that is not a number gives 0.0.
 */
fun String?.toDoubleOrZero(): Double = this?.toDoubleOrNull() ?: 0.0
