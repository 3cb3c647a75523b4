/*
 * Lists option spread kinds by leg count plus a combination kind, each holding a string resource
 * id for its label.
 */
package com.fenratia.mobile.common_utilities.trade

import com.fenratia.mobile.common_utilities.R

enum class SpreadType(val stringResId: Int) {
    SINGLE(R.string.trade_option_spread_type_option),
    TWO_LEG(R.string.trade_option_spread_type_two_leg),
    THREE_LEG(R.string.trade_option_spread_type_three_leg),
    FOUR_LEG(R.string.trade_option_spread_type_four_leg),
    COMBINATION(R.string.trade_option_spread_type_combination);
}
