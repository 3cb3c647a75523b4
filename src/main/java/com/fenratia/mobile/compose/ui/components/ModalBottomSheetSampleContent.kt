package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Sample content for the modal bottom sheet sample: a title and a line of body text, placed in
 * the sheet's column.
 */
object ModalBottomSheetSampleContent {

    @Composable
    fun invoke(scope: ColumnScope) = with(scope) {
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Everest.padding.large, vertical = Everest.padding.small)
        SchwabUIText.Headline(modifier = itemModifier, text = "Bottom Sheet Title", minLines = 1)
        SchwabUIText.Body(modifier = itemModifier, text = "Bottom sheet content", minLines = 1)
    }
}
