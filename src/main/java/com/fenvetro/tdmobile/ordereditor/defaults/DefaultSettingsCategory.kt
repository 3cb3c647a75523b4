/*
 * Five plain constants, with no fields, naming order-default categories.
 */
package com.fenvetro.tdmobile.ordereditor.defaults

enum class DefaultSettingsCategory {
    STOCKS,
    OPTIONS,
    FUTURES,
    FUTURES_OPTIONS,
    FOREX;
}
