/*
 * Shows a modal bottom sheet that gets its content from ModalBottomSheetSampleContent and routes
 * its dismiss callback to this class's onDismiss.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

private class ModalBottomSheetLambda {
    @Composable fun render() = SchwabUI.bottomSheet.ModalBottomSheet(onDismiss = { onDismiss() }, content = { ModalBottomSheetSampleContent.invoke(this) })
    /**
     * Runs when the sheet is dismissed; the body is empty, so dismissal triggers no further
     * action.
     */
    fun onDismiss() {
    }
    companion object  {
        val instance: ModalBottomSheetLambda = ModalBottomSheetLambda()
    }
}
