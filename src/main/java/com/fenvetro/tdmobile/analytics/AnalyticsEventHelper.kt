/*
 * Picks the analytics tap event that fits the positions screen shown in the foreground main
 * activity, asking its navigation helper which fragment is current. With no activity or no
 * matching screen, each method returns null or passes the given event through.
 */
package com.fenvetro.tdmobile.analytics

import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity
import com.fenvetro.tdmobile.android.ui.positions.order.OrderPositionDetailsFragment
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

object AnalyticsEventHelper {

    /**
     * Checks run in the order position, aggregated, order positions, so the first match wins, and
     * any other fragment gives null.
     */
    fun getAggregatedPositionsAnalyticsEvent(foregroundMainActivity: GenericMainActivity?): AnalyticsTapEvent? {
        if (null != foregroundMainActivity) {
            if (foregroundMainActivity.navigationHelper.isCurrentPositionFragment()) {
                return AnalyticsTapEvent.POSITIONS_ITEM
            } else if (foregroundMainActivity.navigationHelper.isCurrentAggregatedFragment()) {
                return AnalyticsTapEvent.AGGREGATED_POSITIONS_ITEM
            } else if (foregroundMainActivity.navigationHelper.isCurrentOrderPositionsFragment()) {
                return AnalyticsTapEvent.ORDER_POSITIONS_SHOW_SYMBOL
            }
        }

        return null
    }

    /**
     * Unlike the method above, the order positions screen gets no group event and yields null.
     */
    fun getPositionGroupAnalyticsEvent(foregroundMainActivity: GenericMainActivity?): AnalyticsTapEvent? {
        if (null != foregroundMainActivity) {
            if (foregroundMainActivity.navigationHelper.isCurrentPositionFragment()) {
                return AnalyticsTapEvent.POSITIONS_ORDER_GROUP
            } else if (foregroundMainActivity.navigationHelper.isCurrentAggregatedFragment()) {
                return AnalyticsTapEvent.AGGREGATED_POSITIONS_ORDER_GROUP
            }
        }

        return null
    }

    /**
     * Only BUY and SELL on the order positions screen are swapped and paired with the group type,
     * e.g. SELL there becomes ORDER_POSITIONS_SELL plus the fragment's group type; any other case
     * returns the given event with null.
     */
    fun getQuoteActionAnalyticsEvent(
        foregroundMainActivity: GenericMainActivity?,
        actionEvent: AnalyticsTapEvent,
    ): Pair<AnalyticsTapEvent, String?> {
        if (null != foregroundMainActivity) {
            if (foregroundMainActivity.navigationHelper.isCurrentOrderPositionsFragment()) {
                // The cast relies on isCurrentOrderPositionsFragment meaning the current fragment
                // is an OrderPositionDetailsFragment.
                val orderPositionDetail =
                    foregroundMainActivity.navigationHelper.getCurrentFragment() as OrderPositionDetailsFragment
                val groupTypeForAnalytics = orderPositionDetail.getGroupTypeForAnalytics()

                when (actionEvent) {
                    AnalyticsTapEvent.BUY -> return Pair(AnalyticsTapEvent.ORDER_POSITIONS_BUY, groupTypeForAnalytics)

                    AnalyticsTapEvent.SELL -> return Pair(AnalyticsTapEvent.ORDER_POSITIONS_SELL, groupTypeForAnalytics)

                    else -> return Pair(actionEvent, null)
                }
            }
        }

        return Pair(actionEvent, null)
    }
}
