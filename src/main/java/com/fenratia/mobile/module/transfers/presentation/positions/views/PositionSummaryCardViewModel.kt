/*
 * Carries the summary row sections that PositionSummaryCardView adds to its list in order.
 */
package com.fenratia.mobile.module.transfers.presentation.positions.views

import com.fenratia.mobile.module.transfers.presentation.positions.SummaryCardRowItemSection

data class PositionSummaryCardViewModel (val sharesAdded: List<SummaryCardRowItemSection>)
