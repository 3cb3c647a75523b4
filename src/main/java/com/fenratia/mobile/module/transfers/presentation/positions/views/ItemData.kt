package com.fenratia.mobile.module.transfers.presentation.positions.views

import java.math.BigDecimal

/**
 * View model class for the single row item in the positions
 */
data class ItemData(
    val mSymbol: String = "",
    val mCompanyName: String = "",
    val mQuantity: Double = 0.0,
    val mPrice: BigDecimal = BigDecimal.ZERO,
    val mEligible: Boolean = true,
    val mInEligibleReason: String = "",
    val mIsSharesAdded: Boolean = false,
    val mSharesAddedMessage: String = "",
    val action: (() -> Unit)? = {},
)
