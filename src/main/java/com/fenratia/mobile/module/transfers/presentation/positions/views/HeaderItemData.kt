package com.fenratia.mobile.module.transfers.presentation.positions.views

/**
 * View model class for the header in the positions
 */
data class HeaderItemData(
    val mSymbolNameHeader: String = "",
    val mQuantityHeader: String = "",
    val mPriceHeader: String = "")
