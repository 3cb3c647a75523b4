/*
 * Describes one funds transfer as Gson reads it from JSON, with @SerializedName mapping short keys
 * such as "xferKey" and "detAvl" to readable property names. @Parcelize generates the Parcelable
 * code so a whole transfer can be put into a Bundle, which is why the nested TransferAccount type
 * is Parcelable too.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.module.transfers.presentation.status.utils.StatusConstants
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Only isDetailsAvailable and status have no default, so Kotlin callers must always pass them. The
 * other properties may be left out, and eligibleAction then falls back to NONE.
 */
@Parcelize
data class FundsTransferData(
    @SerializedName("xferKey") val transferKey: String? = null,
    @SerializedName("detAvl") val isDetailsAvailable: Boolean,
    @SerializedName("completionDateFormatted") val formattedDate: LocalDate? = null,
    @SerializedName("fromAccount") val fromAcct: TransferAccount? = null,
    @SerializedName("toAccount") val toAcct: TransferAccount? = null,
    @SerializedName("status") val status: Int,
    @SerializedName("amount") val totalAmount: String? = null,
    @SerializedName("frequency") val frequency: String? = null,
    @SerializedName("transactionType") val transactionType: String? = null,
    @SerializedName("eligAction") val eligibleAction: StatusConstants.EligibleAction? = StatusConstants.EligibleAction.NONE,
    @SerializedName("irsContrbYear") val contributionYear: String? = null,
    @SerializedName("noteList") val noteList: List<String>? = null,
) : Parcelable
