/*
 * Downloads a URL over an HttpURLConnection instrumented for Firebase performance monitoring, with
 * a 15 s connect timeout and a 20 s read timeout. A private fetch helper opens the connection,
 * lets the caller adjust the request, hands the response stream to a reader lambda and returns its
 * result. It closes the stream and disconnects once the reader returns or throws. Malformed URLs
 * and I/O failures are logged and become a null result. The public loaders supply the reader: one
 * buffers the stream into a byte array, the other writes it to a file.
 */
package com.fenvetro.tdmobile.android.net

import com.fenvetro.tdmobile.net.HTTPLoader
import com.fenvetro.tdmobile.utils.IOUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.fenratia.thinkorswim.Log

import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection

class HttpLoaderImpl : HTTPLoader {
    private fun fetch(
        url: String,
        configureRequest: ((URLConnection) -> Unit)?,
        fetchData: (InputStream) -> Any,
    ): Any? {
        Log.d(TAG, "Loading data from $url")
        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            if (configureRequest != null)
                configureRequest(connection)
            val inputStream = connection.inputStream
            try {
                try {
                    return fetchData(connection.inputStream)
                } finally {
                    IOUtils.ensureResourceClosed(inputStream, TAG)
                }
            } finally {
                // Disconnect errors are only logged, so they do not replace the reader's result or
                // exception.
                try {
                    connection.disconnect()
                } catch (e: Exception) {
                    Log.w(TAG, "Error during closing connection", e)
                }
            }
        } catch (e: MalformedURLException) {
            Log.w(TAG, "Malformed URL: $url", e)
        } catch (e: IOException) {
            Log.w(TAG, "IO error", e)
        }
        // Reached only after a logged MalformedURLException or IOException; other exceptions
        // propagate to the caller.
        return null

    }

    override fun loadData(url: String, configureRequest: ((URLConnection) -> Unit)?): ByteArray? {
        return fetch(url, configureRequest) { input ->
            var bufferedIn: BufferedInputStream? = null
            try {
                bufferedIn = BufferedInputStream(input)
                IOUtils.readStream(bufferedIn)
            } finally {
                IOUtils.ensureResourceClosed(input, TAG)
            }
        } as ByteArray?
    }

    override fun loadFile(url: String, file: File, configureRequest: ((URLConnection) -> Unit)?): File? {
        return fetch(url, configureRequest) {
            IOUtils.writeFile(it, file)
        } as File?
    }

    companion object {
        private const val TAG = "HttpLoader"
    }
}
