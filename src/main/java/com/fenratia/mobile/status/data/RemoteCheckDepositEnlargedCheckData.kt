/*
 * Holds a base64 image string that Gson reads from JSON.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName

data class RemoteCheckDepositEnlargedCheckData (
    @SerializedName("imageBase64String") val imageBase64String: String
) {
    /**
     * No-argument constructor, leaving the image empty.
     */
    constructor(): this("")
}
