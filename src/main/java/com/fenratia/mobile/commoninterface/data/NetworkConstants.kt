/*
 * Holds the shared USE_AUTH_Z string constant in a companion object.
 */
package com.fenratia.mobile.commoninterface.data

class NetworkConstants {
    companion object {
        const val USE_AUTH_Z = "USE_AUTH_Z"
    }
}
