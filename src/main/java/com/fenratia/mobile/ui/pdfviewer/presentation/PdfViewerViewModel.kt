/*
 * Plugs the mapper, service and reducer into the MarsV2 base view model, which starts in Loading
 * with no source, and releases the loaded PDF's file and renderer when the view model is cleared.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation

import com.fenratia.mobile.common_utilities.tryDelete
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService
import javax.inject.Inject

/**
 * Android ViewModel for all PdfViewer Views. Responsible for:
 * * Retaining information through configuration changes
 * * Escorting MARS Property from service to View.
 */
class PdfViewerViewModel @Inject constructor(
    service: PdfViewerService,
    viewActionMapper: PdfViewerViewActionMapper,
    stateReducer: PdfViewerStateReducer,
    dispatcherProvider: DispatcherProvider,
) : MarsV2.MarsViewModel<
        PdfViewerView.ViewAction,
        PdfViewerView.State,
        PdfViewerView.SideEffect,
        PdfViewerService.ServiceAction,
        PdfViewerService.Result,
        >(
    dispatcher = dispatcherProvider,
    defaultViewState = PdfViewerView.State.Loading(),
    viewActionMapper = viewActionMapper,
    service = service,
    stateReducer = stateReducer,
) {
    /**
     * Cleanup depends on the last State: only Loaded holds the file and renderer, so clearing
     * during Loading or Failure releases nothing here.
     */
    override fun onCleared() {
        super.onCleared()
        (state.value as? PdfViewerView.State.Loaded)?.let { loadedState ->
            loadedState.pdfFile.tryDelete()
            // The renderer is closed as well as the file deleted, so nothing else may keep using
            // either once this view model is gone.
            loadedState.pdfRenderer.tryClose()
        }
    }
}
