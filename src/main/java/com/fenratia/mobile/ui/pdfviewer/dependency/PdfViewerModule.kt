/*
 * Dagger bindings for the pdf viewer. PdfViewerViewModel goes into the ViewModel map under its
 * class key, PdfViewerViewModelFactory serves as the ViewModelProvider.Factory, and
 * PdfViewerServiceImpl backs the service interface.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerServiceImpl
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PdfViewerModule {

    /**
     * This key must match the class later passed to the factory, or create throws.
     */
    @ViewModelKey(PdfViewerViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: PdfViewerViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: PdfViewerViewModelFactory): ViewModelProvider.Factory

    @Binds
    fun bindPdfViewerService(service: PdfViewerServiceImpl): PdfViewerService
}
