/*
 * Builds a UI-bus event that shows AllOrdersPositionsDialogFragment for one position key. The key
 * is carried in the fragment's argument bundle, and tablets get dialog presentation.
 */
package com.fenvetro.tdmobile.android.ui.positions.allOrders

import android.content.Context
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

class ShowAllOrdersPositionsEvent private constructor(key: PositionKey) : ShowFragmentEvent(
    UiEventType.SHOW_FRAGMENT,
    AllOrdersPositionsDialogFragment::class.java,
    AllOrdersPositionsDialogFragment::class.simpleName,
    AllOrdersPositionsDialogFragment.createArgumentsBundle(key)
) {
    companion object {
        /**
         * The constructor is private, so every instance comes from here with its dialog flag set.
         * On non-tablet contexts the flag is false.
         */
        fun newInstance(key: PositionKey, context: Context): ShowAllOrdersPositionsEvent {
            return ShowAllOrdersPositionsEvent(key).apply {
                setShowAsDialog(UiUtils.isTablet(context))
            }
        }
    }
}
