package com.fenratia.mobile.ui.pdfviewer.presentation

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import com.fenratia.mobile.common_utilities.pdfviewer.util.renderAndClose
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Wrapper around [PdfRenderer] to provide thread-safe access to rendering a PDF.
 *
 * Android's [PdfRenderer] does not support rendering more than one page at a time, so a mutex
 * makes pages render one by one when requested from separate threads.
 *
 * Besides rendering pages, this also helps to compute the default page aspect ratio of the PDF.
 */
class PdfRendererWrapper(private val pdfRenderer: PdfRenderer) : AutoCloseable {
    /**
     * Guards every openPage call. Only one page may be open on the renderer at once, so concurrent
     * callers wait here instead of failing.
     */
    private val mutex = Mutex()

    val pageCount: Int = pdfRenderer.pageCount

    override fun close() {
        pdfRenderer.close()
    }

    /**
     * @return The aspect ratio of the first page of the PDF document.
     */
    suspend fun defaultPageAspectRatio(): Float = mutex.withLock {
        // Assumes the document has at least one page. Example: a 600 by 800 first page gives 0.75.
        pdfRenderer.openPage(0).use { page ->
            page.width.toFloat() / page.height.toFloat()
        }
    }

    /**
     * Renders the pdf page at the designated [index].
     *
     * @param index The 0-based index of the page to render.
     * @param width The width of the rendered page in pixels.
     * @return A [Bitmap] containing the rendered page.
     */
    suspend fun renderPage(
        index: Int,
        width: Int,
    ): Bitmap = mutex.withLock {
        // The page is opened and closed inside the lock, so the next caller never finds a page
        // still open.
        pdfRenderer.openPage(index)
            .renderAndClose(width) as Bitmap
    }

    /**
     * Closes the renderer, ignoring any exception thrown while closing.
     */
    fun tryClose() {
        // Used where failing to close must not stop the state change in progress.
        runCatching { close() }
    }
}
