/*
 * Text layout callback that calls onEllipsized only when the first line is cut off with an
 * ellipsis.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.text.TextLayoutResult

class EllipsisCallback(private val onEllipsized: () -> Unit) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (result.isLineEllipsized(0)) {
            onEllipsized()
        }
    }
}
