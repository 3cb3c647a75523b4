/*
 * IOException signalling lost connectivity, with a fixed message regardless of cause.
 */
package com.ts.coresdk.network.exceptions

import androidx.annotation.Keep

import java.io.IOException

@Keep
class TSNoConnectivityException : IOException() {
  override val message: String?
    get() = "No Internet Connection"
}
