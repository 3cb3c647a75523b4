/*
 * Parcelable wrapper around nullable EnrollAcceptData, which Gson reads and writes under the JSON
 * key "dummy".
 */
package com.fenratia.mobile.enrollment.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EnrollDataModel(@SerializedName(value = "dummy") val data: EnrollAcceptData?) : Parcelable
