/*
 * Carries the content of one empty state for SchwabUIEmptyState.setModel: its texts, an icon
 * resource ID and optional click lambdas for the two buttons.
 */
package com.fenratia.mobile.components.views

data class SchwabUIEmptyStateViewModel(
    val title: String?,
    val body: String,
    val icon: Int,
    val actionText: String?,
    val action: (() -> Unit)? = null,
    val actionSecondaryText: String?,
    val actionSecondary: (() -> Unit)? = null
) {
    /**
     * These are declared in the class body, so they are left out of the generated equals,
     * hashCode, toString and copy, and a copy starts with all four null.
     */
    var titleContentDescription: String? = null
    var bodyContentDescription: String? = null
    var actionContentDescription: String? = null
    var actionSecondaryContentDescription: String? = null

    /**
     * Sets all four descriptions at construction time. No parameter has a default, so every
     * argument must be given.
     */
    constructor(
        title: String?,
        titleContentDescription: String?,
        body: String,
        bodyContentDescription: String?,
        icon: Int,
        actionText: String?,
        actionContentDescription: String?,
        action: (() -> Unit)?,
        actionSecondaryText: String?,
        actionSecondaryContentDescription: String?,
        actionSecondary: (() -> Unit)?
    ) : this(
        title, body, icon,
        actionText, action, actionSecondaryText, actionSecondary
    ) {
        this.titleContentDescription = titleContentDescription
        this.bodyContentDescription = bodyContentDescription
        this.actionContentDescription = actionContentDescription
        this.actionSecondaryContentDescription = actionSecondaryContentDescription
    }
}
