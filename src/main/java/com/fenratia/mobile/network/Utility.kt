/*
 * Reads a resource found through this object's class loader and returns its bytes as a String.
 */
package com.fenratia.mobile.network

import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.io.readBytes

internal object Utility {
    @Throws(IOException::class)
    fun getJson(path: String): String {
        val uri: URL = Utility::class.java.classLoader.getResource(path)!!
        val file = File(uri.path)
        // String(ByteArray) decodes the bytes with the platform default charset.
        return String(file.readBytes())
    }
}
