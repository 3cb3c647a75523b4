/*
 * Domain-layer wrapper around an optional AccountPairData; with no argument, accountPairsData is
 * null.
 */
package com.fenratia.mobile.module.transfers.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.module.transfers.data.model.AccountPairData

@StabilityInferred(parameters = 0)
data class AccountPairsDataModel(
    val accountPairsData: AccountPairData? = null
)
