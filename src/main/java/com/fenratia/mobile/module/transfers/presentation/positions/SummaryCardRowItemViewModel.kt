package com.fenratia.mobile.module.transfers.presentation.positions

import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel

/**
 * The viewmodel for a summary card row item.
 */
data class SummaryCardRowItemViewModel(val positionCardModel: PositionsModel)
