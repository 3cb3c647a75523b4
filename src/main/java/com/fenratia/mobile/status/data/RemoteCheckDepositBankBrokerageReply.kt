/*
 * Wraps the deposit settings in a reply envelope with a timestamp, an activity id and error lists;
 * the SerializedName annotations fix the JSON keys Gson reads into each property.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.model.ValidationError

data class RemoteCheckDepositBankBrokerageReply(
        @SerializedName("data")
        val data: RemoteCheckDepositBankBrokerageData,
        @SerializedName("timeStamp")
        val timeStamp: String,
        @SerializedName("activityId")
        val activityId: String,
        @SerializedName("errors")
        val errors: ArrayList<ErrorReply>?,
        @SerializedName("validationErrors")
        val validationErrors: ArrayList<ValidationError>?)
