/*
 * Bundles optional texts and callbacks for two actions and a close icon. The content descriptions
 * live outside the primary constructor, so data-class equals, copy and toString ignore them.
 */
package com.fenratia.mobile.components.model

data class LegacyActionModel(
    val actionPrimaryText: String? = null,
    val actionSecondaryText: String? = null,
    val actionPrimary: LegacySupportAction? = null,
    val actionSecondary: LegacySupportAction? = null,
    val actionCloseIcon: LegacySupportAction? = null
) {
    constructor(
        actionPrimaryText: String?,
        actionPrimaryContentDescription: String?,
        actionSecondaryText: String?,
        actionSecondaryContentDescription: String?,
        actionPrimary: LegacySupportAction?,
        actionSecondary: LegacySupportAction?,
        actionCloseIcon: LegacySupportAction?
    ) : this(actionPrimaryText, actionSecondaryText, actionPrimary, actionSecondary, actionCloseIcon) {
        // Secondary constructor bodies run after the property initializers, so these values are
        // not overwritten with null.
        this.actionPrimaryContentDescription = actionPrimaryContentDescription
        this.actionSecondaryContentDescription = actionSecondaryContentDescription
    }

    var actionPrimaryContentDescription: String? = null
    var actionSecondaryContentDescription: String? = null
}
