/*
 * Bundles required transfer details with optional funds-transfer data into one Parcelable value
 * that can be passed in a Bundle.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsData
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditTransferData(
	val transferDetailsData: TransferDetailsData,
	val fundsTransferData: FundsTransferData?,
)  : Parcelable
