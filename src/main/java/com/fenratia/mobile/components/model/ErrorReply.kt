/*
 * Carries an error reply that Gson builds from JSON.
 */
package com.fenratia.mobile.components.model

import com.google.gson.annotations.SerializedName

data class ErrorReply (

    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val errorMessage: String,

    @SerializedName("level")
    val level: Int,

    @SerializedName("title")
    val title: String
)
