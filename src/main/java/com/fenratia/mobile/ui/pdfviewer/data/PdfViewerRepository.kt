/*
 * Fetches a PDF from a URL with headers, returning a stream or parsed error body, possibly null.
 */
package com.fenratia.mobile.ui.pdfviewer.data

import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody

import java.io.InputStream

interface PdfViewerRepository {
  suspend fun fetchPdf(url: String, headers: Map<String, String>): SuspendNetwork.Result<InputStream, JfkErrorBody>?
}
