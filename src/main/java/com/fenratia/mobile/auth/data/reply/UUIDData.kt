/*
 * One entry of a typed id from a reply; both fields are nullable.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class UUIDData(@SerializedName("type")val type:String?,
                @SerializedName("id")val id:String?)
