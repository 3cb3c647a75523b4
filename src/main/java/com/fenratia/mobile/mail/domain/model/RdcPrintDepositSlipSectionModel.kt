/*
 * Deposit-slip section: the chosen slip URL, null when nothing matched, plus all slip metadata.
 */
package com.fenratia.mobile.mail.domain.model

import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadata

data class RdcPrintDepositSlipSectionModel(
    val depositSlipUrl: String?,
    val depositSlipsMetadata: List<DepositSlipMetadata>
)
