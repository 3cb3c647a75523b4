/*
 * Lists order actions, each constant holding the Android string resource id used to show its
 * label.
 */
package com.fenratia.mobile.common_utilities.trade

import com.fenratia.mobile.common_utilities.R

enum class Instruction(val stringResId: Int) {
    /**
     * UNKNOWN is the first constant, so its ordinal is 0.
     */
    UNKNOWN(R.string.trade_unknown),
    BUY(R.string.trade_order_action_buy),
    BUY_TO_COVER(R.string.trade_order_action_buy_to_cover),
    SELL(R.string.trade_order_action_sell),
    SELL_SHORT(R.string.trade_order_action_sell_short),
    BUY_TO_OPEN(R.string.trade_order_action_buy_to_open),
    BUY_TO_CLOSE(R.string.trade_order_action_buy_to_close),
    SELL_TO_OPEN(R.string.trade_order_action_sell_to_open),
    SELL_TO_CLOSE(R.string.trade_order_action_sell_to_close);
}
