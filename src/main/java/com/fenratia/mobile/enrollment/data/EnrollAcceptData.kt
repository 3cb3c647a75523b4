/*
 * Parcelable holder for a list of disclosure strings, writable to a Parcel.
 */
package com.fenratia.mobile.enrollment.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EnrollAcceptData(
    val disclosuresList: List<String>
) : Parcelable
