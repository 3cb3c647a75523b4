/*
 * Draws a stateless integer stepper: the caller owns the value and gets each proposed new value
 * through onValueChange, and the display changes only when that value is passed back in. Two
 * bounds flags are worked out on each recomposition. They drive both whether each button can be
 * clicked and which tint its icon gets. A click announces the action through the host View, then
 * reports the value plus or minus one.
 */
package com.fenratia.mobile.compose.ui.components

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Horizontal stepper with a minus and a plus button that change a value within [min, max].
 */
object SchwabUIStepper {

    /**
     * With value 3, min 0 and max 10, the minus button reports 2 and the plus button reports 4;
     * nothing is stored here.
     */
    @Composable
    fun StepperRow(
        value: Int,
        modifier: Modifier = Modifier,
        onValueChange: (Int) -> Unit,
        min: Int = 0,
        max: Int = 10,
    ) {
        // The host View is captured so the click lambdas can call announceForAccessibility on it.
        val view: View = LocalView.current

        // The comparison is strict, so at value 0 with the default min 0 the minus button is
        // disabled and this stepper cannot push the value below min.
        val canDecrement = value > min
        // At value 10 with the default max 10 the plus button is disabled; with a caller value of
        // 12 the minus button stays enabled and reports 11.
        val canIncrement = value < max

        // The caller's modifier comes first; clip is applied before background so the fill follows
        // the rounded corners.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.stroke_radius_m)))
                .background(Everest.colors.tokens.fillTertiary),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Minus button — announce + invoke in onClick (gated by enabled).
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.stepper_width))
                    .height(dimensionResource(R.dimen.stepper_height))
                    .semantics(mergeDescendants = false) {
                        // The role and label sit on the tap area itself, so a screen reader treats
                        // each half of the row as its own button.
                        role = Role.Button
                        contentDescription = "Decrement"
                    }
                    .clickable(
                        enabled = canDecrement,
                        onClick = {
                            view.announceForAccessibility("Decrement")
                            if (canDecrement) {
                                // The lambda captures value from the composition that built it, so
                                // the result is that value minus one and is not clamped again.
                                onValueChange(value - 1)
                            }
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // clearAndSetSemantics drops this icon's own description and keeps only the test
                // tag, so the Box's label is the one read aloud.
                Icon(
                    painter = painterResource(R.drawable.ic_schwabui_minus),
                    contentDescription = "Decrease",
                    modifier = Modifier.clearAndSetSemantics {
                        testTag = "MinusButton"
                    },
                    tint = if (canDecrement) {
                        // The tint follows the same flag as the click, so a greyed icon always
                        // matches a disabled button.
                        Everest.colors.tokens.activeEnabled
                    } else {
                        Everest.colors.tokens.activeDisabled
                    },
                )
            }

            // Vertical divider between the two buttons.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .background(Everest.colors.tokens.dividerPrimary)
                    .height(dimensionResource(R.dimen.stepper_divider_height)),
            )

            // Plus button — announce + invoke in onClick (gated by enabled).
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.stepper_width))
                    .height(dimensionResource(R.dimen.stepper_height))
                    .semantics(mergeDescendants = false) {
                        role = Role.Button
                        contentDescription = "Increment"
                    }
                    .clickable(
                        enabled = canIncrement,
                        onClick = {
                            view.announceForAccessibility("Increment")
                            if (canIncrement) {
                                // This mirrors the minus side: the captured value plus one is
                                // reported only while it is below max.
                                onValueChange(value + 1)
                            }
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_schwabui_plus),
                    contentDescription = "Increase",
                    modifier = Modifier.clearAndSetSemantics {
                        // The test tag is the only semantics left on the icon, so tests find the
                        // icon by this tag.
                        testTag = "PlusButton"
                    },
                    tint = if (canIncrement) {
                        Everest.colors.tokens.activeEnabled
                    } else {
                        Everest.colors.tokens.activeDisabled
                    },
                )
            }
        }
    }
}
