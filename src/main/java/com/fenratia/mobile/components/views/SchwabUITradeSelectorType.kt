/*
 * Lists trade selector states: neutral, buy, sell, or mixed.
 */
package com.fenratia.mobile.components.views

enum class SchwabUITradeSelectorType {
    NEUTRAL,
    BUY,
    SELL,
    MIXED
}
