/*
 * Holds constant test tag strings for PDF viewer composables, such as the failure screen's root
 * column, so UI tests can find those nodes.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation.compose

internal object PdfTestTags {
    const val DEFAULT_FAILURE_SCREEN = "SCHWAB_UI_PDF_DEFAULT_FAILURE_SCREEN"
    const val LOADED_SCREEN = "SCHWAB_UI_PDF_LOADED_SCREEN"
    const val PDF = "SCHWAB_UI_PDF"
    const val SHARE_BUTTON = "SCHWAB_UI_PDF_SHARE_BUTTON"
}
