/*
 * Describes one transfer as read from a JSON reply. Gson fills it, with each @SerializedName
 * mapping a short wire key onto a property, and @Parcelize lets the whole object, nested lists
 * included, travel through a Bundle or Intent. Each nullable field defaults to null, but the five
 * Boolean flags have no default, so Kotlin code that builds one directly must pass them.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.module.transfers.data.model.AchDates
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyContributionDetail
import com.fenratia.mobile.module.transfers.data.model.TweDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the constructor properties, so renaming a property keeps the JSON mapping,
 * because the key lives in the annotation, but every nested type must stay one that parcelize can
 * write.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class TransferDetailsData(
    @SerializedName("delKey") val deleteKey: String? = null,
    @SerializedName("chgKey") val changeKey: String? = null,
    @SerializedName("isRecMnyLnk") val isRecMnyLnk: Boolean,
    @SerializedName("frqLst") val frqLst: List<MoveMoneyFrequency>? = null,
    @SerializedName("xferDtFormatted") val xferDtFormatted: String? = null,
    @SerializedName("xferPymntType") val xferPymntType: PaymentType? = null,
    @SerializedName("scndXferDtFormatted") val scndXferDtFormatted: String? = null,
    @SerializedName("reqAmt") val requestAmount: String? = null,
    @SerializedName("isCntbReq") val isCntbReq: Boolean,
    @SerializedName("isIRADistReq") val isIRADistReq: Boolean,
    @SerializedName("isTweAndDistShown") val isTweAndDistShown: Boolean,
    @SerializedName("irsDistDescription") val irsDistDescription: String? = null,
    @SerializedName("tweDetails") val tweDetails: TweDetails? = null,
    @SerializedName("isDisplayAch") val isDisplayAch: Boolean,
    @SerializedName("achValidateDates") val achValidateDates: AchDates? = null,
    @SerializedName("cntrbDet") val cntrbDet: List<MoveMoneyContributionDetail>? = null,
    @SerializedName("cntbnYr") val cntbnYr: String? = null,
) : Parcelable
