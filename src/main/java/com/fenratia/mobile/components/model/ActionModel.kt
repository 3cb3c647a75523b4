/*
 * Holds the text and callbacks for an alert's primary, secondary and close actions. The content
 * descriptions are mutable properties declared outside the primary constructor, so equals,
 * hashCode, toString and copy ignore them; the secondary constructor sets them after delegating.
 */
package com.fenratia.mobile.components.model

/**
 * Used to display Alert Action buttons
 */
data class ActionModel(
    val actionPrimaryText: String? = null,
    val actionSecondaryText: String? = null,
    val actionPrimary: (() -> (Unit))? = null,
    val actionSecondary: (() -> (Unit))? = null,
    val actionCloseIcon: (() -> (Unit))? = null,
) {
    var actionPrimaryContentDescription: String? = null

    var actionSecondaryContentDescription: String? = null

    constructor(
        actionPrimaryText: String?,
        actionPrimaryContentDescription: String?,
        actionSecondaryText: String?,
        actionSecondaryContentDescription: String?,
        actionPrimary: (() -> (Unit))?,
        actionSecondary: (() -> (Unit))?,
        actionCloseIcon: (() -> (Unit))?,
    ) : this(actionPrimaryText, actionSecondaryText, actionPrimary, actionSecondary, actionCloseIcon) {
        this.actionPrimaryContentDescription = actionPrimaryContentDescription
        this.actionSecondaryContentDescription = actionSecondaryContentDescription
    }
}
