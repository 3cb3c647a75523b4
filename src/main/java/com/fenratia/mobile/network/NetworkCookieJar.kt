package com.fenratia.mobile.network

import java.io.IOException
import java.net.CookieHandler
import java.util.Collections
import okhttp3.Cookie
import okhttp3.HttpUrl
import timber.log.Timber

/**
 * Provides an implementation of [CookieJar] that adapts a [java.net.CookieHandler]
 * to work with OkHttp's cookie storage mechanism.
 */
class NetworkCookieJar(private val mCookieHandler: CookieHandler) : CookieJarWrapper {

    /**
     * Method converts a cookie string to a list of OkHttp's [Cookie] objects.
     *
     * @param url The [HttpUrl] instance representing the URL associated with the cookie string.
     * @param header The cookie header string to be parsed.
     * @return A list of [Cookie] objects parsed from the cookie string.
     */
    private fun parseCookies(url: HttpUrl, header: String): List<Cookie> {
        val cookies: MutableList<Cookie> = mutableListOf()
        val headerLength: Int = header.length
        var pos = 0
        while (pos < headerLength) {
            // Both ';' and ',' end a cookie, so the header "a=1; b=2" gives cookies a and b.
            var nextCookieSeparatorIndex = indexOfAny(header, pos, headerLength, ";,")
            // The search for '=' stops at the separator; without one the whole segment is the name
            // and the value is empty.
            val cookieVarAssignmentEqualPos = indexOfAny(header, pos, nextCookieSeparatorIndex, "=")
            val cookieName = header.substring(pos, cookieVarAssignmentEqualPos).trim { it <= ' ' }
            // Names starting with '$' are RFC 2965 attributes such as $Path, not cookies, so they
            // are dropped.
            if (!cookieName.startsWith("$")) {
                var cookieValue = ""
                if (cookieVarAssignmentEqualPos < nextCookieSeparatorIndex) {
                    cookieValue = header.substring(cookieVarAssignmentEqualPos + 1, nextCookieSeparatorIndex).trim { it <= ' ' }
                }

                // remove surrounding double quotes if present
                if (cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
                    // For example "\"abc\"" becomes "abc"; a single lone quote is left unchanged.
                    cookieValue = cookieValue.substring(1, cookieValue.length - 1)
                }

                // create cookie
                val cookie: Cookie = Cookie.Builder()
                    .name(cookieName)
                    .value(cookieValue)
                    .domain(url.host)
                    .build()
                // Only the name, value and request host are kept; path, expiry and secure flags
                // are not present in a request Cookie header.
                cookies.add(cookie)
            }
            // Skips past the separator; at the end of the header this moves beyond the length and
            // ends the loop.
            pos = nextCookieSeparatorIndex + 1
        }
        return cookies
    }


    /**
     * Finds the index of the first occurrence of any character from the specified
     * delimiters within a given range of the input string.
     *
     * @param input The string in which to search for the delimiters.
     * @param pos The starting position for the search (inclusive).
     * @param limit The ending position for the search (exclusive).
     * @param delimiters The characters to search for in the input string.
     * @return The index of the first occurrence of any delimiter, or `limit`
     * if none are found within the specified range.
     */
    private fun indexOfAny(input: String, pos: Int, limit: Int, delimiters: String): Int {
        // An empty range (pos >= limit) returns limit right away.
        for (index in pos until limit) {
            if (delimiters.indexOf(input[index]) != -1) {
                return index
            }
        }
        return limit
    }


    /**
     * Retrieves cookies that should be included in the request based on the URL.
     *
     * @param url The [HttpUrl] instance representing the URL of the request.
     * @return A list of [Cookie] objects that should be included in the request.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieHeaders: Map<String, List<String>> = try {
            // An empty header map is passed because the handler only looks at the URI.
            mCookieHandler.get(url.toUri(), emptyMap())
        } catch (e: IOException) {
            // The URL is logged as resolve("/...") so the path and query are left out of the log.
            Timber.w(e, "Saving cookies failed for %s", url.resolve("/..."))
            return emptyList()
        }
        val cookies = mutableListOf<Cookie>()
        for ((key, value) in cookieHeaders) {
            if (("Cookie".equals(key, ignoreCase = true)
                        || "Cookie2".equals(key, ignoreCase = true))
                && value.isNotEmpty()
            ) {
                for (header: String in value) {
                    cookies.addAll(parseCookies(url, header))
                }
            }
        }
        // The result is read-only; the shared emptyList() is returned when there are no cookies.
        return if (cookies.isEmpty()) emptyList()
        else Collections.unmodifiableList(cookies)
    }


    /**
     * Saves cookies received from the response based on the URL.
     *
     * @param url The [HttpUrl] instance representing the URL of the response.
     * @param cookies The [List<Cookie>] containing cookies received from the response.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val cookieStrings = mutableListOf<String>()
        for (cookie: Cookie in cookies) {
            // Cookie.toString() gives Set-Cookie syntax with its attributes, which the handler
            // parses back.
            cookieStrings.add(cookie.toString())
        }
        val headers: Map<String, List<String>> = Collections.singletonMap("Set-Cookie", cookieStrings)
        try {
            mCookieHandler.put(url.toUri(), headers)
        } catch (e: IOException) {
            Timber.w(e, "Saving cookies failed for %s", url.resolve("/..."))
        }
    }
}
