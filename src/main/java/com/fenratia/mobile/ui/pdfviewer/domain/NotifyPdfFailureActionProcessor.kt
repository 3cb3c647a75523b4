/*
 * Deletes the failed action's PDF file, then emits one Failure result carrying the action's error
 * and source; both happen only when the returned flow is collected.
 */
package com.fenratia.mobile.ui.pdfviewer.domain

import com.fenratia.mobile.common_utilities.tryDelete
import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotifyPdfFailureActionProcessor @Inject constructor() :
    MarsV2.ActionProcessor<PdfViewerService.ServiceAction.NotifyPdfFailure, PdfViewerService.Result.Failure> {
    override fun process(serviceAction: PdfViewerService.ServiceAction.NotifyPdfFailure): Flow<PdfViewerService.Result.Failure> =
        flow {
            // Runs before the emit, so removal is attempted before collectors see the failure.
            serviceAction.pdfFile.tryDelete()
            emit(PdfViewerService.Result.Failure(serviceAction.error, serviceAction.pdfSource))
        }
}
