/*
 * Request body carrying an irn and a face, both required non-null strings.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName

data class RemoteCheckDepositEnlargedCheckRequest(
    @SerializedName("irn")
    val irn: String,
    @SerializedName("face")
    val face: String
)
