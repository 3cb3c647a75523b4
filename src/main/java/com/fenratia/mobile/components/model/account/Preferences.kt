/*
 * Bundles display strings, a HostAction and flags; only isSelected is mutable, and both
 * overflow-menu flags default to false.
 */
package com.fenratia.mobile.components.model.account

data class Preferences(
    val superScript: String,
    val externalAccountTimestamp: String,
    val message: String,
    val hostActionId: HostAction,
    var isSelected: Boolean,
    val screenSupportOverflowMenu: Boolean = false,
    val showAccountOverflowMenu: Boolean = false
)
