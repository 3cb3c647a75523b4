/*
 * Parcelable enum whose constants Gson maps from the JSON strings "0", "1" and "2", in declaration
 * order.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CashDisplayIndicatorType : Parcelable {
    @SerializedName("0")
    NONE,
    @SerializedName("1")
    CASH,
    @SerializedName("2")
    CASH_AND_BORROWING;
}
