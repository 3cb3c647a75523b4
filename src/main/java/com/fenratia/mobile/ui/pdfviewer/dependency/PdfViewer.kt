/*
 * Holds one root component, built by the generated Dagger builder from a host-supplied
 * PdfViewerComponent. init always replaces it, while initIfNeeded builds it only when none exists
 * yet.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency

import androidx.compose.runtime.internal.StabilityInferred

/**
 * A shared dependency container for the pdf viewer.
 */
@StabilityInferred(parameters = 0)
object PdfViewer {
    internal var component: PdfViewerRootComponent? = null

    fun init(component: PdfViewerComponent) {
        this.component = DaggerPdfViewerRootComponent.builder()
            .plus(component = component)
            .build()
    }

    fun initIfNeeded(component: PdfViewerComponent) {
        if (this.component == null) {
            init(component)
        }
    }
}
