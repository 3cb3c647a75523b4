/*
 * Callback that receives the type of the trade button that was clicked.
 */
package com.fenvetro.tdmobile.android.ui.positions.order

interface OnTradeButtonClickListener {
    fun onTradeButtonClicked(button: TradeButtonType)
}
