package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.TextUnit

// Hands the content a remembered function that measures a string's width in the given scope.
class MeasureStringWidthContent(
    val content: @Composable ((String)->TextUnit) -> Unit,
    val measurer: SchwabUIHtmlText.StringMeasurer,
    val scope: SubcomposeMeasureScope,
) {
    @Composable
    fun composeMeasured() {
        // Keyed on measurer and scope so the content gets the same function across recompositions
        // and a new one whenever either changes.
        val measure = remember(measurer, scope) {
            fun(textToMeasure: String): TextUnit =
                measurer.measure(textToMeasure, scope)
        }
        // The content receives only the function, never the scope, so measuring always uses the
        // scope captured here.
        content(measure)
    }
}
