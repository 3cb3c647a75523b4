/*
 * Translates each screen action into the service action of the same name, passing its fields
 * through unchanged and in the same order; DismissDialog maps to the service's own DismissDialog
 * object.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService
import javax.inject.Inject

class PdfViewerViewActionMapper @Inject constructor() :
    MarsV2.ViewActionMapper<PdfViewerView.ViewAction, PdfViewerService.ServiceAction> {
    /**
     * The when is an expression over a sealed type, so it must be exhaustive: a new ViewAction
     * without a branch here stops the build rather than being silently ignored.
     */
    override fun map(viewAction: PdfViewerView.ViewAction) =
        when (viewAction) {
            is PdfViewerView.ViewAction.LoadPdf -> PdfViewerService.ServiceAction.LoadPdf(
                viewAction.pdfSource,
                viewAction.fileName,
                viewAction.fileCacheDir,
                viewAction.getInputStreamFromUri,
            )

            is PdfViewerView.ViewAction.SharePdf -> PdfViewerService.ServiceAction.SharePdf(
                viewAction.pdfFile,
                viewAction.sharePdfConfirmationDialogModel,
            )

            is PdfViewerView.ViewAction.NotifyPdfFailure -> PdfViewerService.ServiceAction.NotifyPdfFailure(
                viewAction.error,
                viewAction.pdfFile,
                viewAction.pdfSource
            )

            is PdfViewerView.ViewAction.DismissDialog -> PdfViewerService.ServiceAction.DismissDialog
        }
}
