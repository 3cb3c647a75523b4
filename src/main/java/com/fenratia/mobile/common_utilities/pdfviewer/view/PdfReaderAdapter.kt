/*
 * Supplies one item per PDF page by inflating a page cell and giving each holder the shared
 * renderer and target width.
 */
package com.fenratia.mobile.common_utilities.pdfviewer.view

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.common_utilities.R

internal class PdfReaderAdapter(
    private val renderer: PdfRenderer,
    private val pageWidth: Int
) : RecyclerView.Adapter<PdfReaderViewHolder>() {

    override fun onBindViewHolder(holder: PdfReaderViewHolder, position: Int) {
        // The position isn't passed on; the holder reads its own adapter position to choose the
        // page.
        holder.setPdfPage()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfReaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_pdf_page, parent, false)
        return PdfReaderViewHolder(view, renderer, pageWidth)
    }

    override fun getItemCount() = renderer.pageCount
}
