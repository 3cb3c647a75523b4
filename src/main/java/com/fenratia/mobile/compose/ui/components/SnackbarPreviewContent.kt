/*
 * Draws one informational snackbar from a SnackbarData: a square bar with an info icon, the
 * message, and a tertiary button when an action label exists. Tapping that button calls
 * performAction, which resolves the host's pending show call as action performed.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

object SnackbarPreviewContent {

    @Composable
    fun renderSnackbar(data: SnackbarData) {
        // Merging descendant semantics and marking a traversal group makes accessibility read the
        // icon, message and action as one unit.
        Snackbar(
            modifier = Modifier.semantics(mergeDescendants = true) { isTraversalGroup = true },
            action = {
                val actionLabel = data.actionLabel
                if (actionLabel != null) {
                    SchwabUI.button.ButtonTertiary(
                        actionLabel,
                        action = {
                            data.performAction()
                        }
                    )
                }
            },
            shape = RectangleShape,
            backgroundColor = Everest.component.tokens.messaging.colorBackgroundInformational
        ) {
            Row(
                modifier = Modifier.padding(Everest.padding.xSmall),
                horizontalArrangement = Arrangement.spacedBy(Everest.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description leaves the icon out of accessibility output, so only
                // the message and action are announced.
                Icon(
                    painter = painterResource(R.drawable.ic_info_outline_24dp),
                    contentDescription = null,
                    tint = Everest.component.tokens.messaging.colorIconInformational
                )
                // Long messages are cut off after two lines.
                SchwabUI.text.Body(text = data.message, maxLines = 2)
            }
        }
    }
}
