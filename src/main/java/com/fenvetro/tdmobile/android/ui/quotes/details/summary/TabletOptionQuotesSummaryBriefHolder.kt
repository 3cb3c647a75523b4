/*
 * Hands the tablet brief binding's quoteSummaryBrief view to the QuoteSummaryBriefHolder base,
 * then paints the buy and sell views with one color resolved from the inactiveBuySellButtonsColor
 * theme attribute.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TabletQuoteSummaryBriefBinding
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

internal class TabletOptionQuotesSummaryBriefHolder(summaryValues: TabletQuoteSummaryBriefBinding) :
    QuoteSummaryBriefHolder(summaryValues.quoteSummaryBrief) {

    init {
        val viewContext = summaryValues.quoteSummaryBrief.context
        val color = UiUtils.getColor(viewContext, R.attr.inactiveBuySellButtonsColor)

        summaryValues.buy.setBackgroundColor(color)
        summaryValues.sell.setBackgroundColor(color)
    }
}
