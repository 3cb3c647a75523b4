/*
 * Holds one deposit row for the status list, pairing display strings with accessibility
 * descriptions for account, confirmation number and time.
 */
package com.fenratia.mobile.status.domain.model

import com.fenratia.mobile.status.data.DepositStatusType
import java.math.BigDecimal

/**
 * The builder puts the uppercased item status text in status and the DepositStatusType enum in
 * statusType, defaulting a missing type to FAILED.
 */
data class StatusDataModel(
    val status: String?,
    val statusType: DepositStatusType,
    val formattedAccount: String,
    val amount: BigDecimal?,
    val confirmationNum: String?,
    val depositTime: String?,
    val contentDescriptions: DepositStatusContentDescriptions
)
