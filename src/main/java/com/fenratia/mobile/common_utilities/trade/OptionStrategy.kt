package com.fenratia.mobile.common_utilities.trade

/**
 * Option strategy of a trade, also used as the option chain's view type.
 */
enum class OptionStrategy {
    SINGLE,
    VERTICAL,
    CALENDAR,
    DIAGONAL,
    STRADDLE,
    STRANGLE,
    BUTTERFLY,
    CONDOR,
    IRON_CONDOR,
    COVERED_STOCK,
    COLLAR,
    CUSTOM,
}
