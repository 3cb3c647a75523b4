/*
 * Downloads a PDF through SuspendNetwork by building a one-off Target from the caller's URL and
 * headers, with no query parameters. A successful body passes through as a raw InputStream, while
 * an error body is parsed from JSON into JfkErrorBody with Gson.
 */
package com.fenratia.mobile.ui.pdfviewer.data

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer

import java.io.InputStream

import javax.inject.Inject

internal class PdfViewerRepositoryImpl @Inject constructor(
  private val network: SuspendNetwork
) : PdfViewerRepository {
  override suspend fun fetchPdf(url: String, headers: Map<String, String>): SuspendNetwork.Result<InputStream, JfkErrorBody>? {
    // A new serializer is built on each call and captured by the target's error parser below.
    val serializer = Serializer.Gson()
    return network.fetch(
      target = object : SuspendNetwork.Target<InputStream, JfkErrorBody> {
        override val url: String = url
        override val headers: Map<String, String> = headers
        override val query: Map<String, String> = emptyMap()

        // An error body that cannot be parsed yields null
        override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? =
          try {
            serializer.gson.fromJson(
              errorBody.string(),
              object : TypeToken<JfkErrorBody>() {}
            )
          } catch (throwable: Throwable) {
            null
          }

        // The stream is handed back unread; reading it is left to the caller.
        override fun deserializeResponse(responseBody: NetworkResponseBody): InputStream =
          responseBody.inputStream()
      }
    )
  }
}
