package com.bralador.amerivest.clickstreamshared.network

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.bralador.amerivest.clickstreamshared.models.Request
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Provides utility methods for sending network requests with JSON bodies.
 */
internal class NetworkManager {
    /**
     * Sends the POST request to the provided URL with a JSON body from a coroutine launched inside runBlocking,
     * which waits for it to finish. Calls a success or failure callback.
     *
     * @param url url that the request is being sent to.
     * @param params any additional parameters that will be converted to a JSON, which include
     *  session-specific information.
     * @param headers any additional headers that will be included in the POST header sent to Clickstream.
     * @param success optional success callback.
     * @param failure optional failure callback.
     *
     * Note that the optional success or failure callbacks are nullable parameters.
     */
    @Throws(InterruptedException::class)
    fun post(
        url: String,
        headers: HashMap<String, String>,
        params: Request,
        success: (() -> Unit)? = null,
        failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ): Job {
        // runBlocking holds the calling thread until the launched job ends, so the returned Job
        // has already completed. Calling this from a UI thread blocks it for the whole request.
        return runBlocking {
            launch {
                sendClickstreamEvent(url, headers, params, success, failure)
            }
        }
    }

    /**
     * Sends the provided parameters as an HTTP request
     * to the endpoint provided as urlEndpoint
     *
     * @param urlEndpoint  The endpoint that should be requested
     * @param parameters additional parameters that will be converted to a JSON, which include
     * session-specific information.
     * @param headers additional headers that will be included in the POST header.
     * @param success optional success callback.
     * @param failure optional failure callback.
     *
     * Note that the optional success or failure callbacks are nullable parameters.
     */
    private fun sendClickstreamEvent(
        urlEndpoint: String,
        headers: HashMap<String, String>,
        parameters: Request,
        success: (() -> Unit)? = null,
        failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        var connection: HttpURLConnection? = null
        try {
            val url = try {
                URL(urlEndpoint)
            } catch (e: Exception) {
                // Setup failures report a null code because no HTTP exchange took place.
                failure?.invoke(null, hashMapOf("error" to "Invalid URL."))
                return
            }

            val urlConnection = try {
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            } catch (e: Exception) {
                failure?.invoke(null, hashMapOf("error" to "Unable to establish connection"))
                return
            }

            connection = urlConnection
            urlConnection.apply {
                // No response body is read. Only the status code and message are used.
                doInput = false
                doOutput = true
            }
            val mapper = jacksonObjectMapper()

            urlConnection.run {
                requestMethod = "POST"

                // Serialization runs before any header is set or byte is written, so a failure
                // here sends nothing.
                val postBytes: ByteArray = try {
                    mapper.writeValueAsBytes(parameters)
                } catch (e: Exception) {
                    failure?.invoke(null, hashMapOf("error" to "Invalid params."))
                    return
                }

                // Caller headers are applied in map order, and a key repeated from an earlier step
                // overwrites it.
                for ((key, value) in headers) {
                    setRequestProperty(key, value)
                }

                try {
                    outputStream.use { it.write(postBytes) }
                } catch (e: Exception) {
                    failure?.invoke(null, hashMapOf("error" to "Issue writing to URL"))
                    return
                }

                // Only 200 counts as success. Other 2xx codes such as 201 or 204 go to failure
                // with their code.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    failure?.invoke(responseCode, hashMapOf("Failed request" to responseMessage))
                    return
                }

                success?.invoke()
            }
        } catch (unknown: Exception) {
            // This catches anything not handled above, such as an I/O error while reading
            // responseCode, and reports it with a null code.
            failure?.invoke(null, hashMapOf("error" to "Unknown error: " + unknown.localizedMessage))
        } finally {
            connection?.disconnect()
        }
    }
}
