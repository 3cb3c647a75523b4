/*
 * Routes each PDF viewer service action to the injected processor for that action's type and
 * returns that processor's result flow as is. The `when` is used as an expression with no else
 * branch, so it compiles only while every action subtype has a branch; adding an action type needs
 * a new branch and a matching constructor-injected processor here.
 */
package com.fenratia.mobile.ui.pdfviewer.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * A [PdfViewerService] implementation that hands each action to the action processor
 * responsible for that type of action.
 */
class PdfViewerServiceImpl @Inject constructor(
    private val loadPdfActionProcessor: LoadPdfActionProcessor,
    private val notifyPdfFailureActionProcessor: NotifyPdfFailureActionProcessor,
    private val sharePdfActionProcessor: SharePdfActionProcessor,
    private val dismissDialogActionProcessor: DismissDialogActionProcessor,
) : PdfViewerService {

    override fun serve(serviceAction: PdfViewerService.ServiceAction): Flow<PdfViewerService.Result> {
        // Each branch passes the smart-cast action, so each processor receives its own concrete
        // action type rather than the base type.
        return when (serviceAction) {
            is PdfViewerService.ServiceAction.LoadPdf -> {
                loadPdfActionProcessor.process(serviceAction)
            }

            is PdfViewerService.ServiceAction.NotifyPdfFailure -> {
                notifyPdfFailureActionProcessor.process(serviceAction)
            }

            is PdfViewerService.ServiceAction.SharePdf -> {
                sharePdfActionProcessor.process(serviceAction)
            }

            is PdfViewerService.ServiceAction.DismissDialog -> {
                dismissDialogActionProcessor.process(serviceAction)
            }
        }
    }
}
