/*
 * Gson-serialized body for an item status request: irn plus the requested thumbnail dimensions.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName

data class RemoteCheckDepositItemStatusRequest(

    @SerializedName("irn") val irn:Int,
    @SerializedName("thumbnailWidth") val thumbnailWidth:Int,
    @SerializedName("thumbnailHeight") val thumbnailHeight:Int

)
