package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet as MaterialModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Bottom sheet components.
 */
object SchwabUIBottomSheet {

    /**
     * Modal bottom sheet over a scrim, themed with the Everest background and top corners.
     * Swiping it away or tapping the scrim calls [onDismiss]; the caller removes the sheet.
     *
     * @param onDismiss called when the user dismisses the sheet
     * @param content sheet content, laid out in a column
     */
    @Composable
    fun ModalBottomSheet(
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        MaterialModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier.semantics { testTag = "SchwabUIBottomSheet" },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = Everest.radius.xLarge, topEnd = Everest.radius.xLarge),
            containerColor = Everest.colors.tokens.backgroundPrimary,
            contentColor = Everest.colors.tokens.textPrimary,
            content = content,
        )
    }
}
