/*
 * Shows a loaded PDF full screen, with an optional share entry point and a share confirmation
 * alert on top. Every user intent and render error leaves as a PdfViewerView.ViewAction through
 * emitAction. SharePdfConfig decides where sharing is triggered: nowhere, from an activity toolbar
 * menu item, or from clicks on a flow supplied by a Compose toolbar. The alert is driven only by
 * state.sharePdfConfirmationDialogModel. Confirming it emits SharePdf with no dialog model, and
 * cancelling or dismissing it emits DismissDialog.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation.compose

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.core.view.MenuProvider
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.compose.ui.components.SchwabUIAlert
import com.fenratia.mobile.compose.ui.components.SchwabUIButton
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.ui.R
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerView
import com.fenratia.mobile.ui.pdfviewer.presentation.model.SharePdfConfig
import kotlinx.coroutines.awaitCancellation

/**
 * Renders the viewer and the share entry point inside a full-size Box, then the confirmation alert
 * as a sibling whenever the state carries a dialog model.
 */
@Composable
internal fun PdfLoadedScreen(
    state: PdfViewerView.State.Loaded,
    sharePdfConfig: SharePdfConfig,
    dispatcherProvider: DispatcherProvider,
    pageContentDescriptions: @Composable (currentPage: Int, pageCount: Int) -> String,
    emitAction: (PdfViewerView.ViewAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundSecondary)
            .testTag("SCHWAB_UI_PDF_LOADED_SCREEN"),
        contentAlignment = Alignment.TopStart
    ) {
        // The render error callback is remembered on state and emitAction, so a new callback is
        // built only when one of them changes, and each error goes through notifyPdfFailure.
        PDFViewer(
            pdfRenderer = state.pdfRenderer,
            pageRatio = state.defaultPageRatio,
            contentPadding = PaddingValues(vertical = Everest.padding.medium),
            onPdfError = remember(state, emitAction) {
                { error -> notifyPdfFailure(emitAction, state, error) }
            },
            modifier = Modifier.fillMaxSize(),
            provider = dispatcherProvider,
            contentDescription = pageContentDescriptions,
        )

        PdfShareButton(
            state = state,
            sharePdfConfig = sharePdfConfig,
            emitAction = emitAction
        )
    }

    // The alert is composed only while the model is non-null, and run lets message and the button
    // texts come from that model. Confirming sends SharePdf with a null second argument, so that
    // request carries no confirmation model.
    state.sharePdfConfirmationDialogModel?.run {
        SchwabUIAlert.Alert(
            modifier = Modifier,
            text = message,
            confirmButton = {
                SchwabUIButton.ButtonTertiary(
                    text = confirmButtonText,
                    action = remember(emitAction, state) {
                        { emitAction(PdfViewerView.ViewAction.SharePdf(state.pdfFile, null)) }
                    }
                )
            },
            dismissButton = {
                SchwabUIButton.ButtonTertiary(
                    text = cancelButtonText,
                    action = remember(emitAction) {
                        { emitAction(PdfViewerView.ViewAction.DismissDialog) }
                    }
                )
            },
            onDismissRequestAction = remember(emitAction) {
                { dismissDialog(emitAction) }
            }
        )
    }
}

@Composable
private fun BoxScope.PdfShareButton(
    state: PdfViewerView.State.Loaded,
    sharePdfConfig: SharePdfConfig,
    emitAction: (PdfViewerView.ViewAction) -> Unit,
) {
    // Disabled adds nothing to the Box. ActivityToolbarHosted registers an options menu item, and
    // ComposeToolbarHosted collects click events from the config.
    when (sharePdfConfig) {
        is SharePdfConfig.Disabled -> Unit

        is SharePdfConfig.ActivityToolbarHosted -> ActivityShareMenu(
            onShare = remember(emitAction, state, sharePdfConfig) {
                {
                    emitAction(
                        PdfViewerView.ViewAction.SharePdf(
                            pdfFile = state.pdfFile,
                            sharePdfConfirmationDialogModel = sharePdfConfig.sharePdfConfirmationDialogModel,
                        )
                    )
                }
            }
        )

        is SharePdfConfig.ComposeToolbarHosted -> {
            // Keyed on sharePdfConfig, so collection is cancelled and restarted only when the
            // config changes. Each value the flow emits produces one SharePdf action.
            LaunchedEffect(sharePdfConfig) {
                sharePdfConfig.clickActionFlow
                    .collect {
                        emitAction(
                            PdfViewerView.ViewAction.SharePdf(
                                pdfFile = state.pdfFile,
                                sharePdfConfirmationDialogModel = sharePdfConfig.sharePdfConfirmationDialogModel,
                            )
                        )
                    }
            }
        }
    }
}

@Composable
private fun ActivityShareMenu(
    onShare: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Wrapping onShare in a State lets the long-lived menu provider invoke the newest callback
    // without being registered again.
    val currentOnShare = rememberUpdatedState(onShare)

    // Keyed on Unit, so the provider is added once for each time this composable enters
    // composition.
    LaunchedEffect(Unit) {
        // Accepts the context directly, or its base context one ContextThemeWrapper deep. Any
        // other context throws NullPointerException naming AppCompatActivity.
        val activity: AppCompatActivity = when (context) {
            is AppCompatActivity -> context
            is ContextThemeWrapper -> context.baseContext as? AppCompatActivity
            else -> null
        } ?: throw NullPointerException("Receiver must implement ${AppCompatActivity::class.simpleName}")

        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.pdfviewer_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The share item runs whatever onShare is current at click time and returns
                    // true to mark the selection handled. Other item ids return false, leaving
                    // them to other handlers.
                    R.id.ui_pdfviewer_menu_share -> {
                        val shareAction = readShareAction(currentOnShare)
                        shareAction()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
        // Registration is tied to lifecycleOwner, and awaitCancellation keeps the effect suspended
        // until it leaves composition. The finally block then removes the provider, so the menu
        // item does not outlive the screen.
        activity.addMenuProvider(menuProvider, lifecycleOwner)
        try {
            awaitCancellation()
        } finally {
            activity.removeMenuProvider(menuProvider)
        }
    }
}

/**
 * Reads the State at call time rather than at registration, which is what makes later onShare
 * updates take effect.
 */
private fun readShareAction(currentOnShare: State<() -> Unit>): () -> Unit {
    return currentOnShare.value
}

/**
 * Packs the error with the pdfFile and pdfSource of the loaded state that was current when the
 * callback was remembered.
 */
private fun notifyPdfFailure(
    emitAction: (PdfViewerView.ViewAction) -> Unit,
    state: PdfViewerView.State.Loaded,
    error: Throwable,
) {
    emitAction(
        PdfViewerView.ViewAction.NotifyPdfFailure(
            error = error,
            pdfFile = state.pdfFile,
            pdfSource = state.pdfSource,
        )
    )
}

/**
 * Used for outside-tap and back dismissal of the alert, and emits the same action as its cancel
 * button.
 */
private fun dismissDialog(emitAction: (PdfViewerView.ViewAction) -> Unit) {
    emitAction(PdfViewerView.ViewAction.DismissDialog)
}
