/*
 * Draws a row of dots that shows where a Compose pager is, with one dot for each page. The dot for
 * the current page uses the active color, and the rest use the fill color. The row reads the page
 * count and current page from the PagerState, so it redraws as the pager moves. For accessibility,
 * it replaces the dots with a single "Page X of Y" description.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIPager {

    @EverestExperiment
    @Composable
    fun PagerIndicator(state: PagerState, modifier: Modifier = Modifier) {
        // currentPage is zero-based, so inc() makes it one-based: index 2 of 5 pages reads "Page 3
        // of 5".
        val pageInfo = "Page ${state.currentPage.inc()} of ${state.pageCount}"
        Row(
            modifier = modifier
                .background(
                    color = Everest.colors.tokens.backgroundGroupedSecondary,
                    shape = RoundedCornerShape(Everest.radius.xLarge),
                )
                .padding(Everest.spacing.small)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the children's semantics, so accessibility
                    // services announce this one description rather than each dot.
                    contentDescription = pageInfo
                },
            horizontalArrangement = Arrangement.spacedBy(Everest.spacing.xSmall),
            verticalAlignment = Alignment.Top,
        ) {
            // When pageCount is zero, no dots are drawn and only the padded background remains.
            repeat(state.pageCount) { index ->
                val color = getIndicatorColor(index, state)
                // Each dot is a circle filling a square Canvas whose side is the xSmall spacing,
                // the same value used as the gap between dots.
                Canvas(
                    modifier = Modifier
                        .size(Everest.spacing.xSmall),
                    onDraw = {
                        drawCircle(color = color)
                    },
                )
            }
        }
        // Builds a semantics modifier for the current page whenever it changes; the result is not used.
        LaunchedEffect(state.currentPage) {
            modifier.semantics {
                contentDescription = "Page ${state.currentPage.inc()} of ${state.pageCount}"
            }
        }
    }

    /**
     * index is compared with the zero-based currentPage, so on the first page the dot at index 0
     * is highlighted.
     */
    @Composable
    fun getIndicatorColor(index: Int, state: PagerState) =
        if (index == state.currentPage) {
            Everest.colors.tokens.activeEnabled
        } else {
            Everest.colors.tokens.fillPrimary
        }
}
