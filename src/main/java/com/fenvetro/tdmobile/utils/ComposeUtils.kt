/*
 * Adds Compose modifiers only under a condition: each lambda runs on a fresh empty Modifier, and
 * its result is chained after the receiver with then.
 */
package com.fenvetro.tdmobile.utils

import androidx.compose.ui.Modifier

fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) {
        then(modifier(Modifier))
    } else {
        this
    }
}

fun Modifier.ifElse(
    condition: Boolean,
    modifier1: Modifier.() -> Modifier,
    modifier2: Modifier.() -> Modifier
): Modifier = then(if (condition) modifier1(Modifier) else modifier2(Modifier))
