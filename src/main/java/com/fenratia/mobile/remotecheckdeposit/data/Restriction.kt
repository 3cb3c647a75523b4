package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

/**
 * One restriction listed for an account in the account restriction reply. Nothing reads the
 * fields yet; both are nullable because Gson leaves absent keys as null.
 */
data class Restriction(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("description")
    val description: String? = null,
)
