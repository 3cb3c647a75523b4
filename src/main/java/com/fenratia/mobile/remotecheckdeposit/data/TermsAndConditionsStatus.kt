/*
 * Gson-mapped document status that Parcelize makes Parcelable, so it can travel in a Bundle or
 * Intent; absent fields keep their defaults.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsAndConditionsStatus (
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("documentName")
    val documentName: String? = null,

    @SerializedName("version")
    val version: String? = null,

    @SerializedName("accepted")
    var accepted: Boolean = false
) : Parcelable
