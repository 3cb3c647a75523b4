package com.fenvetro.tdmobile.net

import java.io.File
import java.net.URLConnection

/**
 * Shared contract for HTTP loads; both methods may return null instead of data, so callers must
 * handle a missing result.
 */
interface HTTPLoader {
    companion object {
        /**
         * Connect timeout in milliseconds: 15 * 1000 = 15000 ms, the unit URLConnection timeouts
         * expect.
         */
        const val HTTP_CONNECTION_DEFAULT_TIMEOUT = 15 * 1000
        /**
         * Read timeout in milliseconds (20000 ms), longer than the connect timeout.
         */
        const val HTTP_CONNECTION_READ_TIMEOUT = 20 * 1000
    }
    /**
     * Loads data as a byte array and returns it
     *
     * @param url URL of data to load
     * @param configureRequest is called to configure the connection before loading
     * @return data loaded as byte array
     */
    fun loadData(url: String, configureRequest: ((URLConnection) -> Unit)? = null): ByteArray?

    /**
     * Loads data into specified file and returns this file
     *
     * @param url URL of data to load
     * @param file file to write data into
     * @param configureRequest is called to configure the connection before loading
     * @return passed file
     */
    fun loadFile(url: String, file: File, configureRequest: ((URLConnection) -> Unit)? = null): File?
}
