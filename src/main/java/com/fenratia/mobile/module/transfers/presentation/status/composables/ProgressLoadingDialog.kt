/*
 * Shows a modal dialog holding a centered radial progress indicator and, when a text is passed, a
 * row with a lock icon followed by that text. The caller chooses whether back press or a tap
 * outside may dismiss it; by default neither can, so the dialog stays until the caller stops
 * composing it.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest

@Composable
fun ProgressLoadingDialog(
    text: String? = null,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    // Dialog does not hide itself: onDismissRequest only reports an enabled back press or outside
    // tap, and the caller must drop this composable to close it.
    Dialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
            ),
    ) {
        // Background comes before padding in the chain, so the rounded colored card also covers
        // the vertical padding, and fillMaxWidth stretches it across the dialog window.
        Box(
            contentAlignment = Alignment.Center,
            modifier =
                Modifier
                    .background(
                        color = Everest.colors.tokens.backgroundPrimary,
                        shape = RoundedCornerShape(Everest.radius.medium),
                    )
                    .padding(vertical = Everest.padding.medium)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTag("progressDialog"),
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                // The bottom padding keeps the indicator apart from the text row under it.
                SchwabUI.progressIndicator.ProgressIndicatorRadial(modifier = Modifier.padding(bottom = Everest.padding.small))
                // The non-null assertion on text inside this block relies on this check excluding
                // null.
                if (text.isNotNull()) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        // The icon carries its own fixed content description, separate from the
                        // passed text.
                        Image(
                            painter = painterResource(com.fenratia.mobile.module.transfers.R.drawable.ic_schwabui_lock),
                            contentDescription = stringResource(com.fenratia.mobile.module.transfers.R.string.transfers_status_loading_text),
                            modifier = Modifier.padding(end = Everest.padding.xSmall),
                        )
                        SchwabUIText.Body(text = text!!)
                    }
                }
            }
        }
    }
}
