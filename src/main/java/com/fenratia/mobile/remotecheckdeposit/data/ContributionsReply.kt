/*
 * Wraps the contributions payload found under the JSON data key.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class ContributionsReply(
    @SerializedName("data") val data: ContributionsData
)
