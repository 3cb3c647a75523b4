/*
 * Parcelable holder for optional TermsAcceptData. Gson only fills data from a JSON key named
 * "dummy".
 */
package com.fenratia.mobile.terms.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TermsDataModel(
        @SerializedName("dummy")
        val data: TermsAcceptData?
): Parcelable
