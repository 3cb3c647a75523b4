package com.fenratia.mobile.ui.pdfviewer.domain

import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An action processor that handles the [PdfViewerService.ServiceAction.SharePdf] action.
 *
 * If a confirmation dialog model is provided with the action, a
 * [PdfViewerService.Result.ShowSharePdfConfirmationDialog] is emitted so the user can confirm
 * the share first. Otherwise a [PdfViewerService.Result.SharePdf] carrying the PDF file is emitted.
 */
class SharePdfActionProcessor @Inject constructor() :
    MarsV2.ActionProcessor<PdfViewerService.ServiceAction.SharePdf, PdfViewerService.Result> {

    /**
     * Emits exactly one result. A non-null confirmation model always wins; the file is only shared
     * directly when no model was supplied with the action.
     */
    override fun process(serviceAction: PdfViewerService.ServiceAction.SharePdf): Flow<PdfViewerService.Result> {
        // The flow is cold, so nothing is decided until the caller collects it, and each
        // collection emits again.
        return flow {
            emit(
                serviceAction.sharePdfConfirmationDialogModel?.let { model ->
                    PdfViewerService.Result.ShowSharePdfConfirmationDialog(model)
                } ?: PdfViewerService.Result.SharePdf(serviceAction.pdfFile)
            )
        }
    }
}
