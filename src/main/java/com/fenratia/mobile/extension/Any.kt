/*
 * Runs a block with the receiver only when the receiver is not null.
 */
package com.fenratia.mobile.extension

inline fun <T> T?.doIfNotNull(block: (T) -> Unit) {
    this?.let(block)
}
