/*
 * Null-safe empty and blank tests for strings and char sequences. Null counts as empty or blank,
 * and blank also matches text made only of whitespace.
 */
package com.fenratia.mobile.commoninterface.extensions

fun String?.isNullOrEmpty(): Boolean {
    if (this == null) return true
    return isEmpty()
}

fun CharSequence?.isNotNullNorEmpty(): Boolean {
    if (this == null) return false
    return isEmpty().not()
}

fun CharSequence?.isNotNullNorBlank(): Boolean {
    if (this == null) return false
    return isBlank().not()
}

fun String?.isNotNullNorEmpty(): Boolean = !(this == null || isEmpty())

fun String?.isNotNullNorBlank(): Boolean = !(this == null || isBlank())
