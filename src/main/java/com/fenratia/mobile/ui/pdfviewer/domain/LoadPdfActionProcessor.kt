/*
 * Loads a pdf from a URL, stream or Uri, copies it into the action's cache directory and opens a
 * renderer on the copy. The result flow emits Loading, then Success with the file, source,
 * renderer and aspect ratio. Any upstream exception deletes the cached file and emits Failure
 * instead. The name is fixed before the flow starts, so cleanup targets the path the save wrote.
 */
package com.fenratia.mobile.ui.pdfviewer.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.common_utilities.tryDelete
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.ui.pdfviewer.data.PdfViewerRepository
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService.Result
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerService.ServiceAction.LoadPdf
import com.fenratia.mobile.ui.pdfviewer.domain.model.PdfSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class LoadPdfActionProcessor @Inject constructor(
    private val repository: PdfViewerRepository
) : MarsV2.ActionProcessor<LoadPdf, Result> {

    override fun process(serviceAction: LoadPdf): Flow<Result> {
        // Without a given name a random UUID is used, so each nameless load writes a new file.
        val requestedName = serviceAction.fileName ?: UUID.randomUUID().toString()
        // The extension is added before sanitizing: "my report?" becomes "my report?.pdf", then
        // "my report_.pdf".
        val safeName = sanitizeFileName(ensurePdfExtension(requestedName))

        return flow {
            emit(Result.Loading(serviceAction.pdfSource))

            val inputStream = when (val source = serviceAction.pdfSource) {
                is PdfSource.Url -> {
                    // Network errors are rethrown and a null result becomes IllegalStateException,
                    // so both end as Failure.
                    when (val result = repository.fetchPdf(source.url, source.headers)) {
                        is SuspendNetwork.Result.Data -> result.result
                        is SuspendNetwork.Result.Error -> throw result.cause
                        null -> throw IllegalStateException("No response for ${source.url}")
                    }
                }

                is PdfSource.InputStream -> source.inputStream

                is PdfSource.Uri -> {
                    // A null stream from the action becomes IOException.
                    serviceAction.getInputStreamFromUri(source.uri)
                        ?: throw IOException("Unable to open InputStream from Uri")
                }
            }

            val file = saveStreamToFile(
                pdfInputStream = inputStream,
                pdfFileName = safeName,
                fileCacheDir = serviceAction.fileCacheDir
            )
            // Runs only after the copy is complete and both streams are closed.
            val renderer = serviceAction.openPdfRendererForFile(file)

            emit(
                Result.Success(
                    file,
                    serviceAction.pdfSource,
                    renderer,
                    renderer.defaultPageAspectRatio()
                )
            )
        }.catch { throwable ->
            File(serviceAction.fileCacheDir, safeName).tryDelete()
            // catch only sees upstream exceptions, so errors thrown by a collector never become
            // Failure.
            emit(Result.Failure(throwable, serviceAction.pdfSource))
        }
    }

    private fun sanitizeFileName(name: String): String {
        // Every character other than letters, digits, dot, space, hyphen and underscore, path
        // separators included, becomes an underscore.
        return name.replace(fileNamePattern, "_")
    }

    private fun saveStreamToFile(
        pdfInputStream: InputStream,
        pdfFileName: String,
        fileCacheDir: File
    ): File {
        // use closes the input even when copying fails, including a stream supplied through
        // PdfSource.InputStream.
        return pdfInputStream.use { input ->
            val path = File(fileCacheDir, pdfFileName)

            FileOutputStream(path).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                var read: Int

                // Copies in 4 KB chunks and writes only the bytes each read returned, until read
                // gives -1.
                while (input.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
            }
            path
        }
    }

    private fun ensurePdfExtension(name: String): String {
        // The check is case-sensitive, so "a.PDF" becomes "a.PDF.pdf".
        return if (!name.endsWith(".pdf")) "$name.pdf" else name
    }

    companion object {
        private val fileNamePattern = Regex("[^A-Za-z0-9. \\-_]")
    }
}
