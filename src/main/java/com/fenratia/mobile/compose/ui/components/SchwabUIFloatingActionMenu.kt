/*
 * Provides a floating action button and animated menu items that share one padded, token-colored
 * button builder. The main button animates toward a 135 degree turn while expanded is true and
 * back to 0 when it is false. Each menu item shows a label chip beside a smaller button, and fades
 * and slides in or out as its visible flag changes. Both public functions draw their button
 * through CoreFloatingActionButton, which sets the padding, size and colors.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIFloatingActionMenu {
    /**
     * Padding is added outside the button's size, so a button of size S takes S+24 dp wide by S+36
     * dp tall; for example, S=40 gives 64 by 76 dp.
     */
    private val verticalPadding = 18.dp
    private val horizontalPadding = 12.dp

    /**
     * Main toggle button: its icon turns to show the expanded state while the caller's onClick
     * decides what expanding means.
     */
    @Composable
    public fun FloatingActionButton(
        onClick: () -> Unit,
        expanded: Boolean,
        modifier: Modifier = Modifier,
        icon: @Composable () -> Unit
    ) {
        // animateFloatAsState eases from the current angle to the new target whenever expanded
        // changes, so a toggle mid-animation reverses from wherever the angle is.
        val rotation: State<Float> = animateFloatAsState(
            targetValue = if (expanded) 135f else 0f,
            label = "FAB Animated Rotation"
        )
        val size = dimensionResource(R.dimen.fab_default_height)

        // rotate is applied before CoreFloatingActionButton adds padding, so the padded area turns
        // too; merging descendants makes the button and its icon read as one accessibility node.
        CoreFloatingActionButton(
            onClick = onClick,
            size = size,
            modifier = modifier
                .rotate(rotation.value)
                .semantics(mergeDescendants = true) {},
            icon = icon
        )
    }

    /**
     * Menu entry whose appearance is driven only by visible, so the caller must set it for each
     * item.
     */
    @Composable
    public fun FloatingActionMenuItem(
        label: String,
        onClick: () -> Unit,
        visible: Boolean,
        modifier: Modifier = Modifier,
        icon: @Composable () -> Unit
    ) {

        // The click handler sits on the animated container, so the whole row including the label
        // responds; clearAndSetSemantics drops the label and inner button from accessibility,
        // and sets the label as the item's own spoken description.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier.clickable(onClick = onClick)
                .clearAndSetSemantics { contentDescription = label },
            enter = (
                    fadeIn() +
                            slideInVertically(initialOffsetY = { it })
                    ),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        ) {
            // The label sits first and the button after it, centred on the same vertical line.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Background is applied before padding, so the padding lies inside the rounded
                // chip around the text.
                SchwabUI.text.Headline(
                    Modifier
                        .background(
                            color = Everest.colors.tokens.backgroundGroupedTertiary,
                            shape = RoundedCornerShape(Everest.radius.xSmall)
                        )
                        .padding(Everest.padding.xxSmall),
                    label
                )

                // The whole item is clickable, and the inner button runs the same handler
                CoreFloatingActionButton(
                    onClick = onClick,
                    size = dimensionResource(R.dimen.button_height_default),
                    icon = icon
                )
            }
        }
    }

    @Composable
    private fun CoreFloatingActionButton(
        onClick: () -> Unit,
        size: Dp,
        modifier: Modifier = Modifier,
        icon: @Composable () -> Unit
    ) {
        // The backgroundColor and contentColor arguments match the imported Material
        // FloatingActionButton, not this object's function of the same name, which has no such
        // parameters.
        FloatingActionButton(
            onClick = onClick,
            modifier = modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .size(
                    size = size
                ),
            backgroundColor = Everest.component.tokens.buttonPrimary.colorBackgroundBase,
            contentColor = Everest.component.tokens.buttonPrimary.colorTextBase,
            content = icon
        )
    }
}
