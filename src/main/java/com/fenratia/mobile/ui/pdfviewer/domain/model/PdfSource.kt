package com.fenratia.mobile.ui.pdfviewer.domain.model

/**
 * Represents the source of a PDF document.
 */
sealed interface PdfSource {
    /** An input stream containing the PDF data. */
    data class InputStream(val inputStream: java.io.InputStream) : PdfSource

    /** A URI pointing to the PDF data. */
    data class Uri(val uri: android.net.Uri) : PdfSource

    /**
     * A URL pointing to the PDF data.
     *
     * @property url The URL string pointing to the PDF data.
     * @property headers Optional HTTP headers to include in the request when fetching the PDF.
     */
    data class Url(val url: String, val headers: Map<String, String> = emptyMap()) : PdfSource
}
