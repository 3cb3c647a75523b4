/*
 * Holds the fields of one deposit item; formattedAccount, contentDescriptions and showFdicSign are
 * required, and every other field may be null.
 */
package com.fenratia.mobile.status.domain.model

import com.fenratia.mobile.status.data.DepositStatusType
import java.math.BigDecimal

data class ItemStatusDataModel(
    val displayStatus: String?,
    val statusType: DepositStatusType?,
    val formattedAccount: String,
    val amount: BigDecimal?,
    val confirmationNum: String?,
    val depositDate: String?,
    val depositTime: String?,
    val frontCheck: ByteArray?,
    val backCheck: ByteArray?,
    val contributionYear: String?,
    val contentDescriptions: DepositStatusContentDescriptions,
    val showFdicSign: Boolean,
)
