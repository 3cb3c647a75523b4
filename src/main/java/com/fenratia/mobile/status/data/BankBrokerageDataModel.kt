/*
 * Holds one client's bank and brokerage enrollment status, terms-and-conditions status, message
 * detail and deposit account lists. Gson fills it from JSON through the serialized names, and it
 * is passed between Android components as a Parcelable.
 */
package com.fenratia.mobile.status.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.status.data.enrollment.RDCAccountList
import kotlinx.android.parcel.Parcelize

/**
 * Parsing depends on the annotated keys, not the property names, so the keys must match the
 * payload exactly, such as the lowercase messagedetail for messageDetail.
 */
@Parcelize
data class BankBrokerageDataModel(
        @SerializedName("clientID")
        val clientID: String,
        @SerializedName("brokerageEnrollmentStatus")
        val brokerageEnrollmentStatus: EnrollmentStatus?,
        @SerializedName("bankEnrollmentStatus")
        val bankEnrollmentStatus: EnrollmentStatus?,
        @SerializedName("bankTermsandConditionsStatus")
        val bankTermsandConditionsStatus: TermsandConditionsStatus?,
        @SerializedName("brokerageTermsandConditionsStatus")
        val brokerageTermsandConditionsStatus: TermsandConditionsStatus?,
        @SerializedName("messagedetail")
        val messageDetail: MessageDetail?,
        @SerializedName("bankDepositAccountList")
        val bankDepositAccountList: RDCAccountList?,
        @SerializedName("brokerageDepositAccountList")
        val brokerageDepositAccountList: RDCAccountList?
) : Parcelable
