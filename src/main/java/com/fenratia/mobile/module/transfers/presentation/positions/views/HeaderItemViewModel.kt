package com.fenratia.mobile.module.transfers.presentation.positions.views

/**
 * View model class for the header in the positions
 */
data class HeaderItemViewModel(val headerItemData: HeaderItemData)
