package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * A Jetpack Compose Account Selector
 *
 * Composable function that displays a Material Design Account Selector.
 *
 * @param text The string to be displayed in the middle of the button
 * @param modifier Modifier to be applied to the layout corresponding to the Account Selector.
 * @param enabled Controls the enabled state of the Account Selector. When `false`, the button will be
 * visually disabled and not respond to any user interactions such as clicks.
 * @param action Action for the Composable element that will be triggered upon user interaction
 */

@Composable
fun PageAccountSelector(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    action: () -> Unit,
) {
    // TODO drop down content
    val isMenuOpen = remember { mutableStateOf(false) }

    // Remembered so the source survives recomposition; a new instance each pass would drop any
    // ongoing press and reset the pressed state.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Pressed state is read from the same source handed to the Button below, so the background
    // switches to the pressed surface only while a press is in progress and reverts on release or
    // cancel.
    val isButtonPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (isButtonPressed) {
        Everest.colors.tokens.surfacePressed
    } else {
        Everest.colors.tokens.surfaceBase
    }

    val textColor = if (isButtonPressed) {
        Everest.colors.tokens.textPrimary
    } else {
        Everest.colors.tokens.textPrimary
    }

    // The click toggles the menu flag, so each tap alternates between open and closed. Zero
    // elevation and a null border leave the background color as the only visual change between
    // states.
    Button(
        onClick = {
            isMenuOpen.value = !isMenuOpen.value
            action()
        },
        modifier = modifier.defaultMinSize(minHeight = 32.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(Everest.radius.large),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = PaddingValues(
            start = Everest.padding.xSmall,
            top = Everest.padding.xxSmall,
            end = Everest.padding.xxxSmall,
            bottom = Everest.padding.xxSmall
        ),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        border = null,
    ) {
        // Wrapping the width keeps the row as wide as its content, unless the caller's modifier
        // constrains the button.
        Row(
            modifier = Modifier
                .padding(0.dp)
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Weight with fill = false lets the headline shrink to make room for the icon without
            // stretching when short, so a long account name is ellipsized on one line and the
            // triangle stays visible.
            SchwabUI.text.Headline(
                modifier = Modifier.weight(1f, fill = false),
                text = text,
                color = textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_schwabui_triangle_down),
                contentDescription = "Sample Description",
                tint = Everest.colors.tokens.iconPrimary
            )
        }
    }


}
