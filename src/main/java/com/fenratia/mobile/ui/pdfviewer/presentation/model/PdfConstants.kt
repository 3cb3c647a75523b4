/*
 * Fixed strings and the size limit used by the PDF viewer.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation.model

internal object PdfConstants {
    const val FILE_PROVIDER_AUTHORITY_SUFFIX = ".ui.pdfviewer.fileprovider"
    const val PDF_MIME_TYPE = "application/pdf"
    const val PDF_CACHE_DIR = "schwab/pdfviewer/"
    /**
     * Evaluates to 4,194,304f, which is 4 MiB.
     */
    const val MAX_SIZE = 1024f * 1024f * 4f
}
