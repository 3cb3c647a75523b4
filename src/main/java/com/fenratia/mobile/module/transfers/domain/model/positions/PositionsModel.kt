/*
 * Holds a symbol's price, owned quantity, eligibility, quantity limits and transfer selection in
 * one value that Parcelize lets Android components pass between each other.
 */
package com.fenratia.mobile.module.transfers.domain.model.positions

import android.os.Parcelable
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Every property has a default, so PositionsModel() builds an empty instance with -1 in the
 * integer codes. The var fields can change after construction and feed the generated equals and
 * hashCode, so mutating an instance changes its hash. BigDecimal("0.0") has scale 1, so equals
 * against BigDecimal.ZERO is false and compareTo is needed.
 */
@Parcelize
data class PositionsModel(
    val symbol: String = "",
    val symbolName: String = "",
    val quantityOwned: Double = 0.0,
    val price: BigDecimal = BigDecimal("0.0"),
    var estimatedValue: BigDecimal = BigDecimal("0.0"),
    var transferAll: Boolean = false,
    val isEligible: Boolean = false,
    val inEligibleReason: String = "",
    var isPositionAdded: Boolean = false,
    var positionAddedMessage: String = "",
    val quantityErrorCode: Int = -1,
    val quantityMinNumberIndicator: String = "",
    val quantityMaxDecimalIndicator: String = "",
    val quantityMinNumber: Int = -1,
    val quantityMultiplierNum: Double = 0.0,
    val quantityMaxDecimalPosition: Double = 0.0,
    val positionSequenceId: Int = 0,
    val valPriceOriginCode: String = "",
    val journalAccountingRuleCode: String = "",
    val auditUpdateUserId: String = "",
    var sharesAdded: String = "",
    val sharesAddedMessage: TransferMessage? = null,
    val sharesDeletedMessage: TransferMessage? = null,
    val valueMultiplyIndicator: String = "",
    val valueMultiplyNumber: Double = 0.0
) : Parcelable
