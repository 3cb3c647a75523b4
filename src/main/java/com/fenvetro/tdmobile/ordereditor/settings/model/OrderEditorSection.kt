/*
 * Holds one order-editor section's type, its enabled flag and whether it applies to the order. The
 * title it reports for visibility editing comes from its type.
 */
package com.fenvetro.tdmobile.ordereditor.settings.model

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityAware
import com.fenvetro.tdmobile.ordereditor.settings.extensions.getTitle

@StabilityInferred(parameters = 1)
data class OrderEditorSection(
    val type: OrderEditorSectionType,
    val isEnabled: Boolean,
    val isApplicableToOrder: Boolean = true,
) : VisibilityAware {
    override fun getTitle(context: Context): String = type.getTitle(context)
}
