/*
 * Gson-mapped reply with a nullable error and a nullable headline, each read from its named JSON
 * field.
 */
package com.fenratia.mobile.module.cobrowse.data.model

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.components.model.ErrorReply

data class NewsDataResponse(
    @SerializedName("Error") val error: ErrorReply? = null,
    @SerializedName("Headline") val headline: String?
)
