/*
 * Supplies the pdf viewer's host dependencies from constructor-injected values: the dispatcher
 * provider is returned unchanged, and the repository is built around the injected network.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.ui.pdfviewer.data.PdfViewerRepository
import com.fenratia.mobile.ui.pdfviewer.data.PdfViewerRepositoryImpl
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DefaultPdfViewerComponent @Inject constructor(
    private val suspendNetwork: SuspendNetwork,
    private val dispatcherProvider: DispatcherProvider
) : PdfViewerComponent {
    override fun dispatcherProvider(): DispatcherProvider {
        return dispatcherProvider
    }

    /**
     * Each call builds a new PdfViewerRepositoryImpl, so nothing here caches the repository.
     */
    override fun provideRepository(): PdfViewerRepository {
        return PdfViewerRepositoryImpl(suspendNetwork)
    }
}
