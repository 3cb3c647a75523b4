/*
 * Chooses the buttons holder and the layout holder for a single-entry editor, picking alert or
 * order variants from the context's isAlert() result. Both methods check the same flag, so the two
 * holders match as long as the flag doesn't change between calls.
 */
package com.fenvetro.tdmobile.ordereditor

import android.view.View
import com.fenvetro.tdmobile.ordereditor.alert.AlertEditorButtonsHolder
import com.fenvetro.tdmobile.ordereditor.buttons.EntryActionsHelper
import com.fenvetro.tdmobile.ordereditor.buttons.EntryButtonsHolder
import com.fenvetro.tdmobile.ordereditor.layout.AlertEditorLayoutHolder
import com.fenvetro.tdmobile.ordereditor.layout.EditorLayoutHolder
import com.fenvetro.tdmobile.ordereditor.layout.OrderEditorLayoutHolder
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorButtonsHolder
import kotlin.jvm.JvmStatic

class SingleEntryHoldersFactory {

    companion object {

        @JvmStatic
        fun createButtonsHolder(entryContext: SingleEntryContext, view: View, actionsHelper: EntryActionsHelper): EntryButtonsHolder<SingleEntryContext> {
            return if (entryContext.isAlert()) AlertEditorButtonsHolder(view, actionsHelper) else OrderEditorButtonsHolder(view, actionsHelper)
        }

        @JvmStatic
        fun createLayoutHolder(entryContext: SingleEntryContext): EditorLayoutHolder {
            return if (entryContext.isAlert()) AlertEditorLayoutHolder() else OrderEditorLayoutHolder()
        }

    }

}
