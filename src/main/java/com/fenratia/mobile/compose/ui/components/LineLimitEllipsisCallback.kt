/*
 * Text layout callback that fires onEllipsized only when the layout has at least minLines lines
 * and the line at lineIndex is ellipsized.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.text.TextLayoutResult

class LineLimitEllipsisCallback(
    private val minLines: Int,
    private val lineIndex: Int,
    private val onEllipsized: () -> Unit
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (result.lineCount >= minLines && result.isLineEllipsized(lineIndex)) {
            onEllipsized()
        }
    }
}
