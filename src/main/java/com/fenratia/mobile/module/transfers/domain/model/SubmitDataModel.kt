/*
 * Bundles submit data, its transfer request and the source and destination accounts into one value
 * that can be passed through an Android Parcel.
 */
package com.fenratia.mobile.module.transfers.domain.model

import android.os.Parcelable
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.SubmitData
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so each property type must itself be parcelable; every
 * field defaults to null, so any may be left out.
 */
@Parcelize
data class SubmitDataModel(
    val submitData: SubmitData? = null,
    val transferRequest: TransferRequest? = null,
    val fromAccount: MoveMoneyAccount? = null,
    val toAccount: MoveMoneyAccount? = null
) : Parcelable
