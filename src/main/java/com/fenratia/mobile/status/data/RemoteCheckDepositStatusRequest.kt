/*
 * Gson-serialized deposit status request whose only field is the accountNumber.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName

data class RemoteCheckDepositStatusRequest(

    @SerializedName("accountNumber") val accountNumber:String
)
