/*
 * Immutable snapshot that OrderEditorDropDownLabelHolder.applyState copies onto its row in a
 * single call.
 */
package com.fenvetro.tdmobile.ordereditor.order

data class OrderEditorDropDownLabelHolderState(
    val enabled: Boolean,
    val visible: Boolean,
    val label: String,
    val items: List<String>,
    val selection: Int,
    val hint: String? = null,
    val dialogItems: List<String>? = null,
    val customValue: String? = null
) : HolderState(enabled)
