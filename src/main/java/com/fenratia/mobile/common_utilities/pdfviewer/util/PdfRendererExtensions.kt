/*
 * Turns a PDF page into a white-backed bitmap of a chosen width, keeping the page's aspect ratio.
 */
package com.fenratia.mobile.common_utilities.pdfviewer.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

internal fun PdfRenderer.Page.renderToBitmap(bitmapWidth: Int): Bitmap {
    // Example: a 612x792 page at width 306 gives 306 / 612 * 792 = 396, truncated to an Int.
    val bitmapHeight = (bitmapWidth.toFloat() / width * height).toInt()
    val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return bitmap
}

/**
 * Yields the bitmap, or Unit if anything throws; the finally block closes the page in both cases,
 * so the page must not be reused.
 */
internal fun PdfRenderer.Page.renderAndClose(width: Int) = try {
    val bitmap = renderToBitmap(width)
    render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    bitmap
} catch (e: Exception) {
    Unit
} finally {
    close()
}
