/*
 * Wraps the Material Card in composables that fill in Everest design tokens for shape, elevation,
 * border and background. The two clickable variants create a remembered MutableInteractionSource,
 * pass it to Card, and read its pressed state back to choose a pressed or base background colour.
 * That way the card recolours while it is held down. The content lambda is handed straight to
 * Card. Each function is marked ExperimentalMaterialApi, so callers must opt in to it.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Groups the card variants under one name. Callers get the static or the interactive CardPrimary
 * depending on whether they pass onClickAction, because onClickAction has no default.
 */
object SchwabUICard {
    /*
         Static card with default properties.
         Content can be provided.

        @param modifier the [Modifier] to be applied to this card.
        @param content the [Composable] content inside of this card.
     */
    @Composable
    @ExperimentalMaterialApi
    fun CardPrimary(
        modifier: Modifier = Modifier,
        shape: Shape = RoundedCornerShape(Everest.radius.medium),
        elevation: Dp = Everest.elevation.small,
        border: BorderStroke = BorderStroke(
            width = Everest.component.tokens.card.sizeBorder,
            color = Everest.component.tokens.card.colorBorder
        ),
        content: @Composable () -> Unit
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = interactionSource.collectIsPressedAsState()
        val background: Color = if (isCardPressed(isPressed))
            Everest.component.tokens.card.colorBackgroundPressed
        else
            Everest.component.tokens.card.colorBackgroundBase

        // Uses the Card overload without onClick or interactionSource, so this card handles no
        // clicks itself.
        Card(
            modifier = modifier,
            shape = shape,
            backgroundColor = background,
            border = border,
            elevation = elevation,
            content = content
        )
    }

    /*
         Interactive card with onClickAction.
         default properties.
         Content can be provided.

        @param modifier the [Modifier] to be applied to this card.
        @param onClickAction action to perform when the card is clicked.
        @param content the [Composable] content inside of this card.
     */
    @Composable
    @ExperimentalMaterialApi
    fun CardPrimary(
        modifier: Modifier = Modifier,
        shape: Shape = RoundedCornerShape(Everest.radius.medium),
        enabled: Boolean = true,
        elevation: Dp = Everest.elevation.small,
        border: BorderStroke = BorderStroke(
            width = Everest.component.tokens.card.sizeBorder,
            color = Everest.component.tokens.card.colorBorder
        ),
        onClickAction: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // remember keeps one interaction source across recompositions. Creating a new one on each
        // recomposition would lose the pressed state that Card reports into it.
        val interactionSource = remember { MutableInteractionSource() }
        // isPressed.value is read during composition in the helper below. A change in pressed
        // state therefore triggers recomposition, which recomputes background.
        val isPressed = interactionSource.collectIsPressedAsState()
        val background: Color = if (isPrimaryCardPressed(isPressed))
            Everest.component.tokens.card.colorBackgroundPressed
        else
            Everest.component.tokens.card.colorBackgroundBase

        // Card receives the same interactionSource that isPressed observes, which is how its press
        // events reach the colour choice. enabled is forwarded so that a disabled card ignores
        // clicks.
        Card(
            onClick = onClickAction,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            backgroundColor = background,
            border = border,
            elevation = elevation,
            interactionSource = interactionSource,
            content = content
        )
    }

    /**
     * Dashboard widget variant with the same clickable wiring as the interactive CardPrimary. Its
     * border and background come from the dashboardWidget tokens, and colorBackgroundActive is
     * used while the card is pressed.
     */
    @Composable
    @ExperimentalMaterialApi
    fun WidgetContainer(
        modifier: Modifier = Modifier,
        shape: Shape = RoundedCornerShape(Everest.radius.medium),
        enabled: Boolean = true,
        elevation: Dp = Everest.elevation.small,
        border: BorderStroke = BorderStroke(
            width = Everest.component.tokens.dashboardWidget.sizeBorder,
            color = Everest.component.tokens.dashboardWidget.colorBorderBase
        ),
        onClickAction: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = interactionSource.collectIsPressedAsState()
        val background: Color = if (isWidgetPressed(isPressed))
            Everest.component.tokens.dashboardWidget.colorBackgroundActive
        else
            Everest.component.tokens.dashboardWidget.colorBackgroundBase

        // Passing interactionSource here is what lets isWidgetPressed see presses on this widget.
        Card(
            onClick = onClickAction,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            backgroundColor = background,
            border = border,
            elevation = elevation,
            interactionSource = interactionSource,
            content = content
        )
    }

    /**
     * Each helper returns the current value of the State. Because the call happens inside a
     * composable body, that read is tracked, and a change to the value schedules recomposition of
     * the caller.
     */
    private fun isCardPressed(isPressed: State<Boolean>) = isPressed.value
    private fun isPrimaryCardPressed(isPressed: State<Boolean>) = isPressed.value
    private fun isWidgetPressed(isPressed: State<Boolean>) = isPressed.value
}
