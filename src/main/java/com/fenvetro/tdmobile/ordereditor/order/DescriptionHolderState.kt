/*
 * Immutable state for a description block: enabled flag, visibility and full text.
 */
package com.fenvetro.tdmobile.ordereditor.order

data class DescriptionHolderState(val enabled: Boolean, val visible: Boolean, val fullText: String) : HolderState(enabled)
