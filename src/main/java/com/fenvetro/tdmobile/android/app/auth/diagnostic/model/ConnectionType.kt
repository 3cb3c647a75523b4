package com.fenvetro.tdmobile.android.app.auth.diagnostic.model

/**
 * Network the auth verify ran over; UNDEFINED until it is measured.
 */
enum class ConnectionType {
    UNDEFINED,
    WIFI,
    CELLULAR
}
