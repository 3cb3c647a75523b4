@file:JvmName("SharePdfConfigFileName")

package com.fenratia.mobile.ui.pdfviewer.presentation.model

/**
 * The file name the PDF is shared under, or null when sharing is disabled.
 */
internal fun SharePdfConfig.getFileName(): String? = fileName
