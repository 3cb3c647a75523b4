/*
 * Carries the body text, the message type and an optional title to setModel, which falls back to a
 * per-type label when the title is null.
 */
package com.fenratia.mobile.components.views

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SchwabUIStatusHeaderViewModel(
    val body: String,
    var schwabUIMessageType: SchwabUIMessageType,
    val title: String? = null
) {
    override fun toString(): String {
        return "SchwabUIStatusHeaderViewModel(body=$body, schwabUIMessageType=$schwabUIMessageType, title=$title)"
    }
}
