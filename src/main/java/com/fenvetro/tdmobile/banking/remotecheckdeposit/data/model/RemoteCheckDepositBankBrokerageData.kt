package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.fenratia.mobile.status.data.EnrollmentStatus
import com.fenratia.mobile.status.data.MessageDetail
import com.fenratia.mobile.status.data.TermsandConditionsStatus
import kotlinx.android.parcel.Parcelize

/**
 * This is a data class that defines BankBrokerage Data.
 */
@Keep
@Parcelize
data class RemoteCheckDepositBankBrokerageData(
  val clientId: String,
  val imageColor: String,
  val imageCompression: Double,
  val imageResolution: String,
  val imageDepth: Long,
  val primaryEmail: String?,
  val bankEnrollmentStatus: EnrollmentStatus,
  val brokerageEnrollmentStatus: EnrollmentStatus,
  val bankTermsandConditionsStatus: TermsandConditionsStatus,
  val brokerageTermsandConditionsStatus: TermsandConditionsStatus,
  val bankDepositAccountList: RDCAccountList,
  val brokerageDepositAccountList: RDCAccountList,
  val orgAccountDepositMessage: String,
  val messageDetail: MessageDetail?
) : Parcelable
