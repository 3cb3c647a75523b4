/*
 * Wraps one optional ValidatePairData, which is null unless supplied.
 */
package com.fenratia.mobile.module.transfers.domain.model

import com.fenratia.mobile.module.transfers.data.model.ValidatePairData

data class ValidatePairDataModel(
    val validatePairData: ValidatePairData? = null
)
