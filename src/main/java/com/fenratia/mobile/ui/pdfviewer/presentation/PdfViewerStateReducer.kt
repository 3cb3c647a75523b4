/*
 * Folds each service result into the next viewer state, and for a share result also fires a
 * one-off share side effect. Only Loaded holds a renderer, so Loading and Failure results close
 * the previous renderer before replacing the state, while Success installs the renderer carried by
 * the result. Dialog and share results change only a Loaded state and return any other state
 * unchanged.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation

import com.fenratia.mobile.commonmars.v2.MarsV2.StateReducer
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService.Result
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerView.SideEffect
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerView.State
import javax.inject.Inject

/**
 * A reducer that takes a PdfView [Result]
 * and produces the next [State] for the PdfViewer.
 *
 * Its main purpose is to manage a [PdfViewerView] [State]
 * depending on the type of [PdfViewerService.Result.Success], [PdfViewerService.Result.Failure],
 * or [PdfViewerService.Result.Loading] that the Service
 * has returned.
 */
class PdfViewerStateReducer @Inject constructor() : StateReducer<State, Result, SideEffect> {

    override fun reduce(
        previous: State,
        serviceResult: Result,
        sideEffect: (SideEffect) -> Unit,
    ): State {
        return when (serviceResult) {
            is Result.Loading -> {
                if (previous is State.Loaded) {
                    // Releases the previous document's renderer when a new load starts; tryClose
                    // swallows any close failure, so the move to Loading still happens.
                    previous.pdfRenderer.tryClose()
                }
                State.Loading(pdfSource = serviceResult.pdfSource)
            }

            is Result.Success -> {
                State.Loaded(
                    pdfFile = serviceResult.pdfFile,
                    pdfSource = serviceResult.pdfSource,
                    pdfRenderer = serviceResult.pdfRenderer,
                    defaultPageRatio = serviceResult.defaultPageRatio,
                )
            }

            is Result.Failure -> {
                if (previous is State.Loaded) {
                    previous.pdfRenderer.tryClose()
                }
                State.Failure(pdfSource = serviceResult.pdfSource)
            }

            is Result.SharePdf -> {
                // The side effect fires before the new state is returned, and the dialog model is
                // cleared so a confirmed share does not leave the dialog showing. If the previous
                // state is Loading, the share still fires but that state is returned as is.
                sideEffect(SideEffect.SharePdf(serviceResult.pdfFile))
                (previous as? State.Loaded)?.copy(
                    sharePdfConfirmationDialogModel = null,
                ) ?: previous
            }

            is Result.ShowSharePdfConfirmationDialog -> {
                (previous as? State.Loaded)?.copy(
                    sharePdfConfirmationDialogModel = serviceResult.model,
                ) ?: previous
            }

            is Result.DismissDialog -> {
                (previous as? State.Loaded)?.copy(sharePdfConfirmationDialogModel = null) ?: previous
            }
        }
    }
}
