/*
 * Contract a host implements to feed the pdf viewer. A repository must be supplied, while the
 * dispatcher provider defaults to a new DispatcherProviderImpl.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency

import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commoninterface.DispatcherProviderImpl
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentDispatcherProvider
import com.fenratia.mobile.ui.pdfviewer.data.PdfViewerRepository

interface PdfViewerComponent : HostAppComponentDispatcherProvider {
    /**
     * Returns a new instance on every call unless overridden.
     */
    override fun dispatcherProvider(): DispatcherProvider = DispatcherProviderImpl()

    fun provideRepository(): PdfViewerRepository
}
