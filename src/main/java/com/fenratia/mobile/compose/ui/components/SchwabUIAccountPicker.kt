/*
 * Draws a tappable account selector box whose background, border, label color and arrow icon
 * depend on an account type and on whether the box is pressed. AccountSelector owns the press
 * state. It remembers an interaction source, gives it to the clickable modifier, reads the pressed
 * flag back, and passes the type and the flag to the three color lookups and the arrow lookup.
 * Each lookup is a when over the account type that returns a design token: most types have a
 * pressed and a base variant, and a fallback branch covers any type not listed. Colors passed in
 * by the caller replace the looked-up ones, and the label also builds a shortened accessibility
 * description.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIAccountType
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Holds no fields; the only state is the interaction source remembered inside each AccountSelector
 * call.
 */
object SchwabUIAccountPicker {

    /**
     * Renders one selector. modifier has no default, so callers must supply size and placement,
     * and background, border and click handling are chained after it. The defaults give an
     * unselected box with an empty label and a click that does nothing.
     */
    @Composable
    fun AccountSelector(
        modifier: Modifier,
        type: SchwabUIAccountType = SchwabUIAccountType.UNSELECTED,
        textColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        label: String = "",
        onClick: () -> Unit = {},
    ) {
        // Interaction mechanism
        val interactionSource = remember { MutableInteractionSource() }

        // Press state based on interaction source
        val isPressed by interactionSource.collectIsPressedAsState()

        // Get colors based on type and pressed state
        val chosenTextColor = getTextColor(type, isPressed)
        // The three lookups run again on every recomposition. When isPressed turns true, the box
        // is redrawn with the pressed tokens, and it returns to the base tokens on release.
        val chosenBackgroundColor = getBackgroundColor(type, isPressed)
        val chosenBorderColor = getBorderColor(type, isPressed)

        // Arrow icon for selection
        val arrowIcon = painterResource(id = getArrowIcon(type))

        // Get dimensions
        val intSize: Dp = Everest.padding.medium
        // The border uses the same rounded shape as the background, so the outline follows the
        // corners.
        val borderWidth = 1.dp

        // Accessibility label
        val context = LocalContext.current
        // The first branch needs a label longer than three characters that contains at least one
        // digit anywhere. For example, "Checking 4821" keeps "821", which becomes "8 2 1". "Bank"
        // (no digit) or "123" (only three characters) is used as the raw label. The last three
        // characters need not be digits: "Plan 7 Gold" keeps "old".
        val semanticsDescription =
            if (label.isNotEmpty() && label.length > 3 && label.any { it.isDigit() }) {
                // Keep the last three characters, separated by spaces
                val lastThree = label.takeLast(3).toCharArray().joinToString(" ") { it.toString() }
                // The spaced characters are the single format argument; the words around them come
                // from the string resource.
                context.getString(R.string.everest_accessibility_compose_account_picker, lastThree)
            } else {
                label
            }

        // Shape with rounded corners
        val chosenShape = RoundedCornerShape(Everest.padding.xxSmall)

        // Apply custom colors if specified
        val effectiveBackgroundColor = if (backgroundColor != Color.Unspecified) backgroundColor else chosenBackgroundColor
        // Color.Unspecified marks an override that was not given, for the background above and for
        // border and text here. A given override is fixed, so unlike the token colors it does not
        // change while the box is pressed.
        val effectiveBorderColor = if (borderColor != Color.Unspecified) borderColor else chosenBorderColor
        val effectiveTextColor = if (textColor != Color.Unspecified) textColor else chosenTextColor

        // clickable uses the same interaction source that isPressed reads, which ties the color
        // swap to real presses. indication = null removes the default ripple, so the color change
        // is the only pressed feedback. Because clickable comes after the caller's modifier, the
        // tappable area is the size that modifier sets.
        Box(
            modifier = modifier
                .background(
                    color = effectiveBackgroundColor,
                    shape = chosenShape,
                )
                .border(
                    width = borderWidth,
                    color = effectiveBorderColor,
                    shape = chosenShape,
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick() },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Box's contentAlignment is TopStart, but both children set their own alignment,
            // so the label is centered vertically at the start and the arrow at the end. The label
            // is padded on start, top and bottom only.
            SchwabUI.text.Body(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .semantics {
                        // The description is attached to the label's node, not to the clickable
                        // Box.
                        this.contentDescription = semanticsDescription
                    }
                    .padding(
                        start = intSize,
                        top = intSize,
                        bottom = intSize,
                    ),
                text = label,
                color = effectiveTextColor,
                textAlign = TextAlign.Start,
            )

            // The arrow is painted from getArrowIcon's resource id. It is drawn after the label,
            // so it sits on top wherever the two overlap.
            Image(
                painter = arrowIcon,
                contentDescription = null, // Decorative element
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = Everest.padding.medium),
            )
        }
    }

    /**
     * Every listed type has a pressed and a base token. Any other value of the type falls back to
     * the unselected pair, so it looks the same as UNSELECTED. Because the function is marked
     * Composable, it can only be called during composition.
     */
    @Composable
    fun getBackgroundColor(
        accountType: SchwabUIAccountType,
        isPressed: Boolean,
    ): Color {
        return when (accountType) {
            SchwabUIAccountType.BROKERAGE -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBackgroundBrokeragePressed
            } else {
                Everest.component.tokens.accountPicker.colorBackgroundBrokerageBase
            }

            SchwabUIAccountType.BANK -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBackgroundBankPressed
            } else {
                Everest.component.tokens.accountPicker.colorBackgroundBankBase
            }

            SchwabUIAccountType.AFFILIATE -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBackgroundAffiliatePressed
            } else {
                Everest.component.tokens.accountPicker.colorBackgroundAffiliateBase
            }

            SchwabUIAccountType.EXTERNAL -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBackgroundExternalPressed
            } else {
                Everest.component.tokens.accountPicker.colorBackgroundExternalBase
            }

            SchwabUIAccountType.ROBO -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBackgroundRoboPressed
            } else {
                Everest.component.tokens.accountPicker.colorBackgroundRoboBase
            }

            SchwabUIAccountType.VIEW_ONLY ->
                if (isPressed) {
                    Everest.component.tokens.accountPicker.colorBackgroundViewOnlyPressed
                } else {
                    Everest.component.tokens.accountPicker.colorBackgroundViewOnlyBase
                }

            SchwabUIAccountType.DIGITAL -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBackgroundDigitalAdvicePressed
            } else {
                Everest.component.tokens.accountPicker.colorBackgroundDigitalAdviceBase
            }

            // UNSELECTED, the default type of AccountSelector, uses exactly the same tokens as the
            // else branch below.
            SchwabUIAccountType.UNSELECTED -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBackgroundUnselectedPressed
            } else {
                Everest.component.tokens.accountPicker.colorBackgroundUnselectedBase
            }

            else -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBackgroundUnselectedPressed
            } else {
                Everest.component.tokens.accountPicker.colorBackgroundUnselectedBase
            }

        }
    }

    /**
     * Follows the same pattern as the background lookup, except that VIEW_ONLY and the fallback
     * branch ignore isPressed and return one token in both states.
     */
    @Composable
    fun getBorderColor(
        accountType: SchwabUIAccountType,
        isPressed: Boolean,
    ): Color {
        return when (accountType) {
            SchwabUIAccountType.BROKERAGE -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBorderBrokeragePressed
            } else {
                Everest.component.tokens.accountPicker.colorBorderBrokerageBase
            }

            SchwabUIAccountType.BANK -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBorderBankPressed
            } else {
                Everest.component.tokens.accountPicker.colorBorderBankBase
            }

            SchwabUIAccountType.AFFILIATE -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBorderAffiliatePressed
            } else {
                Everest.component.tokens.accountPicker.colorBorderAffiliateBase
            }

            SchwabUIAccountType.EXTERNAL -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBorderExternalPressed
            } else {
                Everest.component.tokens.accountPicker.colorBorderExternalBase
            }

            SchwabUIAccountType.ROBO -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBorderRoboPressed
            } else {
                Everest.component.tokens.accountPicker.colorBorderRoboBase
            }

            // A view-only border keeps its base color while pressed, even though the view-only
            // background and text still switch to their pressed tokens.
            SchwabUIAccountType.VIEW_ONLY ->
                Everest.component.tokens.accountPicker.colorBorderViewOnlyBase

            SchwabUIAccountType.DIGITAL -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBorderDigitalAdvicePressed
            } else {
                Everest.component.tokens.accountPicker.colorBorderDigitalAdviceBase
            }

            SchwabUIAccountType.UNSELECTED -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorBorderUnselectedPressed
            } else {
                Everest.component.tokens.accountPicker.colorBorderUnselectedBase
            }

            else ->
                Everest.component.tokens.accountPicker.colorIconViewOnlyBase
        }
    }

    /**
     * Matches the background lookup branch for branch: every type, including the fallback, has a
     * pressed and a base token. The text color therefore always follows isPressed unless the
     * caller passed textColor.
     */
    @Composable
    fun getTextColor(
        accountType: SchwabUIAccountType,
        isPressed: Boolean,
    ): Color {
        return when (accountType) {
            SchwabUIAccountType.BROKERAGE -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorTextBrokeragePressed
            } else {
                Everest.component.tokens.accountPicker.colorTextBrokerageBase
            }
            SchwabUIAccountType.BANK -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorTextBankPressed
            } else {
                Everest.component.tokens.accountPicker.colorTextBankBase
            }
            SchwabUIAccountType.AFFILIATE -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorTextAffiliatePressed
            } else {
                Everest.component.tokens.accountPicker.colorTextAffiliateBase
            }
            SchwabUIAccountType.EXTERNAL -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorTextExternalPressed
            } else {
                Everest.component.tokens.accountPicker.colorTextExternalBase
            }
            SchwabUIAccountType.ROBO -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorTextRoboPressed
            } else {
                Everest.component.tokens.accountPicker.colorTextRoboBase
            }
            SchwabUIAccountType.VIEW_ONLY ->
                if (isPressed) {
                    Everest.component.tokens.accountPicker.colorTextViewOnlyPressed
                } else {
                    Everest.component.tokens.accountPicker.colorTextViewOnlyBase
                }
            SchwabUIAccountType.DIGITAL -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorTextDigitalAdvicePressed
            } else {
                Everest.component.tokens.accountPicker.colorTextDigitalAdviceBase
            }
            // UNSELECTED text and the fallback branch below both switch to the pressed token.
            SchwabUIAccountType.UNSELECTED -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorTextUnselectedPressed
            } else {
                Everest.component.tokens.accountPicker.colorTextUnselectedBase
            }
            else -> if (isPressed) {
                Everest.component.tokens.accountPicker.colorTextUnselectedPressed
            } else {
                Everest.component.tokens.accountPicker.colorTextUnselectedBase
            }
        }
    }

    /**
     * This is a plain function, not Composable, because it returns only a drawable resource id,
     * which AccountSelector turns into a painter. The arrow never depends on the pressed state.
     * UNSELECTED has no branch of its own and falls into else along with any other unlisted type.
     */
    fun getArrowIcon(accountType: SchwabUIAccountType): Int {
        return when (accountType) {
            SchwabUIAccountType.BROKERAGE -> R.drawable.ic_arrow_brokerage
            SchwabUIAccountType.BANK -> R.drawable.ic_arrow_bank
            SchwabUIAccountType.AFFILIATE -> R.drawable.ic_arrow_affiliate
            SchwabUIAccountType.EXTERNAL -> R.drawable.ic_arrow_external
            SchwabUIAccountType.ROBO -> R.drawable.ic_arrow_robo
            SchwabUIAccountType.VIEW_ONLY -> R.drawable.ic_arrow_view_only
            SchwabUIAccountType.DIGITAL -> R.drawable.ic_arrow_digital_advice
            else -> R.drawable.ic_arrow_unselected
        }
    }
}
