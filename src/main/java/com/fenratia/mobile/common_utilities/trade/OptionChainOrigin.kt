/*
 * Two plain constants, TRADE and QUOTE, carrying no further data.
 */
package com.fenratia.mobile.common_utilities.trade

enum class OptionChainOrigin {
    TRADE,
    QUOTE;
}
