/*
 * Wraps the JSON accounts array as one parcelable ArrayList of RDCAccount entries.
 */
package com.fenratia.mobile.status.data.enrollment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

@Parcelize
data class RDCAccountList(@SerializedName("accounts") val accounts: ArrayList<RDCAccount>) : Parcelable
