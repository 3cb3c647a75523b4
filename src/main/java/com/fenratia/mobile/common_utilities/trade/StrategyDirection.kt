package com.fenratia.mobile.common_utilities.trade

/**
 * Whether a strategy is bought (LONG) or sold (SHORT) as a whole; UNDEFINED when it cannot be
 * told, in which case no net bid/mid/ask is computed.
 */
enum class StrategyDirection {
    LONG,
    SHORT,
    UNDEFINED,
}
