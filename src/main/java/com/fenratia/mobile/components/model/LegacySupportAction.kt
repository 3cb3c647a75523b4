/*
 * Zero-argument callback; as a fun interface, a lambda can implement it.
 */
package com.fenratia.mobile.components.model

fun interface LegacySupportAction {
    operator fun invoke()
}
