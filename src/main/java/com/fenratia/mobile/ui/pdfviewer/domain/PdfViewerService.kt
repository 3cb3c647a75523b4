/*
 * Declares the typed actions a PDF viewer service accepts and the results it emits, as a
 * MarsV2.Service contract. LoadPdf carries the source, a cache directory and two injectable
 * functions for reading a Uri and opening a renderer, so callers can replace file and stream
 * access. Results cover loading, a ready renderer with its file and default page ratio, failure,
 * and the share and dialog steps.
 */
package com.fenratia.mobile.ui.pdfviewer.domain

import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.ui.pdfviewer.domain.model.PdfSource
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfRendererWrapper
import com.fenratia.mobile.ui.pdfviewer.presentation.model.SharePdfConfirmationDialogModel
import java.io.File
import java.io.InputStream

interface PdfViewerService :
    MarsV2.Service<PdfViewerService.ServiceAction, PdfViewerService.Result> {
    sealed interface ServiceAction : MarsV2.ServiceAction {
        data class LoadPdf(
            val pdfSource: PdfSource,
            val fileName: String?,
            val fileCacheDir: File,
            val getInputStreamFromUri: (Uri) -> InputStream?,
            val openPdfRendererForFile: (File) -> PdfRendererWrapper = ::openPdfRenderer
        ) : ServiceAction {
            companion object {
                /**
                 * Default opener: reads the file through a read-only descriptor that is handed to
                 * PdfRenderer.
                 */
                private fun openPdfRenderer(file: File): PdfRendererWrapper {
                    val descriptor = ParcelFileDescriptor.open(
                        file,
                        ParcelFileDescriptor.MODE_READ_ONLY
                    )
                    val renderer = try {
                        PdfRenderer(descriptor)
                    } catch (e: Exception) {
                        // If the renderer cannot be built, for example because the file is not a
                        // valid PDF, nothing else holds the descriptor, so it is closed here
                        // before the error is rethrown to the caller.
                        descriptor.close()
                        throw e
                    }
                    // On success the descriptor is not closed here; it stays open for the
                    // renderer, which reads pages from it.
                    return PdfRendererWrapper(renderer)
                }
            }
        }

        data class NotifyPdfFailure(
            val error: Throwable,
            val pdfFile: File,
            val pdfSource: PdfSource
        ) : ServiceAction

        data class SharePdf(
            val pdfFile: File,
            val sharePdfConfirmationDialogModel: SharePdfConfirmationDialogModel?
        ) : ServiceAction

        data object DismissDialog : ServiceAction
    }

    sealed interface Result : MarsV2.ServiceResult {
        data class Loading(
            val pdfSource: PdfSource
        ) : Result

        data class Success(
            val pdfFile: File,
            val pdfSource: PdfSource,
            val pdfRenderer: PdfRendererWrapper,
            val defaultPageRatio: Float
        ) : Result

        /**
         * The error is nullable, so a failure may carry no cause.
         */
        data class Failure(
            val error: Throwable?,
            val pdfSource: PdfSource
        ) : Result

        data class SharePdf(val pdfFile: File) : Result

        data class ShowSharePdfConfirmationDialog(
            val model: SharePdfConfirmationDialogModel
        ) : Result

        data object DismissDialog : Result
    }
}
