package com.fenvetro.tdmobile.android.ui.positions.order

/**
 * Trade buttons whose action is handed to an [OnTradeButtonClickListener] instead of being run by
 * the button holder itself.
 */
enum class TradeButtonType {
    VIEW_LOT_DETAILS
}
