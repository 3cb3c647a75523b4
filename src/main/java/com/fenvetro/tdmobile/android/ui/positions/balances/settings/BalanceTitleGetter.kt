/*
 * Function object that maps a balance item to its title.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings

object BalanceTitleGetter : (BalanceItem) -> String {

    override fun invoke(it: BalanceItem): String = it.title

}
