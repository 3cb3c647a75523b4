/*
 * FileProvider whose shareable paths come from the pdfviewer_file_paths XML resource.
 */
package com.fenratia.mobile.ui.pdfviewer.data

import androidx.core.content.FileProvider

import com.fenratia.mobile.ui.R

class PdfViewerFileProvider : FileProvider(R.xml.pdfviewer_file_paths)
