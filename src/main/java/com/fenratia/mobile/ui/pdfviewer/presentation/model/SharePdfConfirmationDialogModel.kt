/*
 * Holds the message and the two button labels for the share confirmation dialog.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation.model

data class SharePdfConfirmationDialogModel(
    val message: String,
    val confirmButtonText: String,
    val cancelButtonText: String,
)
