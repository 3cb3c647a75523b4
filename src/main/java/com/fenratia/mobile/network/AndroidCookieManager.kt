/*
 * Bridges java.net cookie handling to the platform WebView cookie store, so the HTTP stack and web
 * views read and write the same cookies. put copies each Set-Cookie or Set-Cookie2 value into the
 * native store. get reads the native cookie string back as a single "Cookie" header. clear empties
 * both the superclass store and the native one.
 */
package com.fenratia.mobile.network

import android.annotation.SuppressLint
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI
import java.util.HashMap

/**
 * A [CookieManager] that delegates cookie storage to the system-owned
 * [android.webkit.CookieManager].
 *
 * @property nativeCookieManager manager used to persist and retrieve cookies at the OS level.
 */
@Suppress("DEPRECATION")
class AndroidCookieManager @JvmOverloads constructor(
    store: CookieStore? = null,
    cookiePolicy: CookiePolicy? = null
) : CookieManager(null, cookiePolicy) {
    /**
     * This is the process-wide native instance, shared with any WebView in the app.
     */
    private val nativeCookieManager: android.webkit.CookieManager =
        android.webkit.CookieManager.getInstance()

    @SuppressLint("all")
    fun clear() {
        // The superclass getter is called because this class's own override throws.
        super.getCookieStore().removeAll()
        // A null callback means no completion is reported. flush then writes the change to
        // persistent storage.
        nativeCookieManager.removeAllCookies(null)
        nativeCookieManager.flush()
    }

    @Throws(IOException::class)
    override fun get(
        uri: URI?,
        requestHeaders: Map<String, List<String>>?
    ): Map<String, List<String>> {
        // Null arguments throw here, whereas put silently ignores them.
        if (uri == null || requestHeaders == null) {
            throw IllegalArgumentException("Argument is null")
        }
        val cookieMap: MutableMap<String, List<String>> = HashMap()
        nativeCookieManager.getCookie(uri.toString())?.let {
            // The native store returns all matching cookies as one "a=1; b=2" string, so the
            // header holds one element. When it returns nothing, the map stays empty.
            cookieMap["Cookie"] = listOf(it)
        }
        return cookieMap
    }

    /**
     * Callers must go through get, put or clear instead.
     */
    override fun getCookieStore(): CookieStore =
        throw UnsupportedOperationException()

    @Throws(IOException::class)
    override fun put(
        uri: URI?,
        responseHeaders: Map<String, List<String>>?
    ) {
        if (uri == null || responseHeaders == null) {
            return
        }
        val uriString = uri.toString()
        for (key in responseHeaders.keys) {
            // Header names are matched case-insensitively. The null check skips entries with no
            // name, and all other headers are ignored.
            if (key != null && (key.equals("Set-Cookie2", ignoreCase = true)
                        || key.equals("Set-Cookie", ignoreCase = true))
            ) {
                responseHeaders[key]?.let {
                    for (cookie in it) {
                        nativeCookieManager.setCookie(uriString, cookie)
                    }
                }
            }
        }
    }
}
