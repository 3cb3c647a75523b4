/*
 * Draws a tooltip with a black rounded bubble and white body text on top of Compose foundation's
 * BasicTooltipBox, and supplies a popup position provider that places it under the anchor.
 * BasicToolTip builds the bubble as a lambda and hands it, the caller's state and the position
 * provider to BasicTooltipBox, which owns showing and hiding. An optional timer, keyed on the
 * shared state's visibility, dismisses the tooltip after a delay.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.BasicTooltipBox
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberBasicTooltipState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import com.fenratia.mobile.compose.ui.foundation.Everest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SchwabUIToolTip {

    /**
     * Sets the popup's left edge at the anchor's left and its top 10 px below the anchor's bottom.
     * Window size, layout direction and popup size are ignored, so the popup is neither clamped to
     * the window nor mirrored for right-to-left layouts.
     */
    class BelowButtonPositionProvider : PopupPositionProvider {

        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset {
            val x = anchorBounds.left
            val y = anchorBounds.bottom + 10 // Adjust offset to position the popup slightly below the anchor

            // For example, an anchor with left 40 and bottom 200 gives the offset (40, 210).
            return IntOffset(x, y)
        }
    }


    /**
     * Basic tool tip which can render any custom tool tip
     *
     * @property positionProvider Positioning container for popups to be anchored to.
     * @property tooltip: String
     * @property state: BasicTooltipState
     * @property focusable: Boolean
     * @property timeout: Long?
     * @property persistent: Boolean
     **/

    @Composable
    fun BasicToolTip(
        modifier: Modifier = Modifier,
        positionProvider: PopupPositionProvider,
        tooltip: String,
        state: BasicTooltipState = rememberBasicTooltipState(),
        focusable: Boolean = true,
        persistent: Boolean = false,
        timeout: Long? = null,
        content: @Composable () -> Unit,
    ) {
        val tooltipState = state

        // The auto-dismiss effect enters composition only when a timeout is given; with null, the
        // tooltip stays up until the state is dismissed elsewhere.
        if (timeout != null) {
            // Keying on isVisible restarts the effect on every show or hide. The timeout is in
            // milliseconds because delay takes milliseconds, so 3000 dismisses the tooltip three
            // seconds after it appears.
            LaunchedEffect(tooltipState.isVisible) {
                if (tooltipState.isVisible) {
                    launch {
                        delay(timeout)
                        // Runs in the effect's scope, so hiding the tooltip early or leaving
                        // composition cancels a pending dismiss; a new showing gets the full timeout.
                        tooltipState.dismiss()
                    }
                }
            }
        }

        // The caller's modifier goes on the tooltip bubble's outer box, not on the anchor content.
        val tooltipContent: @Composable () -> Unit = {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                Box(
                    modifier = Modifier
                        .background(
                            color = Color(0xFF000000),
                            shape = RoundedCornerShape(Everest.spacing.xxSmall)
                        )
                        .padding(Everest.spacing.small),
                    contentAlignment = Alignment.TopStart,
                    ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // With an empty string, the padded black bubble still appears, only
                        // without text.
                        if (tooltip.isNotEmpty()) {
                            SchwabUIText.Body(
                                color = Color(0xFFFFFFFF),
                                textAlign = TextAlign.Center,
                                text = tooltip,
                            )
                        }
                    }
                }
            }
        }

        // enableUserInput is fixed to true, so gestures on the anchor can show the tooltip as well
        // as calls on the shared state.
        BasicTooltipBox(
            tooltip = tooltipContent,
            state = tooltipState,
            positionProvider = positionProvider,
            focusable = focusable,
            enableUserInput = true,
            content = content
        )
    }
}
