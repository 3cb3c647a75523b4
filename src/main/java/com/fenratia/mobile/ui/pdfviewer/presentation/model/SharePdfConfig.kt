/*
 * Describes whether and how a PDF can be shared: not at all, through a host activity's toolbar, or
 * through a Compose toolbar. Both hosted variants carry the file name and an optional confirmation
 * dialog model. The Compose variant draws its own button. That button shows only after
 * displayButton is set true. Each tap emits Unit into clickActionFlow, and a collector of that
 * flow must act on it.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation.model

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.ui.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

sealed interface SharePdfConfig {
    data object Disabled : SharePdfConfig

    data class ActivityToolbarHosted(
        val fileName: String,
        val sharePdfConfirmationDialogModel: SharePdfConfirmationDialogModel? = null,
    ) : SharePdfConfig

    class ComposeToolbarHosted(
        val fileName: String,
        val sharePdfConfirmationDialogModel: SharePdfConfirmationDialogModel? = null,
    ) : SharePdfConfig {
        /**
         * With no replay or buffer, a tap emitted while nothing collects is lost. Otherwise emit
         * waits for the collectors.
         */
        internal val clickActionFlow = MutableSharedFlow<Unit>()

        internal val displayButton = mutableStateOf(false) // default hidden

        @Composable
        fun SharePdfButton() {
            val coroutineScope = rememberCoroutineScope()

            // Reading Compose state here means that toggling displayButton recomposes the button
            // in or out.
            if (displayButton.value) {
                IconButton(
                    modifier = Modifier.testTag("SCHWAB_UI_PDF_SHARE_BUTTON"),
                    onClick = {
                        coroutineScope.launch {
                            // This runs in a launched coroutine because emit suspends and onClick
                            // cannot.
                            clickActionFlow.emit(Unit)
                        }
                    },
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_schwabui_send),
                        contentDescription =
                            stringResource(
                                R.string.ui_pdfviewer_share_menu_button,
                            ),
                        tint = Everest.colors.tokens.iconPrimary,
                    )
                }
            }
        }
    }
}
