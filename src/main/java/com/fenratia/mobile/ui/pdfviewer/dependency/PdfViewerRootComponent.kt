/*
 * Dagger component in PdfViewerScope that joins the host's PdfViewerComponent with PdfViewerModule
 * bindings. Its builder takes the host component through plus before build.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency

import dagger.Component

@PdfViewerScope
@Component(
    dependencies = [PdfViewerComponent::class],
    modules = [PdfViewerModule::class]
)
interface PdfViewerRootComponent {

    fun provideViewModelFactory(): PdfViewerViewModelFactory

    fun provideComponent(): PdfViewerComponent

    @Component.Builder
    interface Builder {
        fun plus(component: PdfViewerComponent): Builder
        fun build(): PdfViewerRootComponent
    }
}
