package com.fenratia.mobile.commonmars.utils

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Single Jfk error entry.
 */
@Serializable
data class JfkError(
    @SerializedName("level") val level: Int = -1,
    @SerializedName("code") val code: String = "-1",
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = ""
)
