/*
 * Carries a pair-validation key, a request id, transfer messages and a positions list together as
 * one plain value.
 */
package com.fenratia.mobile.module.transfers.domain.model

import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel

/**
 * Only stockHandlerRequestId has no default, so it must always be passed; the positions list is
 * mutable and may hold null entries.
 */
data class ValidatePairDataModelForPositions(
    val validatePairKey: String = "",
    val stockHandlerRequestId: Int,
    val transfersMessageList: List<TransferMessage>? = null,
    val listOfPositions: MutableList<PositionsModel?>? = null
)
