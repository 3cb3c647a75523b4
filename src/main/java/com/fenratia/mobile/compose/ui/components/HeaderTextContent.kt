/*
 * Draws a column's header title as caption text inside a Row, using the modifier supplied by the
 * caller. It adds an accessibility description and a non-filling weight to that modifier. Titles
 * longer than three lines are cut off with an ellipsis.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.fenratia.mobile.compose.ui.components.model.table.ColumnAlignment
import com.fenratia.mobile.compose.ui.components.model.table.ColumnModel

private class HeaderTextContent(
    private val column: ColumnModel,
    private val rowScope: RowScope,
    private val color: Color,
) : @Composable (Modifier) -> Unit {
    @Composable
    override operator fun invoke(textModifier: Modifier) {
        // Both strings are resolved from resources on each composition, and the spoken description
        // can differ from the visible title.
        val titleContentDescription = stringResource(column.titleContentDescriptionId)
        val title = stringResource(column.titleId)
        // weight is only available in RowScope, so the stored rowScope is entered to call it. With
        // fill = false the text may take less than its share of the row, leaving room for
        // siblings.
        with(rowScope) {
            textModifier
                .semantics {
                    contentDescription = titleContentDescription
                }
                .weight(1f, false)
        }
            .let { modifier ->
                SchwabUIText.Caption1(
                    text = title,
                    modifier = modifier,
                    color = color,
                    textAlign = when (column.alignment) {
                        // Right maps to End, Left to Start and Center to Center; Start and End
                        // follow layout direction, so they swap in right-to-left layouts.
                        ColumnAlignment.Right -> TextAlign.End
                        ColumnAlignment.Left -> TextAlign.Start
                        ColumnAlignment.Center -> TextAlign.Center
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
    }
}
