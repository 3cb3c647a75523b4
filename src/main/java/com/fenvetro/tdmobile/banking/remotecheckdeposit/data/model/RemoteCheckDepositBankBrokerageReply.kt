/*
 * Holds one bank and brokerage check deposit reply: timestamp, activity id, optional error and
 * validation error lists, and the required data payload.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

import androidx.annotation.Keep
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.model.ValidationError

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class RemoteCheckDepositBankBrokerageReply(
  val timeStamp: String,
  val activityId: String,
  val errors: ArrayList<ErrorReply>?,
  val validationErrors: ArrayList<ValidationError>?,
  val data: RemoteCheckDepositBankBrokerageData
)
