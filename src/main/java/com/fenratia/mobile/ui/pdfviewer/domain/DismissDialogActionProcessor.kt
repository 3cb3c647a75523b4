/*
 * Turns a DismissDialog service action into a flow that emits the single DismissDialog result and
 * completes, with no other work or failure path.
 */
package com.fenratia.mobile.ui.pdfviewer.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService.ServiceAction.DismissDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 1)
class DismissDialogActionProcessor @Inject constructor() :
    MarsV2.ActionProcessor<DismissDialog, PdfViewerService.Result.DismissDialog> {
    /**
     * The action's contents are not read, and every collection emits the result again.
     */
    override fun process(serviceAction: DismissDialog): Flow<PdfViewerService.Result.DismissDialog> {
        return flow {
            emit(PdfViewerService.Result.DismissDialog)
        }
    }
}
