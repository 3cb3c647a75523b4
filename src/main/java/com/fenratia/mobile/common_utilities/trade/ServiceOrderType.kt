/*
 * Lists order types, each constant holding the Android string resource id for its label; callers
 * read stringResId and resolve it against the app resources.
 */
package com.fenratia.mobile.common_utilities.trade

import com.fenratia.mobile.common_utilities.R

enum class ServiceOrderType(val stringResId: Int) {
    /**
     * UNKNOWN comes first, at ordinal 0, and maps to the undefined label.
     */
    UNKNOWN(R.string.trade_order_type_undefined),
    MARKET(R.string.trade_order_type_market),
    MARKET_CLOSE(R.string.trade_order_type_market_on_close),
    LIMIT(R.string.trade_order_type_limit),
    STOP(R.string.trade_order_type_stop),
    STOP_LIMIT(R.string.trade_order_type_stop_limit),
    TRAILING_STOP(R.string.trade_order_type_trailing_stop),
    TRAILING_STOP_LIMIT(R.string.trade_order_type_trailing_stop_limit),
    LIMIT_DEBIT(R.string.trade_order_type_limit_debit),
    LIMIT_CREDIT(R.string.trade_order_type_limit_credit),
    EVEN(R.string.trade_order_type_even);
}
