/*
 * Gives the shared confirmation dialog plain callbacks for its two buttons. The newInstance
 * factory stores the callbacks in fields and packs the message and button labels as arguments.
 * Each button override then runs its callback and dismisses the dialog.
 */
package com.fenvetro.tdmobile.ordereditor.settings.dialog

import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog

@StabilityInferred(parameters = 0)
class SimpleConfirmationDialogWithListener : SimpleConfirmationDialog() {
    private var onApplyClicked: (() -> Unit)? = null
    private var onCloseClicked: (() -> Unit)? = null

    override fun onApplyButtonClick() {
        // The callback runs before dismiss(). A null callback is skipped, and the dialog still
        // closes.
        onApplyClicked?.invoke()
        dismiss()
    }

    override fun onCloseButtonClick() {
        onCloseClicked?.invoke()
        dismiss()
    }

    companion object {
        /**
         * KClass.simpleName is nullable, so TAG is typed String?.
         */
        val TAG: String? = SimpleConfirmationDialogWithListener::class.simpleName

        fun newInstance(
            message: String,
            cancelButtonName: String,
            applyButtonName: String,
            onApplyClicked: () -> Unit,
            onCloseClicked: (() -> Unit)? = null,
        ): SimpleConfirmationDialogWithListener = SimpleConfirmationDialogWithListener().apply {
            this.onApplyClicked = onApplyClicked
            this.onCloseClicked = onCloseClicked
            // The first packed value is left empty. Only the message and the two button labels
            // come from the caller.
            arguments = packArguments("", message, cancelButtonName, applyButtonName)
        }
    }
}
