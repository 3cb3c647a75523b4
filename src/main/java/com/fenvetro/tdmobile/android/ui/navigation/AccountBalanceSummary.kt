/*
 * Groups the netLiq, plDay and plDayPercent Long values that AccountItem copies when it is
 * constructed.
 */
package com.fenvetro.tdmobile.android.ui.navigation

data class AccountBalanceSummary(val netLiq: Long, val plDay: Long, val plDayPercent: Long)
