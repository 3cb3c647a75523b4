package com.fenratia.mobile.network

import okhttp3.CookieJar

/**
 * The `CookieJarWrapper` interface extends the [CookieJar] interface.
 */
interface CookieJarWrapper : CookieJar
