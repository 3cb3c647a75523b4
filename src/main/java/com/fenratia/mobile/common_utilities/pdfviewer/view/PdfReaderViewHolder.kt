/*
 * Shows one rendered PDF page in the item's ImageView.
 */
package com.fenratia.mobile.common_utilities.pdfviewer.view

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.common_utilities.pdfviewer.util.renderAndClose

internal class PdfReaderViewHolder(
    itemView: View,
    private val pdfRenderer: PdfRenderer,
    private val pageWidth: Int
) : RecyclerView.ViewHolder(itemView) {

    fun setPdfPage() {
        with (itemView as ImageView) {
            // Opens the page at this holder's position, renders it at pageWidth and closes it; the
            // cell's root view must be an ImageView.
            setImageBitmap(pdfRenderer.openPage(adapterPosition).renderAndClose(pageWidth) as Bitmap)
        }
    }
}
