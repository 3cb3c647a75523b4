/*
 * Draws a centred empty-state panel: an optional decorative icon, an optional headline above a
 * required body text, and up to two full-width buttons below. Text colours come from the
 * emptyState token set, and padding and spacing come from the Everest theme. Each optional section
 * is drawn only when its argument is non-null. Test tags mark the container, icon and buttons.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIEmptyState {

    /**
     * A button is shown whenever its text is non-null, even when its click callback is null;
     * tapping it then does nothing.
     */
    @Composable
    fun EmptyState(
        modifier: Modifier = Modifier,
        body: String,
        title: String? = null,
        iconRes: Int? = null,
        primaryText: String? = null,
        secondaryText: String? = null,
        onPrimaryClick: (() -> Unit)? = null,
        onSecondaryClick: (() -> Unit)? = null
    ) {

        // Read once here and used by both the headline and the body text.
        val tokens = Everest.component.tokens.emptyState

        // spacedBy puts gaps only between children that are actually drawn, so a missing icon or
        // missing buttons leave no blank space.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Everest.padding.medium,
                    vertical = Everest.padding.large
                )
                .semantics { testTag = "EMPTY_STATE" },
            verticalArrangement = Arrangement.spacedBy(Everest.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            /* ---------- Icon ---------- */
            if (iconRes != null) {
                // The icon size comes from a dimension resource rather than from the Everest
                // tokens.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,   // decorative
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.everest_empty_state_icon_size))
                        .semantics { testTag = "ICON" }
                )
            }

            /* ---------- Text ---------- */
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Everest.spacing.xSmall),
                verticalArrangement = Arrangement.spacedBy(Everest.spacing.xSmall),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only null hides the headline; an empty string still draws one.
                if (title != null) {
                    SchwabUIText.Headline(
                        text = title,
                        color = tokens.colorTextTitle,
                        textAlign = TextAlign.Center
                    )
                }

                // The body is always drawn and is the only required content.
                SchwabUIText.Body(
                    text = body,
                    color = tokens.colorTextBody,
                    textAlign = TextAlign.Center
                )
            }

            /* ---------- Buttons ---------- */
            if (primaryText != null) {
                // Tapping it runs onPrimaryClick only if that callback was given.
                SchwabUIButton.ButtonPrimary(
                    text = primaryText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { testTag = "PRIMARY" },
                    action = { onPrimaryClick?.invoke() }
                )
            }

            if (secondaryText != null) {
                // The secondary action uses the tertiary button style.
                SchwabUIButton.ButtonTertiary(
                    text = secondaryText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { testTag = "SECONDARY" },
                    action = { onSecondaryClick?.invoke() }
                )
            }
        }
    }
}
