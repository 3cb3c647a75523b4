/*
 * Order column for execution time: it sorts events by the raw execTime value and shows it as a
 * formatted date-time.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenvetro.tosmobile.api.OrderEventTO

class ExecTimeColumn : SimpleOrderColumn(R.string.time_exec) {

    override fun compareAscending(lhs: OrderEventTO, rhs: OrderEventTO): Int {
        return lhs.execTime.compareTo(rhs.execTime)
    }

    override fun getText(context: Context?, event: OrderEventTO): String {
        // Zero marks a missing execution time and yields an empty cell.
        return if (event.execTime != 0L) {
            DateUtils.getFormattedDateTime(event.execTime)
        } else {
            ""
        }
    }
}
