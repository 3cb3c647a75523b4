/*
 * Order column for placement time: it sorts events by timePlaced and shows it as a formatted
 * date-time.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenvetro.tosmobile.api.OrderEventTO

class TimePlacedColumn : SimpleOrderColumn(R.string.time_placed) {
    override fun compareAscending(lhs: OrderEventTO, rhs: OrderEventTO): Int {
        return lhs.timePlaced.compareTo(rhs.timePlaced)
    }

    override fun getText(context: Context?, event: OrderEventTO): String {
        // A zero timestamp is treated as absent and shown as an empty cell; in an ascending sort
        // such events come before any positive time.
        return if (event.timePlaced != 0L) {
            DateUtils.getFormattedDateTime(event.timePlaced)
        } else {
            ""
        }
    }
}
