/*
 * Declares what the PDF viewer screen exchanges with its view model: the view actions the UI
 * sends, the State it renders, and one-off side effects such as sharing a file.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation

import android.net.Uri
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.ui.pdfviewer.domain.model.PdfSource
import com.fenratia.mobile.ui.pdfviewer.presentation.model.SharePdfConfirmationDialogModel
import java.io.File
import java.io.InputStream

interface PdfViewerView {
    sealed interface ViewAction : MarsV2.ViewAction {

        /**
         * Carries a callback that opens a Uri as an InputStream, which may yield null, along with
         * a cache directory and an optional file name.
         */
        data class LoadPdf(
            val pdfSource: PdfSource,
            val fileName: String?,
            val fileCacheDir: File,
            val getInputStreamFromUri : (Uri) -> InputStream?,

            ) : ViewAction

        data class SharePdf(
            val pdfFile: File,
            val sharePdfConfirmationDialogModel: SharePdfConfirmationDialogModel?,
        ): ViewAction

        data object DismissDialog : ViewAction

        data class NotifyPdfFailure(
            val error: Throwable,
            val pdfFile: File,
            val pdfSource: PdfSource,
        ): ViewAction
    }

    sealed interface State : MarsV2.ViewState {

        /**
         * Nullable here only because Loading may start without a source, as the view model's
         * default Loading() does; Loaded and Failure always carry one.
         */
        val pdfSource: PdfSource?
        data class Loading(override val pdfSource: PdfSource? = null) : State

        data class Loaded(
            val pdfFile: File,
            override val pdfSource: PdfSource,
            val pdfRenderer: PdfRendererWrapper,
            val defaultPageRatio: Float,
            val sharePdfConfirmationDialogModel: SharePdfConfirmationDialogModel? = null
        ) : State

        data class Failure(override val pdfSource: PdfSource) : State
    }

    sealed interface SideEffect : MarsV2.SideEffect {
        data class SharePdf(val pdfFile: File): SideEffect
    }
}
