/*
 * Dagger scope whose bindings live once per PdfViewerRootComponent instance.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency

import javax.inject.Scope
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PdfViewerScope
